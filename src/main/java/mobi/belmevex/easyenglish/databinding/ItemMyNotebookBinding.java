/*
 * Binds the item_my_notebook layout, which exposes a progress bar plus date, word-count and title
 * texts under a LinearLayoutCompat root that is also published as itemCategory. inflate builds the
 * tree and hands it to bind, which resolves the four children in order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first missing id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemMyNotebookBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Identical to the root returned by getRoot(); it is the root cast, not a child found by id.
     */
    @NonNull
    public final LinearLayoutCompat itemCategory;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvNumberWord;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemMyNotebookBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat itemCategory, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNumberWord,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.itemCategory = itemCategory;
        this.progressBar = progressBar;
        this.tvDate = tvDate;
        this.tvNumberWord = tvNumberWord;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyNotebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyNotebookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it shape the layout params, while attachToRoot false defers
        // attaching to the addView call that follows.
        View root = inflater.inflate(R.layout.item_my_notebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyNotebookBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before any lookup and not null-checked, since it is the root itself. A root of
            // another type throws ClassCastException here.
            LinearLayoutCompat itemCategory = (LinearLayoutCompat) rootView;

            // Lookup order is progressBar, tvDate, tvNumberWord, tvTitle. With tvDate and tvTitle
            // both absent, id stops at R.id.tvDate, and only that name reaches the message.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvNumberWord;
            AppCompatTextView tvNumberWord = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberWord == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMyNotebookBinding((LinearLayoutCompat) rootView, itemCategory,
                    progressBar, tvDate, tvNumberWord, tvTitle);
        }
        // getResourceName maps the stored numeric id back to its package:id/entry name, so the
        // message identifies the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
