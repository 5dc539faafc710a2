package mobi.belmevex.easyenglish.model.news;

/**
 * A downloaded article audio: its title (may hold HTML), image URL and local file path.
 */
public class AudioItem {
    private final String title;
    private final String image;
    private final String path;

    public AudioItem(String title, String image, String path) {
        this.title = title;
        this.image = image;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }
}
