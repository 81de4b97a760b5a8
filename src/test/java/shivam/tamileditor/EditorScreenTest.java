/*
 * Drives EditorScreen under Robolectric by tapping its buttons, answering its confirm dialogs,
 * pressing back and changing settings. It then checks the toasts, the text field, the next started
 * activity, and the saved notes read back through DatabaseHelper. Each test method gets a freshly
 * built editor from the field initializers. reopen builds another editor, so tests can check that
 * settings and notes outlast one editor instance. Dialog answers always go to the latest dialog
 * that ShadowDialog recorded, so each answer must follow the tap that opened it.
 */
package shivam.tamileditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor's buttons, dialogs, back key and settings, each pressed as a user does. */
@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Initializers run in declaration order, so field is looked up in the editor built just above;
	 * JUnit makes a new instance per test, hence a new editor each time.
	 */
	private EditorScreen editor = open();
	private EditText field = editor.findViewById(R.id.tamil_typing);

	private EditorScreen open() {
		// setup runs create, start and resume, so the layout and click listeners are in place
		// before any tap.
		return Robolectric.buildActivity(EditorScreen.class).setup().get();
	}

	private void reopen() {
		// Both fields must be replaced, since the old field belongs to the previous editor's view
		// tree.
		editor = open();
		field = editor.findViewById(R.id.tamil_typing);
	}

	private void tap(int id) {
		editor.findViewById(id).performClick();
	}

	private Dialog dialog() {
		// Only the most recently shown dialog is reachable, so the helpers that read or answer
		// dialogs act on whatever the last tap opened.
		return ShadowDialog.getLatestDialog();
	}

	private void answer(int id) {
		dialog().findViewById(id).performClick();
	}

	private String dialogText() {
		return ((TextView) dialog().findViewById(R.id.dialog_txt)).getText().toString();
	}

	/** The saved notes' texts, in id order. */
	static List<String> notes() {
		List<String> texts = new ArrayList<>();
		// Reads straight from the database, not the screen, so it checks what was really stored;
		// getDataList yields untyped items that are cast to DataItem.
		for (Object note : new DatabaseHelper(RuntimeEnvironment.getApplication()).getDataList()) {
			texts.add(((DataItem) note).getText().toString());
		}
		return texts;
	}

	private String startedActivity() {
		Intent started = shadowOf(editor).getNextStartedActivity();
		// Each call consumes one started intent; null means nothing was started since the last
		// call.
		return started == null ? null : started.getComponent().getClassName();
	}

	private void waitForPanel() {
		// Advances the main looper's clock by 500 ms, so work that the settings panel posts while
		// hiding has run before its visibility is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	@Test
	public void saveInsertsTheFirstTimeThenUpdates() {
		tap(R.id.ig_btnsave);
		// Saving an empty field shows a toast and stores nothing.
		assertEquals("Enter Text...", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of(), notes());

		field.setText("first");
		tap(R.id.ig_btnsave);
		assertEquals("Data Saved", ShadowToast.getTextOfLatestToast());
		field.setText("first, changed");
		// A second Save from the same editor updates the row instead of inserting, so only one
		// note holds the latest text.
		tap(R.id.ig_btnsave);
		assertEquals("Data updated", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("first, changed"), notes());
	}

	@Test
	public void newAsksToSaveThenClearsForANewNote() {
		tap(R.id.ig_btnnew);
		// The empty-field toast for New and Copy ends in two dots, unlike the three of Save and
		// Share; strings are matched exactly.
		assertEquals("Enter Text..", ShadowToast.getTextOfLatestToast());

		field.setText("one");
		tap(R.id.ig_btnnew);
		assertEquals("Save this data?", dialogText());
		// Yes saves "one" and clears the field; the following Save then inserts "two" as a new row
		// rather than updating "one".
		answer(R.id.dialog_yes);
		assertEquals("", field.getText().toString());
		field.setText("two");
		tap(R.id.ig_btnsave);
		assertEquals(List.of("one", "two"), notes());

		field.setText("three");
		tap(R.id.ig_btnnew);
		// Answering with dialog_exit still clears the field but saves nothing.
		answer(R.id.dialog_exit);
		assertEquals("", field.getText().toString());
		assertEquals(List.of("one", "two"), notes());
	}

	@Test
	public void cleanAsksAndOnlyYesClears() {
		field.setText("some text");
		tap(R.id.ig_btnclean);
		assertEquals("Clear this data?", dialogText());
		answer(R.id.dialog_exit);
		// Cancelling only closes the dialog; the text stays.
		assertFalse(dialog().isShowing());
		assertEquals("some text", field.getText().toString());

		tap(R.id.ig_btnclean);
		answer(R.id.dialog_yes);
		assertEquals("", field.getText().toString());
		assertEquals("Text Clear..", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheTextAsPlainText() {
		tap(R.id.ig_btnshare);
		assertEquals("Enter Text...", ShadowToast.getTextOfLatestToast());
		// With empty text no chooser is started.
		assertNull(startedActivity());

		field.setText("vanakkam");
		tap(R.id.ig_btnshare);
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent travels inside the chooser intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("vanakkam", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void copyPutsTheTextOnTheClipboard() {
		tap(R.id.ig_btncopy);
		assertEquals("Enter Text..", ShadowToast.getTextOfLatestToast());

		field.setText("copy me");
		tap(R.id.ig_btncopy);
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("copy me", clipboard.getText().toString());
		assertEquals("Copied to text..", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void openSaysNoDataWithoutNotesAndOpensTheListWhenSaved() {
		tap(R.id.ig_btnopen);
		assertEquals("Data not available", ShadowToast.getTextOfLatestToast());
		// With no saved notes and an empty field, Open neither asks nor navigates.
		assertNull(startedActivity());

		field.setText("saved");
		tap(R.id.ig_btnsave);
		tap(R.id.ig_btnopen);
		assertEquals(FileScreen.class.getName(), startedActivity());
		// Opening the list also finishes the editor.
		assertTrue(editor.isFinishing());
	}

	@Test
	public void openAfterAnEditAsksFirstYesSavesNoDoesNot() {
		field.setText("draft");
		tap(R.id.ig_btnopen);
		assertEquals("Save this data?", dialogText());
		answer(R.id.dialog_yes);
		assertEquals(List.of("draft"), notes());
		assertEquals(FileScreen.class.getName(), startedActivity());

		// The editor finished when it navigated, so a fresh one is built for the second case.
		reopen();
		field.setText("unsaved");
		tap(R.id.ig_btnopen);
		answer(R.id.dialog_exit);
		assertEquals(List.of("draft"), notes());
		assertEquals(FileScreen.class.getName(), startedActivity());
	}

	@Test
	public void backClosesSettingsFirstThenGoesHome() {
		tap(R.id.ig_btnsettings);
		// Back while the settings panel shows only hides the panel and starts nothing.
		editor.onBackPressed();
		waitForPanel();
		assertEquals(View.GONE, editor.findViewById(R.id.setting_frame).getVisibility());
		assertNull(startedActivity());

		// With the panel gone, back leaves for the home screen.
		editor.onBackPressed();
		assertEquals(HomeScreen.class.getName(), startedActivity());
		assertTrue(editor.isFinishing());
	}

	@Test
	public void backWithTextAsksYesSavesNoDoesNotAndBothGoHome() {
		field.setText("keep me");
		editor.onBackPressed();
		// Back with text asks a different question from New and Open, but the answers work the
		// same way.
		assertEquals("Save this data before you exit?", dialogText());
		answer(R.id.dialog_yes);
		assertEquals(List.of("keep me"), notes());
		assertEquals(HomeScreen.class.getName(), startedActivity());
		assertTrue(editor.isFinishing());

		reopen();
		field.setText("drop me");
		editor.onBackPressed();
		answer(R.id.dialog_exit);
		assertEquals(List.of("keep me"), notes());
		assertEquals(HomeScreen.class.getName(), startedActivity());
	}

	@Test
	public void settingsButtonTogglesThePanelAndTappingTheFrameHidesIt() {
		View frame = editor.findViewById(R.id.setting_frame);
		tap(R.id.ig_btnsettings);
		assertEquals(View.VISIBLE, frame.getVisibility());
		tap(R.id.ig_btnsettings);
		waitForPanel();
		assertEquals(View.GONE, frame.getVisibility());

		tap(R.id.ig_btnsettings);
		// Tapping the frame itself, not the button, also hides the panel.
		tap(R.id.setting_frame);
		waitForPanel();
		assertEquals(View.GONE, frame.getVisibility());
	}

	@Test
	public void textSizeAppliesWhileDraggingAndIsStoredForTheNextEditor() {
		tap(R.id.ig_btnsettings);
		tap(R.id.setting_txt_textsize);
		SeekBar seek = dialog().findViewById(R.id.seekbar);
		assertEquals(View.VISIBLE, dialog().findViewById(R.id.ll_seek).getVisibility());
		SeekBar.OnSeekBarChangeListener drag = shadowOf(seek).getOnSeekBarChangeListener();
		// The listener's start and stop hooks are called by hand around setProgress, since
		// setProgress alone does not call them; the size must apply before stop and OK.
		drag.onStartTrackingTouch(seek);
		seek.setProgress(12);
		// Progress 12 must yield 31; getTextSize reports pixels, which equal sp at Robolectric's
		// default density of 1.
		assertEquals(31f, field.getTextSize(), 0.01f);
		drag.onStopTrackingTouch(seek);
		answer(R.id.seek_ok);
		assertFalse(dialog().isShowing());

		reopen();
		// The size is kept as an int under "textsize" in the default shared preferences, which the
		// new editor reads back.
		assertEquals(31, PreferenceManager.getDefaultSharedPreferences(app).getInt("textsize", 0));
		assertEquals(31f, field.getTextSize(), 0.01f);
	}

	/** Picks an option in a settings dialog, checks its highlight, and presses OK. */
	private void choose(int label, int option, int ok) {
		tap(R.id.ig_btnsettings);
		tap(label);
		Dialog settings = dialog();
		assertTrue(settings.isShowing());
		settings.findViewById(option).performClick();
		// A picked option is marked by a ColorDrawable background in colorSetting; the cast throws
		// if the background is any other drawable.
		assertEquals(app.getColor(R.color.colorSetting),
				((ColorDrawable) settings.findViewById(option).getBackground()).getColor());
		settings.findViewById(ok).performClick();
		assertFalse(settings.isShowing());
	}

	@Test
	public void textStyleIsAppliedAndStoredForTheNextEditor() {
		choose(R.id.setting_txt_textstyle, R.id.style_bold_italic, R.id.style_ok);
		assertEquals(Typeface.BOLD_ITALIC, field.getTypeface().getStyle());
		reopen();
		assertEquals(Typeface.BOLD_ITALIC, field.getTypeface().getStyle());
	}

	@Test
	public void alignmentIsAppliedAndStoredForTheNextEditor() {
		choose(R.id.setting_txt_textalign, R.id.align_right, R.id.align_ok);
		// The mask keeps only the horizontal part of the gravity, so vertical flags on the field
		// don't affect the check.
		assertEquals(Gravity.RIGHT, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		reopen();
		assertEquals(Gravity.RIGHT, field.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void lineSpacingIsAppliedAndStoredForTheNextEditor() {
		choose(R.id.setting_txt_linespacing, R.id.space_double, R.id.space_ok);
		assertEquals(2f, field.getLineSpacingMultiplier(), 0f);
		reopen();
		assertEquals(2f, field.getLineSpacingMultiplier(), 0f);
		// The extra spacing of 2 is checked only on the reopened editor, with a zero tolerance.
		assertEquals(2f, field.getLineSpacingExtra(), 0f);
	}
}
