/*
 * Creates notes through the editor's own New and Open flow, then drives FileScreen. It covers the
 * list rows, opening a note back in the editor, deleting after a confirm dialog, back navigation
 * and the row fonts. openList is the shared setup: it saves each text with New then Yes, taps Open
 * and builds FileScreen from the intent the editor started. That way the list shows exactly what
 * the editor stored. Row ids start at 1 in each test, because each test starts with an empty
 * database.
 */
package shivam.tamileditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import view.EnglishTextView;
import view.UrduTextView;

/** The notes list, opened from the editor's Open button with notes saved from the editor. */
@RunWith(RobolectricTestRunner.class)
public class FileScreenTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Saves each text as a new note from the editor, then opens the list with Open. */
	private FileScreen openList(String... texts) {
		EditorScreen editor = Robolectric.buildActivity(EditorScreen.class).setup().get();
		for (String text : texts) {
			// Text goes in through the static EditorScreen.typingField; New then Yes saves it as a
			// new note and clears the field for the next one.
			EditorScreen.typingField.setText(text);
			editor.findViewById(R.id.ig_btnnew).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
		}
		// With the field cleared and notes saved, Open starts the list without asking.
		editor.findViewById(R.id.ig_btnopen).performClick();
		Intent started = shadowOf(editor).getNextStartedActivity();
		// FileScreen is built from the very intent the editor started.
		FileScreen screen = Robolectric.buildActivity(FileScreen.class, started).setup().get();
		// Idling runs any work that FileScreen posted during setup before rows are counted or
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	private ListView list(FileScreen screen) {
		return screen.findViewById(R.id.lst_open_listview);
	}

	private TextView rowText(FileScreen screen, int row, int id) {
		// getChildAt indexes visible child views; these lists are short and unscrolled, so child
		// positions match adapter positions.
		return list(screen).getChildAt(row).findViewById(id);
	}

	private String started(FileScreen screen) {
		// Consumes one started intent; throws if nothing was started.
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void listShowsEachNotesIdAndText() {
		FileScreen screen = openList("ஒன்று", "இரண்டு");
		assertEquals(2, list(screen).getAdapter().getCount());
		// Each row shows the stored id and the text in separate views.
		assertEquals("1", rowText(screen, 0, R.id.txt_no_custlist).getText().toString());
		assertEquals("ஒன்று", rowText(screen, 0, R.id.txt_custlist).getText().toString());
		assertEquals("2", rowText(screen, 1, R.id.txt_no_custlist).getText().toString());
		assertEquals("இரண்டு", rowText(screen, 1, R.id.txt_custlist).getText().toString());
	}

	@Test
	public void tappingARowOpensThatNoteAndSavingUpdatesIt() {
		FileScreen screen = openList("first", "second");
		// Position 1 is the second row, the note "second".
		shadowOf(list(screen)).performItemClick(1);
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(EditorScreen.class.getName(), started.getComponent().getClassName());
		assertTrue(screen.isFinishing());

		// The editor built from the list's intent loads that note, so Save updates its row in
		// place and leaves "first" untouched.
		EditorScreen editor = Robolectric.buildActivity(EditorScreen.class, started).setup().get();
		assertEquals("second", EditorScreen.typingField.getText().toString());
		EditorScreen.typingField.setText("second, edited");
		editor.findViewById(R.id.ig_btnsave).performClick();
		assertEquals("Data updated", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("first", "second, edited"), EditorScreenTest.notes());
	}

	@Test
	public void deleteAsksAndYesDeletesTheRowNoKeepsIt() {
		FileScreen screen = openList("first", "second");
		// The delete icon in row 0 belongs to "first".
		list(screen).getChildAt(0).findViewById(R.id.img_cust_delete).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("Delete this data?", ((TextView) ask.findViewById(R.id.dialog_txt)).getText().toString());
		ask.findViewById(R.id.dialog_exit).performClick();
		assertFalse(ask.isShowing());
		assertEquals(List.of("first", "second"), EditorScreenTest.notes());

		list(screen).getChildAt(0).findViewById(R.id.img_cust_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
		assertEquals(List.of("second"), EditorScreenTest.notes());
		// The database changes as soon as Yes is tapped, but the list shows one row only after the
		// main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, list(screen).getAdapter().getCount());
		assertEquals("second", rowText(screen, 0, R.id.txt_custlist).getText().toString());
	}

	@Test
	public void deletingTheLastNoteClearsTheStoredIdsAndGoesBack() {
		FileScreen screen = openList("only");
		shadowOf(list(screen)).performItemClick(0);
		// Opening a row stores its id as the string "1" under KEY_PRIVATE1 in PREF_ONE.
		assertEquals("1", app.getSharedPreferences(FileScreen.PREF_ONE, 0).getString("KEY_PRIVATE1", ""));
		// Discards the editor intent started by the row tap, so started() below sees only what the
		// delete starts.
		shadowOf(screen).getNextStartedActivity();

		list(screen).getChildAt(0).findViewById(R.id.img_cust_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
		assertEquals(List.of(), EditorScreenTest.notes());
		// Deleting the last note empties both preference files, shows the no-data toast and
		// empty-state view, and starts the editor.
		assertTrue(app.getSharedPreferences(FileScreen.PREF_ONE, 0).getAll().isEmpty());
		assertTrue(app.getSharedPreferences(FileScreen.PREF_TWO, 0).getAll().isEmpty());
		assertEquals("Data not available", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_open_txtview).getVisibility());
		assertEquals(EditorScreen.class.getName(), started(screen));
	}

	@Test
	public void backFromTheListOpensTheEditor() {
		FileScreen screen = openList("note");
		screen.onBackPressed();
		assertEquals(EditorScreen.class.getName(), started(screen));
		// Back from the list starts the editor and finishes the list.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void rowsShowTheIdInTheLatinFontAndTheTextInTheIndicFont() {
		FileScreen screen = openList("தமிழ்");
		TextView id = rowText(screen, 0, R.id.txt_no_custlist);
		TextView text = rowText(screen, 0, R.id.txt_custlist);
		// The id uses EnglishTextView and the text uses UrduTextView.
		assertTrue(id instanceof EnglishTextView);
		assertTrue(text instanceof UrduTextView);
		assertEquals("VarelaRound-Regular.ttf", family(id.getTypeface()));
		assertEquals("akshar.ttf", family(text.getTypeface()));
		// A UrduTextView built in code gets the same font, so the view class sets the font, not
		// the row layout.
		assertEquals("akshar.ttf", family(new UrduTextView(screen).getTypeface()));
	}

	private String family(Typeface font) {
		// Reads the family name that Robolectric's typeface shadow recorded when the font was
		// created.
		return shadowOf(font).getFontDescription().getFamilyName();
	}
}
