package mobi.belmevex.easyenglish.database.dictionary.utils

import android.content.Context
import android.database.sqlite.SQLiteException

import io.reactivex.Observable

import java.util.Locale

import mobi.belmevex.easyenglish.database.dictionary.DictionarySQLiteDatabase
import mobi.belmevex.easyenglish.model.offline_dictionary.Word
import mobi.belmevex.easyenglish.util.app.GlobalHelperKT
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.language.StringHelper

/**
 * Word search in the offline dictionary file. Its word tables are FTS tables with the columns id,
 * word, keyword (other spellings, comma-separated), pronounce (Word.Pronounce JSON), content
 * (JSON array of Word.Content), family (JSON array of Word.Family) and synonyms (Word.Synonyms JSON): TABLE_WORD_EN has English headwords explained in the file's
 * language (in English for the English file), TABLE_WORD_VI headwords in the file's language.
 */
class GetWordHelper(
    private val sqliteOpenHelper: DictionarySQLiteDatabase,
    private val context: Context
) {
    private val preferenceHelper: PreferenceHelper = PreferenceHelper(context, "eup.mobi.englishnews")

    /**
     * English-English search: the English headwords and spellings starting with query, the word
     * itself first.
     */
    fun searchEnEnObservable(query: String): Observable<List<Word>> =
        Observable.fromCallable { searchWords(TABLE_WORD_EN, query, 1) }

    /**
     * One page (from 1) of words starting with query, from the table of the query's language
     * first; with searchSecondary, a second list from the other table when it has any (never for
     * the English file, tl "en", which has only English headwords). Empty lists are left out.
     */
    fun searchWordObservable(
        query: String,
        page: Int,
        tl: String,
        searchSecondary: Boolean
    ): Observable<List<List<Word>>> = Observable.fromCallable {
        val primaryTable =
            if (preferenceHelper.searchingMode != GlobalHelperKT.SearchingMode.SEARCH_VA &&
                !StringHelper.containVietnamese(query)
            ) TABLE_WORD_EN else TABLE_WORD_VI
        val secondaryTable = if (primaryTable == TABLE_WORD_EN) TABLE_WORD_VI else TABLE_WORD_EN

        val result = mutableListOf<List<Word>>()
        searchWords(primaryTable, query, page).takeIf { it.isNotEmpty() }?.let { result += it }
        if (searchSecondary && tl != "en") {
            searchWords(secondaryTable, query, page).takeIf { it.isNotEmpty() }?.let { result += it }
        }
        result
    }

    private fun searchWords(table: String, query: String, page: Int): List<Word> {
        // FTS query syntax characters are dropped; the last term matches as a prefix.
        val text = query.replace(Regex("[\"*():^]"), " ").trim().lowercase(Locale.ROOT)
        if (text.isEmpty()) return emptyList()
        // FTS4 finds nothing for a column filter before a quoted phrase (word:"...*"), so each
        // column is matched on its own and the two results are joined.
        val match = "\"$text*\""
        val offset = (maxOf(page, 1) - 1) * PAGE_SIZE
        return getListWordByQuery(
            "SELECT * FROM (SELECT * FROM $table WHERE word MATCH ? UNION SELECT * FROM $table WHERE keyword MATCH ?) " +
                    "ORDER BY word = ? COLLATE NOCASE DESC, LENGTH(word) LIMIT ? OFFSET ?",
            arrayOf(match, match, text, PAGE_SIZE.toString(), offset.toString())
        )
    }

    private fun getListWordByQuery(query: String, args: Array<String>): List<Word> {
        val words = mutableListOf<Word>()
        try {
            sqliteOpenHelper.readableDatabase.rawQuery(query, args).use { cursor ->
            val idColumn = cursor.getColumnIndex("id")
            val wordColumn = cursor.getColumnIndex("word")
            while (idColumn >= 0 && wordColumn >= 0 && cursor.moveToNext()) {
                words += Word(
                    cursor.getInt(idColumn),
                    cursor.getString(wordColumn) ?: "",
                    cursor.getColumnIndex("pronounce").takeIf { it >= 0 }?.let { cursor.getString(it) },
                    cursor.getColumnIndex("content").takeIf { it >= 0 }?.let { cursor.getString(it) }
                ).apply {
                    keyword = cursor.getColumnIndex("keyword").takeIf { it >= 0 }?.let { cursor.getString(it) }
                    family = cursor.getColumnIndex("family").takeIf { it >= 0 }?.let { cursor.getString(it) }
                    synonyms = cursor.getColumnIndex("synonyms").takeIf { it >= 0 }?.let { cursor.getString(it) }
                }
            }
            }
        } catch (e: SQLiteException) {
            e.printStackTrace()
        } catch (e: java.lang.IllegalStateException) {
        }
        return words
    }

    companion object {
        val TABLE_WORD_VI = "w_vien"
        val TABLE_WORD_EN = "w_envi"
        private const val PAGE_SIZE = 20
    }
}
