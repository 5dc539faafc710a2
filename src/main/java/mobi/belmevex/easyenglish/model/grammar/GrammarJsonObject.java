package mobi.belmevex.easyenglish.model.grammar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the grammar points found in a text. A title may hold "grammar=>meaning"; level is
 * a text such as "N3".
 */
public class GrammarJsonObject {
    @SerializedName("result")
    private List<Grammar> result;

    public List<Grammar> getResult() {
        return result;
    }

    public static class Grammar {
        @SerializedName("title")
        private String title;
        @SerializedName("level")
        private String level;
        @SerializedName("category")
        private String category;

        public String getTitle() {
            return title;
        }

        public String getLevel() {
            return level;
        }

        public String getCategory() {
            return category;
        }
    }
}
