// Generated code from Butter Knife. Do not modify!
package mobi.belmevex.easyenglish.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import java.lang.IllegalStateException;
import java.lang.Override;
import mobi.belmevex.easyenglish.R;

/**
 * This is the Butter Knife binder for WordsFragment. The constructor fills the fragment's two view
 * fields from the layout, and unbind sets them back to null.
 */
public class WordsFragment_ViewBinding implements Unbinder {
  private WordsFragment target;

  @UiThread
  public WordsFragment_ViewBinding(WordsFragment target, View source) {
    this.target = target;

    // A view that is missing or of another type throws at once, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_words, "field 'recyclerView'", RecyclerView.class);
    target.placeHolderTv = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'placeHolderTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsFragment target = this.target;
    // target is cleared at the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.placeHolderTv = null;
  }
}
