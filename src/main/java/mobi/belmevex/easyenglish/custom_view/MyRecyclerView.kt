package mobi.belmevex.easyenglish.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import mobi.belmevex.easyenglish.base.BaseAdapter

/**
 * RecyclerView that keeps the full data of its BaseAdapter: replaceData sets it, search shows
 * a filtered part of it without losing the rest. After each change onHaveData or onEmpty runs,
 * depending on whether rows are shown.
 */
class MyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var allData: List<Any?> = emptyList()
    private var onHaveData: (() -> Unit)? = null
    private var onEmpty: (() -> Unit)? = null

    fun setOnHaveData(callback: () -> Unit) {
        onHaveData = callback
    }

    fun setOnEmpty(callback: () -> Unit) {
        onEmpty = callback
    }

    /**
     * Keeps a copy of the list as the full data and shows all of it.
     */
    fun replaceData(data: List<Any?>) {
        allData = ArrayList(data)
        showData(allData)
    }

    /**
     * Shows what the filter returns for a copy of the full data; the full data stays for the next
     * search.
     */
    fun search(filter: (List<Any?>) -> List<Any?>) {
        showData(filter(ArrayList(allData)))
    }

    /**
     * An adapter set after replaceData gets the full data at once.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (allData.isNotEmpty()) showData(allData)
    }

    @Suppress("UNCHECKED_CAST")
    private fun showData(data: List<Any?>) {
        (adapter as? BaseAdapter<*, Any?>)?.replaceData(data)
        if (data.isEmpty()) onEmpty?.invoke() else onHaveData?.invoke()
    }
}
