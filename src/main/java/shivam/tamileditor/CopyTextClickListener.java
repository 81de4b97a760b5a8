/*
 * Copies the editor's typed text to the system clipboard after closing the settings panel, or
 * shows a prompt toast when the field is empty.
 */
package shivam.tamileditor;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import static app.common.ConnectionChecker.isEmpty;

class CopyTextClickListener implements View.OnClickListener {
    final EditorScreen screen;

    CopyTextClickListener(EditorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.hideSettings();
        if (!isEmpty(EditorScreen.typingField)) {
            try{
                // A failure while getting the clipboard service or setting its text is caught and
                // only printed, so no copy toast appears in that case.
                ClipboardManager clipboard = (ClipboardManager) screen.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(EditorScreen.typingField.getText());
                Toast.makeText(screen, "Copied to text..", Toast.LENGTH_SHORT).show();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        } else {
            Toast.makeText(screen, "Enter Text..", Toast.LENGTH_SHORT).show();
        }
    }
}
