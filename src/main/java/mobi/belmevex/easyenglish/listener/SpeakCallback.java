/*
 * Two no-argument hooks, onAutoSpeak and onPauseAutoSpeak, that an implementer handles as a start
 * and a pause.
 */
package mobi.belmevex.easyenglish.listener;

public interface SpeakCallback {
    void onAutoSpeak();

    void onPauseAutoSpeak();
}
