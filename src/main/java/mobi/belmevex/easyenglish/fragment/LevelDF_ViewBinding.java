/*
 * Binds a LevelDF's RecyclerView with id rv and resolves six colors from the source view's
 * context. unbind releases the view reference only, keeps the resolved colors, and throws
 * IllegalStateException when called a second time.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class LevelDF_ViewBinding implements Unbinder {
  private LevelDF target;

  public LevelDF_ViewBinding(LevelDF target, View source) {
    this.target = target;

    // Fails when the layout has no RecyclerView with id rv.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    // Uses colorPrimary, where LanguageDF's binding uses colorPrimaryIcon for its field of the
    // same name.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary); 
    target.colorWhite = ContextCompat.getColor(context, android.R.color.white); 
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault); 
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight); 
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight); 
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray); 
  }

  @Override
  public void unbind() {
    LevelDF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call reaches the throw above.
    this.target = null;

    target.recyclerView = null;
  }
}
