/*
 * Searches grammar titles in the offline dictionary. The work runs lazily, when the returned
 * Observable is subscribed. searchGrammarObservable builds a paged LIKE query, and
 * getListGrammarByQuery turns each result row into a Grammar. A failed query ends in an empty or
 * partial list rather than an error in the stream.
 */
package mobi.belmevex.easyenglish.database.dictionary.utils

import android.content.Context
import android.database.sqlite.SQLiteException

import io.reactivex.Observable

import mobi.belmevex.easyenglish.database.dictionary.DictionarySQLiteDatabase
import mobi.belmevex.easyenglish.model.offline_dictionary.Grammar

/**
 * Grammar search in the offline dictionary file. Its TABLE_GRAMMAR has the columns id, title, tag
 * (JSON array text), level (CEFR, e.g. "B1") and content.
 */
class GetGrammarHelper(
    private val sqliteOpenHelper: DictionarySQLiteDatabase,
    context: Context
) {

    /**
     * The grammar entries whose title contains query, shortest title first, limit per page from
     * page 1.
     */
    fun searchGrammarObservable(query: String, page: Int, limit: Int): Observable<List<Grammar>> =
        Observable.fromCallable {
            // Pages start at 1, and a page of 0 or less counts as 1. For example, page 3 with
            // limit 20 gives offset 40.
            val offset = (maxOf(page, 1) - 1) * limit
            // The trimmed query is bound as an argument, so quotes cannot break the SQL. Any % or
            // _ in it still works as a LIKE wildcard.
            getListGrammarByQuery(
                "SELECT * FROM $TABLE_GRAMMAR WHERE title LIKE ? ORDER BY LENGTH(title) LIMIT ? OFFSET ?",
                arrayOf("%${query.trim()}%", limit.toString(), offset.toString())
            )
        }

    private fun getListGrammarByQuery(query: String, args: Array<String>): List<Grammar> {
        val grammars = mutableListOf<Grammar>()
        try {
            // A SQLiteException or IllegalStateException stops the read, and the rows built so far
            // are still returned.
            sqliteOpenHelper.readableDatabase.rawQuery(query, args).use { cursor ->
            val idColumn = cursor.getColumnIndex("id")
            // Without an id column no row is read; any other missing column maps to null.
            while (idColumn >= 0 && cursor.moveToNext()) {
                grammars += Grammar(
                    cursor.getInt(idColumn),
                    cursor.getColumnIndex("title").takeIf { it >= 0 }?.let { cursor.getString(it) },
                    cursor.getColumnIndex("tag").takeIf { it >= 0 }?.let { cursor.getString(it) },
                    cursor.getColumnIndex("level").takeIf { it >= 0 }?.let { cursor.getString(it) },
                    cursor.getColumnIndex("content").takeIf { it >= 0 }?.let { cursor.getString(it) }
                )
            }
            }
        } catch (e: SQLiteException) {
            e.printStackTrace()
        } catch (e: java.lang.IllegalStateException) {
        }
        return grammars
    }

    companion object {
        val TABLE_GRAMMAR = "grammar"
    }
}
