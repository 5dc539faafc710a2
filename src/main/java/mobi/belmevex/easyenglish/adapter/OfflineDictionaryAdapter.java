/*
 * Lists a fixed set of eight languages for the offline dictionary as radio rows and reports the
 * tapped LanguageItem to a LanguageItemCallback. A row is checked and drawn in the accent color
 * when its code equals the offline dictionary code stored in PreferenceHelper. A download icon
 * appears when that language's database file already exists on the device. Both checks run on
 * every bind, so the caller refreshes the list after changing the preference or finishing a
 * download.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.LanguageItemCallback;
import mobi.belmevex.easyenglish.model.other.LanguageItem;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.language.LanguageHelper;
import mobi.belmevex.easyenglish.util.news.DownloadOfflineDBHelper;

public class OfflineDictionaryAdapter extends RecyclerView.Adapter<OfflineDictionaryAdapter.ViewHolder> {

    private final ArrayList<LanguageItem> arrayList;
    private final LanguageItemCallback languageItemCallback;
    private final PreferenceHelper preferenceHelper;

    private final Context context;

    public OfflineDictionaryAdapter(Context context, LanguageItemCallback languageItemCallback) {
        this.context = context;
        this.languageItemCallback = languageItemCallback;

        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");

        arrayList = new ArrayList<>();

        // In each line, the index into LanguageHelper.LIST_LANGUAGE and the second argument are
        // the same number, and the order of these lines is the display order.
        arrayList.add(new LanguageItem(LanguageHelper.LIST_LANGUAGE[19], 19));
        arrayList.add(new LanguageItem(LanguageHelper.LIST_LANGUAGE[84], 84));

        arrayList.add(new LanguageItem(LanguageHelper.LIST_LANGUAGE[24], 24));
        arrayList.add(new LanguageItem(LanguageHelper.LIST_LANGUAGE[72], 72));

        arrayList.add(new LanguageItem(LanguageHelper.LIST_LANGUAGE[46], 46));
        arrayList.add(new LanguageItem(LanguageHelper.LIST_LANGUAGE[13], 13));
        arrayList.add(new LanguageItem(LanguageHelper.LIST_LANGUAGE[14], 14));
        arrayList.add(new LanguageItem(LanguageHelper.LIST_LANGUAGE[41], 41));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_offline_dictionary, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position < arrayList.size()) {
            LanguageItem languageItem = arrayList.get(position);
            holder.textView.setText(languageItem.getName());
            // The stored code is compared with the item code using equals; when no item matches,
            // no row is checked and every text stays in the default color.
            holder.radioButton.setChecked(preferenceHelper.getOfflineDict().equals(languageItem.getCode()));
            holder.setupColorTextView(preferenceHelper.getOfflineDict().equals(languageItem.getCode()));
            holder.border.setVisibility(position == arrayList.size() - 1 ? View.GONE : View.VISIBLE);
            // The callback receives the whole LanguageItem, not its position.
            holder.itemView.setOnClickListener(v -> {
                languageItemCallback.execute(languageItem);
            });

            // The file name comes from DownloadOfflineDBHelper for the item code with the flag
            // true, and getDatabasePath resolves it in the app's database directory. The icon
            // shows only when that file exists at bind time.
            String fileName = DownloadOfflineDBHelper.getDBFileName(languageItem.getCode(), true);
            String path = context.getDatabasePath(fileName).getPath();
            File file = new File(path);
            holder.ivDownload.setVisibility(file.exists() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radio_btn)
        AppCompatRadioButton radioButton;
        @BindView(R.id.text_view)
        TextView textView;
        @BindView(R.id.iv_download)
        ImageView ivDownload;
        @BindView(R.id.border)
        View border;

        @BindColor(R.color.colorTextDefault)
        int colorDefault;
        @BindColor(R.color.colorTextDefaultNight)
        int colorDefaultNight;
        @BindColor(R.color.colorTextGray)
        int colorTextGray;
        @BindColor(R.color.colorTextGrayNight)
        int colorTextGrayNight;
        @BindColor(R.color.colorAccent)
        int colorAccent;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupTheme();
        }

        /**
         * Runs once from the constructor after binding. It tints the download icon with the
         * default text color and fills the divider with gray.
         */
        private void setupTheme() {
            //noinspection ConstantConditions
            border.setBackgroundColor(colorTextGray);
            ivDownload.setColorFilter(colorDefault);
        }

        void setupColorTextView(boolean isItemSelected) {
            textView.setTextColor(isItemSelected ? colorAccent : colorDefault);
        }
    }
}
