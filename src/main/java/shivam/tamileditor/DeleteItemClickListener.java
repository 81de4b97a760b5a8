/*
 * Delete icon handler that looks up the item at its captured list position and asks the screen to
 * confirm deleting that item's id.
 */
package shivam.tamileditor;

import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
    final FileListAdapter adapter;
    final int position;
    DeleteItemClickListener(FileListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    public void onClick(View view) {
        int delId = adapter.screen.savedItems.get(position).getId();
        adapter.screen.confirmDelete(delId);
    }
}
