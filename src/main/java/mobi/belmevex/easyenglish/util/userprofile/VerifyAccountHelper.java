package mobi.belmevex.easyenglish.util.userprofile;

import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import mobi.belmevex.easyenglish.listener.StringCallback;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Has the premium server verify a store purchase for the signed-in account. Arguments: remember
 * token, product id, purchase token. The callback gets the server's answer only when the server
 * replied 2xx with a JSON body holding a "data" object; every other outcome gives "", which
 * callers treat as not verified.
 */
public class VerifyAccountHelper extends AsyncTask<String, Void, String> {
    private static final String PREMIUM_VERIFY_URL = "https://api.premium-service.example/api/premium/verify/android";
    private final StringCallback onPostExecute;

    public VerifyAccountHelper(StringCallback onPostExecute) {
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (strings.length < 3) return "";
        String token = strings[0];
        String productId = strings[1];
        String purchaseToken = strings[2];
        if (token == null || productId == null || purchaseToken == null
                || token.isEmpty() || productId.isEmpty() || purchaseToken.isEmpty()) {
            return "";
        }

        FormBody formBody = new FormBody.Builder()
                .add("packageName", "mobi.belmevex.easyenglish")
                .add("productId", productId)
                .add("purchaseToken", purchaseToken)
                .build();
        Request request = new Request.Builder()
                .addHeader("Authorization", token)
                .post(formBody)
                .url(PREMIUM_VERIFY_URL)
                .build();

        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                String body = response.body().string();
                // Only a well-formed answer is passed on.
                if (new JSONObject(body).optJSONObject("data") != null) {
                    return body;
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (onPostExecute != null) {
            onPostExecute.execute(result != null ? result : "");
        }
    }
}
