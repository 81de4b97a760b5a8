/*
 * Runnable that sets the editor's settings frame to GONE when run.
 */
package shivam.tamileditor;

import android.view.View;

class HideViewRunnable implements Runnable{
    final EditorScreen screen;
    HideViewRunnable(EditorScreen screen){
        this.screen = screen;
    }
    public void run(){
        screen.settingsFrame.setVisibility(View.GONE);
    }
}
