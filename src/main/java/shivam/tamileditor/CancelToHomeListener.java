/*
 * Cancels the dialog, then has the editor's ad manager show an interstitial before starting the
 * home screen; no save method is called on this path.
 */
package shivam.tamileditor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class CancelToHomeListener implements View.OnClickListener {
    final EditorScreen editorScreen;
    final Dialog dialog;

    CancelToHomeListener(EditorScreen e, Dialog d) {
        editorScreen = e;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        Intent intent = new Intent(editorScreen.getActivity(), HomeScreen.class);
        editorScreen.adManager.showInterstitialThenStart(intent);
    }
}
