/*
 * Reports a finished news filter: isFilter is true when any topic stays selected.
 */
package mobi.belmevex.easyenglish.listener;

public interface FilterNewsCallBack {
    void onFilterNews(boolean isFilter);
}
