/*
 * Dialog that lists offline dictionary languages and records the one the user picks. A pick saves
 * the language code, redraws the list and logs an event. On dismiss it checks the database file
 * for the saved code. A file that exists and is at least 100 KB is handed to
 * DictionarySQLiteDatabase. Otherwise a download starts when a network is present, or a toast is
 * shown.
 */
package mobi.belmevex.easyenglish.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.OfflineDictionaryAdapter;
import mobi.belmevex.easyenglish.database.dictionary.DictionarySQLiteDatabase;
import mobi.belmevex.easyenglish.listener.DownloadOfflineListener;
import mobi.belmevex.easyenglish.listener.LanguageItemCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.other.LanguageItem;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.news.DownloadOfflineDBHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class OfflineDictionaryDF extends BaseDialogFragment {

    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.close_btn)
    AppCompatButton closeBtn;
    @BindColor(R.color.colorPrimaryIcon)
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

    private View view;
    private PreferenceHelper preferenceHelper;
    private OfflineDictionaryAdapter adapter;
    /**
     * Reads preferenceHelper and adapter, so it must fire only after onCreate and setupViews have
     * set both. The adapter calls it with the chosen item.
     */
    private final LanguageItemCallback languageItemCallback = new LanguageItemCallback() {
        @Override
        public void execute(LanguageItem languageItem) {
            preferenceHelper.setOfflineDict(languageItem.getCode());
            // Redraws every row after the stored code changes.
            adapter.notifyDataSetChanged();
            trackerEvent("offline", languageItem.getName(), "download");
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view or dismiss, because the callback and onDismiss both
        // read it.
        preferenceHelper = new PreferenceHelper(getActivity(), "eup.mobi.englishnews");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_offline_dict, container, false);
        this.view = view;
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        adapter = new OfflineDictionaryAdapter(getActivity(), languageItemCallback);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        // The list's size does not depend on its content, so item changes skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.close_btn)
    void onClickClose() {
        // Scales the button to 0.94 and passes dismiss as the callback.
        AnimationHelper.ScaleAnimation(closeBtn, new VoidCallback() {
            @Override
            public void execute() {
                OfflineDictionaryDF.this.dismiss();
            }
        }, 0.94f);
    }

    private void showDialogDownload() {
        // Without a network only the toast is shown and nothing is downloaded.
        if (NetworkHelper.isNetWork(getContext())) {
            // The helper takes the currently stored dictionary code; downloadDBWithUrl starts the
            // transfer.
            DownloadOfflineDBHelper downloadOfflineDBHelper = new DownloadOfflineDBHelper(getContext(), preferenceHelper.getOfflineDict(), new DownloadOfflineListener() {
                @Override
                public void onDownloadOffline(boolean success) {
                }
            });
            downloadOfflineDBHelper.downloadDBWithUrl();

        } else {
            Toast.makeText(getContext(), getString(R.string.download_audio_no_interner), Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        String fileName = DownloadOfflineDBHelper.getDBFileName(preferenceHelper.getOfflineDict(), true);
        String path = getContext().getDatabasePath(fileName).getPath();
        File f = new File(path);
        // The file length is divided by 1024 with integer division. A missing file has length 0,
        // so size is 0. For example, 102399 bytes gives 99, which is under the limit and leads to
        // the download path.
        int size = Integer.parseInt(String.valueOf(f.length() / 1024));
        // a database under 100 KB is treated as missing or incomplete
        if (f.exists() && size >= 100) {
            // The database helper receives the checked file name, so it opens the dictionary just
            // selected.
            DictionarySQLiteDatabase.Companion.renewInstance(getContext(), fileName);
        } else {
            showDialogDownload();
        }
    }
}
