package mobi.belmevex.easyenglish.util.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import mobi.belmevex.easyenglish.model.event.EventConfig

/**
 * Stands in for the Firebase Remote Config holder of the seasonal event theme (no Remote Config
 * library is on the class path). It fetches nothing, so the event config keeps its default: no
 * event is running, observers are not called, and an image lookup returns "" (callers then keep
 * their own drawables).
 */
object RemoteConfigManager {
    private val eventConfigLiveData = MutableLiveData<EventConfig?>()

    fun getEventConfigLiveData(): LiveData<EventConfig?> = eventConfigLiveData

    /**
     * key names an image of the event data, either by its own name ("home_menu_top") or by its
     * section and name ("home_avatar_premium" = home.avatar_premium). The night-mode image is
     * the one whose name ends in "_dark".
     */
    fun getEventImageUrl(key: String, isNightMode: Boolean): String {
        val data = eventConfigLiveData.value?.data ?: return ""
        val sections = Gson().toJsonTree(data).asJsonObject
        for ((sectionName, section) in sections.entrySet()) {
            if (!section.isJsonObject) continue
            val name = if (key.startsWith(sectionName + "_") && !section.asJsonObject.has(key))
                key.removePrefix(sectionName + "_") else key
            val url = section.asJsonObject.stringOrNull(if (isNightMode) name + "_dark" else name)
                ?: section.asJsonObject.stringOrNull(name)
            if (url != null) return url
        }
        return ""
    }

    private fun JsonObject.stringOrNull(name: String): String? {
        val element = get(name) ?: return null
        return if (element.isJsonPrimitive) element.asString else null
    }
}
