package mobi.belmevex.easyenglish.model.news;

/**
 * Dictionary used by the article quick search: the current language pair, or English-English.
 */
public enum DictQuickSearchType {
    CURRENT,
    ENEN
}
