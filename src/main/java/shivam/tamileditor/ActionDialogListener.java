/*
 * Handles the confirming button of the editor's save dialog: for "OPENTO" it calls saveOrUpdate,
 * empties the field and opens the file list in place of the editor, and for "CLEAR" it calls
 * saveText, empties the field, flags a new note and reloads the last id; either way the dialog is
 * dismissed last.
 */
package shivam.tamileditor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

class ActionDialogListener implements View.OnClickListener {
    final EditorScreen editorScreen;
    final String action;
    final ImageView iconView;
    final Dialog dialog;

    ActionDialogListener(EditorScreen e, String actionType, ImageView iv, Dialog d) {
        editorScreen = e;
        action = actionType;
        iconView = iv;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        // The action is compared ignoring case, and any other value skips both branches and only
        // dismisses the dialog.
        if (action.equalsIgnoreCase("OPENTO")) {

            iconView.setImageDrawable(editorScreen.getResources().getDrawable(R.drawable.img_open));
            editorScreen.saveOrUpdate();
            EditorScreen.typingField.setText("");

            Intent intent = new Intent(editorScreen, FileScreen.class);
            intent.putExtra("Page", "EditorScreen");
            editorScreen.startActivity(intent);
            editorScreen.finish();

        } else if (action.equalsIgnoreCase("CLEAR")) {

            iconView.setImageDrawable(editorScreen.getResources().getDrawable(R.drawable.img_new));
            editorScreen.saveText();
            EditorScreen.typingField.setText("");
            EditorScreen.isNewNote = true;
            editorScreen.loadLastId();

        }
        dialog.dismiss();
    }
}
