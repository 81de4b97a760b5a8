/*
 * Wraps SharedPreferences access: wiping two named preference files and reading or writing single
 * int values in the default preferences. The int helpers and the wipe touch different stores, so a
 * wipe leaves those ints in place.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.util.Log;

import shivam.tamileditor.FileScreen;

public class PrefsHelper {
	
	public static SharedPreferences prefsOne;
	public static SharedPreferences prefsTwo;
	
	public static String prefsOneName = "Sharedpref_one";
	public static String prefsTwoName = "Sharedpref_two";
	
	
	
	/**
	 * Clears the files named by FileScreen.PREF_TWO and PREF_ONE, not prefsOneName or
	 * prefsTwoName, and caches their handles in the static fields; commit writes synchronously
	 * before returning.
	 */
	public static void clearPreferences(Activity ctx){
		Log.d("Shareppref_clear()", "Shareppref_clear()");
		prefsTwo = ctx.getSharedPreferences(FileScreen.PREF_TWO, Context.MODE_PRIVATE);
		Editor editor2 = prefsTwo.edit();
		editor2.clear();
		editor2.commit();

		prefsOne = ctx.getSharedPreferences(FileScreen.PREF_ONE, Context.MODE_PRIVATE);
		Editor editor1 = prefsOne.edit();
		editor1.clear();
		editor1.commit();
	}
	
	
	
	/**
	 * Saves an integer preference value to sharedpreferences
	 */
	public static void putIntPreference(Context ctx, String prefName, Integer prefValue) {
		// prefValue is unboxed for putInt, so a null value throws NullPointerException.
		Editor e2 = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
		e2.putInt(prefName, prefValue);
		e2.commit();
	 }
	
	
	
	
	/**
	 * Retrieves integer preference value from sharedPreferences
	 * @return Integer preference value
	 */
	public static Integer getIntPreference(Context ctx, String prefName, Integer defaultValue) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
	    // A null defaultValue is unboxed here and throws.
	    return prefs.getInt(prefName, defaultValue);
	}
	
	
	/**
	 * Performs the same steps as clearPreferences.
	 */
	public static void resetPreferences(Activity ctx){
		Log.d("Shareppref_clear()", "Shareppref_clear()");
		prefsTwo = ctx.getSharedPreferences(FileScreen.PREF_TWO, Context.MODE_PRIVATE);
		Editor editor2 = prefsTwo.edit();
		editor2.clear();
		editor2.commit();

		prefsOne = ctx.getSharedPreferences(FileScreen.PREF_ONE, Context.MODE_PRIVATE);
		Editor editor1 = prefsOne.edit();
		editor1.clear();
		editor1.commit();
	}

}
