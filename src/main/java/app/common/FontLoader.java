/*
 * Loads typefaces from two font files in the app's assets.
 */
package app.common;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

	
	/**
	 * Returns null if the asset cannot be loaded; the exception is only printed, so callers must
	 * handle a null typeface.
	 */
	public static Typeface loadAksharFont(Context context){
		Typeface tf=null;
		try{
			tf=Typeface.createFromAsset(context.getAssets(), "akshar.ttf");

		}
		catch(Exception e){

			e.printStackTrace();
		}
		return tf;
	}
	
	
	public static Typeface loadVarelaFont(Context context){
		Typeface tf=null;
		try{
			tf=Typeface.createFromAsset(context.getAssets(), "VarelaRound-Regular.ttf");

		}
		catch(Exception e){

			e.printStackTrace();
		}
		return tf;
	}
}
