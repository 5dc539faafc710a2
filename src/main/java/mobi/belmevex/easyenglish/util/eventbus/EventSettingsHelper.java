/*
 * EventBus payload that carries only which setting changed, as an EventBusState.
 */
package mobi.belmevex.easyenglish.util.eventbus;

public class EventSettingsHelper {
    private final EventBusState stateChange;

    public EventSettingsHelper(EventBusState stateChange) {
        this.stateChange = stateChange;
    }

    public EventBusState getStateChange() {
        return stateChange;
    }
}
