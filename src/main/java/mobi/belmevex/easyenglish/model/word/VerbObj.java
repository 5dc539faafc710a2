package mobi.belmevex.easyenglish.model.word;

/**
 * One row of a verb-forms table: the form's name (e.g. "Past simple") and the verb in that form.
 */
public class VerbObj {
    private final String name;
    private final String word;

    public VerbObj(String name, String word) {
        this.name = name;
        this.word = word;
    }

    public String getName() {
        return name;
    }

    public String getWord() {
        return word;
    }
}
