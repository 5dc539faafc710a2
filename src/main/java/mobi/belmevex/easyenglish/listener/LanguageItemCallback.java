/*
 * Callback that hands one LanguageItem to its handler through execute.
 */
package mobi.belmevex.easyenglish.listener;

import mobi.belmevex.easyenglish.model.other.LanguageItem;

public interface LanguageItemCallback {
    void execute(LanguageItem languageItem);
}
