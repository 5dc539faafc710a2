/*
 * Models a sentence-and-word JSON response and converts it both ways with Gson: create parses a
 * string into the object tree, and each toString serializes its own object back to JSON. The
 * response holds an Err value of any JSON shape and an array of Data sentences. Each Data carries
 * sentence text variants, start and end times, and an array of Listword entries. Listword
 * implements MultiItemEntity so that a multi-type list adapter can show the entries.
 */
package mobi.belmevex.easyenglish.model.videos;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class ListWordObject {

    /**
     * Typed as Object, so whatever JSON appears under Err is accepted; Gson turns a JSON object
     * into a map and a number into a Double.
     */
    @SerializedName("Err")
    private Object Err;
    /**
     * The field and its type share the name Data, and a missing key leaves the array null.
     */
    @SerializedName("Data")
    private Data[] Data;

    public void setErr(Object Err) {
        this.Err = Err;
    }

    public Object getErr() {
        return Err;
    }

    public void setData(Data[] Data) {
        this.Data = Data;
    }

    public Data[] getData() {
        return Data;
    }

    /**
     * Builds a fresh Gson on each call; malformed input makes fromJson throw a
     * JsonSyntaxException, while a null or empty string returns null.
     */
    public static ListWordObject create(String json) {
        return new GsonBuilder().create().fromJson(json, ListWordObject.class);
    }

    @Override
    public String toString() {
        // Nested Data and Listword objects are written through Gson's own reflection, not through
        // their toString methods.
        return new GsonBuilder().create().toJson(this);
    }

    /**
     * Being non-static, Data and Listword need an enclosing ListWordObject to be constructed in
     * code.
     */
    public class Data {

        @SerializedName("id")
        private int id;
        @SerializedName("song_id")
        private int songId;
        @SerializedName("song_period_id")
        private int songPeriodId;
        @SerializedName("sentence_value")
        private String sentenceValue;
        @SerializedName("sentence_hira")
        private String sentenceHira;
        @SerializedName("sentence_ro")
        private String sentenceRo;
        /**
         * Typed as Object like Err, so a translation may arrive as null, a string or a nested JSON
         * value.
         */
        @SerializedName("sentence_trans")
        private Object sentenceTrans;
        /**
         * start_time and end_time stay strings; no time parsing happens in this class.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("listword")
        private Listword[] listword;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setSongId(int songId) {
            this.songId = songId;
        }

        public int getSongId() {
            return songId;
        }

        public void setSongPeriodId(int songPeriodId) {
            this.songPeriodId = songPeriodId;
        }

        public int getSongPeriodId() {
            return songPeriodId;
        }

        public void setSentenceValue(String sentenceValue) {
            this.sentenceValue = sentenceValue;
        }

        public String getSentenceValue() {
            return sentenceValue;
        }

        public void setSentenceHira(String sentenceHira) {
            this.sentenceHira = sentenceHira;
        }

        public String getSentenceHira() {
            return sentenceHira;
        }

        public void setSentenceRo(String sentenceRo) {
            this.sentenceRo = sentenceRo;
        }

        public String getSentenceRo() {
            return sentenceRo;
        }

        public void setSentenceTrans(Object sentenceTrans) {
            this.sentenceTrans = sentenceTrans;
        }

        public Object getSentenceTrans() {
            return sentenceTrans;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setListword(Listword[] listword) {
            this.listword = listword;
        }

        public Listword[] getListword() {
            return listword;
        }

        @Override
        public String toString() {
            return new GsonBuilder().create().toJson(this);
        }
    }

    public class Listword implements MultiItemEntity {

        @SerializedName("word_id")
        private int wordId;
        @SerializedName("song_sentence_id")
        private int songSentenceId;
        @SerializedName("level_id")
        private int levelId;
        @SerializedName("phonetic")
        private String phonetic;
        @SerializedName("meaning")
        private String meaning;
        @SerializedName("component_value")
        private String componentValue;

        public void setComponentValue(String componentValue) {
            this.componentValue = componentValue;
        }

        public String getComponentValue() {
            return componentValue;
        }

        public void setWordId(int wordId) {
            this.wordId = wordId;
        }

        public int getWordId() {
            return wordId;
        }

        public void setSongSentenceId(int songSentenceId) {
            this.songSentenceId = songSentenceId;
        }

        public int getSongSentenceId() {
            return songSentenceId;
        }

        public void setMeaning(String meaning) {
            this.meaning = meaning;
        }

        public String getMeaning() {
            return meaning;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setPhonetic(String phonetic) {
            this.phonetic = phonetic;
        }

        public String getPhonetic() {
            return phonetic;
        }

        @Override
        public String toString() {
            return new GsonBuilder().create().toJson(this);
        }

        /**
         * Every Listword reports type 1, so an adapter that picks layouts by item type shows all
         * word entries with the same layout.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }

}
