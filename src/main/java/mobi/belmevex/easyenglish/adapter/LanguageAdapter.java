/*
 * Shows the languages returned by LanguageHelper.getListLanguage as radio rows. The row whose name
 * equals the stored current language name is checked, and a tap on any other row passes that
 * language to languageItemCallback. onQueryTextChange swaps in a fresh list for the search text
 * and rebinds all rows. The checked row is read from the preference on each bind, so a changed
 * preference only shows after rows are rebound.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.LanguageItemCallback;
import mobi.belmevex.easyenglish.model.other.LanguageItem;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.language.LanguageHelper;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private final Context context;
    private final PreferenceHelper preferenceHelper;
    private final LanguageItemCallback languageItemCallback;
    /**
     * Not final, because onQueryTextChange replaces the reference rather than editing the list.
     */
    private ArrayList<LanguageItem> arrayList;

    public LanguageAdapter(Context context, LanguageItemCallback languageItemCallback) {
        this.context = context;
        this.languageItemCallback = languageItemCallback;
        this.preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
        this.arrayList = LanguageHelper.getListLanguage("");
    }

    @NonNull
    @Override
    public LanguageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the adapter context's system service, and the row is inflated
        // without attaching.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_language, parent, false);
        return new LanguageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageAdapter.ViewHolder holder, int position) {
        if (position < arrayList.size()) {
            final LanguageItem item = arrayList.get(position);
            holder.textView.setText(item.getName());
            // Compared by name on every bind, so each row whose name equals the stored value is
            // checked and tinted with the accent color.
            boolean isCurrentLanguage = preferenceHelper.getCurrentLanguageName().equals(item.getName());

            holder.radioButton.setChecked(isCurrentLanguage);
            holder.setupColorTextView(isCurrentLanguage);

            // The last row hides its divider with GONE, freeing its space. With four languages,
            // rows 0 to 2 show one.
            holder.border.setVisibility(position == arrayList.size() - 1 ? View.GONE : View.VISIBLE);

            // A click is ignored when the item's name equals the stored current language
            // name. Any other click passes the item to the callback. The list itself does not
            // change here.
            holder.itemView.setOnClickListener((v) -> {
                // The name is read again at click time rather than taken from the bind, so a
                // preference change made since the bind is honored.
                if (preferenceHelper.getCurrentLanguageName().equals(item.getName())) {
                    return;
                }

                languageItemCallback.execute(item);
            });
        }

    }

    public void onQueryTextChange(String newText) {
        // A new list for the query replaces the old one and every row is rebound; the old list is
        // not edited.
        this.arrayList = LanguageHelper.getListLanguage(newText);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * ButterKnife fills the fields in the constructor, setupTheme then colors the divider, and
     * setupColorTextView is called on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio_btn)
        AppCompatRadioButton radioButton;

        @BindView(R.id.text_view)
        TextView textView;

        @BindView(R.id.border)
        View border;

        @BindColor(R.color.colorTextDefault)
        int colorDefault;

        @BindColor(R.color.colorAccent)
        int colorAccent;

        @BindColor(R.color.colorTextDefaultNight)
        int colorDefaultNight;

        @BindColor(R.color.colorTextGray)
        int colorTextGray;

        @BindColor(R.color.colorTextGrayNight)
        int colorTextGrayNight;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            setupTheme();
        }

        private void setupTheme() {
            border.setBackgroundColor(colorTextGray);
        }

        /**
         * Uses the accent color for the current language and the default text color for others. It
         * runs on every bind, so a recycled row drops an earlier accent.
         */
        void setupColorTextView(boolean isCurrentLanguage) {
            textView.setTextColor(isCurrentLanguage ? colorAccent : colorDefault);
        }
    }
}
