package mobi.belmevex.easyenglish.model.sync

import com.google.gson.annotations.SerializedName

/**
 * Request body renaming the server category with the given server id.
 */
data class UpdateCategory(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: Int
)
