package mobi.belmevex.easyenglish.util.app;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelper {

    /**
     * Formats as "yyyy-MM-dd HH:mm:ss" in the device's default time zone. A null date gives the
     * current time.
     */
    public static String date2String(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date != null ? date : new Date());
    }
}
