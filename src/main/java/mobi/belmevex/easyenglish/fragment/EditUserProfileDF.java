package mobi.belmevex.easyenglish.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.userprofile.SignInActivity;
import mobi.belmevex.easyenglish.databinding.BottomSheetEditProfileBinding;
import mobi.belmevex.easyenglish.databinding.DialogUpdateEmailPasswordBinding;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.viewmodel.UserViewModel;

/**
 * Edit-profile sheet of UserProfileActivity. The account API of the app offers a new avatar
 * (UserViewModel.editAvatar), a new name (UserViewModel.editName) and a new e-mail and password
 * (UserViewModel.editPassword), so the image, name and password rows are shown: the image row
 * opens the image picker for the activity, whose onActivityResult uploads the picked image; the
 * name row asks for the new name; the password row asks for the e-mail and a new password, checked
 * as sign-up checks them. The level row stays hidden: the API has no call for it.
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
        binding.level.setVisibility(View.GONE);
        binding.image.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, this::pickAvatar, 0.96f));
        binding.name.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, this::editName, 0.96f));
        binding.password.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, this::editPassword, 0.96f));
    }

    private void editName() {
        if (!isSafe()) return;
        SimpleEditTextDF nameDF = SimpleEditTextDF.Companion.newInstance();
        nameDF.setDialogTitle(getString(R.string.edit_name));
        nameDF.setEditText(preferenceHelper.getUserData().getName());
        // The activity's view model, so the profile sees the answer.
        UserViewModel userViewModel = UserViewModel.Companion.newInstance(requireActivity());
        nameDF.setDoneClickListener(name -> {
            userViewModel.editName(name);
            return true;
        });
        nameDF.show(requireActivity().getSupportFragmentManager(), "edit_name");
        dismiss();
    }

    private void editPassword() {
        if (!isSafe()) return;
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUpdateEmailPasswordBinding dialogBinding = DialogUpdateEmailPasswordBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        String email = preferenceHelper.getUserData().getEmail();
        if (email != null) dialogBinding.edtEmail.setText(email);
        // The activity's view model, so the profile sees the answer.
        UserViewModel userViewModel = UserViewModel.Companion.newInstance(requireActivity());
        // The sheet is gone by the time of a submit, so the texts come from the dialog's context.
        Context context = dialog.getContext();
        // In the order of SignInActivity.signUpError's fields.
        TextInputLayout[] fields = {dialogBinding.tilEmail, dialogBinding.tilNewPassword, dialogBinding.tilConfirmPassword};
        dialogBinding.btnSubmit.setOnClickListener(v -> {
            for (TextInputLayout field : fields) field.setError(null);
            String newEmail = String.valueOf(dialogBinding.edtEmail.getText());
            String password = String.valueOf(dialogBinding.edtNewPassword.getText());
            String confirmPassword = String.valueOf(dialogBinding.edtConfirmPassword.getText());
            // The rules and messages of sign-up; only the first failure is shown.
            Pair<Integer, Integer> error = SignInActivity.signUpError(newEmail, password, confirmPassword);
            if (error == null) {
                userViewModel.editPassword(newEmail, password);
                dialog.dismiss();
            } else {
                fields[error.getFirst()].setError(context.getString(error.getSecond()));
            }
        });
        dialog.show();
        dismiss();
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
