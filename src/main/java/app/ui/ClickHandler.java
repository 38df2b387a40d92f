/*
 * Routes clicks from several screens and text fields through one listener, where kind picks the
 * action and fixes the type that target must have. Kinds 5 and 6 act on Material end icon
 * delegates. Kind 0 confirms deleting chosen duplicates, kinds 1 and 2 open permission screens,
 * and kind 3 navigates with the selected packages. Any value not handled elsewhere toggles
 * password masking. A target of the wrong type for its kind fails with a ClassCastException on
 * click.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.core.AppHelper;
import com.galrilor.phonecleaner.fragments.DuplicateChoose;
import com.galrilor.phonecleaner.fragments.FragmentPermissionBattery;
import com.galrilor.phonecleaner.fragments.FragmentPermissionFile;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertController;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.material.textfield.ClearTextEndIconDelegate;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(final Object target, final int kind) {
        this.kind = kind;

        this.target = target;
    }
    @Override
    public final void onClick(View it) {
        // Kinds 4, 5 and 6 are handled here, and every other value, including negatives, drops to
        // the inner switch.
        switch (kind) {
            case 6:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                break;
            case 5:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) target;
                EditText editText = clearTextDelegate.editText;
                // Nothing happens if the delegate has no field attached. The icon is refreshed
                // only after the text is cleared, so it reflects the empty field.
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                }
                break;
            case 4:
                ((com.google.android.material.datepicker.k_2) target).i0();
                throw null;
            default:
                switch (kind){
                    case 0:
                        DuplicateChoose fragmentO = (DuplicateChoose) target;
                        // The confirmation dialog appears only when at least one path is selected.
                        // Otherwise a toast with duration 1, Toast.LENGTH_LONG, asks for a choice.
                        if (!fragmentO.adapter.selectedPaths.isEmpty()) {

                            Spanned red = Html.fromHtml(
                                    "<font color='#0AAC2C'>DELETE</font>"
                                    , Html.FROM_HTML_MODE_LEGACY);
                            Spanned CANCEL = Html.fromHtml(
                                    "<font color='#0AAC2C'>CANCEL</font>"
                                    , Html.FROM_HTML_MODE_LEGACY);
                            FragmentActivity mActivity = fragmentO.getActivity();
                            // A detached fragment has no activity, and then the click does nothing
                            // at all.
                            if (mActivity != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

                                String string = fragmentO.getString(2131951618);
                                // Title, message and both buttons are written straight into the
                                // builder's AlertParams, which create() reads when it builds the
                                // dialog.
                                AlertController.AlertParams params = builder.P;
                                params.mTitle = string;
                                params.mMessage = fragmentO.getString(2131951619);
                                // Pressing DELETE runs DialogClickHandler kind 0, which navigates
                                // to duplicate processing with the selected paths, while CANCEL
                                // only dismisses.
                                DialogClickHandler handler = new DialogClickHandler(0, fragmentO);

                                params.mPositiveButtonText = red;
                                params.mPositiveButtonListener = handler;

                                DismissClickListener cps = new DismissClickListener(0);
                                params.mNegativeButtonText = CANCEL;
                                params.mNegativeButtonListener = cps;
                                builder.create().show();


                            }
                        } else {
                            Toast toast = Toast.makeText(fragmentO.getContext(), "Choose at least one"
                                    , 1);
                            toast.show();
                        }
                        break;
                    case 1:
                        FragmentPermissionBattery frag = (FragmentPermissionBattery) target;


                        Intent intent;

                        // First opens the usage access screen for this package. If that throws a
                        // RuntimeException, such as when no activity handles the package URI, it
                        // retries with the general screen and no data.
                        try{
                            intent = new Intent((Settings.ACTION_USAGE_ACCESS_SETTINGS));
                            intent.setData(Uri.parse("package:" + frag.requireContext().getPackageName()));
                            frag.permissionLauncher.launch(intent);
                        }catch (RuntimeException e){
                            intent = new Intent((Settings.ACTION_USAGE_ACCESS_SETTINGS));
                            frag.permissionLauncher.launch(intent);

                        }
                        break;
                    case 2:
                        FragmentPermissionFile frag1 = (FragmentPermissionFile) target;

                        Intent intent1;


                        // On API 30 and later, all-files access is requested through a settings
                        // screen, trying the per-app screen first and the general list if that
                        // throws. Both lower branches ask for WRITE_EXTERNAL_STORAGE through
                        // fileLauncher in the same way.
                        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {

                            try{
                                intent1 = new Intent((Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION));
                                intent1.setData(Uri.parse("package:" + frag1.requireContext().getPackageName()));
                                frag1.allFilesLauncher.launch(intent1);
                            }catch (Exception ignored){
                                intent1 = new Intent();
                                intent1.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                frag1.allFilesLauncher.launch(intent1);
                            }

                        }else if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                            frag1.fileLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        }else {

                            frag1.fileLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        }



                        break;

                    case 3:
                        AppListFragment sel = (AppListFragment) target;

                        ActionPackagelistToPackageScan directions;
                        // The selected package names become a String array for the action, and the
                        // NavController is found from the clicked view.
                        directions = new ActionPackagelistToPackageScan(sel.selectedItems.toArray(new String[0]));
                        AppHelper.findNavController(it).navigate(directions);
                        break;
                    default:
                        // Toggles the password mask while keeping the cursor position
                        PasswordToggleEndIconDelegate passwordDelegate = (PasswordToggleEndIconDelegate) target;
                        EditText passwordField = passwordDelegate.editText;
                        if (passwordField != null) {
                            // Read before the mask changes so the cursor can be put back. A value
                            // below 0 means there is no selection, and restoring is skipped.
                            int selectionEnd = passwordField.getSelectionEnd();
                            EditText currentField = passwordDelegate.editText;
                            // A field that is masked now shows plain text, and any other state,
                            // including no transformation at all, becomes masked.
                            if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                                passwordDelegate.editText.setTransformationMethod(null);
                            } else {
                                passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            }
                            if (selectionEnd >= 0) {
                                passwordDelegate.editText.setSelection(selectionEnd);
                            }
                            passwordDelegate.refreshIconState();
                        }
                        break;
                }
        }
    }
}
