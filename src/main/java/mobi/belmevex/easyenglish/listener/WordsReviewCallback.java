/*
 * Six word-list callbacks: most pass a row position with the WordReview, view, query or URL
 * involved, while audioLongClick passes only the word text.
 */
package mobi.belmevex.easyenglish.listener;

import android.view.View;

import mobi.belmevex.easyenglish.model.news.WordReview;

public interface WordsReviewCallback {
    void addNoteCallback(View view, int position, WordReview wordReview);

    void favoriteCallback(WordReview wordReview, int position);

    void onItemClick(View view, String query, int position);

    void audioClick(View view, String url, int position);

    void audioLongClick(String word);

    void showEditDialogCallback(int type, int position, WordReview wordReview);
}
