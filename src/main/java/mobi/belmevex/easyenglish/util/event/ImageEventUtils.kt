/*
 * Binds a remote image with Glide, either as an ImageView's source or as any View's background.
 * setSrcFromUrl takes drawable resources for the placeholder and error states and lets Glide show
 * them. setBackgroundFromUrl takes colour resources and paints them itself from a custom target.
 */
package mobi.belmevex.easyenglish.util.event

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the event images named by RemoteConfigManager. An empty url shows the fallback at once.
 */
object ImageEventUtils {

    fun setSrcFromUrl(
        context: Context,
        imageView: ImageView,
        url: String?,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(error)
            return
        }
        // Glide ties the request to the given context's lifecycle; the placeholder shows while
        // loading and the error drawable if the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView)
    }

    fun setBackgroundFromUrl(
        context: Context,
        view: View,
        url: String?,
        @ColorRes placeholder: Int,
        @ColorRes error: Int
    ) {
        if (url.isNullOrEmpty()) {
            view.setBackgroundColor(ContextCompat.getColor(context, error))
            return
        }
        // A background is not an image source, so a CustomViewTarget bound to the view receives
        // each stage of the load and sets the background by hand.
        Glide.with(context).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceLoading(drawable: Drawable?) {
                view.setBackgroundColor(ContextCompat.getColor(context, placeholder))
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.setBackgroundColor(ContextCompat.getColor(context, error))
            }

            // Glide may recycle the drawable after this call, so the view must stop showing it;
            // the placeholder colour replaces it.
            override fun onResourceCleared(placeholderDrawable: Drawable?) {
                view.setBackgroundColor(ContextCompat.getColor(context, placeholder))
            }
        })
    }
}
