/*
 * Immutable EventBus payload that pairs an EventBusState, such as ADD_NEWS_TRANSLATE, with the
 * NewsTranslation it concerns. Both values are set once in the constructor and only read
 * afterwards.
 */
package mobi.belmevex.easyenglish.util.eventbus;

import mobi.belmevex.easyenglish.model.news.translation.NewsTranslation;

public class EventNewsTranslate {
    private final EventBusState stateChange;
    private final NewsTranslation newsTranslation;

    public EventNewsTranslate(EventBusState stateChange, NewsTranslation newsTranslation) {
        this.stateChange = stateChange;
        this.newsTranslation = newsTranslation;
    }

    public EventBusState getStateChange() {
        return stateChange;
    }

    public NewsTranslation getNewsTranslation() {
        return newsTranslation;
    }
}
