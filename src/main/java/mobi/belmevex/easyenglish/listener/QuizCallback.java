/*
 * Callback that passes one selected answer, as a String, to its handler through execute.
 */
package mobi.belmevex.easyenglish.listener;

public interface QuizCallback {
    void execute(String selectedAnswer);
}
