package app.common;

/**
 * Mutable static state shared across screens in one process. It returns to these defaults whenever
 * the process restarts.
 */
public class AppConstants {
	
	public static String currentPage = "";//Used for descscreen as one for howtouse and disclaimer
	public static int textAlign = 0;
	public static int textStyle = 0;
	public static int lineSpacing = 0;
	public static int textSize = 21;

	
}
