package mobi.belmevex.easyenglish.util.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import mobi.belmevex.easyenglish.google.admob.ads_inhouse.AdsInHouse;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.viewmodel.AdsInHouseViewModel;

/**
 * Carries out the tap on an in-house ad. Action "package": the partner app is opened when it is
 * installed, otherwise its store listing. Any other action whose package field is a web address
 * opens that address. onDone runs after the ad was acted on.
 */
public class AdsInHouseHelper {

    public static void actionAds(AdsInHouse.TopAndroid ad, FragmentActivity activity, PreferenceHelper preferenceHelper,
                                 AdsInHouseViewModel adsInHouseViewModel, FragmentManager fragmentManager,
                                 VoidCallback onDone) {
        if (ad == null || activity == null || activity.isFinishing()) return;
        String action = ad.getAction();
        String target = ad.getPackageField();
        if (action == null || target == null || target.trim().isEmpty()) return;
        target = target.trim();

        boolean handled;
        if (action.equals("package")) {
            handled = openApp(activity, target);
        } else if (target.startsWith("http")) {
            ApplicationUtils.Companion.visit(activity, target);
            handled = true;
        } else {
            handled = false;
        }

        if (handled && onDone != null) {
            onDone.execute();
        }
    }

    private static boolean openApp(FragmentActivity activity, String packageName) {
        if (ApplicationUtils.Companion.isAppInstalled(activity, packageName)) {
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                activity.startActivity(launchIntent);
                return true;
            }
        }
        // The store app's market URI is tried first, with a fall back to the web listing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            ApplicationUtils.Companion.visit(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
        return true;
    }
}
