package mobi.belmevex.easyenglish.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import mobi.belmevex.easyenglish.adapter.DevicesManagerAdapter
import mobi.belmevex.easyenglish.databinding.BsdfDevicesManagerBinding
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

/**
 * The devices signed in to the account (from the stored user data). Signing out one device hands
 * its id to the callback; "sign out all" hands an empty id. The host confirms and signs out; the
 * sheet closes after either choice.
 */
class DevicesManagerBSDF : BaseBottomSheetDF() {

    private var binding: BsdfDevicesManagerBinding? = null
    private var onSignOutDevice: ((String) -> Unit)? = null

    /**
     * Shows the sheet; onSignOutDevice gets the chosen device id, or "" for all devices.
     */
    fun showDeviceManagerDialog(fragmentManager: FragmentManager, onSignOutDevice: (String) -> Unit) {
        this.onSignOutDevice = onSignOutDevice
        show(fragmentManager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BsdfDevicesManagerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.rvDevices.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDevices.adapter = DevicesManagerAdapter(preferenceHelper) { deviceId -> signOut(deviceId) }
        binding.tvSignOutAll.setOnClickListener {
            AnimationHelper.ScaleAnimation(it, { signOut("") }, 0.95f)
        }
    }

    private fun signOut(deviceId: String) {
        onSignOutDevice?.invoke(deviceId)
        if (isSafe) dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
