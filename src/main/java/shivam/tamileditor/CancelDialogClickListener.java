/*
 * Click handler that cancels the dialog given to its constructor, so closing goes through the
 * dialog's cancel path rather than a plain dismiss.
 */
package shivam.tamileditor;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener{
    final FileScreen screen;
    final Dialog dialog;

    CancelDialogClickListener(FileScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
