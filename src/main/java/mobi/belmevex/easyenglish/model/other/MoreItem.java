package mobi.belmevex.easyenglish.model.other;

import android.graphics.drawable.Drawable;

/**
 * A row of the "more" lists: either a local entry with an icon, or an app from the in-house ads
 * with an image URL. An item without image shows its icon.
 */
public class MoreItem {
    private final String name;
    private final String desc;
    private Drawable icon;
    private String image;

    public MoreItem(String name, String desc, Drawable icon) {
        this.name = name;
        this.desc = desc;
        this.icon = icon;
    }

    public MoreItem(String name, String image, String desc) {
        this.name = name;
        this.image = image;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }
}
