/*
 * Click handler that hides both the editor's popup layout and its suggestion list, taking them out
 * of layout with GONE.
 */
package shivam.tamileditor;

import android.view.View;

class HidePanelsClickListener implements View.OnClickListener {
    final EditorScreen screen;
    HidePanelsClickListener(EditorScreen screen){
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.popupLayout.setVisibility(View.GONE);
        screen.suggestionList.setVisibility(View.GONE);
    }
}
