/*
 * Turns handwritten strokes into candidate words by posting them to a remote
 * handwriting-recognition endpoint on a background thread, then hands the candidates back on the
 * UI thread. The task runs with two integers, the writing-area width and height. doInBackground
 * passes them with the ink list to getListWord, which builds the request body with createJson,
 * posts it, and pulls the candidate strings out of the nested JSON reply. A network or parse
 * failure gives an empty or partly filled list rather than null.
 */
package mobi.belmevex.easyenglish.util.word;

import android.os.AsyncTask;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobi.belmevex.easyenglish.listener.ListStringCallback;
import mobi.belmevex.easyenglish.view.handwrite.Ink;
import mobi.belmevex.easyenglish.view.handwrite.PointXY;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class GetWordByPathHelper extends AsyncTask<Integer, Void, List<String>> {
    /**
     * Strokes to recognize; each Ink supplies the point and time lists that createJson serializes.
     * They are read on the worker thread.
     */
    private List<Ink> inks;
    private ListStringCallback suggestPathCallback;

    public GetWordByPathHelper(List<Ink> inks, ListStringCallback suggestPathCallback) {
        this.inks = inks;
        this.suggestPathCallback = suggestPathCallback;
    }

    @Override
    protected List<String> doInBackground(Integer... integers) {
        // Needs at least two parameters, width at index 0 and height at index 1; with fewer, the
        // array access throws on the worker thread.
        return getListWord(integers[0], integers[1], inks);
    }

    @Override
    protected void onPostExecute(List<String> list) {
        super.onPostExecute(list);
        // The callback is optional and runs on the UI thread with the list from doInBackground.
        if(suggestPathCallback != null) {
            suggestPathCallback.execute(list);
        }
    }

    /**
     * Builds a new client, serializes the ink, posts it and collects the candidate strings in
     * reply order; the returned list is never null.
     */
    private static List<String> getListWord(int width, int height, List<Ink> inks){
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        // Only the connection phase gets a two-second limit here; reading the reply uses the
        // client's default timeouts.
        b.connectTimeout(2000, TimeUnit.MILLISECONDS);
        OkHttpClient client = b.build();

        String json = createJson(width, height, inks);
        List<String> list = new ArrayList<>();

        // createJson returns null when writing fails; in that case no request is sent and the
        // empty list is returned.
        if (json != null) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Request request = new Request.Builder()
                    .url("https://inputtools.google.com/request?itc=en-t-i0-handwrit&app=translate")
                    .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) coc_coc_browser/53.2.123 Chrome/47.2.2526.123 Safari/537.36")
                    .post(body)
                    .build();

            try {
                Response response = client.newCall(request).execute();
                String bodyString = response.body().string();

                // Candidates sit at path [1][0][1] of the reply: a reply shaped like [status,
                // [[id, ["hello","hallo"]]]] yields ["hello", "hallo"].
                JSONArray array1 = new JSONArray(bodyString);
                JSONArray array2 = array1.getJSONArray(1);
                JSONArray array3 = array2.getJSONArray(0);
                JSONArray array4 = array3.getJSONArray(1);

                if(array4 != null){
                    for (int i = 0; i < array4.length(); i++) {
                        list.add(array4.getString(i));
                    }
                }

            } catch (IOException | JSONException | IndexOutOfBoundsException e) {
                // Failures are only logged, and any strings added before the failure are still
                // returned.
                e.printStackTrace();
            }
        }

        return list;
    }

    /**
     * Writes the request body as a JSON string, or returns null if the writer throws.
     */
    private static String createJson(int width, int height, List<Ink> inks){
        StringWriter jsonStringWriter = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(jsonStringWriter);

        String json;
        try {
            jsonWriter.beginObject();

            // These client fields are constant and do not depend on the input.
            jsonWriter.name("api_level").value("537.36");
            jsonWriter.name("app_version").value(0.4);
            jsonWriter.name("input_type").value(0);
            jsonWriter.name("device").value("5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/35.0.1916.153 Safari/537.36");
            jsonWriter.name("options").value("enable_pre_space");

            jsonWriter.name("requests");
            jsonWriter.beginArray();
            jsonWriter.beginObject();
            jsonWriter.name("writing_guide");
            jsonWriter.beginObject();
            // The width and height from the task parameters give the frame in which the point
            // coordinates are read.
            jsonWriter.name("writing_area_width").value(width);
            jsonWriter.name("writing_area_height").value(height);
            jsonWriter.endObject();

            jsonWriter.name("pre_context").value("");
            // Asks for at most ten candidates and no completions.
            jsonWriter.name("max_num_results").value(10);
            jsonWriter.name("max_completions").value(0);

            jsonWriter.name("ink");
            jsonWriter.beginArray();
            // Each Ink becomes one stroke entry made of three arrays: x values, y values, then
            // times.
            for (Ink ink : inks) {
                jsonWriter.beginArray();

                // Each inner array is built by its own writer into a string and then inserted as a
                // string value; the quote stripping at the end turns those strings back into raw
                // arrays.
                StringWriter stringWriterX = new StringWriter();
                JsonWriter jsonWriterX = new JsonWriter(stringWriterX);

                StringWriter stringWriterY = new StringWriter();
                JsonWriter jsonWriterY = new JsonWriter(stringWriterY);

                StringWriter stringWriterT = new StringWriter();
                JsonWriter jsonWriterT = new JsonWriter(stringWriterT);

                jsonWriterX.beginArray();
                jsonWriterY.beginArray();
                jsonWriterT.beginArray();
                List<PointXY> points = ink.getPoints();
                List<Float> times = ink.getTimes();
                for (int j = 0; j < points.size(); j++) {
                    jsonWriterX.value(points.get(j).getX());
                    jsonWriterY.value(points.get(j).getY());
                    // Times may be fewer than points. With 5 points and 3 times, the x and y
                    // arrays get 5 values and the time array gets 3.
                    if(j < times.size()) jsonWriterT.value(times.get(j));
                }
                jsonWriterX.endArray();
                jsonWriterY.endArray();
                jsonWriterT.endArray();

                jsonWriter.value(stringWriterX.toString());
                jsonWriter.value(stringWriterY.toString());
                jsonWriter.value(stringWriterT.toString());

                jsonWriterX.flush();
                jsonWriterY.flush();
                jsonWriterT.flush();

                jsonWriterX.close();
                jsonWriterY.close();
                jsonWriterT.close();

                jsonWriter.endArray();
            }
            jsonWriter.endArray();

            // These closes must mirror the opens above: the request object, the requests array,
            // then the outer object.
            jsonWriter.endObject();
            jsonWriter.endArray();
            jsonWriter.endObject();

            jsonWriter.flush();
            jsonWriter.close();

            json = jsonStringWriter.toString();

        } catch (IOException | ConcurrentModificationException e) {
            e.printStackTrace();
            return null;
        }

        // The stroke arrays were written as strings; strip their quotes so they become raw arrays
        json = json.replaceAll("\"\\[", "[")
                .replaceAll("]\"", "]");

        return json;
    }
}
