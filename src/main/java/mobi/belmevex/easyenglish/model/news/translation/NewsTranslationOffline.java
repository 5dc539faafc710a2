package mobi.belmevex.easyenglish.model.news.translation;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The user translations fetched for a set of articles, kept for offline use in the
 * `news_translation` table of NewsOfflineDB (see NewsTranslationOffline_Table). idNews is the key
 * the translations were requested with, lang the language code and data the list as JSON.
 */
public class NewsTranslationOffline extends BaseModel {

    private long id;

    private String idNews;

    private String lang;

    private String data;

    public NewsTranslationOffline() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdNews() {
        return idNews;
    }

    public void setIdNews(String idNews) {
        this.idNews = idNews;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
