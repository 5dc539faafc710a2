package mobi.belmevex.easyenglish.model.podcast;

import androidx.annotation.DrawableRes;

/**
 * A podcast channel of the fixed channel list: cover image, title, description, RSS feed URL,
 * category and a short source name. Passed to the detail screen as Gson JSON.
 */
public class PodcastChannel {
    @DrawableRes
    private final int image;
    private final String title;
    private final String desc;
    private final String rss;
    private final String category;
    private final String srcName;

    public PodcastChannel(@DrawableRes int image, String title, String desc, String rss, String category, String srcName) {
        this.image = image;
        this.title = title;
        this.desc = desc;
        this.rss = rss;
        this.category = category;
        this.srcName = srcName;
    }

    @DrawableRes
    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getRss() {
        return rss;
    }

    public String getCategory() {
        return category;
    }

    public String getSrcName() {
        return srcName;
    }
}
