/*
 * Connects an AudioAdapter.ViewHolder to its row layout. The constructor looks up six required
 * child views by id inside the source view and stores them, typed, in the holder's fields. It then
 * reads four colors from the source view's context into the holder's int fields. unbind() nulls
 * only the view references, leaves the colors as they are, and refuses a second call. The holder
 * reads these fields right after binding, so this constructor must finish first.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public class AudioAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AudioAdapter.ViewHolder target;

  public AudioAdapter$ViewHolder_ViewBinding(AudioAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent or
    // the view has another type, so a layout missing one of these ids fails here rather than
    // later.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", CircleImageView.class);
    target.titleFuriganaView = Utils.findRequiredViewAsType(source, R.id.title_fv, "field 'titleFuriganaView'", TextView.class);
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.delete_ll, "field 'deleteLayout'", LinearLayout.class);
    // Colors are resolved once, through the source view's context, so they follow the theme that
    // context has at bind time.
    Context context = source.getContext();
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
    target.colorBackgroundSelected = ContextCompat.getColor(context, R.color.colorBackgroundAudioSelected);
  }

  @Override
  public void unbind() {
    AudioAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind() throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.titleFuriganaView = null;
    target.border = null;
    target.swipeLayout = null;
    target.deleteLayout = null;
  }
}
