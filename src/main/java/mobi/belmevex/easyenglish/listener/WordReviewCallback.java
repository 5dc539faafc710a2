/*
 * Callback that passes one WordReview together with its int position to execute.
 */
package mobi.belmevex.easyenglish.listener;

import mobi.belmevex.easyenglish.model.news.WordReview;

public interface WordReviewCallback {
    void execute(WordReview wordReview, int position);
}
