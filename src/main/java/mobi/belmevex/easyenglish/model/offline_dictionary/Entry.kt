/*
 * Holds one offline dictionary word with sync bookkeeping; getAsCSVItem exports word, pinyin and
 * meaning as a three-column row.
 */
package mobi.belmevex.easyenglish.model.offline_dictionary

data class Entry(
    var id: Int,
    var date: Long,
    var mean: String,
    var note: String,
    var pinyin: String,
    var remember: Int,
    var favorite: Int,
    var type: String,
    var word: String,
    var count: Int = 1,
    var dirty: Int = 1,
    var deleted: Int = 0,
    var sync_timestamp: Long = 0,
    var update_timestamp: Long = 0,
    var server_key: Int = -1,
    var server_key_category: Int = -1
) {

    fun getAsCSVItem(): Array<String> {
        val item: Array<String?> = arrayOfNulls(3)
        item[0] = word
        item[1] = pinyin
        item[2] = mean
        // The array is allocated as nullable and cast only after all three slots are filled from
        // non-null properties.
        return item as Array<String>
    }
}
