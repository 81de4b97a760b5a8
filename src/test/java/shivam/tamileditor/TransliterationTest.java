/*
 * Types into the editor field one character at a time at the caret, as a keyboard would. It checks
 * that EditorScreen turns a word into Tamil once a separator follows it. It also checks that
 * backspace restores the typed word with a suggestion list. Further cases cover a lookup that
 * cannot be reached and a device that is offline. The lookup goes over HTTP, since pointing
 * http.proxyPort at a closed port leaves words as typed. Each assertion directly follows the
 * typing, so the conversion must be done by the time the typing returns.
 */
package shivam.tamileditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Typing in the editor, with the transliteration stand-in that the build starts. */
@RunWith(RobolectricTestRunner.class)
public class TransliterationTest {

	private final EditorScreen editor = Robolectric.buildActivity(EditorScreen.class).setup().get();
	private final EditText field = editor.findViewById(R.id.tamil_typing);

	/** Types each character at the caret, as the keyboard does. */
	private void type(String keys) {
		for (char key : keys.toCharArray()) {
			// Each insert at the caret moves the caret past the new character and fires the
			// field's text-change handling, as one keystroke would.
			field.getText().insert(field.getSelectionStart(), String.valueOf(key));
		}
	}

	private void backspace() {
		int caret = field.getSelectionStart();
		// Deletes the single character just before the caret.
		field.getText().delete(caret - 1, caret);
	}

	@Test
	public void aSeparatorTurnsTheWordIntoTamilAndKeepsTheSeparator() {
		type("amma");
		type(",");
		// The comma converts the preceding word and stays after it; the next word converts on its
		// trailing space.
		assertEquals("அம்ம,", field.getText().toString());
		type("vaNakkam ");
		assertEquals("அம்ம,வணக்கம் ", field.getText().toString());
	}

	@Test
	public void wordsPastTheSixHundredthAreStillTransliterated() {
		for (int word = 0; word < 600; word++) {
			type("a ");
		}
		type("amma ");
		// 600 one-letter words come before "amma", and it still converts.
		assertTrue(field.getText().toString().endsWith("அ அம்ம "));
		backspace();
		// Backspace right after the separator puts the English word back and drops the space.
		assertTrue(field.getText().toString().endsWith("அ amma"));
	}

	@Test
	public void aWordWithNoLookupResultIsLeftAsTyped() {
		field.setText("a \t ");
		// Calls handleTyping directly with caret 4, after the tab and the final space; with no
		// lookup result the field stays unchanged.
		editor.handleTyping("a \t ", 4);
		assertEquals("a \t ", field.getText().toString());
	}

	@Test
	public void aWordTypedBeforeOtherTextLeavesTheCaretAfterItsSeparator() {
		field.setText("xyz");
		field.setSelection(0);
		type("amma naan ");
		// The caret ends after each separator, so the second word follows the first and "xyz"
		// stays at the end.
		assertEquals("அம்ம நாந் xyz", field.getText().toString());
	}

	@Test
	public void backspaceBringsTheEnglishWordBackWithSuggestionsAndATapPicksOne() {
		type("eppadi\n");
		assertEquals("எப்பதி\n", field.getText().toString());

		backspace();
		// Backspace over the newline brings back "eppadi" without the separator.
		assertEquals("eppadi", field.getText().toString());
		View popup = editor.findViewById(R.id.popupdata);
		ListView list = editor.findViewById(R.id.lvdata);
		assertEquals(View.VISIBLE, popup.getVisibility());
		ListAdapter rows = list.getAdapter();
		assertEquals(3, rows.getCount());
		// The typed word comes first in the suggestion rows, followed by the lookup's candidates.
		assertEquals("eppadi", rows.getItem(0));
		assertEquals("எப்பதி", rows.getItem(1));
		assertEquals("ஏப்பதி", rows.getItem(2));

		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(list).performItemClick(2);
		// Picking row 2 replaces the word, adds a space and hides the popup.
		assertEquals("ஏப்பதி ", field.getText().toString());
		assertEquals(View.GONE, popup.getVisibility());
	}

	@Test
	public void anUnreachableServiceLeavesTheWordAsTyped() throws Exception {
		String port = System.getProperty("http.proxyPort");
		// Opening and closing a socket on port 0 yields a free port with nothing listening, so
		// proxied connections fail; the old value is restored in finally.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		try {
			type("vaNakkam ");
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		assertEquals("vaNakkam ", field.getText().toString());
	}

	@Test
	public void offlineATextChangeShowsTheConnectionAlert() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, a text change shows the connection alert and the typed character
		// stays.
		shadowOf(manager).setActiveNetworkInfo(null);
		type("a");
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Check your internet connection....", shadowOf(alert).getMessage().toString());
		assertEquals("a", field.getText().toString());
	}
}
