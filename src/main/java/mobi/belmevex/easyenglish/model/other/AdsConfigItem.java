/*
 * Holds a configuration object, filled by Gson through its field names, that groups ad
 * probabilities, ad unit identifiers, audio request names, a Ga group with one android string, and
 * a few flat flags and strings. The top level exposes each group through a getter and a setter.
 * The ad unit strings reach callers through Adsid, which wraps an Android group of banner,
 * interstitial and native ids in three sizes. The nested groups are non-static inner classes.
 */
package mobi.belmevex.easyenglish.model.other;

import com.google.gson.annotations.SerializedName;

public class AdsConfigItem {

    /**
     * Each nested group stays null when its key is absent from the parsed data, so callers must
     * check it before chaining, as in getAdsid().getAndroid().getBanner().
     */
    private AdsProb adsProb;
    private Ga ga;
    private Adsid adsid;
    private Audio audio;
    /**
     * This is a primitive float, so a config without premiumProb yields 0 rather than null; the
     * probabilities and counters in AdsProb behave the same way.
     */
    private float premiumProb;
    /**
     * mazii_url, gg_img_pattern and limit_news are public and also have accessors, so code may
     * read them either way; their JSON keys are the field names as written.
     */
    public String mazii_url;
    public String gg_img_pattern;
    /**
     * Defaults to false when the key is absent.
     */
    public boolean limit_news;

    public float getPremiumProb() {
        return premiumProb;
    }

    public void setPremiumProb(float premiumProb) {
        this.premiumProb = premiumProb;
    }

    public Audio getAudio(){
        return audio;
    }

    public void setAudio(Audio audio){
        this.audio = audio;
    }

    public AdsProb getAdsProb(){
        return adsProb;
    }

    public void setAdsProb(AdsProb adsProb){
        this.adsProb = adsProb;
    }

    public Ga getGa(){
        return ga;
    }

    public void setGa(Ga ga){
        this.ga = ga;
    }

    public Adsid getAdsid(){
        return adsid;
    }

    public void setAdsid(Adsid adsid){
        this.adsid = adsid;
    }

    public String getMazii_url(){
        return mazii_url;
    }

    public void setMazii_url(String mazii_url){
        this.mazii_url = mazii_url;
    }

    public String getGg_img_pattern(){
        return gg_img_pattern;
    }

    public void setGg_img_pattern(String gg_img_pattern){
        this.gg_img_pattern = gg_img_pattern;
    }

    public boolean isLimit_news() {
        return limit_news;
    }

    public void setLimit_news(boolean limit_news) {
        this.limit_news = limit_news;
    }

    /**
     * Being non-static, this class and its siblings need an enclosing AdsConfigItem instance to be
     * constructed in code.
     */
    public class Ga{

        private String android;

        public String getAndroid(){
            return android;
        }

        public void setAndroid(String android){
            this.android = android;
        }
    }

    public class Android{

        /**
         * The underscored field names are the JSON keys, while the accessors use camel case; for
         * example, getNativeSmall reads native_small.
         */
        private String banner;
        private String interstitial;
        private String native_small;
        private String native_medium;
        private String native_large;

        public String getBanner(){
            return banner;
        }

        public void setBanner(String banner){
            this.banner = banner;
        }

        public String getInterstitial(){
            return interstitial;
        }

        public void setInterstitial(String interstitial){
            this.interstitial = interstitial;
        }

        public String getNativeSmall() {
            return native_small;
        }

        public void setNativeSmall(String native_small) {
            this.native_small = native_small;
        }

        public String getNativeMedium() {
            return native_medium;
        }

        public void setNativeMedium(String native_medium) {
            this.native_medium = native_medium;
        }

        public String getNativeLarge() {
            return native_large;
        }

        public void setNativeLarge(String native_large) {
            this.native_large = native_large;
        }
    }

    public class Adsid{

        private Android android;

        public Android getAndroid(){
            return android;
        }

        public void setAndroid(Android android){
            this.android = android;
        }
    }

    public class AdsProb{

        private float banner;
        private float interstitial;

        /**
         * The JSON key native is a Java keyword, so it is mapped onto _native and exposed through
         * getNative and setNative.
         */
        @SerializedName("native")
        private float _native;
        /**
         * adpress and intervalAdsInter are plain ints with no range checks and stay 0 when
         * missing.
         */
        private int adpress;

        private int intervalAdsInter;

        public float getBanner(){
            return banner;
        }

        public void setBanner(float banner){
            this.banner = banner;
        }

        public float getInterstitial(){
            return interstitial;
        }

        public void setInterstitial(float interstitial){
            this.interstitial = interstitial;
        }

        public float getNative(){
            return _native;
        }

        public void setNative(float _native){
            this._native = _native;
        }

        public int getAdpress() {
            return adpress;
        }

        public void setAdpress(int adpress) {
            this.adpress = adpress;
        }

        public int getIntervalAdsInter() {
            return intervalAdsInter;
        }

        public void setIntervalAdsInter(int intervalAdsInter) {
            this.intervalAdsInter = intervalAdsInter;
        }
    }

    public class Audio{

        /**
         * Audio has only getters, so its two values come from deserialization alone; the JSON keys
         * request_file and request_name differ from the field names.
         */
        @SerializedName("request_file")
        String requestFile;
        @SerializedName("request_name")
        String requestName;

        public String getRequestName(){
            return requestName;
        }

        public String getRequestFile(){
            return requestFile;
        }
    }
}
