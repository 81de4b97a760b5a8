/*
 * Static helpers that the screens call directly, holding no state of their own. They check the
 * network through the system connectivity service and test whether a field is empty. The rest
 * start share or view intents, show a short toast, or show an alert with only an OK button.
 */
package app.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Connection state and the small user-facing helpers that the screens share.
 */
public class ConnectionChecker {

	public static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, so the null check must come
		// first; offline, the method returns false.
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	/**
	 * Only a zero-length field is empty. Whitespace counts as text.
	 */
	public static boolean isEmpty(EditText editText) {
		return editText.getText().length() == 0;
	}

	public static void share(Activity activity, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, "Share via"));
	}

	public static void openLink(Context context, String link) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}

	public static void show(Activity activity, String message) {
		// Delegates unchanged to showMessage, so both names show the same short toast.
		showMessage(activity, message);
	}

	public static void showMessage(Activity activity, String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	public static void showAlert(Activity activity, String message) {
		// A null listener on the positive button means OK only dismisses the dialog.
		new AlertDialog.Builder(activity)
				.setMessage(message)
				.setPositiveButton("OK", null)
				.show();
	}
}
