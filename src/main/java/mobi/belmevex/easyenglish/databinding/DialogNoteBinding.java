/*
 * Binds the note dialog layout: a LinearLayout root with cancel and OK buttons, an EditText for
 * the note and a TextView for content. inflate builds the view tree from the layout and calls
 * bind. bind resolves the four children in the order cancel, OK, note field, content, and keeps
 * them in public fields. A failed lookup ends bind with a NullPointerException that names the id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final EditText edtNote;

    @NonNull
    public final TextView tvContent;

    private DialogNoteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
            @NonNull AppCompatButton btnOk, @NonNull EditText edtNote,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edtNote = edtNote;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the view is placed
        // in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the root to parent only when attachToParent is true. A
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so whichever search fails first leaves its id for the
        // message after the block. A layout lacking both edt_note and tv_content reports edt_note.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.edt_note;
            EditText edtNote = ViewBindings.findChildViewById(rootView, id);
            if (edtNote == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new DialogNoteBinding((LinearLayout) rootView, btnCancel, btnOk, edtNote,
                    tvContent);
        }
        // Only a break out of the block above reaches this point, since every successful path
        // returns inside it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
