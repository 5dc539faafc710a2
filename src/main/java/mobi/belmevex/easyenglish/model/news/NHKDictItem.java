package mobi.belmevex.easyenglish.model.news;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of an outside dictionary result: the headword (hyouki) and its definition (def).
 */
public class NHKDictItem {
    @SerializedName("hyouki")
    private String hyouki;
    @SerializedName("def")
    private String def;

    public String getHyouki() {
        return hyouki;
    }

    public String getDef() {
        return def;
    }
}
