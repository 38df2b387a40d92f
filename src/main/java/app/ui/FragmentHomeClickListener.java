package app.ui;

import android.util.Log;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.core.AppHelper;

import com.galrilor.phonecleaner.fragments.FragmentHome;

/**
 * Shared click handler for the home screen, with mode picking the action. Modes 0 to 2 check
 * permission first and go to one common destination when it is missing. Mode 3 always navigates,
 * and any other mode calls checkUsageAccess.
 */
public final class FragmentHomeClickListener
implements View.OnClickListener {
    public final int mode;
    public final FragmentHome fragment;

    public FragmentHomeClickListener(FragmentHome fragmentHome, int n) {
        this.mode = n;
        this.fragment = fragmentHome;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FragmentHome fragmentHome = this.fragment;
                if (fragmentHome.hasStoragePermission()) {
                    // Unlike modes 1 to 3, this branch catches nothing, so a navigation failure
                    // leaves onClick.
                    AppHelper.findNavController(fragmentHome).navigate(new ActionOnlyNavDirections(2131296352));
                } else {
                    AppHelper.findNavController(fragmentHome).navigate(new ActionOnlyNavDirections(2131296356));
                }
                return;
            }
            case 1: {
                FragmentHome fragmentHome = this.fragment;
                try {
                    if (fragmentHome.hasStoragePermission()) {
                        AppHelper.findNavController(fragmentHome).navigate(new ActionOnlyNavDirections(2131296357));
                    } else {
                        AppHelper.findNavController(fragmentHome).navigate(new ActionOnlyNavDirections(2131296356));
                    }
                } catch (RuntimeException e) {
                    Log.e(fragmentHome.tag, "onViewCreated: ", e);
                }
                return;
            }
            case 2: {
                FragmentHome fragmentHome = this.fragment;
                try {
                    if (fragmentHome.hasStoragePermission()) {
                        AppHelper.findNavController(fragmentHome).navigate(new ActionOnlyNavDirections(2131296354));
                    } else {
                        AppHelper.findNavController(fragmentHome).navigate(new ActionOnlyNavDirections(2131296356));
                    }
                } catch (RuntimeException e) {
                    Log.e(fragmentHome.tag, "onViewCreated: ", e);
                }
                return;
            }
            case 3: {
                FragmentHome fragmentHome = this.fragment;
                try {
                    AppHelper.findNavController(fragmentHome).navigate(new ActionOnlyNavDirections(2131296360));
                } catch (RuntimeException e) {
                    Log.e(fragmentHome.tag, "onViewCreated: ", e);
                }
                return;
            }
            default: {
                FragmentHome fragmentHome = this.fragment;
                try {
                    fragmentHome.checkUsageAccess();
                } catch (RuntimeException e) {
                    Log.e(fragmentHome.tag, "onViewCreated: ", e);
                }
                return;
            }
        }
    }
}
