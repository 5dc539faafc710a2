/*
 * Holds a name and two integer values, talkId and srcImg, for one voice entry. All three are set
 * in the constructor and can later be changed through the setters, which do no checks.
 */
package mobi.belmevex.easyenglish.model.other;

public class VoiceItem {
    private String name;
    private int talkId;
    private int srcImg;

    public VoiceItem(String name, int talkId, int srcImg) {
        this.name = name;
        this.talkId = talkId;
        this.srcImg = srcImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public int getSrcImg() {
        return srcImg;
    }

    public void setSrcImg(int srcImg) {
        this.srcImg = srcImg;
    }
}
