package mobi.belmevex.easyenglish.model.other;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mobi.belmevex.easyenglish.google.admob.ads_inhouse.AdsInHouse;

/**
 * The sale-off offer sent by the sale API (or built locally for the auto-sale window). sale is the
 * overall discount percent; salePackage may give a percent per premium package. The offer is on
 * while status is 1 and the current time lies between start and end ("yyyy-MM-dd HH:mm:ss"); an
 * absent or unreadable bound does not limit the window.
 */
public class SaleOffObject {
    @SerializedName("lang")
    private String lang;
    @SerializedName("sale")
    private int sale;
    @SerializedName("link")
    private String link;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    @SerializedName("status")
    private int status;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    @SerializedName("ads")
    private List<AdsInHouse.TopAndroid> ads;
    @SerializedName("sale_package")
    private List<SalePackage> salePackage;

    public SaleOffObject() {
    }

    public SaleOffObject(String lang, int sale, String link, String title, String description, String image, int status,
                         String start, String end, List<AdsInHouse.TopAndroid> ads, List<SalePackage> salePackage) {
        this.lang = lang;
        this.sale = sale;
        this.link = link;
        this.title = title;
        this.description = description;
        this.image = image;
        this.status = status;
        this.start = start;
        this.end = end;
        this.ads = ads;
        this.salePackage = salePackage;
    }

    public boolean isSale() {
        if (status != 1) return false;
        long now = System.currentTimeMillis();
        Date startDate = parseDate(start);
        Date endDate = parseDate(end);
        if (startDate != null && now < startDate.getTime()) return false;
        return endDate == null || now < endDate.getTime();
    }

    private static Date parseDate(String date) {
        if (date == null || date.isEmpty()) return null;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getLang() {
        return lang;
    }

    public int getSale() {
        return sale;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public List<AdsInHouse.TopAndroid> getAds() {
        return ads;
    }

    public List<SalePackage> getSalePackage() {
        return salePackage;
    }

    public void setSalePackage(List<SalePackage> salePackage) {
        this.salePackage = salePackage;
    }

    /**
     * The discount of one premium package ("3_months", "1_year" or "forever"); percent is sent as
     * text and read as a whole number, 0 when unreadable.
     */
    public static class SalePackage {
        @SerializedName("premium")
        private String premium;
        @SerializedName("percent")
        private String percent;

        public SalePackage(String premium, String percent) {
            this.premium = premium;
            this.percent = percent;
        }

        public String getPremium() {
            return premium;
        }

        public int getPercent() {
            if (percent == null) return 0;
            try {
                return Integer.parseInt(percent.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
