/*
 * Runs a Tamil editing screen: handleTyping takes the text and caret after a typed character,
 * looks up the word just finished through a blocking transliteration task, and swaps the word in
 * the EditText for the lookup's result. Multi-entry results are cached as rows of suggestionTable;
 * applySuggestion finds the word at the caret in those rows, puts back the row's entry 0 and lists
 * fresh alternatives in suggestionList. Both hand off to replaceWord through shared fields
 * (textBuffer, wordStart, cursorPos, prefixText, suffixText) that must be set first. Notes are
 * stored through DatabaseHelper, with static isNewNote and savedNoteId choosing insert or update,
 * and onCreate opens an existing note when the FileScreen preferences say so.
 */
package shivam.tamileditor;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import adapter.SuggestionAdapter;
import app.common.AdController;
import app.common.AppConstants;
import app.common.ConnectionChecker;
import app.common.PrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;

public class EditorScreen extends BaseActivity {

	/**
	 * Allocated in onCreate as 600 rows. handleTyping fills one row per lookup, sized to its
	 * suggestions, and doubles the table when it is full; applySuggestion searches the filled rows.
	 */
	private static String[][] suggestionTable;
	/**
	 * Static, like the note-state fields below, so these values are shared by every instance in
	 * the process; FileScreen writes isNewNote directly.
	 */
	static DatabaseHelper noteDb;

	static EditText typingField;

	/**
	 * Row id that saveOrUpdate updates once isNewNote is false; set from loadLastId after an
	 * insert or from the opened note's id in onCreate.
	 */
	static int savedNoteId = 2;
	/**
	 * 0 right after an insert; 1 after an update or once saveText has reported the first save.
	 */
	static int saveState = 0;

	static boolean hasLoadedNote = false;
	static boolean isNewNote = true;
	static String matchState = "NOT_MATCH";

	/**
	 * Same names as FileScreen.PREF_ONE and PREF_TWO; onCreate reads the files through
	 * FileScreen's fields.
	 */
	public static String prefNameOne = "Sharedpref_one";
	public static String prefNameTwo = "Sharedpref_two";

	StringBuffer textBuffer;
	String lookupWord;

	public SharedPreferences openPrefs;
	public SharedPreferences pagePrefs;

	LinearLayout bottomDivider;
	AdController adManager;
	SettingDialog settingDialog;

	private AdView adView;

	LinearLayout cleanButton;
	LinearLayout openButton;
	LinearLayout shareButton;
	LinearLayout saveButton;
	LinearLayout copyButton;
	LinearLayout newButton;
	LinearLayout settingsButton;

	FrameLayout settingsFrame;
	RelativeLayout settingsLayout;

	TextView textSizeView;
	TextView textStyleView;
	TextView textAlignView;
	TextView lineSpacingView;

	Animation showAnim;
	Animation hideAnim;
	Animation fadeAnim;

	Typeface typeface;
	LinearLayout onlineLayout;

	ListView suggestionList;
	RelativeLayout popupLayout;
	/**
	 * Filled in onCreate; handleTyping ends its backward word scan at any of these characters.
	 */
	ArrayList<Character> separators = new ArrayList<>();
	/**
	 * Column 0 of the last row from getAllRows, refreshed by loadLastId and left unchanged when
	 * the table is empty.
	 */
	int lastNoteId = 0;
	/**
	 * Number of filled rows in suggestionTable, which is also the index of the next row to fill.
	 */
	private int suggestionRow = 0;

	/**
	 * Scratch state shared by handleTyping, applySuggestion and replaceWord; each call overwrites
	 * it.
	 */
	String prefixText = "", currentWord = "", replacementText = "", suffixText = "";
	int wordLength = 0, replacementLength = 0, wordStart = 0, cursorPos = 0,
			oldStart = 0, newCursorPos = 0, oldLength = 0, textLength = 0,
			openedNoteId = 0;

	/**
	 * text is the whole text, and cursor is the caret position just after the newly typed
	 * character. Example: "ab cd." with caret 6 gives before "ab cd", word "cd", wordStart 6-2-1=3
	 * and prefix "ab ".
	 */
	final void handleTyping(String text, int cursor) {
		textBuffer = new StringBuffer(text);

		StringBuffer beforeText = new StringBuffer();
		StringBuffer afterText = new StringBuffer();
		StringBuffer reversedText = new StringBuffer();
		StringBuffer wordBuffer = new StringBuffer();

		cursorPos = cursor;
		// Stops one short of the caret, so the just-typed character at cursor-1 stays out of
		// beforeText and is re-appended after the replacement.
		for (int i = 0; i < cursor - 1; i++) {
			beforeText.append(text.charAt(i));
		}
		for (int j = cursor; j < text.length(); j++) {
			afterText.append(text.charAt(j));
		}
		suffixText = afterText.toString();

		reversedText.append(beforeText);
		reversedText.reverse();

		// Walks backwards from the character before the typed one; if that character is itself a
		// separator the word is empty.
		for (int i = 0; i < reversedText.length(); i++) {
			if (separators.contains(reversedText.charAt(i)))
				break;
			else
				wordBuffer.append(reversedText.charAt(i));
		}
		wordBuffer.reverse();
		currentWord = wordBuffer.toString();

		// The extra -1 covers the typed character, so [wordStart, cursor) spans the word plus that
		// character.
		wordStart = cursorPos - wordBuffer.length() - 1;
		prefixText = beforeText.substring(0, wordStart);

		// Blocks until TransliterationTask finishes.
		String[] suggestions = fetchSuggestions(currentWord);
		// With more than one entry, the row is cached and index 1 is used. With a single entry,
		// index 0 is used. With none, the word stays as typed.
		if (suggestions.length > 1) {
			// Doubles the row count when every row is used, e.g. 600 to 1200; existing rows keep
			// their indexes.
			if (suggestionRow == suggestionTable.length) {
				suggestionTable = Arrays.copyOf(suggestionTable, suggestionRow * 2);
			}
			suggestionTable[suggestionRow] = new String[suggestions.length];
			for (int k = 0; k < suggestions.length; k++) {
				Log.d("%sarrstring", suggestions[k]);
				suggestionTable[suggestionRow][k] = suggestions[k];
			}
			suggestionRow++;

			// Index 1 is the first entry after the looked-up word.
			String firstSuggestion = suggestions[1];
			if (firstSuggestion.trim().equalsIgnoreCase("FAILED_TO_PARSE_REQUEST_BODY")) {
				replaceWord(prefixText, wordBuffer.toString(),
						wordBuffer.toString(), suffixText);
			} else if (firstSuggestion.trim()
					.equalsIgnoreCase("INPUT_METHOD_NOT_SPECIFIED")) {
				replaceWord(prefixText, wordBuffer.toString(),
						wordBuffer.toString(), suffixText);
			} else {
				// Appending the typed character keeps it after the new word, since replaceWord
				// overwrites it along with the old word.
				String newWord = firstSuggestion.trim()
						+ text.substring(cursor - 1, cursor);
				replaceWord(prefixText, wordBuffer.toString(), newWord,
						suffixText);
			}
		} else if (suggestions.length == 1) {
			String newWord = suggestions[0].trim()
					+ text.substring(cursor - 1, cursor);
			replaceWord(prefixText, wordBuffer.toString(), newWord, suffixText);
		}
	}

	/**
	 * Replaces [wordStart, cursorPos) of textBuffer, so callers must set textBuffer, wordStart and
	 * cursorPos first. The caret goes to the end of the replacement, which from handleTyping also
	 * covers the typed character. Example: "ab cd" with caret 5, replacing "cd" with "xyz", puts
	 * the caret at 3+3=6.
	 */
	final void replaceWord(String prefix, String originalWord,
			String replacementWord, String suffix) {
		oldStart = wordStart;
		currentWord = originalWord;
		wordLength = originalWord.length();
		replacementText = replacementWord;
		replacementLength = replacementText.length();
		// StringBuffer.replace edits textBuffer in place, so textBuffer also holds the new text
		// afterwards.
		String newTextContent = textBuffer.replace(wordStart, cursorPos,
				replacementWord).toString();
		newCursorPos = wordStart + replacementLength;
		// Lengths before and after the swap; in the example above, "ab " + "cd" + "" gives 5 and
		// "ab xyz" gives 6.
		oldLength = (prefix + originalWord + suffix).length();
		textLength = newTextContent.length();
		// setText notifies the field's TextWatchers, including the EditorTextWatcher added in
		// onCreate.
		typingField.setText(newTextContent);
		try {
			// setSelection throws IndexOutOfBoundsException when newCursorPos is past the text
			// end; the caret then goes to the end and cursorPos keeps its old value.
			typingField.setSelection(newCursorPos);
			cursorPos = newCursorPos;
		} catch (Exception ex) {
			typingField.setSelection(newTextContent.length());
		}
	}

	/**
	 * Takes the space-delimited word ending at the caret, finds the first cached row containing it
	 * and replaces it with that row's entry 0, then fills suggestionList from a new lookup of that
	 * entry. Example: "ab cd" with caret 5 reverses to "dc ba", whose first token "dc" gives word
	 * "cd", wordStart 5-2=3 and prefix "ab ".
	 */
	final void applySuggestion(String content, int cursor) {
		textBuffer = new StringBuffer(content);

		// Each buffer is built from content and then emptied, so all four start empty.
		StringBuffer beforeCursor = new StringBuffer(content);
		StringBuffer afterCursor = new StringBuffer(content);
		StringBuffer reversedText = new StringBuffer(content);
		StringBuffer wordBuffer = new StringBuffer(content);

		beforeCursor.delete(0, beforeCursor.length());
		afterCursor.delete(0, afterCursor.length());
		reversedText.delete(0, reversedText.length());
		wordBuffer.delete(0, wordBuffer.length());

		cursorPos = cursor;
		// Unlike handleTyping, this includes the character just before the caret.
		for (int i = 0; i < cursor; i++) {
			beforeCursor.append(content.charAt(i));
		}
		for (int j = cursor; j < content.length(); j++) {
			afterCursor.append(content.charAt(j));
		}
		suffixText = afterCursor.toString();

		reversedText.append(beforeCursor);
		reversedText.reverse();

		// Only spaces split words here, not the separators list; nextToken throws
		// NoSuchElementException when the text before the caret is empty or all spaces.
		StringTokenizer tokenizer = new StringTokenizer(
				reversedText.toString(), " ");
		wordBuffer.append(tokenizer.nextToken());
		wordBuffer.reverse();
		currentWord = wordBuffer.toString();

		wordStart = cursorPos - wordBuffer.length();
		prefixText = beforeCursor.substring(0, wordStart);

		// Find the cached suggestion row containing the current word and take its first entry
		String correctedWord = "";
		// Rows are checked oldest first and the first case-insensitive match wins, so a word in
		// two rows takes entry 0 of the older row.
		searchLoop: for (int i = 0; i < suggestionRow; i++) {
			for (int j = 0; j < suggestionTable[i].length; j++) {
				try {
					if (suggestionTable[i][j].equalsIgnoreCase(currentWord)) {
						correctedWord = suggestionTable[i][0];
						break searchLoop;
					}
				} catch (Exception ex) {
					// An entry whose comparison throws is skipped and the scan goes on.
					continue;
				}
			}
		}

		// This reference test holds only while correctedWord is still its initial "" literal,
		// meaning no row matched; the word is then kept and the popup hidden.
		if (correctedWord == "") {
			correctedWord = currentWord;
			popupLayout.setVisibility(View.GONE);
			suggestionList.setVisibility(View.GONE);
		}
		// Looked up before the replacement and blocking like handleTyping; with this method's
		// numbers, the list shows correctedWord first and its alternatives after it.
		String[] suggestions = fetchSuggestions(correctedWord);
		replaceWord(prefixText, wordBuffer.toString(), correctedWord,
				suffixText);
		currentWord = correctedWord;
		SuggestionAdapter adapter = new SuggestionAdapter(this, suggestions);
		suggestionList.setAdapter(adapter);
	}

	/**
	 * Stores the id in column 0 of the last row into lastNoteId; if rows exist but moveToLast
	 * fails it stores 1, and an empty table leaves lastNoteId as it was. saveOrUpdate takes a new
	 * note's id from here right after inserting it.
	 */
	final void loadLastId() {
		Cursor cursor = noteDb.getAllRows();

		if (cursor.getCount() != 0) {
			if (cursor.moveToLast()) {
				lastNoteId = cursor.getInt(0);
				Log.d("%ddataid", "" + lastNoteId);
			} else {
				lastNoteId = 1;
			}
		}
		cursor.close();
	}

	final void clearText() {
		// Clears the field only when ConnectionChecker.isEmpty reports it non-empty; otherwise it
		// just shows a prompt.
		if (!ConnectionChecker.isEmpty(typingField)) {
			typingField.setText("");
			Log.d("online", "clear");
			Toast.makeText(this, "Text Clear..", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, "Enter Text..", Toast.LENGTH_SHORT).show();
		}
	}

	final void shareText() {
		String text = typingField.getText().toString();
		ConnectionChecker.share(getActivity(), text);
	}

	/**
	 * After saveOrUpdate inserts, saveState is 0, so "Data Saved" shows and saveState becomes 1;
	 * later calls update the row and show "Data updated".
	 */
	final void saveText() {
		if (!ConnectionChecker.isEmpty(typingField)) {
			saveOrUpdate();
			hasLoadedNote = false;
			if (saveState == 0) {
				Toast.makeText(this, "Data Saved", Toast.LENGTH_SHORT).show();
				saveState = 1;
			} else {
				Toast.makeText(this, "Data updated", Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			Toast.makeText(this, "Enter Text...", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Runs TransliterationTask on word and waits with get(), blocking the calling thread; an
	 * exception leaves jsonData empty, which yields an empty array.
	 */
	public String[] fetchSuggestions(String word) {
		// TransliterationTask puts the looked-up word first, and alone when the lookup fails.
		lookupWord = word;
		AsyncTask<String, Integer, String> transliterationTask =
				new TransliterationTask(this).execute(word);
		String jsonData = "";
		try {
			jsonData = transliterationTask.get();
		} catch (Exception ex) {
			Log.e("getGujarati_Words_url", "ERROR : " + ex);
		}
		// Every comma-separated token needs a double quote after its first character: substring
		// keeps the text between the first character and the last quote, so a quoted "abc" becomes
		// abc, and a token with no such quote throws.
		StringTokenizer tokenizer = new StringTokenizer(jsonData, ",");
		ArrayList<String> filteredList = new ArrayList<String>();
		while (tokenizer.hasMoreElements()) {
			String token = tokenizer.nextToken();
			String cleaned = token.substring(1, token.lastIndexOf("\""));
			// Drops the two error markers and blank entries and keeps the rest trimmed.
			if (!cleaned.trim().equalsIgnoreCase(
					"FAILED_TO_PARSE_REQUEST_BODY")
					&& !cleaned.trim().equalsIgnoreCase(
							"INPUT_METHOD_NOT_SPECIFIED")
					&& !cleaned.trim().equalsIgnoreCase("")) {
				filteredList.add(cleaned.trim());
			}
		}
		return filteredList.toArray(new String[filteredList.size()]);
	}

	/**
	 * Whitespace-only text is not stored. A new note is inserted and its id is read back through
	 * loadLastId into savedNoteId; isNewNote then turns false, so later calls update that row.
	 */
	void saveOrUpdate() {
		if (typingField.getText().toString().trim().length() > 0) {
			String content = typingField.getText().toString();
			if (isNewNote) {
				Log.d("insert", "insert..");
				Log.d("$save data : =", content);
				noteDb.insertData(content);
				loadLastId();
				savedNoteId = lastNoteId;
				saveState = 0;
				isNewNote = false;
			} else {
				noteDb.updateData(savedNoteId, content);
				saveState = 1;
				Log.d("%supdatedata str_edt", "str_edt");
				Log.d("%dupdate id", "" + savedNoteId);
				Log.d("update", "update..");
			}
		}
	}

	/**
	 * Passes the action string to both button listeners, and the icon view to the confirm listener
	 * as well.
	 */
	public void showSaveDialog(String action) {
		final Dialog exitDialog = new Dialog(getActivity());

		View dialogLayout = getLayoutInflater().inflate(
				R.layout.dilaog_screen, null);

		TextView cancelButton = (TextView) dialogLayout
				.findViewById(R.id.dialog_exit);
		TextView confirmButton = (TextView) dialogLayout
				.findViewById(R.id.dialog_yes);
		TextView messageView = (TextView) dialogLayout
				.findViewById(R.id.dialog_txt);
		ImageView iconView = (ImageView) dialogLayout
				.findViewById(R.id.dialog_img);

		messageView.setText("Save this data?");
		cancelButton.setText("No");

		confirmButton
				.setOnClickListener(new ActionDialogListener(this, action,
						iconView, exitDialog));

		cancelButton.setOnClickListener(new CancelActionListener(this, action,
				exitDialog));

		// requestFeature has to run before setContentView, or the window throws
		// AndroidRuntimeException.
		exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		// A transparent window background leaves only the inflated layout visible.
		exitDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						android.R.color.transparent)));

		exitDialog.setContentView(dialogLayout);
		exitDialog.show();
	}

	/**
	 * Reuses the save dialog's layout with a clear message and icon; confirm goes to
	 * DismissSaveListener and cancel to CancelDialogListener.
	 */
	public void showClearDialog() {
		final Dialog exitDialog = new Dialog(getActivity());

		View dialogLayout = getLayoutInflater().inflate(
				R.layout.dilaog_screen, null);

		TextView cancelButton = (TextView) dialogLayout
				.findViewById(R.id.dialog_exit);
		TextView confirmButton = (TextView) dialogLayout
				.findViewById(R.id.dialog_yes);
		TextView messageView = (TextView) dialogLayout
				.findViewById(R.id.dialog_txt);
		ImageView iconView = (ImageView) dialogLayout
				.findViewById(R.id.dialog_img);

		messageView.setText("Clear this data?");
		cancelButton.setText("No");
		iconView.setImageDrawable(getResources().getDrawable(
				R.drawable.img_clean));

		confirmButton.setOnClickListener(new DismissSaveListener(this,
				exitDialog));

		cancelButton.setOnClickListener(new CancelDialogListener(this,
				exitDialog));

		exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		exitDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						android.R.color.transparent)));

		exitDialog.setContentView(dialogLayout);
		exitDialog.show();
	}

	/**
	 * Unlike the other two dialogs, this keeps the layout's own message, button text and icon.
	 */
	public void showExitDialog() {
		final Dialog exitDialog = new Dialog(getActivity());

		View dialogLayout = getLayoutInflater().inflate(
				R.layout.dilaog_screen, null);

		TextView cancelButton = (TextView) dialogLayout
				.findViewById(R.id.dialog_exit);
		TextView confirmButton = (TextView) dialogLayout
				.findViewById(R.id.dialog_yes);
		TextView messageView = (TextView) dialogLayout
				.findViewById(R.id.dialog_txt);

		confirmButton.setOnClickListener(new ExitToHomeListener(this,
				exitDialog));

		cancelButton.setOnClickListener(new CancelToHomeListener(this,
				exitDialog));
		exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		exitDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						android.R.color.transparent)));

		exitDialog.setContentView(dialogLayout);
		exitDialog.show();
	}

	/**
	 * Returns a new listener per call; onCreate gives one to the settings frame and one to each of
	 * the four settings rows.
	 */
	View.OnClickListener createSettingsListener() {
		return new EditorToolbarClickListener(this);
	}

	/**
	 * If the suggestion popup is showing, it and the list are hidden as well.
	 */
	void showSettings() {
		settingsFrame.setVisibility(View.VISIBLE);
		settingsLayout.startAnimation(showAnim);
		if (popupLayout.getVisibility() == View.VISIBLE) {
			popupLayout.setVisibility(View.GONE);
			suggestionList.setVisibility(View.GONE);
		}
	}

	/**
	 * Acts only while the panel is visible; the hide animation starts now, and HideViewRunnable
	 * runs 500 ms later through a Handler on the current thread's looper.
	 */
	void hideSettings() {
		if (settingsFrame.getVisibility() == View.VISIBLE) {
			settingsLayout.startAnimation(hideAnim);
			new Handler().postDelayed(new HideViewRunnable(this), 500);
		}
	}

	/**
	 * Each open*Settings method shows one SettingDialog view and then closes the settings panel.
	 */
	void openSeekSettings() {
		settingDialog.showSeekSettings();
		hideSettings();
	}

	void openStyleSettings() {
		settingDialog.showStyleSettings();
		hideSettings();
	}

	void openAlignSettings() {
		settingDialog.showAlignSettings();
		hideSettings();
	}

	void openSpaceSettings() {
		settingDialog.showSpaceSettings();
		hideSettings();
	}

	@Override
	public void onBackPressed() {
		// An open settings panel takes priority; next, any text in the field brings up the exit
		// dialog, for new and saved notes alike; an empty field goes to HomeScreen through the ad
		// controller.
		if (settingsFrame.getVisibility() == View.VISIBLE) {
			hideSettings();
		} else if (!ConnectionChecker.isEmpty(typingField) && isNewNote) {
			showExitDialog();
		} else if (!ConnectionChecker.isEmpty(typingField) && !isNewNote) {
			showExitDialog();
		} else {
			Intent homeIntent = new Intent(this, HomeScreen.class);
			adManager.showInterstitialThenStart(homeIntent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.editor_screen);

		// noteDb must exist before loadLastId runs and before a saved note is opened below.
		noteDb = new DatabaseHelper(this);
		loadLastId();

		onlineLayout = (LinearLayout) findViewById(R.id.lin_mn_onlinee);
		newButton = (LinearLayout) findViewById(R.id.ig_btnnew);
		newButton.setOnClickListener(new ClearButtonListener(this));

		cleanButton = (LinearLayout) findViewById(R.id.ig_btnclean);
		cleanButton.setOnClickListener(new SubmitTextClickListener(this));

		shareButton = (LinearLayout) findViewById(R.id.ig_btnshare);
		shareButton.setOnClickListener(new TranslateClickListener(this));

		openButton = (LinearLayout) findViewById(R.id.ig_btnopen);
		openButton.setOnClickListener(new OpenFilesClickListener(this));

		copyButton = (LinearLayout) findViewById(R.id.ig_btncopy);
		copyButton.setOnClickListener(new CopyTextClickListener(this));

		showAnim = AnimationUtils.loadAnimation(getActivity(),
				R.anim.fab1_show);
		hideAnim = AnimationUtils.loadAnimation(getActivity(),
				R.anim.fab1_hide);

		fadeAnim = new AlphaAnimation(1, 0);
		fadeAnim.setDuration(300);

		settingsFrame = (FrameLayout) findViewById(R.id.setting_frame);
		settingsLayout = (RelativeLayout) findViewById(R.id.setting_rl);

		textSizeView = (TextView) findViewById(R.id.setting_txt_textsize);
		textStyleView = (TextView) findViewById(R.id.setting_txt_textstyle);
		textAlignView = (TextView) findViewById(R.id.setting_txt_textalign);
		lineSpacingView = (TextView) findViewById(R.id.setting_txt_linespacing);

		settingsFrame.setOnClickListener(createSettingsListener());
		textSizeView.setOnClickListener(createSettingsListener());
		textStyleView.setOnClickListener(createSettingsListener());
		textAlignView.setOnClickListener(createSettingsListener());
		lineSpacingView.setOnClickListener(createSettingsListener());

		settingsButton = (LinearLayout) findViewById(R.id.ig_btnsettings);
		settingsButton.setOnClickListener(new ToggleVisibilityClickListener(this));

		typingField = (EditText) findViewById(R.id.tamil_typing);
		settingDialog = new SettingDialog(getActivity(), typingField);
		popupLayout = (RelativeLayout) findViewById(R.id.popupdata);
		// 600 rows of 4; handleTyping replaces each row it fills with one sized to its lookup.
		suggestionTable = new String[600][4];

		separators.add(' ');
		separators.add('.');
		separators.add(',');
		separators.add('?');
		separators.add('-');
		separators.add('\n');
		separators.add('"');
		separators.add('\'');
		separators.add('@');
		separators.add('!');
		separators.add('%');
		separators.add('$');
		separators.add('#');

		typeface = Typeface.createFromAsset(getAssets(), "akshar.ttf");

		// Settings come from PrefsHelper with defaults of 21, Typeface.NORMAL, Gravity.LEFT and 1,
		// and are mirrored into AppConstants.
		AppConstants.textSize=PrefsHelper.getIntPreference(getActivity(), "textsize", 21);
		typingField.setTextSize(AppConstants.textSize);

		AppConstants.textStyle=PrefsHelper.getIntPreference(getActivity(), "textstyle", Typeface.NORMAL);
		typingField.setTypeface(typeface, AppConstants.textStyle);

		AppConstants.textAlign=PrefsHelper.getIntPreference(getActivity(), "textalign", Gravity.LEFT);
		typingField.setGravity(AppConstants.textAlign);

		AppConstants.lineSpacing=PrefsHelper.getIntPreference(getActivity(), "linespaceing", 1);
		// The same value is used as both the added spacing and the multiplier, so the default 1
		// gives 1 px extra at 1x.
		typingField.setLineSpacing(AppConstants.lineSpacing, AppConstants.lineSpacing);

		suggestionList = (ListView) findViewById(R.id.lvdata);
		suggestionList.setOnItemClickListener(new SuggestionItemClickListener(this));

		pagePrefs = getSharedPreferences(FileScreen.PREF_TWO, MODE_PRIVATE);
		String pageType = pagePrefs.getString("KEY_PRIVATE2", "");

		Log.d("%spagetype", pageType);
		// "OPENPAGE" under KEY_PRIVATE2 opens an existing note whose id is stored as text in
		// PREF_ONE; Integer.valueOf throws NumberFormatException if that text is not a number.
		if (pageType.equals("OPENPAGE")) {
			openPrefs = getSharedPreferences(FileScreen.PREF_ONE, MODE_PRIVATE);
			String savedIdText = openPrefs.getString("KEY_PRIVATE1", "");

			isNewNote = false;
			matchState = "GOT_MATCH";
			hasLoadedNote = true;
			Log.d("%sstrpos", savedIdText);

			openedNoteId = Integer.valueOf(savedIdText);
			savedNoteId = openedNoteId;
			Log.d("%dopenid", "" + openedNoteId);

			Cursor noteCursor = noteDb.getDataById(savedNoteId);
			if (noteCursor.getCount() != 0) {
				if (noteCursor.moveToFirst()) {
					// Column 1 holds the note text.
					String noteText = noteCursor.getString(1);
					Log.d("%sopen_gujstr", noteText);
					typingField.setText(noteText);
				}
			}
			noteCursor.close();
			Log.d("open page", "open page");
		} else {
			isNewNote = true;
			Log.d("new", "new");
		}

		saveButton = (LinearLayout) findViewById(R.id.ig_btnsave);
		saveButton.setOnClickListener(new ActionClickListener(this));
		typingField.setOnClickListener(new HidePanelsClickListener(this));
		// Added after the opened note's text is set, so loading that text never reaches this
		// watcher.
		typingField.addTextChangedListener(new EditorTextWatcher(this));

		adView = (AdView) findViewById(R.id.adsbar);
		bottomDivider = (LinearLayout) findViewById(R.id.ll_divider_bottom);

		// Created last, and the lifecycle methods below use adManager without a null check.
		adManager = new AdController(getActivity(), adView, bottomDivider);
		adManager.loadBanner();
		adManager.loadInterstitial();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adManager.destroyBannerAd();
		adManager.clearInterstitialListenerIfOnline();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		adManager.clearInterstitialListener();
	}

	@Override
	protected void onPause() {
		super.onPause();
		adManager.pauseBannerAd();
		adManager.reloadInterstitialIfOnline();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adManager.resumeBannerAd();
		adManager.loadInterstitialIfOnline();
	}
}
