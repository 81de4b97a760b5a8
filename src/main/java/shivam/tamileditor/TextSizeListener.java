/*
 * Applies the text size live as the slider moves and stores it once a drag ends.
 */
package shivam.tamileditor;

import android.widget.SeekBar;

import app.common.AppConstants;
import app.common.PrefsHelper;

class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    final SettingDialog settingDialog;

    TextSizeListener(SettingDialog settingDialog) {
        this.settingDialog = settingDialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gives size 19 and 12 gives 31; setTextSize reads the number as scaled pixels.
        AppConstants.textSize = progress + 19;
        settingDialog.targetEdit.setTextSize(AppConstants.textSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Stored only when a touch drag ends, so progress changes made in code resize the field
        // without saving.
        PrefsHelper.putIntPreference(settingDialog.activity, "textsize", AppConstants.textSize);
    }
}
