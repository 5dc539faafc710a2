/*
 * Mutable model of one word with its level, favourite flag, phonetic, meaning, note, kind, image,
 * remember mark and optional server key. Three constructors build it from plain values, from a
 * HistoryWord or from a Parcel. writeToParcel and the Parcel constructor must list the fields in
 * the same order. The nullable idServer travels behind a one-byte presence flag.
 */
package mobi.belmevex.easyenglish.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;

/**
 * A word shown on a flashcard or word list. level is 0 (unknown) to 6; remember is 0 (not set)
 * or 1 to 3; idServer is the word's server key, null when the word was never synced. Passed
 * between screens as a Parcelable or as Gson JSON.
 */
public class WordReview implements Parcelable {
    private String word;
    private int level;
    private boolean isFavorite;
    private String phonetic;
    private String mean;
    private String note;
    private String kind;
    private String image;
    private int remember;
    private Integer idServer;

    public WordReview(String word, int level) {
        this.word = word;
        this.level = level;
    }

    /**
     * Copies only the word: level, remember and the favourite flag stay at Java defaults (0, 0,
     * false), and idServer stays null.
     */
    public WordReview(HistoryWord historyWord) {
        this.word = historyWord.getWord();
    }

    /**
     * A server key of 0 or less (not synced) leaves idServer null.
     */
    public WordReview(String word, int level, boolean isFavorite, String phonetic, String mean, String note, int serverKey) {
        this.word = word;
        this.level = level;
        this.isFavorite = isFavorite;
        this.phonetic = phonetic;
        this.mean = mean;
        this.note = note;
        // For example, serverKey 42 gives idServer 42, while 0 or -5 give null, which
        // writeToParcel then marks with a 0 byte.
        this.idServer = serverKey > 0 ? serverKey : null;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; a mismatch would shift every
     * later value.
     */
    protected WordReview(Parcel in) {
        word = in.readString();
        level = in.readInt();
        isFavorite = in.readByte() != 0;
        phonetic = in.readString();
        mean = in.readString();
        note = in.readString();
        kind = in.readString();
        image = in.readString();
        remember = in.readInt();
        // A 0 byte means idServer was null and no int follows; otherwise the next int is the key.
        idServer = in.readByte() == 0 ? null : in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
        dest.writeInt(level);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeString(phonetic);
        dest.writeString(mean);
        dest.writeString(note);
        dest.writeString(kind);
        dest.writeString(image);
        dest.writeInt(remember);
        // A null Integer cannot go through writeInt, so a flag byte comes first and the int is
        // written only when present.
        if (idServer == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(idServer);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable entry point; createFromParcel delegates to the Parcel constructor above.
     */
    public static final Creator<WordReview> CREATOR = new Creator<WordReview>() {
        @Override
        public WordReview createFromParcel(Parcel in) {
            return new WordReview(in);
        }

        @Override
        public WordReview[] newArray(int size) {
            return new WordReview[size];
        }
    };

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the same flag as isFavorite().
     */
    public boolean getFavorite() {
        return isFavorite;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getMean() {
        return mean;
    }

    public void setMean(String mean) {
        this.mean = mean;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getRemember() {
        return remember;
    }

    public void setRemember(int remember) {
        this.remember = remember;
    }

    public Integer getIdServer() {
        return idServer;
    }

    public void setIdServer(Integer idServer) {
        this.idServer = idServer;
    }
}
