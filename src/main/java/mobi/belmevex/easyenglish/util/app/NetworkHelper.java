/*
 * Reports whether the device has a connected active network by asking the system
 * ConnectivityManager. A missing context, a missing service or no active network each give false.
 */
package mobi.belmevex.easyenglish.util.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {

    /**
     * True when the active network is connected. A null context gives false.
     */
    public static boolean isNetWork(Context context) {
        if (context == null) return false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and the null check turns
        // that into false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
