/*
 * Binds the item_mini_answer layout, a CardView root holding a MiniAnswerView. inflate builds the
 * tree and delegates to bind. bind takes the root itself as cardContent, looks up the miniAnswer
 * child and throws a NullPointerException naming its id if that child is absent.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.hsk_view.MiniAnswerView;

public final class ItemMiniAnswerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This is the same object as the root; getRoot() and cardContent return one CardView.
     */
    @NonNull
    public final CardView cardContent;

    @NonNull
    public final MiniAnswerView miniAnswer;

    private ItemMiniAnswerBinding(@NonNull CardView rootView, @NonNull CardView cardContent,
            @NonNull MiniAnswerView miniAnswer) {
        this.rootView = rootView;
        this.cardContent = cardContent;
        this.miniAnswer = miniAnswer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMiniAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMiniAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mini_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMiniAnswerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taking the root needs no lookup, so only the miniAnswer step can break to the error
            // path. A root that is not a CardView throws ClassCastException here instead.
            CardView cardContent = (CardView) rootView;

            id = R.id.miniAnswer;
            MiniAnswerView miniAnswer = ViewBindings.findChildViewById(rootView, id);
            if (miniAnswer == null) {
                break missingId;
            }

            return new ItemMiniAnswerBinding((CardView) rootView, cardContent, miniAnswer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
