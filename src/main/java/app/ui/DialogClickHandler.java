/*
 * Handles the positive button of confirmation dialogs by navigating from the chosen fragment to
 * its processing screen with the selected paths. Kind 0 expects a DuplicateChoose target. Any
 * other kind expects a MediaChooseFragment and also passes its selected size. The button index is
 * not used.
 */
package app.ui;

import android.content.DialogInterface;

import app.core.AppHelper;
import com.galrilor.phonecleaner.fragments.DuplicateChoose;
import com.galrilor.phonecleaner.fragments.MediaChooseFragment;
import fragment.BaseFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;
    public final BaseFragment target;

    public DialogClickHandler(final int kind, final BaseFragment target) {
        this.kind = kind;

        this.target = target;
    }

    public final void onClick(DialogInterface dialog, int which) {

        switch (kind){
            case 0:
                    DuplicateChoose fragmentO = (DuplicateChoose) target;

                    ActionDuplicateChooseToDuplicateProcess directions;

                    // Any RuntimeException thrown while copying the selection or navigating is
                    // swallowed. A failed navigation therefore leaves the user on the current
                    // screen with no message.
                    try{

                        final String[] emptyArray = new String[0];
                        // toArray with a zero-length String array returns a String array sized to
                        // the selection, so the cast succeeds, and an empty selection gives an
                        // empty array.
                        Object[] arr = fragmentO.adapter.selectedPaths.toArray(emptyArray);
                        String[] selection = (String[]) arr;
                        directions = new ActionDuplicateChooseToDuplicateProcess(selection);

                       AppHelper.findNavController(fragmentO).navigate(directions);

                }catch (RuntimeException ignored){

                }
                break;
            default:
                MediaChooseFragment mediaFragment = (MediaChooseFragment) target;
                ActionMediaChooseFragmentToMediaProcessFragment mediaDirections;

                try{
                    final String[] emptyArray = new String[0];

                    Object[] arr = mediaFragment.selectedPaths.toArray(emptyArray);
                    String[] selection = (String[]) arr;
                    // The selected size travels together with the paths, so the next screen
                    // receives both.
                    mediaDirections = new ActionMediaChooseFragmentToMediaProcessFragment(
                            mediaFragment.selectedSize
                            ,selection
                    );

                    AppHelper.findNavController(mediaFragment).navigate(mediaDirections);

                }catch (RuntimeException ignored){

                }
                break;
        }
    }
}
