/*
 * Handles a delete confirmation: removes the stored row through the screen's database helper,
 * clears and reloads the screen's item list so it reflects the deletion, then dismisses the
 * dialog.
 */
package shivam.tamileditor;

import android.app.Dialog;
import android.view.View;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final FileScreen screen;
    final int position;
    final Dialog dialog;

    ConfirmDeleteClickListener(FileScreen screen, int position, Dialog dialog ) {
        this.screen = screen;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        screen.noteDb.deleteById(position);
        screen.savedItems.clear();
        screen.loadList();
        dialog.dismiss();
    }
}
