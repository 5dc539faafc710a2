/*
 * Wraps a dictionary SQLite file whose name comes from the caller, and exposes word, grammar and
 * example helpers built on it. The schema hooks do nothing, so the file is used as it is found.
 * The companion keeps one shared instance, which is created on first request and replaced by
 * renewInstance.
 */
package mobi.belmevex.easyenglish.database.dictionary

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import mobi.belmevex.easyenglish.database.dictionary.utils.GetExampleHelper
import mobi.belmevex.easyenglish.database.dictionary.utils.GetGrammarHelper
import mobi.belmevex.easyenglish.database.dictionary.utils.GetWordHelper

class DictionarySQLiteDatabase(val context: Context, dbName: String) :
    SQLiteOpenHelper(
        context,
        dbName,
        null,
        DATABASE_VERSION
    ) {
    public val getWordHelper = GetWordHelper(this, context)
    public val getGrammarHelper = GetGrammarHelper(this, context)
    public val getExampleHelper = GetExampleHelper(this, context)

    override fun onCreate(db: SQLiteDatabase?) {}

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    /**
     * Routing downgrade to onUpgrade, which does nothing, replaces the SQLiteOpenHelper default,
     * which throws when the stored version is higher.
     */
    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }

    companion object {
        private var instance: DictionarySQLiteDatabase? = null
        const val DATABASE_VERSION = 1

        fun newInstance(context: Context, databaseName: String): DictionarySQLiteDatabase {
            return DictionarySQLiteDatabase(context, databaseName)
        }

        /**
         * The name passed on the first call fixes the shared instance, and later calls get that
         * instance whatever name they pass.
         */
        fun getInstance(context: Context, databaseName: String): DictionarySQLiteDatabase {
            if (instance == null) instance = DictionarySQLiteDatabase(context, databaseName)
            return instance!!
        }

        // renew instance
        fun renewInstance(context: Context, dbName: String) {
            // The old shared instance is closed before the new one with the given name replaces
            // it.
            instance?.close()
            instance = DictionarySQLiteDatabase(context, dbName)
        }
    }
}
