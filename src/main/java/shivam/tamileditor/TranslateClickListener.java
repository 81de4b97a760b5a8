/*
 * After closing the settings panel, hands non-empty typed text to the screen's share action, or
 * shows a prompt toast when the field is empty.
 */
package shivam.tamileditor;

import android.view.View;
import android.widget.Toast;

import static app.common.ConnectionChecker.isEmpty;

class TranslateClickListener implements View.OnClickListener {
    final EditorScreen screen;

    TranslateClickListener(EditorScreen screen) {
        this.screen = screen;
    }

	@Override
	public void onClick(View v) {
        screen.hideSettings();
		if (!isEmpty(EditorScreen.typingField)) {
                screen.shareText();
		} else {
			Toast.makeText(screen, "Enter Text...", Toast.LENGTH_SHORT)
					.show();
		}
	}

}
