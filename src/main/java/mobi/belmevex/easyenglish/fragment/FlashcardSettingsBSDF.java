package mobi.belmevex.easyenglish.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.databinding.BsFlashcardSettingsBinding;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Flashcard options: which of word, phonetic and meaning show on the front and on the back of a
 * card (PreferenceHelper.get/setFlashcardSettings: "w"/"p"/"m", true = front), and auto-speak.
 * Each switch writes its preference at once. When anything changed, closing the sheet posts
 * SORT_WORD_REVIEW_LEVEL so the card deck is rebuilt with the new faces.
 */
public class FlashcardSettingsBSDF extends BaseBottomSheetDF {

    private BsFlashcardSettingsBinding binding;
    private boolean isChanged = false;

    public static FlashcardSettingsBSDF newInstance() {
        return new FlashcardSettingsBSDF();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BsFlashcardSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolBarTitle.setText(R.string.flashcard);
        binding.rightToolbarBtn.setOnClickListener(v -> {
            if (isSafe()) dismiss();
        });

        setupFaceSwitch(binding.frontWord, binding.switchWordFront, "w", true);
        setupFaceSwitch(binding.frontPhonetic, binding.switchPhoneticFront, "p", true);
        setupFaceSwitch(binding.frontMeaning, binding.switchMeaningFront, "m", true);
        setupFaceSwitch(binding.backWord, binding.switchWordBack, "w", false);
        setupFaceSwitch(binding.backPhonetic, binding.switchPhoneticBack, "p", false);
        setupFaceSwitch(binding.backMeaning, binding.switchMeaningBack, "m", false);

        binding.switchAutoSpeak.setChecked(preferenceHelper.isAutoSpeakFlashCard());
        binding.switchAutoSpeak.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferenceHelper.setAutoSpeakFlashCard(isChecked);
            isChanged = true;
        });
        binding.rlAutoSpeakSetting.setOnClickListener(v -> binding.switchAutoSpeak.toggle());
    }

    /**
     * isFront is the "repeat" flag of the preference: true for the front face, false for the back.
     */
    private void setupFaceSwitch(View row, SwitchCompat switchCompat, String field, boolean isFront) {
        switchCompat.setChecked(preferenceHelper.getFlashcardSettings(field, isFront));
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferenceHelper.setFlashcardSettings(field, isFront, isChecked);
            isChanged = true;
        });
        row.setOnClickListener(v -> switchCompat.toggle());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isChanged) {
            isChanged = false;
            EventBus.getDefault().post(new EventSettingsHelper(EventBusState.SORT_WORD_REVIEW_LEVEL));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
