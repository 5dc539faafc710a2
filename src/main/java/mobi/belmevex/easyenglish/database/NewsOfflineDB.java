package mobi.belmevex.easyenglish.database;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.model.news.NewsDetailOffline;
import mobi.belmevex.easyenglish.model.news.NewsOffline;
import mobi.belmevex.easyenglish.model.news.NewsOffline_Table;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem_Table;
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslation;
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslationOffline;
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslationOffline_Table;

/**
 * The offline news database (see NewsOfflineDBNewsOfflineDB_Database): stored articles, their
 * details and translations, and the articles already seen, with the helpers the screens use.
 */
public class NewsOfflineDB {

    public static final String NAME = "news_offline";

    public static final int VERSION = 4;

    public static boolean checkSeen(String idNews) {
        return SQLite.selectCountOf().from(SeenNewsItem.class)
                .where(SeenNewsItem_Table.id.eq(idNews))
                .hasData();
    }

    public static boolean checkFavorite(String idNews) {
        NewsOffline newsOffline = SQLite.select().from(NewsOffline.class)
                .where(NewsOffline_Table.id.eq(idNews))
                .querySingle();
        return newsOffline != null && newsOffline.isFavorite();
    }

    /**
     * The translations last saved for this key and language; empty when none were saved or the
     * stored JSON cannot be read.
     */
    public static List<NewsTranslation> getTranslationOfflineById(String idNews, String lang) {
        NewsTranslationOffline offline = SQLite.select().from(NewsTranslationOffline.class)
                .where(NewsTranslationOffline_Table.idNews.eq(idNews))
                .and(NewsTranslationOffline_Table.lang.eq(lang))
                .querySingle();
        List<NewsTranslation> translations = new ArrayList<>();
        if (offline == null || offline.getData() == null) return translations;
        try {
            List<NewsTranslation> stored = new Gson().fromJson(offline.getData(),
                    new TypeToken<List<NewsTranslation>>() {
                    }.getType());
            if (stored != null) translations.addAll(stored);
        } catch (JsonSyntaxException ignored) {
        }
        return translations;
    }

    /**
     * Replaces what was stored for this key and language.
     */
    public static void saveNewsTranslation(String idNews, String lang, List<NewsTranslation> translations) {
        SQLite.delete(NewsTranslationOffline.class)
                .where(NewsTranslationOffline_Table.idNews.eq(idNews))
                .and(NewsTranslationOffline_Table.lang.eq(lang))
                .execute();
        NewsTranslationOffline offline = new NewsTranslationOffline();
        offline.setIdNews(idNews);
        offline.setLang(lang);
        offline.setData(new Gson().toJson(translations));
        offline.save();
    }

    /**
     * Keeps the detail of an article (as JSON) under its id, replacing what was kept before; the
     * audio manager lists a downloaded audio by it.
     */
    public static void saveDetailNews(String idNews, String data) {
        NewsDetailOffline offline = new NewsDetailOffline();
        offline.id = idNews;
        offline.data = data;
        FlowManager.getModelAdapter(NewsDetailOffline.class).save(offline);
    }
}
