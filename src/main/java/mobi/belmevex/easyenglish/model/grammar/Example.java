package mobi.belmevex.easyenglish.model.grammar;

/**
 * One example block of a Grammar entry: its three lines in order. The third line is the sentence
 * that gets translated. id is -1 for examples rebuilt from the packed example text.
 */
public class Example {
    private int id;
    private String line1;
    private String line2;
    private String sentence;

    public Example(int id, String line1, String line2, String sentence) {
        this.id = id;
        this.line1 = line1;
        this.line2 = line2;
        this.sentence = sentence;
    }

    public int getId() {
        return id;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getSentence() {
        return sentence;
    }
}
