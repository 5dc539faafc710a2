/*
 * startScheduleSync enqueues a one-time request carrying the token and the logout flag, and can
 * keep a snackbar showing until that request finishes. doWork reads the dirty rows, buildRequest
 * turns them into wire classes, postSync sends them as JSON and parses the reply, and
 * applyResponse writes the server's rows into the local DBFlow tables. The two sync times are kept
 * in PreferenceHelper between runs and go out in every request. Local words refer to notebooks by
 * local id while the server uses notebook names, so buildRequest and applyResponse translate
 * between the two.
 */
package mobi.belmevex.easyenglish.util.helper

import android.content.Context
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.sql.language.SQLite
import java.io.IOException
import java.util.UUID
import mobi.belmevex.easyenglish.model.word.CategoryItem
import mobi.belmevex.easyenglish.model.word.CategoryItem_Table
import mobi.belmevex.easyenglish.model.word.WordReviewItem
import mobi.belmevex.easyenglish.model.word.WordReviewItem_Table
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Syncs the notebooks (categories) and saved words with the account server. The local changes
 * waiting to be synced (dirty rows, deleted ones included) are sent with the times of the last
 * sync; the server answers with every notebook and word changed since then, which are written
 * locally, and with the new sync times. Before a sign-out (isLogout) the changes are only sent and
 * the sync times are cleared, so the next account starts from a full sync.
 *
 * Notebook sync is for a signed-in Premium user: the callers check it before scheduling, and the
 * work checks it again when it runs.
 */
class SyncNoteWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Reads the token and the logout flag that startScheduleSync put into the input data.
     */
    override fun doWork(): Result {
        val token = inputData.getString(KEY_TOKEN)
        val isLogout = inputData.getBoolean(KEY_IS_LOGOUT, false)
        val preferenceHelper = PreferenceHelper(applicationContext, "eup.mobi.englishnews")
        // With no token, or when preferenceHelper.isFlying() is false, the work fails before any
        // database read, so no row is changed.
        if (token.isNullOrEmpty() || !preferenceHelper.isFlying()) return Result.failure()

        return try {
            val categories = SQLite.select().from(CategoryItem::class.java)
                .where(CategoryItem_Table.dirty.eq(1)).queryList()
            val words = SQLite.select().from(WordReviewItem::class.java)
                .where(WordReviewItem_Table.dirty.eq(1)).queryList()
            // A null reply (a non-success status or no body) fails the work without touching rows
            // or sync times, so the same dirty rows are sent again next time.
            val response = postSync(token, buildRequest(preferenceHelper, categories, words))
                ?: return Result.failure()

            // On sign-out the reply is ignored and no dirty flag is cleared; only the two stored
            // times are reset.
            if (isLogout) {
                preferenceHelper.setTimestampCategory(0)
                preferenceHelper.setTimestampEntry(0)
            } else {
                applyResponse(response)
                // Rows deleted here are gone for the server too now.
                categories.filter { it.deleted == 1 }.forEach { it.delete() }
                words.filter { it.deleted == 1 }.forEach { it.delete() }
                // The sync times are saved last, after every row has been written, so a failure
                // part-way keeps the old times and the next run asks for the same changes again.
                preferenceHelper.setTimestampCategory(response.timestampCategory.toInt())
                preferenceHelper.setTimestampEntry(response.timestampEntry.toInt())
            }
            Result.success()
        } catch (e: IOException) {
            e.printStackTrace()
            // Each caught exception gives a failed result instead of a crash; exception types not
            // listed here are not caught.
            Result.failure()
        } catch (e: JsonParseException) {
            e.printStackTrace()
            Result.failure()
        } catch (e: IllegalStateException) {
            // The notebook database is not open (FlowManager not initialised).
            e.printStackTrace()
            Result.failure()
        }
    }

    private fun buildRequest(
        preferenceHelper: PreferenceHelper,
        categories: List<CategoryItem>,
        words: List<WordReviewItem>
    ): SyncRequest {
        // All notebooks are read, not only the dirty ones, because a changed word may belong to
        // any notebook.
        val allCategories = SQLite.select().from(CategoryItem::class.java).queryList()
        // Worked example: a word whose category is ",3,7," gives ids [3, 7], and with notebook 3
        // named "Travel" and 7 named "Food" it is sent with ["Travel", "Food"]. An id with no
        // notebook is dropped by mapNotNull.
        val namesById = allCategories.associate { it.id to it.name }
        return SyncRequest(
            timestampCategory = preferenceHelper.timestampCategory,
            timestampEntry = preferenceHelper.timestampEntry,
            categories = categories.map {
                // Each notebook goes out with its server_key as id and its deleted flag, so the
                // server can match it and apply a deletion.
                SyncCategory(it.server_key, it.name, it.deleted, it.update_timestamp)
            },
            entries = words.map { item ->
                SyncEntry(
                    id = item.server_key,
                    word = item.word,
                    mean = item.mean,
                    phonetic = item.phonetic,
                    note = item.note,
                    kind = item.kind,
                    level = item.level,
                    favorite = item.isFavorite,
                    remember = item.remember,
                    tagColor = item.tagColor,
                    categories = categoryIds(item.category).mapNotNull { namesById[it] },
                    deleted = item.deleted,
                    updateTimestamp = item.update_timestamp
                )
            }
        )
    }

    private fun postSync(token: String, request: SyncRequest): SyncResponse? {
        // Gson writes the wire classes under their @SerializedName names, such as
        // timestamp_category.
        val body = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaType())
        val httpRequest = Request.Builder()
            .url(SYNC_URL)
            .addHeader("Authorization", token)
            .post(body)
            .build()
        // execute() blocks, which doWork allows because it runs on a WorkManager background
        // thread. use closes the response, and a network failure throws an IOException that doWork
        // catches.
        OkHttpClient.Builder().build().newCall(httpRequest).execute().use { response ->
            val responseBody = response.body
            if (!response.isSuccessful || responseBody == null) return null
            // A body that is not valid JSON makes Gson throw a JsonParseException, which doWork
            // catches.
            return Gson().fromJson(responseBody.string(), SyncResponse::class.java)
        }
    }

    /**
     * Notebooks are matched by server id, then by name; words by server id, then by word.
     */
    private fun applyResponse(response: SyncResponse) {
        // The list is mutable so that notebooks deleted or created in this loop count for later
        // matches and for idsByName below.
        val localCategories = SQLite.select().from(CategoryItem::class.java).queryList().toMutableList()
        for (server in response.categories.orEmpty()) {
            val name = server.name ?: continue
            // Worked example: for server notebook 5 named "Travel", the id match looks for
            // server_key 5 (a local server_key of 0 never matches) and otherwise takes the first
            // local notebook named "Travel".
            val local = localCategories.firstOrNull { it.server_key > 0 && it.server_key == server.id }
                ?: localCategories.firstOrNull { it.name == name }
            // A server deletion removes the matched local row; a deletion with no local match is
            // skipped.
            if (server.deleted == 1) {
                if (local != null) {
                    local.delete()
                    localCategories.remove(local)
                }
                continue
            }
            val item = local ?: CategoryItem().also {
                it.date = System.currentTimeMillis()
                localCategories.add(it)
            }
            item.name = name
            item.server_key = server.id
            // dirty = 0 marks the row as matching the server, so the next run's dirty query does
            // not send it back.
            item.dirty = 0
            item.deleted = 0
            item.sync_timestamp = server.syncTime
            item.update_timestamp = server.syncTime
            item.save()
        }

        // The map is built after the notebook loop, so it includes notebooks created just now and
        // leaves out those just deleted. If two local notebooks share a name, the later one in the
        // list wins.
        val idsByName = localCategories.associate { it.name to it.id }
        for (server in response.entries.orEmpty()) {
            val word = server.word ?: continue
            // The id lookup is skipped when server.id is 0 or less; either way a missing match
            // falls back to a lookup by word text.
            val local = (if (server.id > 0) SQLite.select().from(WordReviewItem::class.java)
                .where(WordReviewItem_Table.server_key.eq(server.id)).querySingle() else null)
                ?: SQLite.select().from(WordReviewItem::class.java)
                    .where(WordReviewItem_Table.word.eq(word)).querySingle()
            // A deleted server word removes its local match, if any, and is never created.
            if (server.deleted == 1) {
                local?.delete()
                continue
            }
            val item = local ?: WordReviewItem().also { it.date = System.currentTimeMillis() }
            item.word = word
            item.mean = server.mean
            item.phonetic = server.phonetic
            item.note = server.note
            item.kind = server.kind
            item.setLevel(server.level)
            item.isFavorite = server.favorite
            item.remember = server.remember
            item.tagColor = server.tagColor
            val ids = server.categories.orEmpty().mapNotNull { idsByName[it] }
            // Worked example: ["Travel", "Food"] with local ids 3 and 7 gives ",3,7,". Unknown
            // names are dropped, and no known names give an empty string.
            item.category = if (ids.isEmpty()) "" else ids.joinToString(",", ",", ",")
            item.server_key = server.id
            item.dirty = 0
            item.deleted = 0
            item.sync_timestamp = server.syncTime
            item.update_timestamp = server.syncTime
            item.save()
        }
    }

    /**
     * The local notebook ids of a word, stored as ",3,7,".
     */
    private fun categoryIds(category: String?): List<Int> =
        category.orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }

    /**
     * Request body; the two timestamps are the values stored after the previous successful sync,
     * or 0 after a sign-out.
     */
    private class SyncRequest(
        @SerializedName("timestamp_category") val timestampCategory: Long,
        @SerializedName("timestamp_entry") val timestampEntry: Long,
        @SerializedName("categories") val categories: List<SyncCategory>,
        @SerializedName("entries") val entries: List<SyncEntry>
    )

    private class SyncCategory(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("deleted") val deleted: Int,
        @SerializedName("update_timestamp") val updateTimestamp: Long
    )

    private class SyncEntry(
        @SerializedName("id") val id: Int,
        @SerializedName("word") val word: String?,
        @SerializedName("mean") val mean: String?,
        @SerializedName("phonetic") val phonetic: String?,
        @SerializedName("note") val note: String?,
        @SerializedName("kind") val kind: String?,
        @SerializedName("level") val level: Int,
        @SerializedName("favorite") val favorite: Boolean,
        @SerializedName("remember") val remember: Int,
        @SerializedName("tag_color") val tagColor: String?,
        /** Names of the word's notebooks. */
        @SerializedName("categories") val categories: List<String>?,
        @SerializedName("deleted") val deleted: Int,
        @SerializedName("update_timestamp") val updateTimestamp: Long
    )

    /**
     * Server rows carry sync_time where outgoing rows carry update_timestamp; applyResponse copies
     * it into both sync_timestamp and update_timestamp.
     */
    private class SyncServerCategory(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("deleted") val deleted: Int,
        @SerializedName("sync_time") val syncTime: Long
    )

    private class SyncServerEntry(
        @SerializedName("id") val id: Int,
        @SerializedName("word") val word: String?,
        @SerializedName("mean") val mean: String?,
        @SerializedName("phonetic") val phonetic: String?,
        @SerializedName("note") val note: String?,
        @SerializedName("kind") val kind: String?,
        @SerializedName("level") val level: Int,
        @SerializedName("favorite") val favorite: Boolean,
        @SerializedName("remember") val remember: Int,
        @SerializedName("tag_color") val tagColor: String?,
        @SerializedName("categories") val categories: List<String>?,
        @SerializedName("deleted") val deleted: Int,
        @SerializedName("sync_time") val syncTime: Long
    )

    /**
     * categories and entries may be absent from the JSON, and applyResponse reads a null list as
     * empty through orEmpty().
     */
    private class SyncResponse(
        @SerializedName("timestamp_category") val timestampCategory: Long,
        @SerializedName("timestamp_entry") val timestampEntry: Long,
        @SerializedName("categories") val categories: List<SyncServerCategory>?,
        @SerializedName("entries") val entries: List<SyncServerEntry>?
    )

    companion object {
        private const val SYNC_URL = "https://api.learning-host.example/api/notebook/sync"
        // These keys must match the ones doWork reads from inputData.
        private const val KEY_TOKEN = "token"
        private const val KEY_IS_LOGOUT = "is_logout"

        /**
         * Starts one sync now and shows the snackbar until it has finished. Returns the work id,
         * which callers observe for the result.
         */
        fun startScheduleSync(context: Context, token: String?, snackbar: Snackbar?, isLogout: Boolean): UUID {
            val data = Data.Builder()
                .putString(KEY_TOKEN, token)
                .putBoolean(KEY_IS_LOGOUT, isLogout)
                .build()
            val request = OneTimeWorkRequest.Builder(SyncNoteWorker::class.java)
                .setInputData(data)
                .build()
            val workManager = WorkManager.getInstance(context.applicationContext)
            // This is a plain enqueue, not unique work, so two calls run two separate syncs.
            workManager.enqueue(request)

            if (snackbar != null) {
                snackbar.show()
                val liveData = workManager.getWorkInfoByIdLiveData(request.id)
                // observeForever has no lifecycle owner and must be called on the main thread. The
                // observer therefore removes itself once the work reaches a finished state
                // (succeeded, failed or cancelled), dismissing the snackbar at that point.
                liveData.observeForever(object : Observer<WorkInfo?> {
                    override fun onChanged(workInfo: WorkInfo?) {
                        if (workInfo != null && workInfo.state.isFinished) {
                            snackbar.dismiss()
                            liveData.removeObserver(this)
                        }
                    }
                })
            }
            // Callers can observe this id through getWorkInfoByIdLiveData to learn whether the
            // sync succeeded.
            return request.id
        }
    }
}
