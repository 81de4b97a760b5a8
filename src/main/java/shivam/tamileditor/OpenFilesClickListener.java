/*
 * Leads from the editor to the file list: with a loaded note and typed text it asks to save first,
 * otherwise it opens the file screen only when the database holds rows.
 */
package shivam.tamileditor;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import static app.common.ConnectionChecker.isEmpty;
import static app.common.ConnectionChecker.showMessage;

class OpenFilesClickListener implements View.OnClickListener {
    final EditorScreen screen;
    OpenFilesClickListener(EditorScreen screen){
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.hideSettings();
        if (EditorScreen.hasLoadedNote && !isEmpty(EditorScreen.typingField)) {
            screen.showSaveDialog("OPENTO");
        } else {
            Cursor c = EditorScreen.noteDb.getAllData();
            if (c.getCount() != 0) {
                Intent intent = new Intent(screen, FileScreen.class);
                intent.putExtra("Page", "EditorScreen");
                screen.startActivity(intent);
                screen.finish();
            }else {
                showMessage(screen.getActivity(), "Data not available");
            }
            // The cursor is closed on both branches, since only its row count is needed.
            c.close();
        }
    }
}
