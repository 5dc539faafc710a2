package mobi.belmevex.easyenglish.util.eventbus;

/**
 * Audio player event. current is a position in milliseconds (UPDATE_TIME, SEEK_BAR), 0 otherwise.
 */
public class EventAudioHelper {
    private final EventBusState stateChange;
    private final int current;

    public EventAudioHelper(EventBusState stateChange) {
        this(stateChange, 0);
    }

    public EventAudioHelper(EventBusState stateChange, int current) {
        this.stateChange = stateChange;
        this.current = current;
    }

    public EventBusState getStateChange() {
        return stateChange;
    }

    public int getCurrent() {
        return current;
    }
}
