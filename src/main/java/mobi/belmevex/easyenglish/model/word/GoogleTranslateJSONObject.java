package mobi.belmevex.easyenglish.model.word;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the synonym sets (dt=ss) of Google Translate's keyed JSON reply (dj=1).
 */
public class GoogleTranslateJSONObject {
    @SerializedName("synsets")
    private List<Synset> synsets;

    public List<Synset> getSynsets() {
        return synsets;
    }

    /**
     * The synonyms of the word for one part of speech.
     */
    public static class Synset {
        @SerializedName("pos")
        private String pos;
        @SerializedName("entry")
        private List<Entry> entry;
        @SerializedName("base_form")
        private String baseForm;

        public String getPos() {
            return pos;
        }

        public List<Entry> getEntry() {
            return entry;
        }

        public String getBaseForm() {
            return baseForm;
        }
    }

    public static class Entry {
        @SerializedName("synonym")
        private List<String> synonym;
        @SerializedName("definition_id")
        private String definitionId;

        public List<String> getSynonym() {
            return synonym;
        }

        public String getDefinitionId() {
            return definitionId;
        }
    }
}
