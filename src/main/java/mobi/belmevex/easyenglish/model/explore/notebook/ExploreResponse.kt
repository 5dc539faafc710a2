/*
 * Gson model of a response holding a list of explore packs, with hand-written Parcelable code for
 * each pack and for its per-language names. Vocabularies writes its scalar fields first and then
 * its transAll map through a size-prefixed loop. Its Parcel constructor reads the fields back in
 * that same order and rebuilds the map with readTransAll. DataLang writes and reads its own three
 * fields the same way, and each map value is written through DataLang's writeToParcel.
 */
package mobi.belmevex.easyenglish.model.explore.notebook

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A list of explore packs. Each pack keeps its translated names keyed by language code, e.g.
 * {"en": {...}, "vi": {...}}, and is Parcelable so a list can go to ExploreActivity in an intent.
 */
data class ExploreResponse(
    @SerializedName("data") val data: List<Vocabularies>?
) {

    data class Vocabularies(
        @SerializedName("id") val id: Int?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("language") val language: String?,
        @SerializedName("level") val level: Int?,
        @SerializedName("status") val status: Int?,
        @SerializedName("word_count") val wordCount: Int?,
        @SerializedName("trans_all") val transAll: Map<String, DataLang>?
    ) : Parcelable {

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Nullable Ints go
         * through readValue, so a null written by writeValue comes back as null. Any change to one
         * side must be mirrored in the other, or every later value shifts.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            readTransAll(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(id)
            parcel.writeString(slug)
            parcel.writeString(language)
            parcel.writeValue(level)
            parcel.writeValue(status)
            parcel.writeValue(wordCount)
            // -1 marks a null map; otherwise the size, then each key and its name.
            if (transAll == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(transAll.size)
                for ((key, dataLang) in transAll) {
                    parcel.writeString(key)
                    parcel.writeParcelable(dataLang, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Vocabularies> {
            override fun createFromParcel(parcel: Parcel): Vocabularies = Vocabularies(parcel)

            override fun newArray(size: Int): Array<Vocabularies?> = arrayOfNulls(size)

            /**
             * Reverses the map part of writeToParcel. A negative size gives back null, so a null
             * map and an empty one stay distinct: size 0 yields an empty LinkedHashMap. Entries
             * are read in written order, and LinkedHashMap keeps that order. An entry whose key or
             * value reads back null is dropped, so the map may end up smaller than size.
             */
            private fun readTransAll(parcel: Parcel): Map<String, DataLang>? {
                val size = parcel.readInt()
                if (size < 0) return null
                val map = LinkedHashMap<String, DataLang>()
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val dataLang = parcel.readParcelable<DataLang>(DataLang::class.java.classLoader)
                    if (key != null && dataLang != null) map[key] = dataLang
                }
                return map
            }
        }
    }

    data class DataLang(
        @SerializedName("language") val language: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("vocabulary_id") val vocabularyId: Int?
    ) : Parcelable {

        /**
         * Field order must match DataLang.writeToParcel: language, name, then vocabularyId through
         * readValue so that a null survives.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(language)
            parcel.writeString(name)
            parcel.writeValue(vocabularyId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DataLang> {
            override fun createFromParcel(parcel: Parcel): DataLang = DataLang(parcel)

            override fun newArray(size: Int): Array<DataLang?> = arrayOfNulls(size)
        }
    }
}
