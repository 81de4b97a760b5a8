/*
 * Launches HomeScreen the way the system does, through the package's launcher intent. It checks
 * the home buttons and what each one starts, including the two info pages shown through
 * DescScreen. It also checks the offline path of the two link buttons and the banner area when no
 * ad arrives. The tap helper returns the next started intent, or null when nothing started. Going
 * offline means setting the shadow ConnectivityManager's active network to null.
 */
package shivam.tamileditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the manifest's launcher activity, as the README's start command does. */
	private HomeScreen launch() throws Exception {
		// The class comes from the launcher intent rather than being named here; if the manifest's
		// launcher is not HomeScreen, the cast below throws.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		return (HomeScreen) Robolectric.buildActivity(type, launcher).setup().get();
	}

	private Intent tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Returns null when the tap started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what the app reads as being offline.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	@Test
	public void launchShowsFiveButtonsAndClearsTheNotePreferences() throws Exception {
		// Both note preference files are seeded so the test can see the launch clear them.
		app.getSharedPreferences(FileScreen.PREF_ONE, 0).edit().putString("KEY_PRIVATE1", "4").commit();
		app.getSharedPreferences(FileScreen.PREF_TWO, 0).edit().putString("KEY_PRIVATE2", "OPENPAGE").commit();

		HomeScreen home = launch();

		for (int id : new int[] {R.id.home_ll_start, R.id.home_ll_howto, R.id.home_ll_rate,
				R.id.home_ll_moreapp, R.id.home_ll_disclaimer}) {
			ViewGroup button = home.findViewById(id);
			assertTrue(button.isShown());
			// Each button's first child must be a TextView with a non-empty label; the cast throws
			// otherwise.
			assertTrue(((TextView) button.getChildAt(0)).getText().length() > 0);
		}
		assertTrue(app.getSharedPreferences(FileScreen.PREF_ONE, 0).getAll().isEmpty());
		assertTrue(app.getSharedPreferences(FileScreen.PREF_TWO, 0).getAll().isEmpty());
	}

	@Test
	public void startOpensTheEditorAndFinishesHome() throws Exception {
		HomeScreen home = launch();
		Intent started = tap(home, R.id.home_ll_start);
		assertEquals(EditorScreen.class.getName(), started.getComponent().getClassName());
		// Start opens the editor and finishes home.
		assertTrue(home.isFinishing());
	}

	/** Opens a page from home as the user does and checks its texts, image and back key. */
	private void checkDescPage(int button, int text, int title, int image) throws Exception {
		Intent started = tap(launch(), button);
		assertEquals(DescScreen.class.getName(), started.getComponent().getClassName());
		// DescScreen is built from the intent home started, so that intent alone decides which
		// page is shown.
		DescScreen page = Robolectric.buildActivity(DescScreen.class, started).setup().get();

		assertEquals(app.getString(text), ((TextView) page.findViewById(R.id.txt_howtouse)).getText().toString());
		assertEquals(app.getString(title), ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
		ImageView top = page.findViewById(R.id.desc_img_top);
		// getCreatedFromResId tells which drawable resource the top image was loaded from.
		assertEquals(image, shadowOf(top.getDrawable()).getCreatedFromResId());

		page.onBackPressed();
		// Back from the page starts home again and finishes the page.
		assertEquals(HomeScreen.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertTrue(page.isFinishing());
	}

	@Test
	public void howToUseShowsItsPageAndBackGoesHome() throws Exception {
		checkDescPage(R.id.home_ll_howto, R.string.how_to_use_instruction, R.string.how_to, R.drawable.home_howto);
	}

	@Test
	public void disclaimerShowsItsPageAndBackGoesHome() throws Exception {
		checkDescPage(R.id.home_ll_disclaimer, R.string.disclaimer_text, R.string.disclaimer, R.drawable.home_disclaimer);
	}

	@Test
	public void rateOpensTheMarketLinkOnline() throws Exception {
		Intent started = tap(launch(), R.id.home_ll_rate);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=example.tamileditor", started.getDataString());
	}

	@Test
	public void moreAppsOpensTheMarketSearchOnline() throws Exception {
		Intent started = tap(launch(), R.id.home_ll_moreapp);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://search?q=pub:Example+Soft+Studio", started.getDataString());
	}

	@Test
	public void rateAndMoreAppsOfflineSayNoInternetAndStartNothing() throws Exception {
		HomeScreen home = launch();
		goOffline();
		for (int id : new int[] {R.id.home_ll_rate, R.id.home_ll_moreapp}) {
			// Toasts are reset before each button, so a toast from the first button cannot satisfy
			// the check for the second.
			ShadowToast.reset();
			// Offline, neither button starts any activity.
			assertNull(tap(home, id));
			assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void bannerStaysHiddenWhenNoAdIsServed() throws Exception {
		Intent started = tap(launch(), R.id.home_ll_howto);
		DescScreen page = Robolectric.buildActivity(DescScreen.class, started).setup().get();
		// AdView.loadAd reports its failure through a post to the main looper, so idling delivers
		// it before the banner is checked.
		shadowOf(Looper.getMainLooper()).idle();

		// With no ad, the banner stays gone and the bottom divider is aligned to the parent's
		// bottom edge.
		assertEquals(View.GONE, page.findViewById(R.id.adsbar).getVisibility());
		RelativeLayout.LayoutParams divider =
				(RelativeLayout.LayoutParams) page.findViewById(R.id.ll_divider_bottom).getLayoutParams();
		assertEquals(RelativeLayout.TRUE, divider.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
	}
}
