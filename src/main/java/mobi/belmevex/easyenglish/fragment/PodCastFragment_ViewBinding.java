/*
 * ButterKnife-style binding for PodCastFragment: the constructor finds the container layout and
 * recycler view in the source view and stores them on the target, and unbind clears them.
 */
package mobi.belmevex.easyenglish.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class PodCastFragment_ViewBinding implements Unbinder {
    private PodCastFragment target;

    public PodCastFragment_ViewBinding(PodCastFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type.
        target.conteainerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'conteainerView'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PodCastFragment target = this.target;
        // A second unbind fails because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.conteainerView = null;
        target.recyclerView = null;
    }
}
