/*
 * Fetches a sale offer from a promo server in the background and passes it to a callback on the
 * main thread. The first execute argument becomes the lang query parameter, and with no arguments
 * nothing is fetched. The response body is parsed as JSON into a SaleOffObject. Unsuccessful
 * responses, IO errors and JSON syntax errors all yield null.
 */
package mobi.belmevex.easyenglish.util.iap;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import mobi.belmevex.easyenglish.model.other.SaleOffObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CheckSaleOff extends AsyncTask<String, Void, SaleOffObject> {
    private final SaleOffCallback callback;

    public CheckSaleOff(SaleOffCallback callback) {
        this.callback = callback;
    }

    @Override
    protected SaleOffObject doInBackground(String... strings) {
        if(strings.length == 0){
            return null;
        }
        OkHttpClient client = new OkHttpClient();
        // For example, execute("en") requests ...&lang=en, and any further arguments are ignored.
        String url = String.format("https://api.promo-server.example/api/sale?version=android&lang=%s", strings[0]);
        Request request = new Request.Builder()
                .url(url)
                .build();
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                SaleOffObject saleOff = new Gson().fromJson(response.body().string(), SaleOffObject.class);
                // protocol-relative links get an https scheme
                if(saleOff != null && saleOff.getLink() != null && !saleOff.getLink().isEmpty() && !saleOff.getLink().contains("http")){
                    saleOff.setLink("https:" + saleOff.getLink());
                }
                return saleOff;
            }
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(SaleOffObject saleOffObject) {
        super.onPostExecute(saleOffObject);
        // Null also comes from a call with no arguments or an empty parse, so the callback never
        // receives null.
        if (saleOffObject == null){
            return;
        }
        // The constructor accepts a null callback, and then the result is dropped.
        if(this.callback != null){
            this.callback.onPost(saleOffObject);
        }
    }

    public interface SaleOffCallback{
        void onPost(SaleOffObject saleOffObject);
    }
}
