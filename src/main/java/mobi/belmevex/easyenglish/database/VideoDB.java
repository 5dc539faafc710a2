package mobi.belmevex.easyenglish.database;

/**
 * The favourite-video database (see VideoDBVideoDB_Database): its one table holds
 * ListVideoObject.VideoObject rows.
 */
public class VideoDB {

    public static final String NAME = "favorite_video";

    public static final int VERSION = 1;
}
