package shivam.tamileditor;

import android.os.AsyncTask;
import android.util.Log;

import java.net.URL;
import java.net.URLEncoder;

import org.apache.commons.io.IOUtils;

/**
 * Fetches transliteration suggestions on a worker thread. Only the first parameter is used, after
 * trimming.
 */
class TransliterationTask extends AsyncTask<String, Integer, String> {
    final EditorScreen screen;

    TransliterationTask(EditorScreen screen){
        this.screen = screen;
    }

    @Override
    protected void onPreExecute() {

    }

    protected String transliterate(String... strings) {

        String transData = "";
        try {
            String text = strings[0].trim();
            Log.d("%sstring2", text);
            // The input is URL-encoded as UTF-8, so spaces and non-ASCII characters survive the
            // query string.
            String google = "http://www.google.com/inputtools/request?text=" + URLEncoder.encode(text, "UTF-8")
                    + "&ime=transliteration_en_ta&num=3";
            String ret = IOUtils.toString(new URL(google).openStream(), "UTF-8");
            // Error responses fall back to the original text only
            if (ret.contains("FAILED_TO_PARSE_REQUEST_BODY")) {
                Log.i("AsyncTask", "contains : FAILED_TO_PARSE_REQUEST_BODY --- " + ret);
                // Every fallback returns screen.lookupWord in quotes alone, so the result always
                // holds at least one quoted entry.
                transData = "\"" + screen.lookupWord + "\"";
            }
            else if (ret.contains("?")) {
                Log.i("AsyncTask", "contains : ? --- " + ret);
                transData = "\"" + screen.lookupWord + "\"";
            } else {
                // Take the suggestion list between the brackets after the response header
                int from = ret.indexOf("[", 13) + 1;
                // If "]" is missing, substring throws and the catch returns the fallback.
                int to = ret.indexOf("]", from);
                transData = ret.substring(from, to);
                // Example: with lookupWord x and suggestions "a","b", the result is "x","a","b".
                transData = "\"" + screen.lookupWord + "\"," + transData;
                // Every literal null in the list becomes the trimmed input text.
                transData = transData.replace("null", text);
                Log.d("%sstring5", transData);
            }

            return transData;


        } catch (Exception e) {
            transData = "\"" + screen.lookupWord + "\"";

        }
        return transData;
    }

    protected void showResult(String result) {



    }

    @Override
    protected String doInBackground(String... params) {
        // An empty params array throws inside transliterate and yields the fallback.
        return transliterate(params);
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }
}
