package mobi.belmevex.easyenglish.util.app;

public class GlobalHelper {

    /**
     * Labels of the answers of a question, in order.
     */
    public static final String[] answersName = {"A", "B", "C", "D", "E", "F"};
}
