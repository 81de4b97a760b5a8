/*
 * Click handler for the editor that first closes the settings panel and then saves the current
 * text.
 */
package shivam.tamileditor;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final EditorScreen screen;

    ActionClickListener(EditorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.hideSettings();
        screen.saveText();
    }
}
