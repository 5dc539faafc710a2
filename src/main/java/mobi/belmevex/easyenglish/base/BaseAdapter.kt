package mobi.belmevex.easyenglish.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope

/**
 * List adapter that keeps its own copy of the items and hands each one to bindView. scope is the
 * owner's coroutine scope, kept for subclasses that work in the background.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    protected val scope: CoroutineScope
) : RecyclerView.Adapter<VH>() {

    protected val data: MutableList<T> = mutableListOf()

    abstract fun bindView(holder: VH, position: Int, viewType: Int, itemData: T)

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindView(holder, position, getItemViewType(position), data[position])
    }

    override fun getItemCount(): Int = data.size

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter.
     */
    fun replaceData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun getViewInflater(parent: ViewGroup, @LayoutRes layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * The same lookup as getColor(id), for use on a colour resource id, e.g. R.color.x.getColor().
     */
    @JvmName("getColorOfRes")
    fun Int.getColor(): Int = ContextCompat.getColor(context, this)
}
