/*
 * Handles every clickable view of the settings dialog, told apart by view id. Picking a style,
 * alignment or spacing option only writes the shared AppConstants value and moves the highlight;
 * nothing reaches the text field or preferences until that section's OK is pressed, which saves
 * the value, applies it to targetEdit, hides the layouts and dismisses. The seek OK only hides and
 * dismisses, because the size slider applies and saves its own value.
 */
package shivam.tamileditor;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import app.common.AppConstants;
import app.common.FontLoader;
import app.common.PrefsHelper;

class SettingClickListener implements View.OnClickListener {
    final SettingDialog settingDialog;

    SettingClickListener(SettingDialog settingDialog) {
        this.settingDialog = settingDialog;
    }

    @Override
    public void onClick(View v) {
        // A click on an id with no case, such as the dialog's outer layout, which also gets this
        // listener, does nothing.
        switch (v.getId()) {
            case R.id.seek_ok: {
                // Both layouts stay hidden after dismiss until the next show method makes them
                // visible again.
                settingDialog.seekLayout.setVisibility(View.GONE);
                settingDialog.mainLayout.setVisibility(View.GONE);
                settingDialog.dismiss();
                break;
            }
            case R.id.style_normal: {
                // Each option sets the shared value and recolours all four style views so that
                // only the chosen one carries colorSetting and the rest turn transparent.
                AppConstants.textStyle = Typeface.NORMAL;
                settingDialog.styleNormal.setBackgroundColor(settingDialog.activity.getResources().getColor(R.color.colorSetting));
                settingDialog.styleBold.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.styleItalic.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.styleBoldItalic.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case R.id.style_bold: {
                // If the dialog closes any way other than OK, AppConstants keeps the picked value
                // while the field and stored preference do not.
                AppConstants.textStyle = Typeface.BOLD;
                settingDialog.styleBold.setBackgroundColor(settingDialog.activity.getResources().getColor(R.color.colorSetting));
                settingDialog.styleNormal.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.styleItalic.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.styleBoldItalic.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case R.id.style_italic: {
                AppConstants.textStyle = Typeface.ITALIC;
                settingDialog.styleItalic.setBackgroundColor(settingDialog.activity.getResources().getColor(R.color.colorSetting));
                settingDialog.styleBold.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.styleNormal.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.styleBoldItalic.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case R.id.style_bold_italic: {
                AppConstants.textStyle = Typeface.BOLD_ITALIC;
                settingDialog.styleBoldItalic.setBackgroundColor(settingDialog.activity.getResources().getColor(R.color.colorSetting));
                settingDialog.styleBold.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.styleItalic.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.styleNormal.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case R.id.style_ok: {
                // The style is stored under "textstyle" before the typeface is set, then the
                // section and outer layout are hidden and the dialog closes.
                PrefsHelper.putIntPreference(settingDialog.activity, "textstyle", AppConstants.textStyle);
                // textStyle is the Typeface style argument.
                settingDialog.targetEdit.setTypeface(FontLoader.loadAksharFont(settingDialog.activity), AppConstants.textStyle);
                settingDialog.styleLayout.setVisibility(View.GONE);
                settingDialog.mainLayout.setVisibility(View.GONE);
                settingDialog.dismiss();
                break;
            }
            case R.id.align_left: {
                // Alignment choices store Gravity constants, not list positions.
                AppConstants.textAlign = Gravity.LEFT;
                // With only three alignment views, each choice paints one and clears the other
                // two.
                settingDialog.alignLeft.setBackgroundColor(settingDialog.activity.getResources().getColor(R.color.colorSetting));
                settingDialog.alignRight.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.alignCenter.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case R.id.align_right: {
                // Left and right store a bare horizontal flag; TextView.setGravity adds TOP itself
                // when no vertical flag is given, so all three choices keep text at the top.
                AppConstants.textAlign = Gravity.RIGHT;
                settingDialog.alignRight.setBackgroundColor(settingDialog.activity.getResources().getColor(R.color.colorSetting));
                settingDialog.alignLeft.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.alignCenter.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case R.id.align_center: {
                // Center is the combined TOP | CENTER_HORIZONTAL, and showAlignSettings matches
                // this exact combined value to restore the highlight.
                AppConstants.textAlign = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                settingDialog.alignCenter.setBackgroundColor(settingDialog.activity.getResources().getColor(R.color.colorSetting));
                settingDialog.alignLeft.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.alignRight.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case R.id.align_ok: {
                // The combined Gravity int is saved under "textalign" before the field is updated.
                PrefsHelper.putIntPreference(settingDialog.activity, "textalign", AppConstants.textAlign);
                // textAlign is passed as raw Gravity flags.
                settingDialog.targetEdit.setGravity(AppConstants.textAlign);
                settingDialog.alignLayout.setVisibility(View.GONE);
                settingDialog.mainLayout.setVisibility(View.GONE);
                settingDialog.dismiss();
                break;
            }
            case R.id.space_single: {
                // Spacing is stored as the plain ints 1, 2 and 3, the same numbers
                // showSpaceSettings switches on.
                AppConstants.lineSpacing = 1;
                settingDialog.spaceSingle.setBackgroundColor(settingDialog.activity.getResources().getColor(R.color.colorSetting));
                settingDialog.spaceDouble.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.spaceMultiple.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case R.id.space_double: {
                AppConstants.lineSpacing = 2;
                settingDialog.spaceDouble.setBackgroundColor(settingDialog.activity.getResources().getColor(R.color.colorSetting));
                settingDialog.spaceSingle.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.spaceMultiple.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case R.id.space_multiple: {
                AppConstants.lineSpacing = 3;
                settingDialog.spaceMultiple.setBackgroundColor(settingDialog.activity.getResources().getColor(R.color.colorSetting));
                settingDialog.spaceDouble.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                settingDialog.spaceSingle.setBackgroundColor(settingDialog.activity.getResources().getColor(android.R.color.transparent));
                break;
            }
            case R.id.space_ok: {
                // Saved under the "linespaceing" key as 1, 2 or 3.
                PrefsHelper.putIntPreference(settingDialog.activity, "linespaceing", AppConstants.lineSpacing);
                // The same number is both the extra spacing in pixels and the multiplier: choosing
                // 2 doubles the line height and adds 2 px, choosing 3 triples it and adds 3 px.
                settingDialog.targetEdit.setLineSpacing(AppConstants.lineSpacing, AppConstants.lineSpacing);
                settingDialog.spaceLayout.setVisibility(View.GONE);
                settingDialog.mainLayout.setVisibility(View.GONE);
                settingDialog.dismiss();
                break;
            }
        }
    }
}
