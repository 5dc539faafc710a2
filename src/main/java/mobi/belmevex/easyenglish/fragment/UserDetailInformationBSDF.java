/*
 * onViewCreated reads the stored user once and fills the views. Nothing updates them while the
 * sheet stays open. The crown follows preferenceHelper.isFlying, not a field of the user object.
 * The binding is set in onCreateView and cleared in onDestroyView.
 */
package mobi.belmevex.easyenglish.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.databinding.BsdfUserDetailInformationBinding;
import mobi.belmevex.easyenglish.model.user.User;

/**
 * Account details of the signed-in user, from the stored user data: avatar, name, email, and the
 * crown for a premium user.
 */
public class UserDetailInformationBSDF extends BaseBottomSheetDF {

    private BsdfUserDetailInformationBinding binding;

    public UserDetailInformationBSDF() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BsdfUserDetailInformationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        User user = preferenceHelper.getUserData();

        // A null user fails every check and falls through to the fallbacks, so every view is still
        // filled. A failed avatar load also shows the ninja image.
        if (user != null && user.getImage() != null) {
            Glide.with(this).load(user.getImage()).error(R.drawable.ic_ninja).into(binding.ivUserAvatar);
        } else {
            binding.ivUserAvatar.setImageResource(R.drawable.ic_ninja);
        }
        binding.tvUsername.setText(user != null && user.getName() != null ? user.getName() : getString(R.string.anonymous));
        binding.tvEmail.setText(user != null && user.getEmail() != null ? user.getEmail() : "");
        // INVISIBLE keeps the crown's space in the layout, so the other views stay where they are
        // whether it shows or not.
        binding.ivCrowns.setVisibility(preferenceHelper.isFlying() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
