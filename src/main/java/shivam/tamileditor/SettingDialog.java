/*
 * Builds a title-less dialog with a transparent window around one inflated layout holding four
 * settings sections: text size, style, alignment and line spacing. Each show method reveals the
 * outer layout, shows one section and hides the other three, syncs that section's controls with
 * the current AppConstants value, then displays the dialog. Clicks go to SettingClickListener and
 * slider moves to TextSizeListener, which both reach back into this dialog's package-private
 * fields; every applied change lands on the EditText passed in as targetEdit.
 */
package shivam.tamileditor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.common.AppConstants;

public class SettingDialog extends Dialog {

    /**
     * Context for resources, layout inflation and the preference writes done by the listeners.
     */
    Activity activity;
    /**
     * The field every applied setting changes: size, typeface style, gravity and line spacing.
     */
    EditText targetEdit;
    View contentView;
    /**
     * Outer container of all sections, shown by every show method and hidden again by each OK
     * handler.
     */
    RelativeLayout mainLayout;
    LinearLayout seekLayout;
    SeekBar sizeSeekBar;
    /**
     * Its click only closes the dialog; the size is applied while dragging and saved when the drag
     * stops.
     */
    TextView seekOkButton;
    LinearLayout styleLayout;
    LinearLayout alignLayout;
    LinearLayout spaceLayout;
    /**
     * The four style views are recoloured as a group, so after a click on one of them exactly one
     * carries colorSetting.
     */
    TextView styleNormal;
    TextView styleBold;
    TextView styleItalic;
    TextView styleBoldItalic;
    TextView styleOkButton;
    TextView alignLeft;
    TextView alignRight;
    TextView alignCenter;
    TextView alignOkButton;
    /**
     * These map to lineSpacing values 1, 2 and 3 in SettingClickListener.
     */
    TextView spaceSingle;
    TextView spaceDouble;
    TextView spaceMultiple;
    TextView spaceOkButton;

    public SettingDialog(Activity activity, EditText targetEdit) {
        super(activity);
        this.activity = activity;
        this.targetEdit = targetEdit;
        // With a null parent the root's XML layout parameters are not applied; setContentView
        // later attaches the view to the window.
        contentView = activity.getLayoutInflater().inflate(R.layout.setting_dialog, null);
        // initViews searches only contentView, so it can run before the view is attached.
        initViews();
        // requestFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(android.R.color.transparent)));
        setContentView(contentView);
    }

    /**
     * Binds every section view by id and gives each option and OK button a SettingClickListener;
     * the slider listener and the outer layout's listener are attached each time a show method
     * runs.
     */
    void initViews() {
        mainLayout = (RelativeLayout) contentView.findViewById(R.id.al_setting_main);

        seekLayout = (LinearLayout) contentView.findViewById(R.id.ll_seek);
        sizeSeekBar = (SeekBar) contentView.findViewById(R.id.seekbar);
        seekOkButton = (TextView) contentView.findViewById(R.id.seek_ok);

        styleLayout = (LinearLayout) contentView.findViewById(R.id.ll_style);
        alignLayout = (LinearLayout) contentView.findViewById(R.id.ll_align);
        spaceLayout = (LinearLayout) contentView.findViewById(R.id.ll_space);

        styleNormal = (TextView) contentView.findViewById(R.id.style_normal);
        styleBold = (TextView) contentView.findViewById(R.id.style_bold);
        styleItalic = (TextView) contentView.findViewById(R.id.style_italic);
        styleBoldItalic = (TextView) contentView.findViewById(R.id.style_bold_italic);
        styleOkButton = (TextView) contentView.findViewById(R.id.style_ok);

        alignLeft = (TextView) contentView.findViewById(R.id.align_left);
        alignRight = (TextView) contentView.findViewById(R.id.align_right);
        alignCenter = (TextView) contentView.findViewById(R.id.align_center);
        alignOkButton = (TextView) contentView.findViewById(R.id.align_ok);

        spaceSingle = (TextView) contentView.findViewById(R.id.space_single);
        spaceDouble = (TextView) contentView.findViewById(R.id.space_double);
        spaceMultiple = (TextView) contentView.findViewById(R.id.space_multiple);
        spaceOkButton = (TextView) contentView.findViewById(R.id.space_ok);

        // Each call makes a new listener, but all of them point at this dialog, so they behave the
        // same.
        seekOkButton.setOnClickListener(createClickListener());

        styleNormal.setOnClickListener(createClickListener());
        styleBold.setOnClickListener(createClickListener());
        styleItalic.setOnClickListener(createClickListener());
        styleBoldItalic.setOnClickListener(createClickListener());
        styleOkButton.setOnClickListener(createClickListener());

        alignLeft.setOnClickListener(createClickListener());
        alignRight.setOnClickListener(createClickListener());
        alignCenter.setOnClickListener(createClickListener());
        alignOkButton.setOnClickListener(createClickListener());

        spaceSingle.setOnClickListener(createClickListener());
        spaceDouble.setOnClickListener(createClickListener());
        spaceMultiple.setOnClickListener(createClickListener());
        spaceOkButton.setOnClickListener(createClickListener());

    }

    /**
     * The listener holds no state besides this dialog reference.
     */
    View.OnClickListener createClickListener() {
        return new SettingClickListener(SettingDialog.this);
    }

    void showSeekSettings() {
        mainLayout.setVisibility(View.VISIBLE);
        // Setting a listener makes the outer layout take taps; its id matches no case in
        // SettingClickListener, so tapping there does nothing.
        mainLayout.setOnClickListener(createClickListener());
        // progress 0..12 maps to text sizes 19..31
        sizeSeekBar.setMax(12);
        // Example: textSize 25 gives progress 6; a size below 19 gives a negative value, which
        // SeekBar clamps to 0.
        sizeSeekBar.setProgress(AppConstants.textSize - 19);
        // A new TextSizeListener is attached on each opening and replaces the previous one, as a
        // SeekBar keeps only one.
        sizeSeekBar.setOnSeekBarChangeListener(new TextSizeListener(SettingDialog.this));
        seekLayout.setVisibility(View.VISIBLE);
        styleLayout.setVisibility(View.GONE);
        alignLayout.setVisibility(View.GONE);
        spaceLayout.setVisibility(View.GONE);
        // show comes last so the dialog appears with the section and slider already set.
        show();
    }

    /**
     * Each show method keeps the same order: reveal the outer layout, attach its listener, switch
     * to one section, sync highlights, then show.
     */
    void showStyleSettings() {
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setOnClickListener(createClickListener());
        styleLayout.setVisibility(View.VISIBLE);
        seekLayout.setVisibility(View.GONE);
        alignLayout.setVisibility(View.GONE);
        spaceLayout.setVisibility(View.GONE);
        // textStyle is a Typeface style, passed straight to setTypeface on OK. Any other value
        // leaves the highlights as they were.
        switch (AppConstants.textStyle) {
            case Typeface.NORMAL: {
                styleNormal.setBackgroundColor(activity.getResources().getColor(R.color.colorSetting));
                styleBold.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                styleItalic.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                styleBoldItalic.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case Typeface.BOLD: {
                styleBold.setBackgroundColor(activity.getResources().getColor(R.color.colorSetting));
                styleNormal.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                styleItalic.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                styleBoldItalic.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case Typeface.ITALIC: {
                styleItalic.setBackgroundColor(activity.getResources().getColor(R.color.colorSetting));
                styleBold.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                styleNormal.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                styleBoldItalic.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case Typeface.BOLD_ITALIC: {
                styleBoldItalic.setBackgroundColor(activity.getResources().getColor(R.color.colorSetting));
                styleBold.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                styleItalic.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                styleNormal.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                break;
            }
        }
        show();
    }

    /**
     * Opens the alignment section; the highlight is picked by exact match on the stored Gravity
     * int, so only LEFT, RIGHT and TOP | CENTER_HORIZONTAL are recognized, and any other value,
     * such as one with extra flags, keeps the previous highlights.
     */
    void showAlignSettings() {
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setOnClickListener(createClickListener());
        alignLayout.setVisibility(View.VISIBLE);
        styleLayout.setVisibility(View.GONE);
        seekLayout.setVisibility(View.GONE);
        spaceLayout.setVisibility(View.GONE);
        switch (AppConstants.textAlign) {
            case Gravity.LEFT: {
                alignLeft.setBackgroundColor(activity.getResources().getColor(R.color.colorSetting));
                alignRight.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                alignCenter.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case Gravity.RIGHT: {
                alignRight.setBackgroundColor(activity.getResources().getColor(R.color.colorSetting));
                alignLeft.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                alignCenter.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            // Must equal the value SettingClickListener writes for center, or center is not
            // highlighted on reopening.
            case Gravity.TOP | Gravity.CENTER_HORIZONTAL: {
                alignCenter.setBackgroundColor(activity.getResources().getColor(R.color.colorSetting));
                alignLeft.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                alignRight.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                break;
            }
        }
        show();
    }

    void showSpaceSettings() {
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setOnClickListener(createClickListener());
        spaceLayout.setVisibility(View.VISIBLE);
        styleLayout.setVisibility(View.GONE);
        alignLayout.setVisibility(View.GONE);
        seekLayout.setVisibility(View.GONE);
        // lineSpacing 1, 2 or 3 picks single, double or multiple spacing. Any other value
        // highlights nothing.
        switch (AppConstants.lineSpacing) {
            case 1: {
                spaceSingle.setBackgroundColor(activity.getResources().getColor(R.color.colorSetting));
                spaceDouble.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                spaceMultiple.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case 2: {
                spaceDouble.setBackgroundColor(activity.getResources().getColor(R.color.colorSetting));
                spaceSingle.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                spaceMultiple.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case 3: {
                spaceMultiple.setBackgroundColor(activity.getResources().getColor(R.color.colorSetting));
                spaceDouble.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                spaceSingle.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                break;
            }
        }
        show();
    }
}
