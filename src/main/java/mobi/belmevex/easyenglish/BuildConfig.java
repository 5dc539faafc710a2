package mobi.belmevex.easyenglish;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mobi.belmevex.easyenglish";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 136;
  public static final String VERSION_NAME = "2.3.7";
}
