/*
 * Shows three check-box rows whose adapter positions double as notification types: each bind reads
 * a row's flag through isTurnOn, and a check change writes it back through setTurnOn with the same
 * position. The PreferenceHelper is created in onCreate, before onCreateView builds the list, so
 * every bind finds it set. Row colours follow the night-mode preference read at bind time.
 */
package mobi.belmevex.easyenglish.fragment;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/**
 * Multi-choice dialog for the notifications the user gets: easy news, difficult news and sales.
 * Each check box writes its preference at once.
 */
public class NotificationSelectDF extends BaseDialogFragment {

    /**
     * These values are both type codes and adapter positions; they must line up with the order of
     * labels in NotificationAdapter, so reordering one needs the other.
     */
    private static final int EASY = 0;
    private static final int DIFFICULT = 1;
    private static final int SALE = 2;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(android.R.color.white)
    int colorWhite;
    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;
    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;
    @BindColor(R.color.colorTextGrayNight)
    int colorTextGrayNight;
    @BindColor(R.color.colorTextGray)
    int colorTextGray;

    /**
     * The one preference store the rows read from and write to.
     */
    private PreferenceHelper preferenceHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceHelper = new PreferenceHelper(getActivity(), "eup.mobi.englishnews");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, so this runs
        // first; shown as a plain fragment there is no dialog and the call is skipped.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_notification, container, false);
        // Fills recyclerView and the six colour fields that the adapter reads on each bind.
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new NotificationAdapter());
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The size is applied in the show listener, once the dialog is showing and its window
        // exists.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Full width, height fitted to the list.
        dialog.setOnShowListener(dialogC -> {
            final Window window = dialog.getWindow();
            if (window != null)
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        });
        return dialog;
    }

    /**
     * Any type other than 0 or 1 falls to the sale flag, e.g. position 2 reads
     * isTurnOnSaleNotification.
     */
    private boolean isTurnOn(int type) {
        switch (type) {
            case EASY:
                return preferenceHelper.isTurnOnEasyNotification();
            case DIFFICULT:
                return preferenceHelper.isTurnOnDifficultNotification();
            default:
                return preferenceHelper.isTurnOnSaleNotification();
        }
    }

    /**
     * Mirrors isTurnOn: the same position picks the flag to write, and anything past 1 writes the
     * sale flag.
     */
    private void setTurnOn(int type, boolean isTurnOn) {
        switch (type) {
            case EASY:
                preferenceHelper.setTurnOnEasyNotification(isTurnOn);
                break;
            case DIFFICULT:
                preferenceHelper.setTurnOnDifficultNotification(isTurnOn);
                break;
            default:
                preferenceHelper.setTurnOnSaleNotification(isTurnOn);
                break;
        }
    }

    private class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
        /**
         * Label order fixes the row positions: 0 easy, 1 difficult, 2 sale, matching EASY,
         * DIFFICULT and SALE.
         */
        private final int[] labels = {R.string.easy, R.string.difficult, R.string.special_discount};

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Night mode is read on every bind, so a rebind picks up a changed theme.
            boolean isNightMode = preferenceHelper.isNightMode();
            holder.textView.setText(labels[position]);
            holder.textView.setTextColor(isNightMode ? colorTextDefaultNight : colorTextDefault);
            holder.border.setBackgroundColor(isNightMode ? colorTextGrayNight : colorTextGray);
            // The last row has no divider below it.
            holder.border.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            // The check box is tinted white in night mode, otherwise the primary colour.
            CompoundButtonCompat.setButtonTintList(holder.checkBox,
                    ColorStateList.valueOf(isNightMode ? colorWhite : colorPrimary));

            // The listener is cleared before the state is set, so binding writes no preference.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(isTurnOn(position));
            // The captured position picks which flag a toggle writes; the three rows never change,
            // so it stays valid.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> setTurnOn(position, isChecked));
            // A tap anywhere on the row toggles the box, which fires the listener above and so
            // writes the preference.
            holder.itemView.setOnClickListener(v -> holder.checkBox.toggle());
        }

        @Override
        public int getItemCount() {
            // Three rows, one per label.
            return labels.length;
        }

        /**
         * Looks up the three views once per inflated row, so a bind does no view searches.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final View border;
            final AppCompatCheckBox checkBox;
            final TextView textView;

            ViewHolder(View itemView) {
                super(itemView);
                border = itemView.findViewById(R.id.border);
                checkBox = itemView.findViewById(R.id.cb_btn);
                textView = itemView.findViewById(R.id.text_view);
            }
        }
    }
}
