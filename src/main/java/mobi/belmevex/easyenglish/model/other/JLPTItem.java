package mobi.belmevex.easyenglish.model.other;

import android.graphics.drawable.Drawable;

/**
 * A row of the level list: icon, name, description and the count of new items as text.
 */
public class JLPTItem {
    private final Drawable icon;
    private final String name;
    private final String desc;
    private final String newNum;

    public JLPTItem(Drawable icon, String name, String desc, String newNum) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.newNum = newNum;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getNewNum() {
        return newNum;
    }
}
