/*
 * Holds a parsed followed-singers reply: an error text and a list of singers, each carrying an id,
 * a name and an avatar string. Gson fills every field through its serialized key, so no
 * constructor sets anything, and after parsing only a singer's avatar can be replaced, through its
 * setter.
 */
package mobi.belmevex.easyenglish.model.videos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response wrapper of the followed singers: key "Err" maps to Err and key "ListFolow" to the
 * singer list.
 */
public class ListSingerObject {
    @SerializedName("Err")
    private String Err;
    @SerializedName("ListFolow")
    private List<ListFolow> listFolow;

    public String getErr() {
        return Err;
    }

    public List<ListFolow> getListFolow() {
        return listFolow;
    }

    public static class ListFolow {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("avatar")
        private String avatar;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
