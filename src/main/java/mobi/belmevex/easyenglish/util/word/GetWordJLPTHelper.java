/*
 * Loads words from WordReviewDB.loadWordJLPT on a background thread, chosen by the first task
 * parameter and an optional page, and sorts them into seven lists by level for a UI-thread
 * callback. onPreExecute runs the optional onPre hook first. doInBackground then queries and
 * groups the items into a ResultObj, and onPostExecute spreads that holder over the seven
 * arguments of onPost. Items at levels 1 to 6 go to their matching list, and any other level goes
 * to the unknown list.
 */
package mobi.belmevex.easyenglish.util.word;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.listener.ListWordReviewCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;

public class GetWordJLPTHelper extends AsyncTask<Integer, Void, GetWordJLPTHelper.ResultObj> {
    /**
     * Gets the level 1 to 6 lists followed by the unknown list on the UI thread; it may be null.
     */
    private ListWordReviewCallback onPost;
    /**
     * Optional hook run on the UI thread before the query.
     */
    private VoidCallback onPre;

    public GetWordJLPTHelper(VoidCallback onPre, ListWordReviewCallback onPost) {
        this.onPost = onPost;
        this.onPre = onPre;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(onPre != null) onPre.execute();
    }

    @Override
    protected ResultObj doInBackground(Integer... params) {
        // The page is taken only when exactly two parameters are given. execute(3) and execute(3,
        // 2, 1) both pass -1, while execute(3, 2) passes 2.
        int currentPage = -1;
        if(params.length == 2) currentPage = params[1];

        // params[0] is required; calling with no parameters throws on the worker thread.
        List<WordReviewItem> items = WordReviewDB.loadWordJLPT(params[0], currentPage);

        List<WordReview> wordReviews1 = new ArrayList<>();
        List<WordReview> wordReviews2 = new ArrayList<>();
        List<WordReview> wordReviews3 = new ArrayList<>();
        List<WordReview> wordReviews4 = new ArrayList<>();
        List<WordReview> wordReviews5 = new ArrayList<>();
        List<WordReview> wordReviews6 = new ArrayList<>();
        List<WordReview> wordReviewsUnKnow = new ArrayList<>();

        for (WordReviewItem item : items) {

            // Each row is copied into a new WordReview. For example, level 5 goes to wordReviews5,
            // and a level such as 0 goes to the unknown list.
            switch (item.getLevel()) {
                case 1:
                    wordReviews1.add(new WordReview(item.getWord(), item.getLevel(), item.isFavorite(), item.getPhonetic(), item.getMean(), item.getNote(), item.getServer_key()));
                    break;
                case 2:
                    wordReviews2.add(new WordReview(item.getWord(), item.getLevel(), item.isFavorite(), item.getPhonetic(), item.getMean(), item.getNote(), item.getServer_key()));
                    break;
                case 3:
                    wordReviews3.add(new WordReview(item.getWord(), item.getLevel(), item.isFavorite(), item.getPhonetic(), item.getMean(), item.getNote(), item.getServer_key()));
                    break;
                case 4:
                    wordReviews4.add(new WordReview(item.getWord(), item.getLevel(), item.isFavorite(), item.getPhonetic(), item.getMean(), item.getNote(), item.getServer_key()));
                    break;
                case 5:
                    wordReviews5.add(new WordReview(item.getWord(), item.getLevel(), item.isFavorite(), item.getPhonetic(), item.getMean(), item.getNote(), item.getServer_key()));
                    break;
                case 6:
                    wordReviews6.add(new WordReview(item.getWord(), item.getLevel(), item.isFavorite(), item.getPhonetic(), item.getMean(), item.getNote(), item.getServer_key()));
                    break;
                default:
                    wordReviewsUnKnow.add(new WordReview(item.getWord(), item.getLevel(), item.isFavorite(), item.getPhonetic(), item.getMean(), item.getNote(), item.getServer_key()));
                    break;
            }
        }

        // Lists with no matching rows are handed over empty, never null.
        return new ResultObj(wordReviews1, wordReviews2, wordReviews3, wordReviews4, wordReviews5, wordReviews6, wordReviewsUnKnow);
    }

    @Override
    protected void onPostExecute(ResultObj wordReviewArrayList) {
        super.onPostExecute(wordReviewArrayList);
        // Arguments go out as levels 1 to 6 and then unknown, and this order must match the
        // callback's parameters.
        if(onPost != null) onPost.execute(wordReviewArrayList.getWordReviewsN1(),
                wordReviewArrayList.getWordReviewsN2(),
                wordReviewArrayList.getWordReviewsN3(),
                wordReviewArrayList.getWordReviewsN4(),
                wordReviewArrayList.getWordReviewsN5(),
                wordReviewArrayList.getWordReviewsN6(),
                wordReviewArrayList.getWordReviewsUnKnow());
    }

    /**
     * Single result value that carries all seven lists from the worker thread to onPostExecute; as
     * an inner class it keeps a reference to its task.
     */
    public class ResultObj {
        private List<WordReview> wordReviewsN1, wordReviewsN2, wordReviewsN3, wordReviewsN4, wordReviewsN5, wordReviewsN6, wordReviewsUnKnow;

        public ResultObj(List<WordReview> wordReviewsN1, List<WordReview> wordReviewsN2, List<WordReview> wordReviewsN3, List<WordReview> wordReviewsN4, List<WordReview> wordReviewsN5, List<WordReview> wordReviewsN6, List<WordReview> wordReviewsUnKnow) {
            this.wordReviewsN1 = wordReviewsN1;
            this.wordReviewsN2 = wordReviewsN2;
            this.wordReviewsN3 = wordReviewsN3;
            this.wordReviewsN4 = wordReviewsN4;
            this.wordReviewsN5 = wordReviewsN5;
            this.wordReviewsN6 = wordReviewsN6;
            this.wordReviewsUnKnow = wordReviewsUnKnow;
        }

        public List<WordReview> getWordReviewsN6() {
            return wordReviewsN6;
        }

        public List<WordReview> getWordReviewsN1() {
            return wordReviewsN1;
        }

        public List<WordReview> getWordReviewsN2() {
            return wordReviewsN2;
        }

        public List<WordReview> getWordReviewsN3() {
            return wordReviewsN3;
        }

        public List<WordReview> getWordReviewsN4() {
            return wordReviewsN4;
        }

        public List<WordReview> getWordReviewsN5() {
            return wordReviewsN5;
        }

        public List<WordReview> getWordReviewsUnKnow() {
            return wordReviewsUnKnow;
        }
    }
}
