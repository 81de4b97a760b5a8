/*
 * Owns the SQLite database for notes, created at version 3 with two tables, and offers reads,
 * inserts, updates and deletes on Table_data. The query methods return open cursors the caller
 * must close, while getDataList walks its own cursor into a list and closes it.
 */
package shivam.tamileditor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "editor_guj", null, 3);
    }

    public Cursor getAllData() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns every row with columns data_id then data_txt; the cursor stays open until the
        // caller closes it.
        return db.rawQuery("SELECT * FROM Table_data", new String[]{});
    }

    public Cursor getDataById(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The int id is joined into the SQL text, and since data_id is the primary key the cursor
        // holds at most one row.
        return db.rawQuery("SELECT * FROM Table_data WHERE data_id=" + id, new String[]{});
    }

    public void updateData(int id, String txt) {
        Log.d("update data", "Table_data");
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("data_txt", txt);
        Log.d("%supdate", txt);
        // The id is quoted, but SQLite's INTEGER affinity on data_id makes '5' match row 5; an
        // unknown id updates nothing, silently.
        db.update("Table_data", cv, "data_id" + "=" + "'" + id + "'", null);
    }

    public void insertData(String txt) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("data_txt", txt);
        // Only data_txt is given, so SQLite assigns the next AUTOINCREMENT data_id.
        db.insert("Table_data", null, cv);
    }

    public Cursor getAllRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM Table_data", new String[]{});
    }

    public void deleteById(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("Table_data", "data_id" + "=" + "'" + id + "'", null);
    }

    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("Table_data",null,null);
    }

    public List<DataItem> getDataList() {
        List<DataItem> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Log.i("", "" + db.isOpen());
        Cursor cursor = db.rawQuery("SELECT * FROM Table_data", null);
        DataItem temp;
        if (cursor.moveToFirst()) {
            do {
                temp = new DataItem();
                // Column 0 is data_id and column 1 is data_txt, following the CREATE TABLE order
                // in onCreate.
                temp.setId(Integer.parseInt(cursor.getString(0)));
                temp.setText(cursor.getString(1));
                list.add(temp);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String edittable = "CREATE TABLE Table_edit (id_id INTEGER PRIMARY KEY AUTOINCREMENT ,text1 TEXT ,text2 TEXT ,text3 TEXT, text4 TEXT, f_id TEXT)";
        db.execSQL(edittable);
        Log.d("edit", "created...!!!!!!");
        String datatable = "CREATE TABLE Table_data (data_id INTEGER PRIMARY KEY AUTOINCREMENT ,data_txt TEXT)";
        db.execSQL(datatable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
