/*
 * Callback that passes one GrammarJsonObject.Grammar entry back to its caller.
 */
package mobi.belmevex.easyenglish.listener;

import mobi.belmevex.easyenglish.model.grammar.GrammarJsonObject;

public interface GrammarAnalyticsCallback {
    void execute(GrammarJsonObject.Grammar grammar);
}
