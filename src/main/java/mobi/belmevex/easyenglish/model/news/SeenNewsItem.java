package mobi.belmevex.easyenglish.model.news;

import java.sql.Date;

/**
 * An article the user has opened, in the `news_readed` table of NewsOfflineDB (see
 * SeenNewsItem_Table). id is the article's parent id.
 */
public class SeenNewsItem {

    public String id;

    public Date date;

    public SeenNewsItem() {
    }

    public SeenNewsItem(String id, Date date) {
        this.id = id;
        this.date = date;
    }
}
