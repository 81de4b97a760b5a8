/*
 * TextView whose constructors all end by applying the Varela typeface from FontLoader in bold with
 * extra font padding turned off, so instances inflated from XML and built in code look the same.
 */
package view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.common.FontLoader;

/**
 * A TextView that applies the app's English font
 */
public class EnglishTextView extends TextView {

    public EnglishTextView(Context context) {
        super(context);
        applyFont();
    }

    public EnglishTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public EnglishTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    /**
     * Loads the font
     */
    public void applyFont() {
        Typeface font = FontLoader.loadVarelaFont(this.getContext());
        this.setTypeface(font, Typeface.BOLD);
        // Dropping font padding trims the extra space above and below the glyphs, keeping the text
        // tight within its bounds.
        this.setIncludeFontPadding(false);
    }
}
