/*
 * Wraps one language's description, held as a positional string array, together with its position.
 * The name, code and flag getters read fixed slots 1, 0 and 4 of that array.
 */
package mobi.belmevex.easyenglish.model.other;

public class LanguageItem {
    private String[] languagesInformation;
    private int position;

    public String[] getLanguagesInformation() {
        return languagesInformation;
    }

    public void setLanguagesInformation(String[] languagesInformation) {
        this.languagesInformation = languagesInformation;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public LanguageItem(String[] languagesInformation, int position) {
        this.languagesInformation = languagesInformation;
        this.position = position;
    }
    /**
     * Leaves the array null, so getName, getCode and getFlag then throw until
     * setLanguagesInformation is called.
     */
    public LanguageItem(){}

    /**
     * getFlag needs an array of at least five entries; a shorter array makes it throw an index
     * error.
     */
    public String getName() {
        return languagesInformation[1];
    }

    public String getCode() {
        return languagesInformation[0];
    }

    public String getFlag() {
        return languagesInformation[4];
    }
}
