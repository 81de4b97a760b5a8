/*
 * Handles the declining button of the save dialog with no save call. "OPENTO" opens the file list
 * only when the note table has rows, "CLEAR" empties the field and reloads the last id, and the
 * dialog is cancelled at the end.
 */
package shivam.tamileditor;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import app.common.ConnectionChecker;

class CancelActionListener implements View.OnClickListener {
    final EditorScreen editorScreen;
    final String action;
    final Dialog dialog;

    CancelActionListener(EditorScreen e, String actionType, Dialog d) {
        editorScreen = e;
        action = actionType;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        if (action.equalsIgnoreCase("OPENTO")) {

            Cursor cursor = EditorScreen.noteDb.getAllData();
            // With no stored rows the editor stays open and only a message is shown, so this path
            // never opens an empty file list.
            if (cursor.getCount() != 0) {
                EditorScreen.typingField.setText("");
                Intent intent = new Intent(editorScreen, FileScreen.class);
                intent.putExtra("Page", "EditorScreen");
                editorScreen.startActivity(intent);
                editorScreen.finish();
            } else {
                ConnectionChecker.showMessage(editorScreen.getActivity(), "Data not available");
            }
            cursor.close();

        } else if (action.equalsIgnoreCase("CLEAR")) {

            EditorScreen.typingField.setText("");
            editorScreen.loadLastId();

        }
        dialog.cancel();
    }
}
