/*
 * Applies a tapped suggestion: the row's text plus a trailing space goes to replaceWord together
 * with the screen's stored prefix, current word and suffix, then the suggestion popup is hidden.
 */
package shivam.tamileditor;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    final EditorScreen screen;
    SuggestionItemClickListener(EditorScreen screen){
        this.screen = screen;
    }
    public void onItemClick(final AdapterView<?> list, final View view,
                            final int position, final long id) {
        TextView tv = (TextView) view.findViewById(R.id.tvCatDataId);
        // The added space separates the inserted word from whatever is typed next.
        screen.replaceWord(screen.prefixText,screen.currentWord,tv.getText().toString()+" ",screen.suffixText);
        screen.popupLayout.setVisibility(View.GONE);
    }
}
