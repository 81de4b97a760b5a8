/*
 * Routes clicks from the editor's settings controls by view id: the frame itself closes the
 * settings, and each option label opens its own settings panel.
 */
package shivam.tamileditor;

import android.view.View;

class EditorToolbarClickListener implements View.OnClickListener {
    final EditorScreen screen;

    EditorToolbarClickListener(EditorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // A click from a view whose id has no case here falls through the switch and does nothing.
        switch (v.getId()){
            case R.id.setting_frame:{
                screen.hideSettings();
                break;
            }

            // The style, align and size options play the shared fade animation on the clicked view
            // before opening their panel, while line spacing opens without it.
            case R.id.setting_txt_textstyle:{
                v.startAnimation(screen.fadeAnim);
                screen.openStyleSettings();
                break;

            }
            case R.id.setting_txt_textalign:{
                v.startAnimation(screen.fadeAnim);
                screen.openAlignSettings();
                break;
            }

            case R.id.setting_txt_textsize:{
                v.startAnimation(screen.fadeAnim);
                screen.openSeekSettings();
                break;

            }
            case R.id.setting_txt_linespacing:{
                screen.openSpaceSettings();

                break;

            }

        }
    }
}
