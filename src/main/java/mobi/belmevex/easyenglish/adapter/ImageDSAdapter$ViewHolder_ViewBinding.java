/*
 * Looks up the single image view of an ImageDSAdapter row by id and stores it on the holder,
 * throwing when the id is missing or is not an ImageView. unbind clears the field and throws if
 * called a second time.
 */
package mobi.belmevex.easyenglish.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class ImageDSAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageDSAdapter.ViewHolder target;

  @UiThread
  public ImageDSAdapter$ViewHolder_ViewBinding(ImageDSAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageDSAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
