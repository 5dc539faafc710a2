package mobi.belmevex.easyenglish.model.favorite_history;

/**
 * A favourite article in the `favorite_news` table of EasyNewsDB (see FavoriteNews_Table): the
 * article id, its JSON and when it was added (epoch milliseconds).
 */
public class FavoriteNews {

    public String id;

    public String data;

    public long date;

    public FavoriteNews() {
    }
}
