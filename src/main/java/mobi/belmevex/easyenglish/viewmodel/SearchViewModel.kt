/*
 * Loads dictionary lookups for a query into LiveData that the UI observes: word entries, example
 * sentences, grammar entries and the user's note on the word. Each request is wrapped with
 * createSingle or an observable and passed to applyScheduler, which takes the error handler first
 * and the success handler second. Failed word searches post a one-item "no data" placeholder list,
 * and failed example or grammar searches post an empty list. A successful word search then starts
 * a note lookup for the same query.
 */
package mobi.belmevex.easyenglish.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseViewModel
import mobi.belmevex.easyenglish.database.HistoryDatabase
import mobi.belmevex.easyenglish.database.dictionary.DictionarySQLiteDatabase
import mobi.belmevex.easyenglish.database.note_vocabulary.NoteVocabulary
import mobi.belmevex.easyenglish.model.offline_dictionary.Example
import mobi.belmevex.easyenglish.model.offline_dictionary.Grammar
import mobi.belmevex.easyenglish.model.offline_dictionary.Word
import mobi.belmevex.easyenglish.util.app.GlobalHelperKT

class SearchViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        fun newInstance(owner: ViewModelStoreOwner): SearchViewModel =
            newInstanceSuper(owner, SearchViewModel::class.java)

        private const val PAGE_SIZE = 10
    }

    /**
     * The database name comes from the language code at construction time, so a later language
     * change does not switch this instance's database.
     */
    private val databaseName: String = GlobalHelperKT.getDbName(pref.currentLanguageCode)
    private val dictionaryDatabase: DictionarySQLiteDatabase = DictionarySQLiteDatabase
        .newInstance(application.applicationContext, databaseName)
    private val getWordHelper = dictionaryDatabase.getWordHelper
    // English-English lookups read the English file: the other files explain in their own language.
    private val getEnWordHelper by lazy {
        DictionarySQLiteDatabase.newInstance(application.applicationContext, GlobalHelperKT.getDbName("en")).getWordHelper
    }
    val wordsSearchResult = MutableLiveData<List<Word>?>()
    val examplesResult = MutableLiveData<List<Example>>()
    val grammarsResult = MutableLiveData<List<Grammar>>()
    val noteResult = MutableLiveData<NoteVocabulary?>()

    private val historyDatabase = HistoryDatabase(application.applicationContext)
    private val handleNoteVocabulary = historyDatabase.handleNoteVocabulary

    /**
     * Inside search, the tl parameter shadows this property, so lookups use the value passed in
     * there.
     */
    var tl: String = pref.currentLanguageCode

    fun fetchNoteVocabulary(word: String) {
        // A failed lookup posts null, which clears any note shown for an earlier word.
        createSingle { handleNoteVocabulary.getNoteByWord(word) }.applyScheduler(
            { noteResult.postValue(null) },
            {
                noteResult.postValue(it)
            }
        )
    }

    private fun getWordError(): MutableList<Word> {
        // Id -1 and the no_data text mark a placeholder entry rather than a real dictionary word.
        val word = Word(-1, "", null, null)
        word.contentStr = Word.createContent(context.getString(R.string.no_data))
        return mutableListOf(word)
    }

    fun addNote(word: String, note: String) {
        // The new note is posted on failure as well as on success, so the UI shows it whether or
        // not the write went through.
        createSingle { handleNoteVocabulary.addNote(word, note) }.applyScheduler(
            { noteResult.postValue(NoteVocabulary(word, note)) },
            { noteResult.postValue(NoteVocabulary(word, note)) }
        )
    }

    /**
     * The first page of example sentences holding query (online when there is a network) and of
     * grammar entries whose title holds it; a failure gives an empty list.
     */
    fun searchExamplesAndGrammar(query: String, lang: String) {
        val exampleHelper = dictionaryDatabase.getExampleHelper
        exampleHelper.refresh()
        exampleHelper.searchExampleObservable(query, lang, PAGE_SIZE).applyScheduler(
            { examplesResult.postValue(emptyList()) },
            { examplesResult.postValue(it) }
        )
        dictionaryDatabase.getGrammarHelper.searchGrammarObservable(query, 1, PAGE_SIZE).applyScheduler(
            { grammarsResult.postValue(emptyList()) },
            { grammarsResult.postValue(it) }
        )
    }

    /**
     * Because sl has a default but tl does not, Java callers also get a search(query, tl) overload
     * that uses "en" as sl.
     */
    @JvmOverloads
    fun search(query: String, sl: String = "en", tl: String) {
        clearDisposable()

        // English-English is chosen only when both codes are "en"; "en" to "vi" goes to the
        // current-language database.
        if (sl == "en" && tl == "en") {
            getEnWordHelper.searchEnEnObservable(query).applyScheduler(
                { wordsSearchResult.postValue(getWordError()) },
                {
                    wordsSearchResult.postValue(it)
                    fetchNoteVocabulary(query)
                }
            )
        } else {
            getWordHelper.searchWordObservable(
                query,
                1,
                tl,
                true
            ).applyScheduler(
                { wordsSearchResult.postValue(getWordError()) },
                {
                    // Only the first list from the result is posted: [[a, b], [c]] posts [a, b],
                    // and an empty result posts the placeholder.
                    wordsSearchResult.postValue(it.firstOrNull() ?: getWordError())
                    fetchNoteVocabulary(query)
                }
            )
        }
    }
}
