package mobi.belmevex.easyenglish.util.app

object GlobalHelperKT {
    /**
     * File name of the offline dictionary for a language, in the app's databases folder; the same
     * name DownloadOfflineDBHelper.getDBFileName(languageCode, true) downloads to, e.g. "en_vi.db".
     */
    fun getDbName(languageCode: String): String = "en_$languageCode.db"

    /**
     * Dictionary search direction kept in PreferenceHelper.searchingMode: SEARCH_AV looks English
     * up first, SEARCH_VA the other language.
     */
    object SearchingMode {
        val SEARCH_AV = 0
        val SEARCH_VA = 1
    }
}
