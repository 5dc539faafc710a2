package mobi.belmevex.easyenglish.util.videos;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import mobi.belmevex.easyenglish.listener.ListVideoCallback;
import mobi.belmevex.easyenglish.listener.LoadVideoCallBack;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches one page of videos from the formatted video-API URL given to executeOnExecutor and hands
 * the parsed list back on the UI thread. A failed call, a non-success response, an unparsable body
 * or an empty URL all give null.
 */
public class GetListVideoHelper extends AsyncTask<String, Void, ListVideoObject> {
    private final LoadVideoCallBack onPre;
    private final ListVideoCallback onPost;

    public GetListVideoHelper(LoadVideoCallBack onPre, ListVideoCallback onPost) {
        this.onPre = onPre;
        this.onPost = onPost;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (onPre != null) onPre.excute();
    }

    @Override
    protected ListVideoObject doInBackground(String... urls) {
        if (urls.length == 0 || urls[0] == null || urls[0].isEmpty()) return null;

        OkHttpClient client = new OkHttpClient.Builder().build();
        try {
            Request request = new Request.Builder().url(urls[0]).build();
            Response response = client.newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                return new Gson().fromJson(response.body().string(), ListVideoObject.class);
            }
            response.close();
        } catch (IOException | JsonSyntaxException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(ListVideoObject listVideoObject) {
        super.onPostExecute(listVideoObject);
        if (onPost != null) onPost.excute(listVideoObject);
    }
}
