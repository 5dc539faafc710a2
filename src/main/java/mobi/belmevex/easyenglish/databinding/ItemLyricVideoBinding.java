/*
 * Binds the item_lyric_video layout, which exposes a search icon, a copy icon, two text views and
 * a plain view under a LinearLayoutCompat root. inflate builds the tree and hands it to bind,
 * which resolves the five children in order. It either returns a fully populated binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemLyricVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView icSearch;

    @NonNull
    public final AppCompatImageView ivCopyLyric;

    @NonNull
    public final TextView lyricSubTv;

    @NonNull
    public final TextView lyricTrans;

    /**
     * Typed only as View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final View view;

    private ItemLyricVideoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView icSearch, @NonNull AppCompatImageView ivCopyLyric,
            @NonNull TextView lyricSubTv, @NonNull TextView lyricTrans, @NonNull View view) {
        this.rootView = rootView;
        this.icSearch = icSearch;
        this.ivCopyLyric = ivCopyLyric;
        this.lyricSubTv = lyricSubTv;
        this.lyricTrans = lyricTrans;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLyricVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLyricVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lyric_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLyricVideoBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the five lookups. If ic_search and ivCopyLyric exist but
        // lyric_sub_tv does not, the break leaves id at R.id.lyric_sub_tv, and the message names
        // that view rather than lyric_trans or view.
        int id;
        missingId: {
            id = R.id.ic_search;
            AppCompatImageView icSearch = ViewBindings.findChildViewById(rootView, id);
            if (icSearch == null) {
                break missingId;
            }

            id = R.id.ivCopyLyric;
            // The return type is taken from the assignment, so a view under this id that is not an
            // AppCompatImageView fails with ClassCastException instead of the missing-view
            // message.
            AppCompatImageView ivCopyLyric = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyLyric == null) {
                break missingId;
            }

            id = R.id.lyric_sub_tv;
            TextView lyricSubTv = ViewBindings.findChildViewById(rootView, id);
            if (lyricSubTv == null) {
                break missingId;
            }

            id = R.id.lyric_trans;
            TextView lyricTrans = ViewBindings.findChildViewById(rootView, id);
            if (lyricTrans == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemLyricVideoBinding((LinearLayoutCompat) rootView, icSearch, ivCopyLyric,
                    lyricSubTv, lyricTrans, view);
        }
        // The stored numeric id is mapped back to its resource name so the exception says which
        // child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
