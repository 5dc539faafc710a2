/*
 * Verifies a purchase with a remote premium endpoint off the main thread and passes the reply to a
 * StringCallback on the main thread. execute takes the auth token, product ID and purchase token
 * in that order. doInBackground posts them as a form with the fixed package name, and
 * onPostExecute forwards whatever string it returned.
 */
package mobi.belmevex.easyenglish.util.userprofile;

import android.os.AsyncTask;

import java.io.IOException;

import mobi.belmevex.easyenglish.listener.StringCallback;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AccountPremiumHelper extends AsyncTask<String, Void, String> {

    private StringCallback onPostExecute;
    public AccountPremiumHelper() {

    }

    public AccountPremiumHelper(StringCallback onPostExecute) {
        this.onPostExecute = onPostExecute;
    }

    private final OkHttpClient client = new OkHttpClient();

    @Override
    protected String doInBackground(String... strings) {
        // The varargs are read by position, so execute needs at least three arguments.
        String token      = strings[0];
        String productId  = strings[1];
        String purchaseToken = strings[2];

        // A missing or empty argument sends no request and returns null, which differs from the
        // empty string returned on network or HTTP failure.
        if (token == null || productId == null || purchaseToken == null ||
                token.isEmpty() || productId.isEmpty() || purchaseToken.isEmpty()
        ) {
            return null;
        }

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("packageName", "mobi.belmevex.easyenglish");
        builder.add("productId", productId);
        builder.add("purchaseToken", purchaseToken);
        FormBody formBody = builder.build();

        Request request = new Request.Builder()
                .addHeader("Authorization", token)
                .post(formBody)
                .url("https://api.premium-service.example/api/premium/verify/android")
                .build();

        try {
            Response response = client.newCall(request).execute();
            // An unsuccessful status or a missing body yields an empty string instead of the body
            // text.
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            } else {
                return "";
            }
        } catch (IOException e) {
            // An I/O failure is only printed, and execution falls through to the empty string
            // below.
            e.printStackTrace();
        }

        return "";
    }

    @Override
    protected void onPostExecute(String scanResponse) {
        // The callback runs before the superclass method and receives null, an empty string or the
        // raw body.
        this.onPostExecute.execute(scanResponse);
        super.onPostExecute(scanResponse);
    }

}
