/*
 * Shows the open-source licenses layout as a titled MaterialDialog with one positive button.
 */
package qualatia.readnews;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

public class Licenses extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // show() builds the dialog and displays it, and that dialog is returned for the fragment
        // to manage.
        return new MaterialDialog.Builder(getActivity())
                .title(R.string.dialog_title_licenses)
                .customView(R.layout.about_open_source_dialog, true)
                .positiveText(R.string.positive)
                .show();
    }

}
