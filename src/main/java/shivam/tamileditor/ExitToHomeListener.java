/*
 * Calls saveText, dismisses the dialog, then has the ad manager show an interstitial before
 * starting the home screen; unlike the cancel variant, saving comes first.
 */
package shivam.tamileditor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ExitToHomeListener implements View.OnClickListener {
    final EditorScreen editorScreen;
    final Dialog dialog;

    ExitToHomeListener(EditorScreen e, Dialog d) {
        editorScreen = e;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        editorScreen.saveText();
        dialog.dismiss();
        Intent intent = new Intent(editorScreen.getActivity(), HomeScreen.class);
        editorScreen.adManager.showInterstitialThenStart(intent);
    }
}
