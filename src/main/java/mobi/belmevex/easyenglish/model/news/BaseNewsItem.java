/*
 * Holds one news item: an id, a publish time, a raw JSON string and display fields such as image
 * URL, title, jlpt list and source. convertJson2Data parses the JSON with Gson and copies the
 * fields it finds into the item, so the display getters show parsed values only after it has been
 * called. getImageUrl adds an https: scheme when the stored URL has none, and isNHK builds on that
 * value. hasVideo checks the video field and falls back to searching the raw JSON.
 */
package mobi.belmevex.easyenglish.model.news;

import com.google.gson.Gson;

import java.util.ArrayList;

public class BaseNewsItem {
    private ArrayList<Integer> jlpt;
    /**
     * Empty rather than null by default, so getImageUrl and getTitle return "" until a value is
     * set.
     */
    private String imageUrl = "";
    private String title = "";
    private String source;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    String id;
    double pubdate;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    String json;

    public double getPubdate() {
        return pubdate;
    }

    public void setPubdate(double pubdate) {
        this.pubdate = pubdate;
    }
    public BaseNewsItem(){

    }

    public BaseNewsItem(String id, String json, double pubdate) {
        this.id = id;
        this.json = json;
        this.pubdate = pubdate;
    }

    public boolean isDifficult() {
        return isDifficult;
    }

    public void setDifficult(boolean difficult) {
        isDifficult = difficult;
    }

    private boolean isDifficult;
    private String video;
    private String messBtnAds;
    private int totalDownload;
    private int type = 2;

    /**
     * Returns the video string itself, not a boolean; hasVideo is the yes/no test.
     */
    public String isVideo() {
        return video;
    }

    public void setVideo(String video){
        this.video = video;
    }

    public String getImageUrl() {
        if(imageUrl!=null && !imageUrl.isEmpty() && !imageUrl.contains("http")) {
            return "https:" + imageUrl;
        }
        return imageUrl;
    }

    public boolean isNHK(){
        // Works on the normalized URL and tests for the host text "nhk.or.jp" anywhere in it.
        if(getImageUrl() == null) return false;
        return getImageUrl().contains("nhk.or.jp");
    }

    public String getTitle() {
        return title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Integer> getJlpt() {
        return jlpt;
    }

    public void setJlpt(ArrayList<Integer> jlpt) {
        this.jlpt = jlpt;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Does nothing when json is null or parses to null. Only values that are present overwrite
     * fields, so a JSON without a title keeps the current title; the source must also be
     * non-empty.
     */
    public void convertJson2Data(){
        if(getJson() != null){
            Gson gson = new Gson();
            NewsContentJson newsContentJson = gson.fromJson(getJson(), NewsContentJson.class);
            if(newsContentJson != null) {
                NewsContentJson.Result result = newsContentJson.getResult();
                if(result != null) {
                    if(result.getContent() != null && result.getContent().getImage()!=null) {
                        setImageUrl(newsContentJson.getResult().getContent().getImage());
                    }
                    if(result.getTitle() != null) {
                        setTitle(newsContentJson.getResult().getTitle());
                    }
                    if(result.getJlpt() != null) {
                        setJlpt(result.getJlpt());
                    }
                    if(result.getNameLink()!=null && !result.getNameLink().isEmpty()){
                        this.setSource(result.getNameLink());
                    }
                }
            }
        }
    }

    public String getMessBtnAds() {
        return messBtnAds;
    }

    public void setMessBtnAds(String messBtnAds) {
        this.messBtnAds = messBtnAds;
    }

    public int getTotalDownload() {
        return totalDownload;
    }

    public void setTotalDownload(int totalDownload) {
        this.totalDownload = totalDownload;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean hasVideo() {
        // A non-empty video field decides first; otherwise the raw JSON is searched as text, not
        // parsed, for the key written exactly as "video":" followed by a string value.
        if(video != null && !video.isEmpty()) return true;
        if(json == null) return false;
        return (json.contains("\"video\":\""));
    }
}
