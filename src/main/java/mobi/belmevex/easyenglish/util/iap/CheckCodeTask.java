package mobi.belmevex.easyenglish.util.iap;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the promo server to activate a code for this device. Arguments: device id, then code.
 * The callback gets the server's answer, or null when there was none (no arguments, a non-2xx
 * reply, a missing body, a network or JSON error), so a failed check activates nothing.
 */
public class CheckCodeTask extends AsyncTask<String, Void, CheckCodeTask.CodeObject> {
    private static final String PROMO_API = "https://api.promo-server.example/api/";
    private final CheckCodeCallback callback;

    public CheckCodeTask(CheckCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    protected CodeObject doInBackground(String... strings) {
        if (strings.length < 2 || strings[0] == null || strings[1] == null) {
            return null;
        }
        FormBody formBody = new FormBody.Builder()
                .add("device_id", strings[0])
                .add("code", strings[1])
                .build();
        Request request = new Request.Builder()
                .url(PROMO_API + "code/active")
                .post(formBody)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return new Gson().fromJson(response.body().string(), CodeObject.class);
            }
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(CodeObject codeObject) {
        super.onPostExecute(codeObject);
        if (callback != null) {
            callback.execute(codeObject);
        }
    }

    public interface CheckCodeCallback {
        void execute(CodeObject codeObject);
    }

    /**
     * The server's answer: result is the expiry of the activated code, "yyyy-MM-dd HH:mm:ss".
     */
    public static class CodeObject {
        @SerializedName("result")
        private String result;

        public String getResult() {
            return result;
        }
    }
}
