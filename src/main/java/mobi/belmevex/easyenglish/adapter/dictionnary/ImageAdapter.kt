/*
 * Shows one image per URL string, loading each with Glide into a ShapeableImageView row; the list
 * given to the constructor is kept and edited in place by replaceData, so the caller's list
 * changes too.
 */
package mobi.belmevex.easyenglish.adapter.dictionnary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.google.android.material.imageview.ShapeableImageView

import mobi.belmevex.easyenglish.R

class ImageAdapter(private val listImageUrls: MutableList<String>) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = listImageUrls.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val manager = Glide.with(holder.itemView)
        // SIZE_ORIGINAL makes Glide decode at the source image's own size rather than the target
        // view's, and the placeholder shows until loading ends.
        val options = RequestOptions().override(SIZE_ORIGINAL)
        manager
            .load(listImageUrls[position])
            .apply(options)
            .placeholder(R.drawable.ic_picture)
            .into(holder.imageView)
    }

    /**
     * Clears then refills the held list and redraws every row, since no per-item change is
     * reported.
     */
    fun replaceData(listImageUrls: List<String>) {
        this.listImageUrls.clear()
        this.listImageUrls.addAll(listImageUrls)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ShapeableImageView = itemView.findViewById(R.id.image)
    }
}
