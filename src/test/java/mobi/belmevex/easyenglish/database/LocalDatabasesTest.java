/*
 * Checks the app's local storage on a Robolectric application: the DBFlow facades for reviewed
 * words, categories, word and news history and offline translations, a schema upgrade from an
 * older word database, and the SQLite helpers for explore packages, game words, podcasts,
 * vocabulary notes and exam data. Each DBFlow test calls FlowManager.init itself, and tearDown
 * calls FlowManager.destroy after every test. upgradeFromVersion8 needs this order, because it
 * writes the old database file before DBFlow opens it. wordsAndNotebooks is one long sequence:
 * later assertions depend on the rows, categories and flags that earlier steps leave behind.
 */
package mobi.belmevex.easyenglish.database;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.belmevex.easyenglish.database.explore.ExploreDBHelper;
import mobi.belmevex.easyenglish.database.explore.ExploreRemember;
import mobi.belmevex.easyenglish.database.minigame.GameDBHelper;
import mobi.belmevex.easyenglish.database.note_vocabulary.NoteVocabulary;
import mobi.belmevex.easyenglish.database.podcast.PodcastDB;
import mobi.belmevex.easyenglish.database.hsk.model.HSKExamDatabase;
import mobi.belmevex.easyenglish.model.RememberWord;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslation;
import mobi.belmevex.easyenglish.model.word.CategoryItem;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;
import mobi.belmevex.easyenglish.rssparser.Article;

/** The local databases through the app's own facades and helpers: notebooks and words, history, upgrades, notes. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabasesTest {

    /**
     * The Robolectric application, set before each test. FlowManager.init and the helper
     * constructors both take it.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Ends DBFlow's setup so that each test's own FlowManager.init configures it anew.
        FlowManager.destroy();
    }

    @Test
    public void wordsAndNotebooks() {
        // The init is done here and not in setUp, so that upgradeFromVersion8 can create its
        // database file before DBFlow opens it.
        FlowManager.init(context);
        // A quick search entry for apple with meaning "táo". Saving it gives it the generated id
        // checked next.
        WordReviewItem quick = new WordReviewItem("apple", "ap", "táo", "", 0, false, 0);
        WordReviewDB.saveWordReview(quick);
        assertTrue(quick.getId() > 0);
        assertEquals("táo", WordReviewDB.getMean("apple"));
        // Unknown words give empty strings, not null, for both meaning and phonetic.
        assertEquals("", WordReviewDB.getMean("nothing"));
        assertEquals("", WordReviewDB.getPhonetic("nothing"));
        assertTrue(WordReviewDB.setFavorite("apple", "x", 2, "n", true));
        assertTrue(WordReviewDB.isFavorite("apple"));
        // A second quick search of the same word keeps the favourite flag.
        WordReviewItem again = new WordReviewItem("apple", "ap2", "táo 2", "", 3, false, 0);
        // saveWordReview merges this entry with the stored row of the same word. again takes
        // quick's id and keeps its favourite flag, so there is still exactly one favourite.
        WordReviewDB.saveWordReview(again);
        assertTrue(again.isFavorite());
        assertEquals(quick.getId(), again.getId());
        assertEquals(1, WordReviewDB.getFavorite().size());
        assertFalse(WordReviewDB.isEmptyFavorite());
        // Setting a remember count also works for pear, which has no row yet. An unknown word such
        // as plum reads 0.
        WordReviewDB.setRemember("apple", 3);
        WordReviewDB.setRemember("pear", 2);
        assertEquals(3, WordReviewDB.getRemember("apple"));
        assertEquals(2, WordReviewDB.getRemember("pear"));
        assertEquals(0, WordReviewDB.getRemember("plum"));

        WordReviewItem tag = WordReviewDB.loadWord("apple");
        tag.setTagColor("2");
        WordReviewDB.saveWordReview(tag);
        // The map is keyed by word, and apple's tag string "2" comes back as the Integer 2. Only
        // apple has a tag, so the size is 1.
        Map<String, Integer> tags = WordReviewDB.fetchTagColors();
        assertEquals(Integer.valueOf(2), tags.get("apple"));
        assertEquals(1, tags.size());

        CategoryItem cat = new CategoryItem();
        cat.setName("Animals");
        assertTrue(WordReviewDB.addCategory(cat));
        assertTrue(cat.getId() > 0);
        CategoryItem dup = new CategoryItem();
        dup.setName("Animals");
        // A second category with the same name is refused.
        assertFalse(WordReviewDB.addCategory(dup));
        // getMaxTimestampCategory later expects 5, and 5 is a value passed only in this
        // constructor.
        CategoryItem cat2 = new CategoryItem(0, "Food", 100, 0, 0, 5, 5, 77);
        assertTrue(WordReviewDB.addCategory(cat2));
        assertEquals(2, WordReviewDB.fetchAllCategory().size());
        assertEquals(cat2.getId(), WordReviewDB.getCategory("Food").getId());

        WordReviewItem fromReview = new WordReviewItem(new WordReview("banana", 1));
        // Toggling adds banana to both categories and apple to Animals, which gives Animals two
        // words and Food one. Toggling banana in Animals again returns false and removes it there
        // only, leaving one word in each.
        assertTrue(WordReviewDB.toggleEntryToCategoryNew(cat, fromReview));
        assertTrue(WordReviewDB.toggleEntryToCategoryNew(cat2, fromReview));
        assertTrue(WordReviewDB.toggleEntryToCategoryNew(cat, WordReviewDB.loadWord("apple")));
        List<WordReview> inCat = WordReviewDB.getEntryWords(cat.getId());
        assertEquals(2, inCat.size());
        assertEquals(1, WordReviewDB.getEntryWords(cat2.getId()).size());
        assertFalse(WordReviewDB.toggleEntryToCategoryNew(cat, fromReview));
        assertEquals(1, WordReviewDB.getEntryWords(cat.getId()).size());
        assertEquals(1, WordReviewDB.getEntryWords(cat2.getId()).size());

        cat2.setName("Meals");
        // The second argument is the old name: after the rename, a lookup of Food finds nothing.
        assertTrue(WordReviewDB.updateCategory(cat2, "Food"));
        assertNull(WordReviewDB.getCategory("Food"));
        assertNotNull(WordReviewDB.getCategory("Meals"));
        assertEquals(5L, WordReviewDB.getMaxTimestampCategory());

        // Deleting Food also drops its memberships, which leaves Animals as the only category.
        assertTrue(WordReviewDB.deleteItemCategory(cat2));
        assertEquals(0, WordReviewDB.getEntryWords(cat2.getId()).size());
        assertEquals(1, WordReviewDB.fetchAllCategory().size());

        // premium: removing the last membership of a word with a server key deletes it on the server
        WordReviewItem banana = WordReviewDB.loadWord("banana");
        // banana now belongs to no category and gets server key 55.
        banana.setServer_key(55);
        WordReviewDB.saveWordReview(banana);
        final int[] deleted = {0};
        // The first premium toggle adds banana to Animals without calling the callback. The second
        // toggle removes that last membership, passes 55 to the callback and resets the local
        // server key to -1.
        assertTrue(WordReviewDB.toggleEntryToCategoryPremium(cat, banana, key -> deleted[0] = key));
        assertEquals(0, deleted[0]);
        assertFalse(WordReviewDB.toggleEntryToCategoryPremium(cat, banana, key -> deleted[0] = key));
        assertEquals(55, deleted[0]);
        assertEquals(-1, WordReviewDB.loadWord("banana").getServer_key());

        // With null as the first argument, every stored word comes back, at least apple and
        // banana. Filtering by 3 narrows to one word, which a second argument of 0 keeps and 1
        // drops.
        assertTrue(WordReviewDB.loadWordJLPT(null, -1).size() >= 2);
        assertEquals(1, WordReviewDB.loadWordJLPT(3, -1).size());
        assertEquals(1, WordReviewDB.loadWordJLPT(3, 0).size());
        assertEquals(0, WordReviewDB.loadWordJLPT(3, 1).size());

        // After clearMeaning, apple's meaning reads "" like an unknown word's.
        WordReviewDB.clearMeaning();
        assertEquals("", WordReviewDB.getMean("apple"));

        CategoryItem favorite = new CategoryItem(0, "Favorite", 10, 0, 0, 10, 10, 9);
        // addCategory accepts a category named Favorite, yet fetchAllCategory still lists only
        // Animals.
        assertTrue(WordReviewDB.addCategory(favorite));
        assertEquals(1, WordReviewDB.fetchAllCategory().size());
    }

    @Test
    public void historyAndNews() {
        FlowManager.init(context);
        HistoryWord h = new HistoryWord();
        h.setWord("run");
        h.setDate("2024");
        // A second save of the same word, this time without a date, still leaves one history row.
        assertTrue(EasyNewsDB.saveHistoryWord(h));
        HistoryWord h2 = new HistoryWord();
        h2.setWord("run");
        assertTrue(EasyNewsDB.saveHistoryWord(h2));
        assertEquals(1, com.raizlabs.android.dbflow.sql.language.SQLite.select().from(HistoryWord.class).queryList().size());
        assertTrue(EasyNewsDB.deleteHistoryWord(h2));

        assertFalse(NewsOfflineDB.checkSeen("n1"));
        // Marks n1 as seen through DBFlow's model adapter directly. deleteAllHistoryNews then
        // clears that seen mark.
        FlowManager.getModelAdapter(SeenNewsItem.class).save(new SeenNewsItem("n1", new Date(System.currentTimeMillis())));
        assertTrue(NewsOfflineDB.checkSeen("n1"));
        EasyNewsDB.deleteAllHistoryNews();
        assertFalse(NewsOfflineDB.checkSeen("n1"));
        assertFalse(NewsOfflineDB.checkFavorite("n1"));

        assertTrue(NewsOfflineDB.getTranslationOfflineById("[1,2]", "vi").isEmpty());
        List<NewsTranslation> list = new ArrayList<>();
        list.add(new NewsTranslation(1, "1", 2, "c", 0, 0, "vi", null, new NewsTranslation.Author(2, "a")));
        // Offline translations are keyed by the id string together with the language. Saving the
        // same list twice keeps one row, and the same ids under "en" find nothing.
        NewsOfflineDB.saveNewsTranslation("[1,2]", "vi", list);
        NewsOfflineDB.saveNewsTranslation("[1,2]", "vi", list);
        assertEquals(1, NewsOfflineDB.getTranslationOfflineById("[1,2]", "vi").size());
        assertEquals("c", NewsOfflineDB.getTranslationOfflineById("[1,2]", "vi").get(0).getContent());
        assertTrue(NewsOfflineDB.getTranslationOfflineById("[1,2]", "en").isEmpty());
    }

    @Test
    public void upgradeFromVersion8() {
        // Builds a version 8 word database by hand, with the old columns only, so that
        // FlowManager.init below migrates it. The old rows must survive, and the new columns must
        // read server_key -1 and dirty 1.
        SQLiteDatabase old = context.openOrCreateDatabase("wordsreview.db", 0, null);
        old.execSQL("CREATE TABLE `word_review`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `mean` TEXT, `phonetic` TEXT, `note` TEXT, `kind` TEXT, `level` INTEGER, `favorite` INTEGER, `remember` INTEGER, `tagColor` TEXT, `category` TEXT, `date` INTEGER)");
        old.execSQL("CREATE TABLE `category`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `date` INTEGER)");
        old.execSQL("INSERT INTO `word_review`(`word`,`favorite`) VALUES ('old', 1)");
        old.execSQL("INSERT INTO `category`(`name`) VALUES ('OldCat')");
        old.setVersion(8);
        old.close();
        FlowManager.init(context);
        assertTrue(WordReviewDB.isFavorite("old"));
        assertEquals(-1, WordReviewDB.loadWord("old").getServer_key());
        assertEquals(1, WordReviewDB.loadWord("old").getDirty());
        assertEquals(1, WordReviewDB.fetchAllCategory().size());
        assertEquals(-1, WordReviewDB.getCategory("OldCat").getServer_key());
    }

    @Test
    public void sqliteHelpers() {
        // These helpers open their own SQLite databases from the context, so no FlowManager.init
        // is needed here.
        ExploreDBHelper explore = new ExploreDBHelper(context);
        assertFalse(explore.isSlugExists("toeic-1"));
        explore.insertRememberPackage(new ExploreRemember(0, "toeic-1", 1));
        assertTrue(explore.isSlugExists("toeic-1"));
        // The update matches on the slug and sets the total to 5. An unknown slug gives 0.
        explore.updateRememberPackage(new ExploreRemember(0, "toeic-1", 5));
        assertEquals(5, explore.getTotalRemember("toeic-1"));
        assertEquals(0, explore.getTotalRemember("x"));

        GameDBHelper game = new GameDBHelper(context);
        assertFalse(game.isWordExists("cat"));
        game.insertRememberWord(new RememberWord(0, 12, "cat", 1));
        assertTrue(game.isWordExists("cat"));
        // The update is by word and the read is by the id 12 given at insert, which checks that
        // both reach the same row.
        game.updateRememberWord("cat", -2);
        assertEquals(-2, game.getRememberWord(12));

        PodcastDB podcastDB = new PodcastDB(context);
        assertTrue(podcastDB.getGetPodcastHelper().getAllArticle("bbc").isEmpty());
        Article a = new Article();
        a.setTitle("t");
        a.setLink("http://x/1.mp3");
        assertTrue(podcastDB.getGetPodcastHelper().insertArticle(a, "bbc"));
        // Inserting the same article twice returns true both times, but only one row is kept for
        // the source.
        assertTrue(podcastDB.getGetPodcastHelper().insertArticle(a, "bbc"));
        assertEquals(1, podcastDB.getGetPodcastHelper().getAllArticle("bbc").size());
        assertEquals("t", podcastDB.getGetPodcastHelper().getAllArticle("bbc").get(0).getTitle());

        HistoryDatabase history = new HistoryDatabase(context);
        assertNull(history.getHandleNoteVocabulary().getNoteByWord("w"));
        assertTrue(history.getHandleNoteVocabulary().addNote("w", "n1"));
        // A second note for the same word replaces the first, so n2 is read back.
        assertTrue(history.getHandleNoteVocabulary().addNote("w", "n2"));
        NoteVocabulary note = history.getHandleNoteVocabulary().getNoteByWord("w");
        assertEquals("n2", note.getNote());
        // Each call returns an Observable, and blockingFirst waits for its first value. The second
        // insert for exam 3 replaces its data. Exam 4 was never stored, so its wrapper holds null,
        // and the list holds one exam.
        assertTrue(history.getHandleHSKExam().insertOrUpdateHSKExam(new HSKExamDatabase(3, "{}")).blockingFirst());
        assertTrue(history.getHandleHSKExam().insertOrUpdateHSKExam(new HSKExamDatabase(3, "{\"a\":1}")).blockingFirst());
        assertEquals("{\"a\":1}", history.getHandleHSKExam().getHSKExamObservable(3).blockingFirst().getValue().getData());
        assertNull(history.getHandleHSKExam().getHSKExamObservable(4).blockingFirst().getValue());
        assertEquals(1, history.getHandleHSKExam().getAllHSKExamObservable().blockingFirst().getValue().size());
    }
}
