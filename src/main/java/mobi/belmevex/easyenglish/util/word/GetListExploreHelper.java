package mobi.belmevex.easyenglish.util.word;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.explore.detail.DetailExplore;
import mobi.belmevex.easyenglish.model.explore.detail.DetailExploreItem;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/**
 * Turns the words of an explore pack into WordReview items off the UI thread, with each word's
 * saved favourite and remember state. The pack carries only a Vietnamese meaning, so the meaning is
 * filled in for Vietnamese users only; for others it stays empty and the word list looks it up in
 * the dictionary.
 */
public class GetListExploreHelper extends AsyncTask<Void, Void, List<WordReview>> {
    private final PreferenceHelper preferenceHelper;
    private final VoidCallback onPre;
    private final ListExploreCallback onPost;
    private final DetailExplore detailExplore;

    public GetListExploreHelper(PreferenceHelper preferenceHelper, VoidCallback onPre, ListExploreCallback onPost, DetailExplore detailExplore) {
        this.preferenceHelper = preferenceHelper;
        this.onPre = onPre;
        this.onPost = onPost;
        this.detailExplore = detailExplore;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (onPre != null) onPre.execute();
    }

    @Override
    protected List<WordReview> doInBackground(Void... voids) {
        List<WordReview> list = new ArrayList<>();
        if (detailExplore == null || detailExplore.getData() == null) return list;

        boolean isVietnamese = preferenceHelper != null && "vi".equals(preferenceHelper.getCurrentLanguageCode());
        for (DetailExploreItem item : detailExplore.getData()) {
            if (item == null || item.getWord() == null || item.getWord().trim().isEmpty()) continue;
            String word = item.getWord().trim();

            String mean = null;
            if (isVietnamese && item.getTrans_all() != null && item.getTrans_all().getVi() != null) {
                mean = item.getTrans_all().getVi().getMean();
            }
            boolean isFavorite = Boolean.TRUE.equals(WordReviewDB.isFavorite(word));
            WordReview wordReview = new WordReview(word, item.getLevel(), isFavorite, item.getPronounce(), mean, item.getNote(), item.getId());
            wordReview.setRemember(WordReviewDB.getRemember(word));
            list.add(wordReview);
        }
        return list;
    }

    @Override
    protected void onPostExecute(List<WordReview> wordReviews) {
        super.onPostExecute(wordReviews);
        if (onPost != null) onPost.execute(wordReviews);
    }

    public interface ListExploreCallback {
        void execute(List<WordReview> list);
    }
}
