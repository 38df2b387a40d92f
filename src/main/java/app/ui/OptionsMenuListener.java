package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.navigation.ActionOnlyNavDirections;

import app.core.AppHelper;

import app.ui.adapters.FileListAdapter2;

import app.sort.SortComparator;

import com.galrilor.phonecleaner.fragments.FragmentHome;
import com.galrilor.phonecleaner.fragments.MediaChooseFragment;
import com.galrilor.phonecleaner.fragments.Packagelist;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import app.views.SearchQueryListener;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One MenuProvider for three screens, chosen by type: 0 is FragmentHome, 1 is MediaChooseFragment,
 * and anything else is Packagelist. The fragment is cast to match, so a mismatched type and
 * fragment pair throws ClassCastException.
 */
public final class OptionsMenuListener
implements MenuProvider {
    public final int type;
    public final Fragment fragment;

    public OptionsMenuListener(int s, Fragment fragment) {
        this.type = s;
        this.fragment = fragment;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.type) {
            case 0: {
                menuInflater.inflate(2131623936, menu);
                return;
            }
            case 1: {
                menuInflater.inflate(2131623937, menu);
                // getActionView can return null, so both search steps are guarded. In that case
                // the menu shows with no hint and no query listener.
                SearchView searchView = (SearchView) menu.findItem(2131296376).getActionView();
                Fragment mediaChooseFragment = (MediaChooseFragment) this.fragment;
                if (searchView != null) {
                    searchView.setQueryHint(mediaChooseFragment.getString(2131951877));
                }
                if (searchView != null) {
                    searchView.setOnQueryTextListener(new SearchQueryListener(mediaChooseFragment, 7));
                }
                return;
            }
            default: {
                menuInflater.inflate(2131623938, menu);
                SearchView searchView = (SearchView) menu.findItem(2131296376).getActionView();
                Fragment packagelist = (Packagelist) this.fragment;
                if (searchView != null) {
                    searchView.setQueryHint(packagelist.getString(2131951877));
                }
                if (searchView != null) {
                    searchView.setOnQueryTextListener(new SearchQueryListener(packagelist, 6));
                }
                return;
            }
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.type) {
            case 0: {
                int n = menuItem.getItemId();
                Fragment fragmentHome = (FragmentHome) this.fragment;
                if (n == 2131296283) {
                    try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + fragmentHome.requireActivity().getPackageName());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        fragmentHome.startActivity(intent);
                    }
                    catch (RuntimeException runtimeException) {
                        // Only the cause is logged. When it is null, the line carries no stack
                        // trace.
                        Log.e("TAG", "onOptionsItemSelected: ", runtimeException.getCause());
                    }
                } else if (n == 2131296826) {
                    // Anything thrown in this branch is caught and ignored without a log entry.
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                        // trimIndent drops the leading blank line and the shared indentation, so
                        // the text starts with the string resource.
                        intent.putExtra("android.intent.extra.TEXT",
                                StringsKt.trimIndent("\n                      "
                                + StringsKt.trimIndent("\n                     " + fragmentHome.getString(2131951738) + " ")
                                + "https://play.google.com/store/apps/details?id=com.example.phonecleaner "));
                        fragmentHome.startActivity(Intent.createChooser(intent, "choose one"));
                    }
                    catch (Exception exception) {
                    }
                } else if (n == 2131296874) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // EXTRA_EMAIL expects a String array, not a single String.
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", fragmentHome.getString(2131951657) + " - Feedback");
                    intent.putExtra("android.intent.extra.TEXT", "");
                    // The message/rfc822 type limits the chooser to apps that handle email.
                    intent.setType("message/rfc822");
                    // Without an email app nothing is started and the failure is logged.
                    try {
                        fragmentHome.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("TAG", "onOptionsItemSelected: ", e);
                    }
                } else if (n == 2131296282) {
                    AppHelper.findNavController(fragmentHome).navigate(new ActionOnlyNavDirections(2131296361));
                }
                // Returns true even when no id matched, so every item counts as handled.
                return true;
            }
            case 1: {
                if (menuItem.getItemId() == 2131296351) {
                    MediaChooseFragment mediaChooseFragment = (MediaChooseFragment) this.fragment;
                    String string = mediaChooseFragment.sortOrder;
                    SortDialogFragment sortDialogFragment = new SortDialogFragment();
                    // The dialog receives this provider as its callback, along with the fragment's
                    // current sortOrder.
                    sortDialogFragment.callback = this;
                    sortDialogFragment.sortOrder = string;
                    FragmentActivity activity = mediaChooseFragment.getActivity();
                    // If getActivity() returns null, no dialog is shown and the selection still counts
                    // as handled.
                    if (activity != null) {
                        sortDialogFragment.show(activity.getSupportFragmentManager(), sortDialogFragment.mTag);
                    }
                }
                return true;
            }
            default:
                return true;
        }
    }

    /**
     * Sorts the fragment's list in place. "last" and "small" have their own comparators, and every
     * other string, unknown ones included, uses SortComparator(3). A null order throws inside the
     * try, is logged, and is still stored below.
     */
    public void applySortOrder(String string, SortDialogFragment sortDialogFragment) {
        MediaChooseFragment mediaChooseFragment = (MediaChooseFragment) this.fragment;
        try {
            ArrayList items = mediaChooseFragment.items;
            if (string.equals("last")) {
                Collections.sort(items, new SortComparator(1));
            } else if (string.equals("small")) {
                Collections.sort(items, new SortComparator(2));
            } else {
                Collections.sort(items, new SortComparator(3));
            }
            FileListAdapter2 fileListAdapter2 = mediaChooseFragment.adapter;
            if (fileListAdapter2 != null) {
                // The adapter gets the same list object, so it and the fragment share any later
                // changes.
                fileListAdapter2.items = items;
                // Tells the adapter's observers that the whole data set changed.
                fileListAdapter2.notifyDataSetChanged();
            }
        }
        catch (RuntimeException runtimeException) {
            Log.e("TAG", "filter: ", runtimeException);
        }
        // The order is stored and dismiss is called even when sorting failed, so the saved order can
        // differ from the list's actual order.
        mediaChooseFragment.sortOrder = string;
        sortDialogFragment.dismiss();
    }
}
