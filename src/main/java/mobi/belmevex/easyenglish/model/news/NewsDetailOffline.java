package mobi.belmevex.easyenglish.model.news;

/**
 * The detail of an article kept for offline reading, in the `detail_news` table of NewsOfflineDB
 * (see NewsDetailOffline_Table): the article id and the detail as JSON.
 */
public class NewsDetailOffline {

    public String id;

    public String data;

    public NewsDetailOffline() {
    }
}
