/*
 * When the file list was opened from the editor, a tapped row reopens that note there: the row's
 * id and an open-page marker go into two preference files, then the editor activity starts and
 * this screen finishes.
 */
package shivam.tamileditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.widget.AdapterView;

class FileItemClickListener implements AdapterView.OnItemClickListener {
    final FileScreen screen;

    FileItemClickListener(FileScreen screen) {
        this.screen = screen;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any other caller name leaves the tap without effect.
        if(screen.callerName.equalsIgnoreCase("EditorScreen")) {
            Intent intent = new Intent(screen, EditorScreen.class);
            intent.putExtra("Page", "OPENPAGE");

            screen.prefsOne = screen.getSharedPreferences(FileScreen.PREF_ONE, Context.MODE_PRIVATE);
            @SuppressLint("CommitPrefEdits")
            Editor editOne = screen.prefsOne.edit();
            // position is the list position and must index savedItems in the adapter's order.
            editOne.putString("KEY_PRIVATE1", String.valueOf(screen.savedItems.get(position).getId()));
            // commit writes synchronously, so the id is already stored before startActivity runs
            // below.
            editOne.commit();

            screen.prefsTwo = screen.getSharedPreferences(FileScreen.PREF_TWO, Context.MODE_PRIVATE);
            @SuppressLint("CommitPrefEdits")
            Editor edit = screen.prefsTwo.edit();
            edit.putString("KEY_PRIVATE2", "OPENPAGE");
            edit.commit();

            screen.startActivity(intent);
            // Finishing removes the file list from the back stack, so pressing back in the editor
            // does not return here.
            screen.finish();
        }
    }
}
