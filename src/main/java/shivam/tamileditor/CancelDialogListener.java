/*
 * Closes the given dialog through cancel and takes no other action, leaving the editor text as it
 * is.
 */
package shivam.tamileditor;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final EditorScreen editorScreen;
    final Dialog dialog;

    CancelDialogListener(EditorScreen e, Dialog d) {
        editorScreen = e;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
