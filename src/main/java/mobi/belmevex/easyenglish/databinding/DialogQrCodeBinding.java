/*
 * Binds the QR code dialog layout: a RelativeLayout root holding two AppCompatImageViews and a
 * Material TabLayout. inflate builds the view tree from the layout resource, and bind looks up the
 * three children by id into public fields. Callers can then reach the images and tabs without
 * their own searches. A missing child makes bind throw a NullPointerException naming its id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import mobi.belmevex.easyenglish.R;

public final class DialogQrCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivOut;

    @NonNull
    public final AppCompatImageView ivQRCodeDialog;

    /**
     * A Material Components TabLayout, so the Material library must be available at run time for
     * this binding to load.
     */
    @NonNull
    public final TabLayout tabLayoutBank;

    private DialogQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivOut,
            @NonNull AppCompatImageView ivQRCodeDialog, @NonNull TabLayout tabLayoutBank) {
        this.rootView = rootView;
        this.ivOut = ivOut;
        this.ivQRCodeDialog = ivQRCodeDialog;
        this.tabLayoutBank = tabLayoutBank;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the root to parent only when asked. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQrCodeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Checks run in the order ivOut, ivQRCodeDialog, tabLayoutBank. Since id is set before
        // each search, a layout missing only the tabs reports tabLayoutBank.
        missingId: {
            id = R.id.ivOut;
            AppCompatImageView ivOut = ViewBindings.findChildViewById(rootView, id);
            if (ivOut == null) {
                break missingId;
            }

            id = R.id.ivQRCodeDialog;
            AppCompatImageView ivQRCodeDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivQRCodeDialog == null) {
                break missingId;
            }

            id = R.id.tabLayoutBank;
            TabLayout tabLayoutBank = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutBank == null) {
                break missingId;
            }

            return new DialogQrCodeBinding((RelativeLayout) rootView, ivOut, ivQRCodeDialog,
                    tabLayoutBank);
        }
        // The integer id becomes its full resource name here, so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
