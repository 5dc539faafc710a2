package mobi.belmevex.easyenglish.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.database.EasyNewsDB;
import mobi.belmevex.easyenglish.database.note_vocabulary.NoteVocabulary;
import mobi.belmevex.easyenglish.databinding.FragmentDictionaryBinding;
import mobi.belmevex.easyenglish.databinding.ItemTextviewBinding;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.offline_dictionary.Example;
import mobi.belmevex.easyenglish.model.offline_dictionary.Grammar;
import mobi.belmevex.easyenglish.model.offline_dictionary.Word;
import mobi.belmevex.easyenglish.util.app.DateHelper;
import mobi.belmevex.easyenglish.util.helper.NormalAsyncHelper;
import mobi.belmevex.easyenglish.viewmodel.SearchViewModel;

/**
 * Dictionary entry for the word in extra QUERY, looked up in the offline dictionary for the
 * language in extra LANG (the app language when absent): every matching word with its
 * pronunciation and meanings by word class, the example sentences and grammar entries holding it,
 * and the user's note on it. The search bar looks up another word; each looked-up word goes to the
 * word history.
 */
public class DetailActivity extends BaseActivity {

    private FragmentDictionaryBinding binding;
    private SearchViewModel searchViewModel;
    private NormalAsyncHelper asyncHelper;
    private final WordAdapter wordAdapter = new WordAdapter();
    private String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentDictionaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String query = getIntent().getStringExtra("QUERY");
        lang = getIntent().getStringExtra("LANG");
        if (lang == null || lang.isEmpty()) lang = preferenceHelper.getCurrentLanguageCode();

        asyncHelper = new NormalAsyncHelper(this);
        setupUI();
        setupViewModel();

        if (query != null && !query.trim().isEmpty()) {
            binding.searchViewDict.setQuery(query.trim(), false);
            search(query.trim());
        }
    }

    private void setupUI() {
        // Only the looked-up entry is shown here: the dictionary tab pages and its camera, voice
        // and handwriting inputs are not part of this screen.
        binding.tabLayout.setVisibility(View.GONE);
        binding.vpContent.setVisibility(View.GONE);
        binding.ivCameraDict.setVisibility(View.GONE);
        binding.ivMicDict.setVisibility(View.GONE);
        binding.ivEdit.setVisibility(View.GONE);
        binding.tvNoteLabel.setVisibility(View.GONE);
        binding.tvSearchingMode.setText("EN → " + lang.toUpperCase());

        setSupportActionBar(binding.toolBar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.imgBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

        binding.rvSuggest.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSuggest.setAdapter(wordAdapter);

        binding.searchViewDict.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                if (text == null || text.trim().isEmpty()) return false;
                binding.searchViewDict.clearFocus();
                search(text.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void setupViewModel() {
        searchViewModel = SearchViewModel.Companion.newInstance(this);
        searchViewModel.getWordsSearchResult().observe(this, this::showWords);
        searchViewModel.getNoteResult().observe(this, this::showNote);
        searchViewModel.getExamplesResult().observe(this, examples -> {
            List<String> rows = new ArrayList<>();
            for (Example example : examples) {
                rows.add(String.format("◇ %s<br><i>%s</i>", example.getEnvi(), example.getMeanvi()));
            }
            wordAdapter.setExtraRows(0, rows);
        });
        searchViewModel.getGrammarsResult().observe(this, grammars -> {
            List<String> rows = new ArrayList<>();
            for (Grammar grammar : grammars) {
                rows.add(String.format("<b>%s</b> (%s)<br>%s", grammar.getTitle(), grammar.getLevel(), grammar.getContent()));
            }
            wordAdapter.setExtraRows(1, rows);
        });
    }

    private void search(String query) {
        binding.tvNoteLabel.setVisibility(View.GONE);
        searchViewModel.search(query, lang);
        searchViewModel.searchExamplesAndGrammar(query, lang);
        saveHistory(query);
    }

    private void saveHistory(String query) {
        HistoryWord historyWord = new HistoryWord();
        historyWord.setWord(query);
        historyWord.setDate(DateHelper.date2String(null));
        asyncHelper.execute(() -> EasyNewsDB.saveHistoryWord(historyWord), saved -> kotlin.Unit.INSTANCE);
    }

    private void showWords(List<Word> words) {
        List<Word> list = words != null ? words : new ArrayList<>();
        wordAdapter.setWords(list);
        getAdContentState().report(binding.linearContent, !list.isEmpty());
    }

    private void showNote(NoteVocabulary noteVocabulary) {
        String note = noteVocabulary != null ? noteVocabulary.getNote() : null;
        if (note == null || note.isEmpty()) {
            binding.tvNoteLabel.setVisibility(View.GONE);
        } else {
            binding.tvNoteLabel.setVisibility(View.VISIBLE);
            binding.tvNoteLabel.setText(note);
        }
    }

    /**
     * The word in bold, its pronunciation in brackets, then each word class with its meanings, in
     * the colours the reading screen's quick look-up uses.
     */
    private String toHtml(Word word) {
        boolean isNightMode = preferenceHelper.isNightMode();
        String meanColor = isNightMode ? "#ffffff" : "#151515";
        String kindColor = isNightMode ? "#DCE775" : "#A32B2E";

        StringBuilder html = new StringBuilder("<b>").append(word.getWord()).append("</b>");
        String pronounce = word.getPronounceStr();
        if (word.getPronounceInput() != null && !word.getPronounceInput().isEmpty()
                && !pronounce.isEmpty() && !pronounce.contains("[")) {
            html.append(" [").append(pronounce).append("]");
        }
        for (Word.Content content : word.getContents()) {
            if (content.getKind() != null && !content.getKind().isEmpty()) {
                html.append(String.format("<br><br><font color = '%s'>☆ %s</font>", kindColor, content.getKind()));
            }
            if (content.getMeans() == null) continue;
            for (Word.Mean mean : content.getMeans()) {
                html.append(String.format("<br><font color = '%s'> ◆ %s</font>", meanColor, mean.getMean()));
            }
        }
        return html.toString();
    }

    @Override
    public void updateContentViewWithBanner(int adsHeightDp) {
        binding.rvSuggest.setPadding(0, 0, 0, adsHeightDp);
    }

    @Override
    protected void onDestroy() {
        if (searchViewModel != null) searchViewModel.clearDisposable();
        super.onDestroy();
    }

    /** The words, then the example rows, then the grammar rows, as HTML. */
    private class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {
        private final List<Word> words = new ArrayList<>();
        private final List<List<String>> extraRows = List.of(new ArrayList<>(), new ArrayList<>());

        @SuppressWarnings("NotifyDataSetChanged")
        void setWords(List<Word> list) {
            words.clear();
            words.addAll(list);
            notifyDataSetChanged();
        }

        @SuppressWarnings("NotifyDataSetChanged")
        void setExtraRows(int section, List<String> rows) {
            extraRows.get(section).clear();
            extraRows.get(section).addAll(rows);
            notifyDataSetChanged();
        }

        private String rowHtml(int position) {
            if (position < words.size()) return toHtml(words.get(position));
            int index = position - words.size();
            List<String> examples = extraRows.get(0);
            return index < examples.size() ? examples.get(index) : extraRows.get(1).get(index - examples.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemTextviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.wordTv.setText(HtmlCompat.fromHtml(rowHtml(position), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }

        @Override
        public int getItemCount() {
            return words.size() + extraRows.get(0).size() + extraRows.get(1).size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemTextviewBinding binding;

            ViewHolder(ItemTextviewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
