/*
 * Searches example sentences in two tables, e_envi and e_vien. It does this online through
 * DictionaryRepository when a network is present, and otherwise with full-text MATCH queries on
 * the dictionary database. Paging state lives in offset1 and offset2, which grow by the rows each
 * search returns, and refresh sets both back to zero for a new query. Every offline read goes
 * through getListExampleByQuery, which turns cursor rows into Example objects.
 */
package mobi.belmevex.easyenglish.database.dictionary.utils

import android.content.Context
import android.database.sqlite.SQLiteException

import io.reactivex.Observable

import mobi.belmevex.easyenglish.api.dictionary.online.DictionaryRepository
import mobi.belmevex.easyenglish.database.dictionary.DictionarySQLiteDatabase
import mobi.belmevex.easyenglish.model.offline_dictionary.Example
import mobi.belmevex.easyenglish.util.app.GlobalHelperKT
import mobi.belmevex.easyenglish.util.app.NetworkHelper
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.language.StringHelper

class GetExampleHelper(
    private val sqliteOpenHelper: DictionarySQLiteDatabase,
    private val context: Context
) {
    /**
     * offset1 counts rows taken from the primary table or from online pages, and offset2 counts
     * rows taken from the secondary table.
     */
    var offset1 = 0
    var offset2 = 0

    private val dictionaryRepository = DictionaryRepository()
    private val preferenceHelper: PreferenceHelper = PreferenceHelper(context, "eup.mobi.englishnews")
    fun refresh() {
        offset1 = 0
        offset2 = 0
        isNewQuery = true
    }

    var isNewQuery = true
    fun searchExampleObservable(
        table: String,
        lang: String,
        limit: Int
    ): Observable<List<Example>> {
        // fromCallable defers the search until subscription, so it runs on whatever scheduler the
        // subscriber chooses.
        return Observable.fromCallable { searchExample(table, lang, limit) }
    }

    private fun getListExampleByQuery(table: String, query: String): List<Example> {
        val examples = mutableListOf<Example>()

        // SQLite errors are printed and an IllegalStateException is swallowed, so a failed query
        // returns the rows mapped before the failure, possibly none.
        try {
            sqliteOpenHelper.readableDatabase.rawQuery(query, null).use { cursor ->

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    // A row is kept only when the result has an id column; a null e, m or p
                    // becomes an empty envi, meanvi or pos.
                    cursor.getColumnIndex("id")
                        .takeIf { it >= 0 }
                        ?.let {
                            // isExampleVi is true exactly when the rows come from
                            // TABLE_EXAMPLE_EN.
                            examples += Example(
                                id = cursor.getInt(it),
                                envi = cursor.getColumnIndex("e")
                                    .takeIf { column -> !cursor.isNull(column) }
                                    ?.let { column -> cursor.getString(column) }
                                    ?: "",
                                meanvi = cursor.getColumnIndex("m")
                                    .takeIf { column -> !cursor.isNull(column) }
                                    ?.let { column -> cursor.getString(column) }
                                    ?: "",
                                pos = cursor.getColumnIndex("p")
                                    .takeIf { column -> !cursor.isNull(column) }
                                    ?.let { column -> cursor.getString(column) }
                                    ?: "",
                                isExampleVi = table == TABLE_EXAMPLE_EN
                            )
                            cursor.moveToNext()
                        }
                }
            }
            }
        } catch (e: SQLiteException) {
            e.printStackTrace()
        } catch (e: java.lang.IllegalStateException) {
        }

        return examples
    }

    private fun searchExampleOnline(searchText: String, lang: String, limit: Int): List<Example> {
        val table = if (preferenceHelper.searchingMode == GlobalHelperKT.SearchingMode.SEARCH_VA) {
            TABLE_EXAMPLE_VI
        } else {
            TABLE_EXAMPLE_EN
        }
        // The page number comes from offset1: with limit 10, offset1 0 gives page 1 and 20 gives
        // page 3, and integer division maps 15 to page 2.
        val onlResults = dictionaryRepository.searchExample(
            searchText, lang, table, offset1 / limit + 1, limit
        )
        offset1 += onlResults.size
        return onlResults
    }

    private fun searchExample(searchText: String, lang: String, limit: Int): List<Example> {
        // Without a network, escape characters in the text are replaced before the offline search.
        return if (NetworkHelper.isNetWork(context))
            searchExampleOnline(searchText, lang, limit)
        else searchExampleOffline(StringHelper.replaceEscapeCharacter(searchText), limit)
    }

    private fun searchExampleOffline(searchText: String, limit: Int): List<Example> {
        val enableQuotedText = "'${StringHelper.escapeStringToQuery(searchText)}'"
        // The English table is primary unless SEARCH_VA mode is on or the text contains
        // Vietnamese, and the other table serves as the fallback.
        val primaryTable =
            if (preferenceHelper.searchingMode != GlobalHelperKT.SearchingMode.SEARCH_VA && !StringHelper.containVietnamese(
                    searchText
                )
            ) TABLE_EXAMPLE_EN else TABLE_EXAMPLE_VI
        val secondaryTable = if (primaryTable == TABLE_EXAMPLE_EN) TABLE_EXAMPLE_VI else TABLE_EXAMPLE_EN

        val listExample = mutableListOf<Example>()
        listExample.addAll(
            getListExampleByQuery(
                primaryTable, "SELECT * FROM $primaryTable WHERE " +
                        "$primaryTable MATCH $enableQuotedText order by LENGTH(e) desc, LENGTH(m) desc LIMIT $offset1, $limit"
            )
        )
        offset1 += listExample.size

        // A short primary page is filled up from the secondary table at offset2 with up to limit
        // more rows, so with limit 10 and 4 primary hits up to 14 examples can return.
        if (listExample.size < limit) {
            val restExamples = getListExampleByQuery(
                secondaryTable, "SELECT * FROM $secondaryTable WHERE " +
                        "$secondaryTable MATCH $enableQuotedText order by LENGTH(e) desc, LENGTH(m) desc LIMIT $offset2, $limit"
            )
            offset2 += restExamples.size
            listExample.addAll(
                restExamples
            )
        }

        return listExample
    }

    fun searchExampleForTabWord(searchText: String, limit: Int): List<Example> {
        val enableQuotedText = "'${StringHelper.escapeStringToQuery(searchText)}'"
        // The table choice matches the offline search, but both queries match only the column of
        // the primary language (e for English, m otherwise) and always start at row 0, shortest
        // sentences first.
        val primaryTable =
            if (preferenceHelper.searchingMode != GlobalHelperKT.SearchingMode.SEARCH_VA && !StringHelper.containVietnamese(
                    searchText
                )
            ) TABLE_EXAMPLE_EN else TABLE_EXAMPLE_VI
        val secondaryTable =
            if (preferenceHelper.searchingMode != GlobalHelperKT.SearchingMode.SEARCH_VA && !StringHelper.containVietnamese(
                    searchText
                )
            ) TABLE_EXAMPLE_VI else TABLE_EXAMPLE_EN

        val listExample = mutableListOf<Example>()
        val columnName = if (primaryTable == TABLE_EXAMPLE_EN) "e" else "m"
        listExample.addAll(
            getListExampleByQuery(
                primaryTable, "SELECT * FROM $primaryTable WHERE " +
                        "$columnName MATCH $enableQuotedText order by LENGTH(e), LENGTH(m) LIMIT 0, $limit"
            )
        )
        offset1 += listExample.size

        if (listExample.size < limit) {
            val restExamples = getListExampleByQuery(
                secondaryTable, "SELECT * FROM $secondaryTable WHERE " +
                        "$columnName MATCH $enableQuotedText order by LENGTH(e), LENGTH(m) LIMIT 0, $limit"
            )
            offset2 += restExamples.size
            listExample.addAll(
                restExamples
            )
        }
        return listExample
    }


    fun getExampleByIDs(table: String, ids: List<Int>): List<Example> {
        // An empty id list returns without a query. Otherwise the list's string form becomes the
        // IN clause, so ids 3 and 7 print as [3, 7] and become (3, 7).
        return if (ids.isEmpty()) arrayListOf() else getListExampleByQuery(
            table, "SELECT * FROM $table WHERE id IN " + ids.toString().replace("[", "(")
                .replace("]", ")")
        )
    }

    companion object {
        val TABLE_EXAMPLE_VI = "e_vien"
        val TABLE_EXAMPLE_EN = "e_envi"
    }
}
