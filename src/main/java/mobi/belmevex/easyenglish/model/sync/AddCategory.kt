package mobi.belmevex.easyenglish.model.sync

import com.google.gson.annotations.SerializedName

/**
 * A notebook category as the server confirms it: its server id, name and sync time (seconds).
 */
data class AddCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("sync_time") val syncTime: Int
)
