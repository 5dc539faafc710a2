/*
 * Builds the two pages of a word review screen, the word list and the flashcards, both made from
 * the same data JSON, review type, level and slug. FragmentPagerAdapter's instantiateItem returns
 * a fragment the FragmentManager already holds for a page, for example after recreation, and calls
 * getItem only when there is none. The override stores whichever fragment comes back, so the
 * getters reach the fragment actually on screen.
 */
package mobi.belmevex.easyenglish.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import mobi.belmevex.easyenglish.fragment.FlashcardFragment;
import mobi.belmevex.easyenglish.fragment.WordsFragment;
import mobi.belmevex.easyenglish.model.other.MainTabItem;

/**
 * Two pages over the same words: page 0 the word list, page 1 the flashcards. Both fragments are
 * created in the constructor from the same arguments, and replaced by the fragments the manager
 * restores once they are instantiated; the tab items give the page titles.
 */
public class WordReviewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Not final: instantiateItem may swap in the fragment the manager restored.
     */
    private WordsFragment wordsFragment;
    private FlashcardFragment flashcardFragment;
    private final ArrayList<MainTabItem> tabItems;

    public WordReviewPagerAdapter(FragmentManager fragmentManager, String dataJson, String wordReviewType, int levelWord, String slug, ArrayList<MainTabItem> tabItems) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Both pages get identical arguments, so they show the same set of words.
        this.wordsFragment = WordsFragment.newInstance(dataJson, wordReviewType, levelWord, slug);
        this.flashcardFragment = FlashcardFragment.newInstance(dataJson, wordReviewType, levelWord, slug);
        this.tabItems = tabItems;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 1)
            return flashcardFragment;
        return wordsFragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Comes from the manager if it already holds this page, otherwise from getItem.
        Object item = super.instantiateItem(container, position);
        if (item instanceof FlashcardFragment)
            flashcardFragment = (FlashcardFragment) item;
        else if (item instanceof WordsFragment)
            wordsFragment = (WordsFragment) item;
        return item;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no tab items, or fewer than the pages, the page has no title.
        if (tabItems == null || position >= tabItems.size()) return null;
        return tabItems.get(position).getName();
    }

    /**
     * Until the page is instantiated, this is the fragment made in the constructor, which may not
     * be the one later shown.
     */
    public WordsFragment getWordsFragment() {
        return wordsFragment;
    }

    public FlashcardFragment getFlashcardFragment() {
        return flashcardFragment;
    }
}
