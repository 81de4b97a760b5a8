/*
 * Stand-in for the outside stream utility library that TransliterationTask calls; no registry
 * serves it. Only the member the app calls.
 */
package lib.io.stream.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StreamUtils {

	/**
	 * Reads the whole stream as UTF-8 text and closes it.
	 */
	public static String readString(InputStream in) throws IOException {
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = stream.read(buffer)) != -1; ) {
				out.write(buffer, 0, n);
			}
			return out.toString(StandardCharsets.UTF_8.name());
		}
	}
}
