/*
 * Delivers all seven WordReview lists in one execute call, so a caller must fill every list before
 * notifying, and implementers tell the lists apart only by argument position.
 */
package mobi.belmevex.easyenglish.listener;

import java.util.List;

import mobi.belmevex.easyenglish.model.news.WordReview;

public interface ListWordReviewCallback {
    /**
     * Levels 1 to 6, then the words without a level.
     */
    void execute(List<WordReview> wordReviewsN1, List<WordReview> wordReviewsN2,
                 List<WordReview> wordReviewsN3, List<WordReview> wordReviewsN4,
                 List<WordReview> wordReviewsN5, List<WordReview> wordReviewsN6,
                 List<WordReview> wordReviewsUnknown);
}
