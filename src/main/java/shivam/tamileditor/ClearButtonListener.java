/*
 * Reacts to the editor's clear button. It first hides the settings panel, then raises the save
 * dialog with "CLEAR" whenever the typing field has text, or shows a short toast asking for text
 * when the field is empty.
 */
package shivam.tamileditor;

import android.view.View;
import android.widget.Toast;

import app.common.ConnectionChecker;

class ClearButtonListener implements View.OnClickListener {
    final EditorScreen editorScreen;

    ClearButtonListener(EditorScreen e) {
        editorScreen = e;
    }

    @Override
    public void onClick(View view) {
        editorScreen.hideSettings();

        if (EditorScreen.hasLoadedNote && !ConnectionChecker.isEmpty(EditorScreen.typingField)) {
            editorScreen.showSaveDialog("CLEAR");
        } else if (!ConnectionChecker.isEmpty(EditorScreen.typingField)) {
            editorScreen.showSaveDialog("CLEAR");
        } else if (ConnectionChecker.isEmpty(EditorScreen.typingField)) {
            Toast.makeText(editorScreen, "Enter Text..", Toast.LENGTH_SHORT).show();
        }
    }
}
