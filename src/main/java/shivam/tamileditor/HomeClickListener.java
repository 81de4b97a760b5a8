/*
 * Routes clicks on the home menu by view id: start opens the editor, the how-to and disclaimer
 * entries open the description screen with a page key, and rate and more-apps open store links
 * only with a connection.
 */
package shivam.tamileditor;

import android.content.Intent;
import android.view.View;

import app.common.AppConstants;
import app.common.ConnectionChecker;

class HomeClickListener implements View.OnClickListener {
    final HomeScreen homeScreen;

    HomeClickListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(View v) {
        // The fade plays on the tapped view for every id, even one no case handles.
        v.startAnimation(homeScreen.fadeAnimation);
        Intent intent;
        switch (v.getId()) {

            case R.id.home_ll_start:
                intent = new Intent(homeScreen.getActivity(), EditorScreen.class);
                homeScreen.startActivity(intent);
                // Finishing removes the home screen from the back stack, so back from the editor
                // does not return here.
                homeScreen.finish();
                break;

            case R.id.home_ll_howto:
                intent = new Intent(homeScreen.getActivity(), DescScreen.class);
                // currentPage is set before startActivity, so "howtouse" here or "disclaimer"
                // below is in place when the new screen starts.
                AppConstants.currentPage = "howtouse";
                homeScreen.startActivity(intent);
                homeScreen.finish();
                break;

            case R.id.home_ll_rate:
                // Without a connection no link opens; the no_internet string is shown instead.
                if (ConnectionChecker.isConnected(homeScreen.getActivity())) {
                    ConnectionChecker.openLink(homeScreen.getActivity(), "market://details?id=example.tamileditor");
                } else {
                    ConnectionChecker.showMessage(homeScreen.getActivity(), homeScreen.getResources().getString(R.string.no_internet));
                }
                break;

            case R.id.home_ll_moreapp:
                if (ConnectionChecker.isConnected(homeScreen.getActivity())) {
                    ConnectionChecker.openLink(homeScreen.getActivity(), "market://search?q=pub:Example+Soft+Studio");
                } else {
                    ConnectionChecker.showMessage(homeScreen.getActivity(), homeScreen.getResources().getString(R.string.no_internet));
                }
                break;

            case R.id.home_ll_disclaimer:

                intent = new Intent(homeScreen.getActivity(), DescScreen.class);
                AppConstants.currentPage = "disclaimer";
                homeScreen.startActivity(intent);
                homeScreen.finish();
                break;
        }
    }
}
