/*
 * Runs a four-page dictionary screen in which every lookup goes through search. search records the
 * query, resets the note and the searching-mode label, asks SearchViewModel for words, examples
 * and grammar, and fetches at most one image. Results come back through LiveData observers that
 * setupViewModel registers, and each feeds its own adapter, so the view model must exist before
 * the first search in onCreate. The query field holds the latest lookup: showWords passes it to
 * the words adapter, and the image callback checks it to drop images from older lookups. The three
 * entry adapters and the handwriting sheet call back into searchWord, which starts the same path
 * again.
 */
package mobi.belmevex.easyenglish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.dictionnary.DictionaryEntryAdapter;
import mobi.belmevex.easyenglish.adapter.dictionnary.ImageAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.camera.CameraActivity;
import mobi.belmevex.easyenglish.database.EasyNewsDB;
import mobi.belmevex.easyenglish.database.note_vocabulary.NoteVocabulary;
import mobi.belmevex.easyenglish.databinding.FragmentCauBinding;
import mobi.belmevex.easyenglish.databinding.FragmentDictionaryBinding;
import mobi.belmevex.easyenglish.databinding.FragmentHinhAnhBinding;
import mobi.belmevex.easyenglish.databinding.FragmentNguPhapBinding;
import mobi.belmevex.easyenglish.databinding.FragmentTuVungBinding;
import mobi.belmevex.easyenglish.fragment.WriteSearchBSDF;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.offline_dictionary.Word;
import mobi.belmevex.easyenglish.util.SpeakTextHelper;
import mobi.belmevex.easyenglish.util.app.DateHelper;
import mobi.belmevex.easyenglish.util.app.GetGoogleImageHelper;
import mobi.belmevex.easyenglish.util.app.GlobalHelperKT;
import mobi.belmevex.easyenglish.util.helper.NormalAsyncHelper;
import mobi.belmevex.easyenglish.util.language.StringHelper;
import mobi.belmevex.easyenglish.viewmodel.SearchViewModel;

/**
 * Dictionary entry for the word in extra QUERY, looked up in the offline dictionary for the
 * language in extra LANG (the app language when absent), on four pages: the words page (every
 * matching word with its pronunciation, meanings by word class, word family, synonyms and
 * antonyms), the sentences page (example sentences holding it), the grammar page (grammar entries
 * holding it) and the images page (its picture from the image search); and the user's note on it.
 * The search bar, the handwriting sheet, a word tapped in the entry and the camera look up another
 * word; each looked-up word goes to the word history.
 */
public class DetailActivity extends BaseActivity {

    private FragmentDictionaryBinding binding;
    private SearchViewModel searchViewModel;
    private NormalAsyncHelper asyncHelper;
    private SpeakTextHelper speakTextHelper;
    /**
     * Three instances of one adapter class, one for each text page; each is fed only its own kind
     * of data (setWords, setExamples or setGrammars).
     */
    private DictionaryEntryAdapter wordsAdapter, examplesAdapter, grammarAdapter;
    /**
     * Built with the activity so setupPages can attach it at once; each search empties it, then
     * fills it with at most one image.
     */
    private final ImageAdapter imageAdapter = new ImageAdapter(new ArrayList<>());
    private String lang;
    /**
     * The latest lookup, empty until the first search; the image callback compares against it so
     * that a late image for an earlier query is ignored.
     */
    private String query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentDictionaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This local hides the query field; the field changes only inside search.
        String query = getIntent().getStringExtra("QUERY");
        lang = getIntent().getStringExtra("LANG");
        // Falls back to the app language when LANG is missing or empty, so an intent carrying only
        // QUERY still works.
        if (lang == null || lang.isEmpty()) lang = preferenceHelper.getCurrentLanguageCode();

        asyncHelper = new NormalAsyncHelper(this);
        speakTextHelper = new SpeakTextHelper(this);
        // The adapters must exist before setupUI, because setupPages attaches them to the page
        // lists.
        wordsAdapter = new DictionaryEntryAdapter(speakTextHelper, this::searchWord);
        examplesAdapter = new DictionaryEntryAdapter(speakTextHelper, this::searchWord);
        grammarAdapter = new DictionaryEntryAdapter(speakTextHelper, this::searchWord);
        setupUI();
        // Must run before search, which calls searchViewModel directly.
        setupViewModel();

        // A blank or missing QUERY leaves the screen empty until the user searches; otherwise the
        // trimmed text is both shown and searched, e.g. "  cat " becomes "cat".
        if (query != null && !query.trim().isEmpty()) {
            // submit=false only fills the field, so onQueryTextSubmit does not fire and the next
            // line searches once.
            binding.searchViewDict.setQuery(query.trim(), false);
            search(query.trim());
        }
    }

    private void setupUI() {
        // No voice search on this screen.
        binding.ivMicDict.setVisibility(View.GONE);
        // Stays hidden until showNote receives a non-empty note.
        binding.tvNoteLabel.setVisibility(View.GONE);
        // With an empty query the label depends only on lang and the saved searching mode.
        showSearchingMode("");
        binding.ivCameraDict.setOnClickListener(v -> startActivity(new Intent(this, CameraActivity.class)));
        // The handwriting sheet hands its recognised word to searchWord, like a tapped word.
        binding.ivEdit.setOnClickListener(v -> new WriteSearchBSDF().showWriteSearch(getSupportFragmentManager(), this::searchWord));

        setSupportActionBar(binding.toolBar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.imgBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        setupPages();

        binding.searchViewDict.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Blank input returns false, so no search starts and the SearchView handles the
                // submit itself.
                if (text == null || text.trim().isEmpty()) return false;
                // Dropping focus takes the text field out of editing before the results load.
                binding.searchViewDict.clearFocus();
                search(text.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches; only a submit does.
                return false;
            }
        });
    }

    /** The words, sentences, grammar and images pages, under the tabs of the same names. */
    private void setupPages() {
        // Each page is inflated once and not attached; the pager adds and removes these same view
        // instances.
        FragmentTuVungBinding words = FragmentTuVungBinding.inflate(getLayoutInflater(), binding.vpContent, false);
        FragmentCauBinding sentences = FragmentCauBinding.inflate(getLayoutInflater(), binding.vpContent, false);
        FragmentNguPhapBinding grammar = FragmentNguPhapBinding.inflate(getLayoutInflater(), binding.vpContent, false);
        FragmentHinhAnhBinding images = FragmentHinhAnhBinding.inflate(getLayoutInflater(), binding.vpContent, false);
        words.recyclerView.setAdapter(wordsAdapter);
        sentences.recyclerView.setAdapter(examplesAdapter);
        grammar.recyclerView.setAdapter(grammarAdapter);
        images.recyclerView.setAdapter(imageAdapter);
        View[] pages = {words.getRoot(), sentences.getRoot(), grammar.getRoot(), images.getRoot()};
        int[] titles = {R.string.vocabulary, R.string.sentences, R.string.grammar, R.string.images};
        // A limit of 3 with four pages keeps every page instantiated, so swiping never drops a
        // page.
        binding.vpContent.setOffscreenPageLimit(pages.length - 1);
        binding.vpContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its own view, so identity is the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Re-adds the stored view rather than a new one, so the adapters and scroll state
                // of that page survive a destroy and re-instantiate.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The titles array follows the order of pages, so position 2 is the grammar page.
                return getString(titles[position]);
            }
        });
        // Tab labels come from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.vpContent);
    }

    private void setupViewModel() {
        searchViewModel = SearchViewModel.Companion.newInstance(this);
        searchViewModel.getWordsSearchResult().observe(this, this::showWords);
        searchViewModel.getNoteResult().observe(this, this::showNote);
        // Sentence and grammar results go straight to their adapters; only words and the note need
        // handling here.
        searchViewModel.getExamplesResult().observe(this, examplesAdapter::setExamples);
        searchViewModel.getGrammarsResult().observe(this, grammarAdapter::setGrammars);
    }

    /** Looks up a word from the handwriting sheet or tapped in the entry, as if typed in the search bar. */
    private void searchWord(String word) {
        // submit=false keeps the listener quiet, so search runs once and not twice.
        binding.searchViewDict.setQuery(word, false);
        search(word);
    }

    private void search(String query) {
        // Set first, because showWords and the image callback read this field.
        this.query = query;
        // The previous word's note is hidden until the note result for this query arrives.
        binding.tvNoteLabel.setVisibility(View.GONE);
        showSearchingMode(query);
        searchViewModel.search(query, lang);
        // A separate request feeds the sentences and grammar pages.
        searchViewModel.searchExamplesAndGrammar(query, lang);
        // Cleared at once so the previous word's picture does not stay up while the new one loads.
        imageAdapter.replaceData(new ArrayList<>());
        GetGoogleImageHelper.setImageInCard(image -> {
            // Keeps the image only if no newer lookup has started and the result is non-empty;
            // e.g. searching "cat" then "dog", a late "cat" image fails query.equals(this.query)
            // and is dropped.
            if (query.equals(this.query) && !image.isEmpty()) imageAdapter.replaceData(Collections.singletonList(image));
        }, query, preferenceHelper.getGgImagePattern());
        // Every lookup is saved, including repeats and words tapped inside an entry.
        saveHistory(query);
    }

    /**
     * "EN → xx" when English words are looked up in the language xx, "xx → EN" when words of xx
     * are (the search direction, or a query holding Vietnamese, as the word search picks its table).
     */
    private void showSearchingMode(String query) {
        String target = lang.toUpperCase();
        // English never reverses; for other languages, a query with Vietnamese characters or the
        // SEARCH_VA mode gives the reverse label; e.g. lang "fr" with SEARCH_VA shows "FR → EN".
        boolean fromTarget = !lang.equals("en") && (StringHelper.Companion.containVietnamese(query)
                || preferenceHelper.getSearchingMode() == GlobalHelperKT.SearchingMode.INSTANCE.getSEARCH_VA());
        binding.tvSearchingMode.setText(fromTarget ? target + " → EN" : "EN → " + target);
    }

    private void saveHistory(String query) {
        HistoryWord historyWord = new HistoryWord();
        historyWord.setWord(query);
        historyWord.setDate(DateHelper.date2String(null));
        // The save runs through asyncHelper; its result is ignored, because the callback only
        // returns Unit.
        asyncHelper.execute(() -> EasyNewsDB.saveHistoryWord(historyWord), saved -> kotlin.Unit.INSTANCE);
    }

    private void showWords(List<Word> words) {
        // A null result is treated as an empty list.
        List<Word> list = words != null ? words : new ArrayList<>();
        wordsAdapter.setWords(list, query);
        // An empty word list reports no content to the ad state.
        getAdContentState().report(binding.linearContent, !list.isEmpty());
    }

    private void showNote(NoteVocabulary noteVocabulary) {
        String note = noteVocabulary != null ? noteVocabulary.getNote() : null;
        // Both a missing note record and an empty note hide the label.
        if (note == null || note.isEmpty()) {
            binding.tvNoteLabel.setVisibility(View.GONE);
        } else {
            binding.tvNoteLabel.setVisibility(View.VISIBLE);
            binding.tvNoteLabel.setText(note);
        }
    }

    @Override
    public void updateContentViewWithBanner(int adsHeightDp) {
        // Bottom padding equal to the banner height keeps the pages clear of it.
        binding.vpContent.setPadding(0, 0, 0, adsHeightDp);
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that comes before onCreate has set these fields.
        if (searchViewModel != null) searchViewModel.clearDisposable();
        if (speakTextHelper != null) speakTextHelper.shutdown();
        super.onDestroy();
    }
}
