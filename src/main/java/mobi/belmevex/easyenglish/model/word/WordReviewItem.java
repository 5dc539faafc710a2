/*
 * Holds one saved word as a DBFlow model whose getters and setters are what WordReviewItem_Table
 * reads when binding statements and calls when loading a row. Items are built empty for loading,
 * from given field values, from a WordReview, from an offline dictionary Word or from a Grammar
 * point; the last two derive meaning, kind or level from their source. The setLevel overload that
 * takes a map derives the level from an article's word lists instead of taking it as given. Field
 * initialisers make every new item start as an unsynced change with no server id.
 */
package mobi.belmevex.easyenglish.model.word;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import mobi.belmevex.easyenglish.model.news.News;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.offline_dictionary.Grammar;
import mobi.belmevex.easyenglish.model.offline_dictionary.Word;

/**
 * A saved word in the `word_review` table of WordReviewDB (see WordReviewItem_Table), one row per
 * word: its meaning, phonetic, part of speech (kind), level 0-6 (0 = unknown), note, favourite
 * flag, remember state 0-3, tag colour (index into TagColorAdapter.tagHexColors as text, "-1" for
 * none) and the notebooks it is in. category lists the local CategoryItem ids as ",3,7,".
 * server_key is the word's id on the server, -1 while it has none; dirty is 1 while a local
 * change waits to be synced.
 */
public class WordReviewItem extends BaseModel {

    /**
     * Index i holds the CEFR label stored as level i + 1, so "B2" at index 3 gives level 4.
     */
    private static final String[] GRAMMAR_LEVELS = {"A1", "A2", "B1", "B2", "C1", "C2"};

    /**
     * Stays 0 until the item is first saved; WordReviewItem_Table treats an id of 0 or less as not
     * yet in the table.
     */
    private int id;

    private String word;

    private String mean;

    private String phonetic;

    private String note;

    private String kind;

    private int level;

    private boolean favorite;

    private int remember;

    private String tagColor;

    private String category;

    private long date;

    /**
     * The initialiser runs in every constructor, including the empty one used for loading, where
     * loadFromCursor then overwrites it with the stored value.
     */
    private int dirty = 1;

    private int deleted;

    private long sync_timestamp;

    private long update_timestamp;

    /**
     * As with dirty: set for built items, replaced by the stored value when a row is loaded.
     */
    private int server_key = -1;

    public WordReviewItem() {
    }

    /**
     * Leaves id, kind, tag colour, category and date unset (null or 0).
     */
    public WordReviewItem(String word, String phonetic, String mean, String note, int level,
                          boolean favorite, int remember) {
        this.word = word;
        this.phonetic = phonetic;
        this.mean = mean;
        this.note = note;
        this.level = level;
        this.favorite = favorite;
        this.remember = remember;
    }

    /**
     * Copies every field the main constructor takes, then the kind; tag colour and category stay
     * null.
     */
    public WordReviewItem(WordReview wordReview) {
        this(wordReview.getWord(), wordReview.getPhonetic(), wordReview.getMean(),
                wordReview.getNote(), wordReview.getLevel(), wordReview.getFavorite(),
                wordReview.getRemember());
        kind = wordReview.getKind();
    }

    /**
     * From a dictionary entry: every meaning of every part of speech, joined with "; ", and the
     * first part of speech as kind.
     */
    public WordReviewItem(Word dictionaryWord) {
        word = dictionaryWord.getWord();
        phonetic = dictionaryWord.getPronounceStr();
        List<String> means = new ArrayList<>();
        List<Word.Content> contents = dictionaryWord.getContents();
        if (contents != null) {
            for (Word.Content content : contents) {
                // Only the first non-empty kind is kept, since later contents find kind already
                // set: contents with kinds "", "noun", "verb" give "noun".
                if (kind == null && content.getKind() != null && !content.getKind().isEmpty()) {
                    kind = content.getKind();
                }
                // The kind check runs before this skip, so a content without meanings can still
                // supply the kind.
                if (content.getMeans() == null) continue;
                for (Word.Mean wordMean : content.getMeans()) {
                    if (wordMean.getMean() != null && !wordMean.getMean().isEmpty()) {
                        means.add(wordMean.getMean());
                    }
                }
            }
        }
        // Means ["a house", "a home"] give "a house; a home"; with no usable meaning the result is
        // an empty string, not null.
        mean = TextUtils.join("; ", means);
    }

    /**
     * From a grammar point: its title as the word, its CEFR level A1-C2 as level 1-6.
     */
    public WordReviewItem(Grammar grammar) {
        word = grammar.getTitle();
        String grammarLevel = grammar.getLevel();
        // The loop does not stop at a match, but the labels are distinct, so at most one sets
        // level; a null or unlisted label such as "C3" leaves it 0.
        for (int i = 0; i < GRAMMAR_LEVELS.length; i++) {
            if (GRAMMAR_LEVELS[i].equals(grammarLevel)) {
                level = i + 1;
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getMean() {
        return mean;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The level of this word in an article's level map (News.LEVEL_1 .. LEVEL_6 to word lists);
     * 0 when no list holds it.
     */
    public void setLevel(HashMap<String, ArrayList<String>> levelWords) {
        // Reset first, so a null map, a null word or no match all leave 0 instead of a previous
        // level.
        level = 0;
        if (levelWords == null || word == null) return;
        String[] keys = {News.Companion.getLEVEL_1(), News.Companion.getLEVEL_2(),
                News.Companion.getLEVEL_3(), News.Companion.getLEVEL_4(),
                News.Companion.getLEVEL_5(), News.Companion.getLEVEL_6()};
        // Both sides are lowered with Locale.ROOT, so "House" matches "house" whatever the device
        // locale.
        String lowerWord = word.toLowerCase(Locale.ROOT);
        // Keys are tried from LEVEL_1 upward and the first hit returns, so a word listed under
        // both LEVEL_2 and LEVEL_5 gets level 2.
        for (int i = 0; i < keys.length; i++) {
            ArrayList<String> words = levelWords.get(keys[i]);
            // A level missing from the map is skipped rather than ending the search.
            if (words == null) continue;
            for (String levelWord : words) {
                if (levelWord != null && levelWord.toLowerCase(Locale.ROOT).equals(lowerWord)) {
                    level = i + 1;
                    return;
                }
            }
        }
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getRemember() {
        return remember;
    }

    public void setRemember(int remember) {
        this.remember = remember;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getDirty() {
        return dirty;
    }

    public void setDirty(int dirty) {
        this.dirty = dirty;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public long getSync_timestamp() {
        return sync_timestamp;
    }

    public void setSync_timestamp(long sync_timestamp) {
        this.sync_timestamp = sync_timestamp;
    }

    public long getUpdate_timestamp() {
        return update_timestamp;
    }

    public void setUpdate_timestamp(long update_timestamp) {
        this.update_timestamp = update_timestamp;
    }

    public int getServer_key() {
        return server_key;
    }

    public void setServer_key(int server_key) {
        this.server_key = server_key;
    }
}
