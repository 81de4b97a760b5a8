/*
 * Holds one row of the note table, its numeric id and stored text, the text read back as a
 * CharSequence.
 */
package shivam.tamileditor;

public class DataItem {

    int id;
    String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String t) {
        this.text = t;
    }

    public CharSequence getText() {
        return this.text;
    }
}
