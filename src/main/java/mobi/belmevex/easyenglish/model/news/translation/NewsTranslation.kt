/*
 * Models a user translation of a news item, with like and dislike counts, a vote state and its
 * author, and converts it to and from JSON through Gson using the annotated keys.
 */
package mobi.belmevex.easyenglish.model.news.translation

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class NewsTranslation (

	@SerializedName("id") val id : Int,
	@SerializedName("news_id") val newsId : String,
	@SerializedName("user_id") val userId : Int,
    @SerializedName("content") var content : String,
	@SerializedName("like") var like : Int,
	@SerializedName("dislike") var dislike : Int,
	@SerializedName("country") val country : String,
	@SerializedName("voted") var voted : Int?,
	@SerializedName("user") val author: Author
){
	companion object {
		/**
		 * Builds a new default Gson on each call; toJson below writes the same keys, so the two
		 * round-trip.
		 */
		fun create(json: String): NewsTranslation {
			return GsonBuilder().create().fromJson(json, NewsTranslation::class.java)
		}
	}

	fun toJson(): String {
		return GsonBuilder().create().toJson(this)
	}

	/**
	 * The author is read from the "user" key and keeps only id and name.
	 */
	data class Author (
		@SerializedName("id") val id : Int,
		@SerializedName("name") val name : String
	) {
		companion object {
			fun create(json: String): Author {
				return GsonBuilder().create().fromJson(json, Author::class.java)
			}
		}

		fun toJson(): String {
			return GsonBuilder().create().toJson(this)
		}
	}
}
