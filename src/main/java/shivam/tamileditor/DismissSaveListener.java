/*
 * Asks the editor to clear its text, then dismisses the dialog; no save method is called here.
 */
package shivam.tamileditor;

import android.app.Dialog;
import android.view.View;

class DismissSaveListener implements View.OnClickListener {
    final EditorScreen editorScreen;
    final Dialog dialog;

    DismissSaveListener(EditorScreen e, Dialog d) {
        editorScreen = e;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        editorScreen.clearText();
        dialog.dismiss();
    }
}
