package mobi.belmevex.easyenglish.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.CharacterSpacingAdapter;
import mobi.belmevex.easyenglish.adapter.FontSizeAdapter;
import mobi.belmevex.easyenglish.adapter.MoreAdapter;
import mobi.belmevex.easyenglish.databinding.DialogFontSizeBinding;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.model.other.MoreItem;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;

/**
 * The "news" page of the settings sheet (page 1 of SettingAdapter): how articles are shown, the
 * language of meanings and translations, notifications and the offline dictionary. Each row opens
 * the dialog of its setting; a choice is kept in the preferences and posted, so the open screens
 * apply it.
 */
public class SettingsNewsFragment extends BaseFragment {

    private LanguageDF languageDF;

    /**
     * Positions follow the order of the rows in onCreateView.
     */
    private final IntegerCallback itemClickCallback = position -> {
        switch (position) {
            case 0: // font size, rows 10 to 40
                showList(dialog -> new FontSizeAdapter(requireContext(), row -> {
                    preferenceHelper.setFontSize(row + 10);
                    changed(EventBusState.FONT_SIZE, dialog);
                }));
                break;
            case 1: // letter spacing, rows 0 to 6 px
                showList(dialog -> new CharacterSpacingAdapter(requireContext(), row -> {
                    preferenceHelper.setLetterSpacing(String.valueOf(row));
                    changed(EventBusState.CHARACTER_SPACING, dialog);
                }));
                break;
            case 2:
                LevelDF levelDF = LevelDF.newInstance(false);
                levelDF.show(getChildFragmentManager(), levelDF.getTag());
                break;
            case 3:
                // Closed before the change is posted: the screens recreate themselves for a new
                // language, and a dialog restored without its callback could not take a click.
                languageDF = new LanguageDF(item -> {
                    languageDF.dismiss();
                    preferenceHelper.setCurrentLanguagePosition(item.getPosition());
                    EventBus.getDefault().post(new EventSettingsHelper(EventBusState.CHANGED_LANGUAGE));
                });
                languageDF.show(getChildFragmentManager(), languageDF.getTag());
                break;
            case 4:
                NotificationSelectDF notificationSelectDF = new NotificationSelectDF();
                notificationSelectDF.show(getChildFragmentManager(), notificationSelectDF.getTag());
                break;
            case 5:
                OfflineDictionaryDF offlineDictionaryDF = new OfflineDictionaryDF();
                offlineDictionaryDF.show(getChildFragmentManager(), offlineDictionaryDF.getTag());
                break;
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_settings_news, container, false);
        ArrayList<MoreItem> settingsList = new ArrayList<>();
        settingsList.add(item(R.string.font_size, R.string.font_size_desc, R.drawable.ic_news));
        settingsList.add(item(R.string.letter_spacing, R.string.letter_spacing_desc, R.drawable.ic_notes));
        settingsList.add(item(R.string.underline_level, R.string.underline_level_desc, R.drawable.ic_jlpt));
        settingsList.add(item(R.string.language, R.string.language_desc, R.drawable.ic_translate));
        settingsList.add(item(R.string.notifications, R.string.notifications_desc, R.drawable.ic_tip));
        settingsList.add(item(R.string.offline_dictionary, R.string.offline_dictionary_desc, R.drawable.ic_dict));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new MoreAdapter(getActivity(), settingsList, 0, itemClickCallback));
        return recyclerView;
    }

    private MoreItem item(int name, int desc, int icon) {
        return new MoreItem(getString(name), getString(desc), ContextCompat.getDrawable(requireContext(), icon));
    }

    /**
     * A list dialog (dialog_font_size) with the rows of the adapter made for it.
     */
    private void showList(Function1<Dialog, RecyclerView.Adapter<?>> adapterFor) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogFontSizeBinding binding = DialogFontSizeBinding.inflate(getLayoutInflater());
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapterFor.invoke(dialog));
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * The value is saved before the event is posted, so subscribers read the new value.
     */
    private void changed(EventBusState state, Dialog dialog) {
        EventBus.getDefault().post(new EventSettingsHelper(state));
        dialog.dismiss();
    }
}
