package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import shivam.tamileditor.R;

/**
 * The suggestion list's adapter: one row per string, shown in tvCatDataId.
 */
public class SuggestionAdapter extends ArrayAdapter<String> {

	public SuggestionAdapter(Context context, String[] suggestions) {
		super(context, R.layout.suggestion_row, R.id.tvCatDataId, suggestions);
	}
}
