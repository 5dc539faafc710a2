package mobi.belmevex.easyenglish.model.news;

/**
 * An article kept in the `news_data` table of NewsOfflineDB (see NewsOffline_Table): its list
 * JSON, whether it is a difficult article, its source, its date, its kind and whether the user
 * marked it as favourite.
 */
public class NewsOffline {

    private String id;

    private String simpleData;

    private boolean isDifficult;

    private String source;

    private long date;

    public String kind;

    private boolean isFavorite;

    public NewsOffline() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSimpleData() {
        return simpleData;
    }

    public void setSimpleData(String simpleData) {
        this.simpleData = simpleData;
    }

    public boolean isDifficult() {
        return isDifficult;
    }

    public void setDifficult(boolean difficult) {
        isDifficult = difficult;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
}
