package mobi.belmevex.easyenglish.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.belmevex.easyenglish.databinding.BottomSheetEditProfileBinding;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

/**
 * Edit-profile sheet of UserProfileActivity. The account API of the app offers only a new avatar
 * (UserViewModel.editAvatar), so only the image row is shown: it opens the image picker for the
 * activity, whose onActivityResult uploads the picked image.
 */
public class EditUserProfileDF extends BaseBottomSheetDF {

    /**
     * Any request code other than the activity's sign-in code (111) is read there as an avatar
     * pick.
     */
    private static final int REQUEST_PICK_AVATAR = 112;

    private BottomSheetEditProfileBinding binding;

    public static EditUserProfileDF newInstance() {
        return new EditUserProfileDF();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetEditProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.name.setVisibility(View.GONE);
        binding.level.setVisibility(View.GONE);
        binding.password.setVisibility(View.GONE);
        binding.image.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, this::pickAvatar, 0.96f));
    }

    private void pickAvatar() {
        if (!isSafe()) return;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        try {
            // Started from the activity, so the result reaches UserProfileActivity.onActivityResult.
            requireActivity().startActivityForResult(intent, REQUEST_PICK_AVATAR);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
