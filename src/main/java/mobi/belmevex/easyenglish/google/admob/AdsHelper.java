package mobi.belmevex.easyenglish.google.admob;

/**
 * EventBus event about ads; REMOVE_ADS is posted once the account is premium.
 */
public class AdsHelper {

    public enum State {
        REMOVE_ADS
    }

    private final State state;

    public AdsHelper(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
