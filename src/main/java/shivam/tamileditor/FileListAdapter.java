/*
 * Adapter that draws the file screen's savedItems list, reading the count and each row straight
 * from the screen's shared list. Each row shows the item's id and text in the screen's typeface,
 * and its delete icon gets a listener tied to that row's position.
 */
package shivam.tamileditor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class FileListAdapter extends BaseAdapter{
    Context context;
    final FileScreen screen;
    public FileListAdapter(FileScreen screen, Context context) {
        this.screen = screen;
        this.context = context;
    }

    /**
     * index must lie within the current size of savedItems.
     */
    public DataItem getFileItem(int index){
        return screen.savedItems.get(index);
    }

    public int getCount(){
        return screen.savedItems.size();
    }

    public Object getItem(int position) {

        return getFileItem(position);
    }

    @Override
    public long getItemId(int position) {

        // Returns 0 for every position; rows are told apart by the item's own getId instead.
        return 0;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and the recycled view convertView is never reused.
        View custView = screen.getLayoutInflater().inflate(R.layout.custom_list, null);
        // lastRowPosition and lastRowId end up holding the last row drawn, since getView runs for
        // each visible row.
        screen.lastRowPosition = position;
        TextView tvItemSerial = (TextView)custView.findViewById(R.id.txt_no_custlist);
        tvItemSerial.setText(String.valueOf(screen.savedItems.get(position).getId()));
        TextView tvPhrase = (TextView)custView.findViewById(R.id.txt_custlist);
        tvPhrase.setTypeface(screen.typeface);
        tvPhrase.setText(screen.savedItems.get(position).getText());
        screen.lastRowId = String.valueOf(screen.savedItems.get(position).getId());
        ImageView delImgView = (ImageView)custView.findViewById(R.id.img_cust_delete);
        // The listener keeps only the position, so on click it reads whatever item sits at that
        // index in savedItems at that time.
        delImgView.setOnClickListener(new DeleteItemClickListener(this, position));

        return custView;
    }
}
