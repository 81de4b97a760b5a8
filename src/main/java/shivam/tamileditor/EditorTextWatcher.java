/*
 * Runs on every edit of the typing field: it marks the note as loaded and hides settings, then,
 * while online, hides the suggestion popup and decides whether to reopen it after a single
 * deletion or to pass the word on when a separator follows it. Offline, each change shows an alert
 * instead.
 */
package shivam.tamileditor;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import app.common.ConnectionChecker;

class EditorTextWatcher implements TextWatcher {
    final EditorScreen editorScreen;

    EditorTextWatcher(EditorScreen e) {
        editorScreen = e;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Set on every change, including ones made in code such as setText(""), since those also
        // reach this watcher.
        EditorScreen.hasLoadedNote = true;
        editorScreen.hideSettings();

        if (ConnectionChecker.isConnected(editorScreen.getActivity())) {
            if (editorScreen.popupLayout.getVisibility() == View.VISIBLE) {
                editorScreen.popupLayout.setVisibility(View.GONE);
                editorScreen.suggestionList.setVisibility(View.GONE);
            }

            int position = EditorScreen.typingField.getSelectionStart();

            if (position == 0) {
               editorScreen.popupLayout.setVisibility(View.GONE);
               editorScreen.suggestionList.setVisibility(View.GONE);

            }

            String text = s.toString();
            if (ConnectionChecker.isConnected(editorScreen.getActivity())) {
                try {

                    editorScreen.popupLayout.setVisibility(View.GONE);
                    editorScreen.suggestionList.setVisibility(View.GONE);

                    if (text.trim().length() < 1) {
                        return;
                    }

                    // a single character was deleted
                    if (before == 1 && count == 0) {
                        // For a deletion, start is where the removed character sat, so
                        // charAt(start - 1) is the one now before the cursor: deleting 'c' from
                        // "abc" gives start 2 and checks 'b'. At start 0 charAt throws and the
                        // catch below logs it.
                        if (!editorScreen.separators.contains(text.charAt(start - 1))) {
                            editorScreen.applySuggestion(text, position);
                            editorScreen.popupLayout.setVisibility(View.VISIBLE);
                            editorScreen.suggestionList.setVisibility(View.VISIBLE);
                        }
                    } else if (before <= count) {
                        editorScreen.popupLayout.setVisibility(View.GONE);

                        // a separator was typed right after a word
                        if (editorScreen.separators.contains(text.charAt(start))
                                && !editorScreen.separators.contains(text.charAt(start - 1))) {

                            // Example, if a space is in separators: typing it after "word" gives
                            // start 4, charAt(4) is the space and charAt(3) is 'd', so
                            // handleTyping gets the text and cursor 5.
                            editorScreen.popupLayout.setVisibility(View.GONE);
                            editorScreen.suggestionList.setVisibility(View.GONE);
                            editorScreen.handleTyping(text, position);
                        }
                    }
                } catch (Exception e) {
                    Log.e("onTextChanged()", "ERROR : " + e);
                }
            }
        } else {
            ConnectionChecker.showAlert(editorScreen.getActivity(), "Check your internet connection....");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
