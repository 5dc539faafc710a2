// Generated code from Butter Knife. Do not modify!
package mobi.belmevex.easyenglish.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.yuyakaido.android.cardstackview.CardStackView;
import java.lang.IllegalStateException;
import java.lang.Override;
import mobi.belmevex.easyenglish.R;

/**
 * Keeping the target lets unbind clear the same fields later; a null target means the bindings
 * were already cleared.
 */
public class FlashcardFragment_ViewBinding implements Unbinder {
  private FlashcardFragment target;

  @UiThread
  public FlashcardFragment_ViewBinding(FlashcardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with this id or the view is not of the
    // given class; the quoted field name is used in that failure message.
    target.cardStackView = Utils.findRequiredViewAsType(source, R.id.activity_main_card_stack_view, "field 'cardStackView'", CardStackView.class);
    target.placeHolderTv = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'placeHolderTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashcardFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardStackView = null;
    target.placeHolderTv = null;
  }
}
