/*
 * Toggles the editor settings panel: a visible frame is hidden, and any other state, INVISIBLE or
 * GONE, leads to showSettings.
 */
package shivam.tamileditor;

import android.view.View;

class ToggleVisibilityClickListener implements View.OnClickListener {
    final EditorScreen screen;

    ToggleVisibilityClickListener(EditorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View viewForToolbar) {
        if(screen.settingsFrame.getVisibility() == View.VISIBLE) {
            screen.hideSettings();
        } else {
            screen.showSettings();
        }
    }
}
