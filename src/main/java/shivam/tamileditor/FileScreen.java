/*
 * Lists saved notes from DatabaseHelper in openList, switching between the list layout and an
 * empty-state text layout. When the table has no rows, loadList clears both preference files,
 * empties the table, shows a message and calls onBackPressed. That returns to a fresh EditorScreen
 * only when this screen was opened with the "Page" extra set to "EditorScreen". confirmDelete
 * shows a confirmation dialog that passes the item id on to ConfirmDeleteClickListener. A banner
 * ad loads on create and follows pause, resume and destroy.
 */
package shivam.tamileditor;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import app.common.AdController;
import app.common.ConnectionChecker;

import java.util.ArrayList;

public class FileScreen extends BaseActivity {

	/**
	 * PREF_TWO holds the page type and PREF_ONE the note id that EditorScreen.onCreate reads when
	 * opening a note.
	 */
	public static String PREF_ONE = "Sharedpref_one";
	public static String PREF_TWO = "Sharedpref_two";
	public static String PREF_ADD_LOAD = "Sharedpref_ADDLoad";

	LinearLayout textLayout;
	LinearLayout listLayout;

	ListView openList;
	DatabaseHelper noteDb;
	Typeface typeface;
	String callerName;
	String lastRowId;

	public SharedPreferences prefsOne;
	public SharedPreferences prefsTwo;
	LinearLayout bottomDivider;
	AdController adManager;
	private AdView adView;

	/**
	 * Filled by loadList from getDataList when rows exist; stays null when the table is empty.
	 */
	ArrayList<DataItem> savedItems = null;
	int lastRowPosition = 0;

	/**
	 * Builds the same dialog layout as EditorScreen, with requestFeature called before
	 * setContentView as Android requires.
	 */
	final void confirmDelete(int itemId) {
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
		messageView.setText("Delete this data?");
		cancelButton.setText("No");

		iconView.setImageDrawable(getResources().getDrawable(
				R.drawable.imgdelete));

		confirmButton.setOnClickListener(new ConfirmDeleteClickListener(this,
				itemId, exitDialog));

		cancelButton.setOnClickListener(new CancelDialogClickListener(this,
				exitDialog));

		exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		exitDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						android.R.color.transparent)));

		exitDialog.setContentView(dialogLayout);
		exitDialog.show();
	}

	/**
	 * Clearing PREF_TWO removes the page type, so the next EditorScreen.onCreate reads the empty
	 * default and starts a new note; commit writes synchronously.
	 */
	private void clearPrefs() {
		Log.d("Shareppref_clear()", "Shareppref_clear()");
		prefsTwo = getSharedPreferences(PREF_TWO, MODE_PRIVATE);
		SharedPreferences.Editor twoEditor = prefsTwo.edit();
		twoEditor.clear();
		twoEditor.commit();

		prefsOne = getSharedPreferences(PREF_ONE, MODE_PRIVATE);
		SharedPreferences.Editor oneEditor = prefsOne.edit();
		oneEditor.clear();
		oneEditor.commit();
	}

	final void loadList() {
		Cursor dataCursor = noteDb.getAllData();

		if (dataCursor.getCount() != 0) {
			listLayout.setVisibility(View.VISIBLE);
			textLayout.setVisibility(View.GONE);

			savedItems = (ArrayList<DataItem>) noteDb.getDataList();
			openList.setAdapter(new FileListAdapter(this, this));
		} else {
			// In this empty case onBackPressed runs from inside onCreate, and onCreate still
			// carries on after it returns.
			clearPrefs();
			noteDb.deleteAll();
			textLayout.setVisibility(View.VISIBLE);
			listLayout.setVisibility(View.GONE);
			ConnectionChecker.show(getActivity(), "Data not available");
			onBackPressed();
		}
		dataCursor.close();
	}

	/**
	 * Does nothing unless callerName equals "EditorScreen", ignoring case; then a new EditorScreen
	 * starts, this screen finishes and isNewNote is set to true.
	 */
	@Override
	public void onBackPressed() {
		if (callerName.equalsIgnoreCase("EditorScreen")) {
			startActivity(new Intent(this, EditorScreen.class));
			finish();
			EditorScreen.isNewNote = true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.file_screen);

		// The launching intent must carry the "Page" extra; a null callerName throws in
		// onBackPressed.
		callerName = getIntent().getStringExtra("Page");
		typeface = Typeface.createFromAsset(getAssets(), "akshar.ttf");

		noteDb = new DatabaseHelper(this);
		listLayout = (LinearLayout) findViewById(R.id.lin_open_listview);
		textLayout = (LinearLayout) findViewById(R.id.lin_open_txtview);

		openList = (ListView) findViewById(R.id.lst_open_listview);

		// Runs before the item listener is set and the banner loads, even in its empty case.
		loadList();

		openList.setOnItemClickListener(new FileItemClickListener(this));

		adView = (AdView) findViewById(R.id.adsbar);
		bottomDivider = (LinearLayout) findViewById(R.id.ll_divider_bottom);
		adManager = new AdController(getActivity(), adView, bottomDivider);
		adManager.loadBanner();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		adManager.destroyBannerAd();
	}

	@Override
	protected void onPause() {
		super.onPause();
		adManager.pauseBannerAd();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adManager.resumeBannerAd();
	}
}
