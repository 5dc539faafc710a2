package mobi.belmevex.easyenglish.database;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.sync.AddCategory;
import mobi.belmevex.easyenglish.model.word.CategoryItem;
import mobi.belmevex.easyenglish.model.word.CategoryItem_Table;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;
import mobi.belmevex.easyenglish.model.word.WordReviewItem_Table;

/**
 * The notebook database (see WordReviewDBWordReviewDB_Database): saved words (WordReviewItem, one
 * row per word) and notebooks (CategoryItem), with the helpers the screens use. A word's notebooks
 * are the CategoryItem ids in its category column; favourites are the words whose favourite flag
 * is set. Every local change sets dirty so the notebook sync uploads it.
 */
public class WordReviewDB {

    public static final String NAME = "wordsreview";

    public static final int VERSION = 9;

    /**
     * Rows per page of loadWordJLPT.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * The name of the server's favourites notebook; locally favourites are the favourite flag,
     * so that notebook is not listed with the others.
     */
    private static final String FAVORITE_CATEGORY = "Favorite";

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    private static Where<WordReviewItem> selectWords() {
        return SQLite.select().from(WordReviewItem.class)
                .where(WordReviewItem_Table.deleted.eq(0));
    }

    private static Where<CategoryItem> selectCategories() {
        return SQLite.select().from(CategoryItem.class)
                .where(CategoryItem_Table.deleted.eq(0));
    }

    // ---- words ----

    public static WordReviewItem loadWord(String word) {
        if (word == null) return null;
        return selectWords().and(WordReviewItem_Table.word.eq(word)).querySingle();
    }

    /**
     * The stored row of the word, or a new unsaved one built from item.
     */
    private static WordReviewItem loadOrCreate(WordReviewItem item) {
        WordReviewItem stored = loadWord(item.getWord());
        if (stored != null) return stored;
        WordReviewItem created = new WordReviewItem(item.getWord(), item.getPhonetic(),
                item.getMean(), item.getNote(), item.getLevel(), false, item.getRemember());
        created.setKind(item.getKind());
        created.setTagColor(item.getTagColor());
        created.setDate(System.currentTimeMillis());
        return created;
    }

    private static boolean saveChanged(WordReviewItem item) {
        item.setDirty(1);
        item.setUpdate_timestamp(nowSeconds());
        return item.save();
    }

    /**
     * Saves the item as the row of its word. An item not read from the database (id 0) whose word
     * is already stored takes over that row: the stored favourite, remember state, note, tag,
     * notebooks and sync state are kept, and the meaning, phonetic, kind and level are updated
     * from the item where it has them. The item is left holding what was saved.
     */
    public static void saveWordReview(WordReviewItem item) {
        if (item == null || item.getWord() == null) return;
        if (item.getId() <= 0) {
            WordReviewItem stored = loadWord(item.getWord());
            if (stored != null) {
                item.setId(stored.getId());
                item.setFavorite(stored.isFavorite());
                item.setRemember(stored.getRemember());
                item.setCategory(stored.getCategory());
                item.setDate(stored.getDate());
                item.setServer_key(stored.getServer_key());
                item.setSync_timestamp(stored.getSync_timestamp());
                if (isEmpty(item.getNote())) item.setNote(stored.getNote());
                if (item.getTagColor() == null) item.setTagColor(stored.getTagColor());
                if (isEmpty(item.getMean())) item.setMean(stored.getMean());
                if (isEmpty(item.getPhonetic())) item.setPhonetic(stored.getPhonetic());
                if (isEmpty(item.getKind())) item.setKind(stored.getKind());
                if (item.getLevel() == 0) item.setLevel(stored.getLevel());
            } else {
                item.setDate(System.currentTimeMillis());
            }
        }
        saveChanged(item);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static int getRemember(String word) {
        WordReviewItem item = loadWord(word);
        return item == null ? 0 : item.getRemember();
    }

    public static void setRemember(String word, int remember) {
        if (word == null) return;
        WordReviewItem item = loadWord(word);
        if (item == null) {
            item = new WordReviewItem(word, null, null, null, 0, false, remember);
            item.setDate(System.currentTimeMillis());
        }
        item.setRemember(remember);
        saveChanged(item);
    }

    public static boolean isFavorite(String word) {
        WordReviewItem item = loadWord(word);
        return item != null && item.isFavorite();
    }

    /**
     * The stored meaning, or "" when there is none.
     */
    public static String getMean(String word) {
        WordReviewItem item = loadWord(word);
        return item == null || item.getMean() == null ? "" : item.getMean();
    }

    public static String getPhonetic(String word) {
        WordReviewItem item = loadWord(word);
        return item == null || item.getPhonetic() == null ? "" : item.getPhonetic();
    }

    public static String getNote(String word) {
        WordReviewItem item = loadWord(word);
        return item == null || item.getNote() == null ? "" : item.getNote();
    }

    /**
     * Meanings are in the app language, so they are cleared when it changes and looked up again.
     */
    public static void clearMeaning() {
        SQLite.update(WordReviewItem.class)
                .set(WordReviewItem_Table.mean.eq(""))
                .execute();
    }

    public static List<WordReviewItem> getFavorite() {
        return selectWords().and(WordReviewItem_Table.favorite.eq(true))
                .orderBy(WordReviewItem_Table.id, true)
                .queryList();
    }

    public static boolean isEmptyFavorite() {
        return SQLite.selectCountOf().from(WordReviewItem.class)
                .where(WordReviewItem_Table.deleted.eq(0))
                .and(WordReviewItem_Table.favorite.eq(true))
                .count() == 0;
    }

    /**
     * The saved words of a level (all levels when level is null), PAGE_SIZE per page from page 0;
     * a negative page gives them all.
     */
    public static List<WordReviewItem> loadWordJLPT(Integer level, int page) {
        Where<WordReviewItem> where = selectWords();
        if (level != null) where.and(WordReviewItem_Table.level.eq(level));
        where.orderBy(WordReviewItem_Table.id, true);
        if (page >= 0) where.limit(PAGE_SIZE).offset(page * PAGE_SIZE);
        return where.queryList();
    }

    /**
     * Word to tag colour index, for the words that have a tag.
     */
    public static Map<String, Integer> fetchTagColors() {
        Map<String, Integer> tagColors = new LinkedHashMap<>();
        List<WordReviewItem> items = selectWords()
                .and(WordReviewItem_Table.tagColor.isNotNull())
                .queryList();
        for (WordReviewItem item : items) {
            if (item.getWord() == null) continue;
            try {
                int tagColor = Integer.parseInt(item.getTagColor());
                if (tagColor >= 0) tagColors.put(item.getWord(), tagColor);
            } catch (NumberFormatException ignored) {
            }
        }
        return tagColors;
    }

    /**
     * Sets the favourite flag of the word, saving the word first when it is not stored yet.
     */
    public static boolean setFavorite(String word, String mean, int level, String note, boolean isFavorite) {
        if (word == null) return false;
        WordReviewItem item = loadWord(word);
        if (item == null) {
            item = new WordReviewItem(word, null, mean, note, level, false, 0);
            item.setDate(System.currentTimeMillis());
        }
        item.setFavorite(isFavorite);
        return saveChanged(item);
    }

    /**
     * setFavorite for a synced notebook. A word that is neither a favourite nor in a notebook any
     * more is removed from the server through deleteWordServer (called with its server key).
     */
    public static boolean setFavoritePremium(WordReviewItem wordReviewItem, boolean isFavorite,
                                             IntegerCallback deleteWordServer) {
        if (wordReviewItem == null || wordReviewItem.getWord() == null) return false;
        WordReviewItem item = loadOrCreate(wordReviewItem);
        item.setFavorite(isFavorite);
        releaseServerEntry(item, deleteWordServer);
        return saveChanged(item);
    }

    private static void releaseServerEntry(WordReviewItem item, IntegerCallback deleteWordServer) {
        if (deleteWordServer != null && !item.isFavorite() && isEmpty(item.getCategory())
                && item.getServer_key() > 0) {
            deleteWordServer.execute(item.getServer_key());
            item.setServer_key(-1);
        }
    }

    private static String categoryToken(int categoryId) {
        return "," + categoryId + ",";
    }

    /**
     * Adds the word to the notebook, or removes it when it is already there. True when it was
     * added.
     */
    public static boolean toggleEntryToCategoryNew(CategoryItem category, WordReviewItem wordReviewItem) {
        return toggleEntryToCategoryPremium(category, wordReviewItem, null);
    }

    /**
     * toggleEntryToCategoryNew for a synced notebook: a word left in no notebook and not a
     * favourite is removed from the server through deleteWordServer.
     */
    public static boolean toggleEntryToCategoryPremium(CategoryItem category, WordReviewItem wordReviewItem,
                                                       IntegerCallback deleteWordServer) {
        if (category == null || wordReviewItem == null || wordReviewItem.getWord() == null) return false;
        WordReviewItem item = loadOrCreate(wordReviewItem);
        String token = categoryToken(category.getId());
        String categories = item.getCategory() == null ? "" : item.getCategory();
        boolean isAdd = !categories.contains(token);
        if (isAdd) {
            categories = categories.isEmpty() ? token : categories + category.getId() + ",";
        } else {
            categories = categories.replace(token, ",");
            if (categories.equals(",")) categories = "";
        }
        item.setCategory(categories.isEmpty() ? null : categories);
        if (!isAdd) releaseServerEntry(item, deleteWordServer);
        saveChanged(item);
        return isAdd;
    }

    /**
     * The words of a notebook, as flashcard words.
     */
    public static List<WordReview> getEntryWords(int categoryId) {
        List<WordReviewItem> items = selectWords()
                .and(WordReviewItem_Table.category.like("%" + categoryToken(categoryId) + "%"))
                .orderBy(WordReviewItem_Table.id, true)
                .queryList();
        List<WordReview> words = new ArrayList<>();
        for (WordReviewItem item : items) {
            words.add(new WordReview(item.getWord(), item.getLevel(), item.isFavorite(), item.getPhonetic(),
                    item.getMean(), item.getNote(), item.getServer_key()));
        }
        return words;
    }

    public static long getMaxTimestampEntry() {
        WordReviewItem item = SQLite.select().from(WordReviewItem.class)
                .orderBy(WordReviewItem_Table.sync_timestamp, false)
                .limit(1)
                .querySingle();
        return item == null ? 0L : item.getSync_timestamp();
    }

    // ---- notebooks ----

    public static CategoryItem getCategory(String name) {
        return selectCategories().and(CategoryItem_Table.name.eq(name)).querySingle();
    }

    /**
     * The notebooks in creation order, without the server's favourites notebook.
     */
    public static List<CategoryItem> fetchAllCategory() {
        List<CategoryItem> categories = new ArrayList<>();
        for (CategoryItem category : selectCategories().orderBy(CategoryItem_Table.id, true).queryList()) {
            if (FAVORITE_CATEGORY.equals(category.getName()) && category.getServer_key() > 0) continue;
            categories.add(category);
        }
        return categories;
    }

    /**
     * Saves a new notebook; false when one with the same name exists. The category gets its
     * local id.
     */
    public static boolean addCategory(CategoryItem category) {
        if (category == null || category.getName() == null || getCategory(category.getName()) != null) {
            return false;
        }
        if (category.getDate() == 0) category.setDate(System.currentTimeMillis());
        return category.save();
    }

    /**
     * Renames the notebook called oldTitle to category's name; false when another notebook
     * already has that name or none is called oldTitle.
     */
    public static boolean updateCategory(CategoryItem category, String oldTitle) {
        if (category == null || category.getName() == null) return false;
        CategoryItem stored = getCategory(oldTitle);
        if (stored == null) return false;
        CategoryItem sameName = getCategory(category.getName());
        if (sameName != null && sameName.getId() != stored.getId()) return false;
        stored.setName(category.getName());
        stored.setDirty(1);
        stored.setUpdate_timestamp(nowSeconds());
        return stored.update();
    }

    /**
     * Deletes the notebook and takes its words out of it.
     */
    public static boolean deleteItemCategory(CategoryItem category) {
        if (category == null) return false;
        CategoryItem stored = category.getId() > 0
                ? selectCategories().and(CategoryItem_Table.id.eq(category.getId())).querySingle()
                : getCategory(category.getName());
        if (stored == null) return false;
        String token = categoryToken(stored.getId());
        List<WordReviewItem> items = selectWords()
                .and(WordReviewItem_Table.category.like("%" + token + "%"))
                .queryList();
        for (WordReviewItem item : items) {
            String categories = item.getCategory().replace(token, ",");
            item.setCategory(categories.equals(",") ? null : categories);
            saveChanged(item);
        }
        if (stored.getServer_key() <= 0) return stored.delete();
        stored.setDeleted(1);
        stored.setDirty(1);
        stored.setUpdate_timestamp(nowSeconds());
        return stored.update();
    }

    /**
     * Stores the server's answer for a notebook added locally under the same name (its server key
     * and sync time), adding the notebook when it is not stored.
     */
    public static void updateCategoryWhenHaveDataServer(AddCategory result) {
        if (result == null || result.getName() == null) return;
        CategoryItem category = getCategory(result.getName());
        if (category == null) {
            category = new CategoryItem();
            category.setName(result.getName());
            category.setDate(System.currentTimeMillis());
        }
        category.setServer_key(result.getId());
        category.setSync_timestamp(result.getSyncTime());
        category.setUpdate_timestamp(result.getSyncTime());
        category.setDirty(0);
        category.setDeleted(0);
        category.save();
    }

    public static long getMaxTimestampCategory() {
        CategoryItem category = SQLite.select().from(CategoryItem.class)
                .orderBy(CategoryItem_Table.sync_timestamp, false)
                .limit(1)
                .querySingle();
        return category == null ? 0L : category.getSync_timestamp();
    }
}
