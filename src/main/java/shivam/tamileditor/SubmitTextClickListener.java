/*
 * After closing the settings panel, asks to clear the typed text through the screen's clear
 * dialog, or shows a prompt toast when the field is empty.
 */
package shivam.tamileditor;

import android.view.View;
import android.widget.Toast;

import static app.common.ConnectionChecker.isEmpty;

class SubmitTextClickListener implements View.OnClickListener {
    final EditorScreen screen;

    SubmitTextClickListener(EditorScreen screen) {
        this.screen = screen;
    }

	@Override
	public void onClick(View v) {
        screen.hideSettings();
		if (!isEmpty(EditorScreen.typingField)) {
            screen.showClearDialog();
		} else if (isEmpty(EditorScreen.typingField)) {
			Toast.makeText(screen,
					"Enter Text..", Toast.LENGTH_SHORT)
					.show();
		}
	}

}
