/*
 * Shows the image stored at a file path passed in through the arguments and lets the user crop it
 * or go back. The path travels from newInstance into the argument bundle and is decoded in
 * onViewCreated. On crop, the result goes into the shared companion field croppedBitmap before
 * onCroped is called on the host activity, when it implements CropImageCallback.
 */
package mobi.belmevex.easyenglish.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.databinding.FragmentCropImageBinding
import mobi.belmevex.easyenglish.fragment.BaseFragment

class CropImageFragment : BaseFragment(), View.OnClickListener {
    private var binding: FragmentCropImageBinding? = null
    private var imagePath: String = ""
    private var cropImageCallback: CropImageCallback? = null

    companion object {
        /**
         * Shared across all instances, it keeps the last crop until the next crop click overwrites
         * it.
         */
        var croppedBitmap: Bitmap? = null

        fun newInstance(path: String) = CropImageFragment().apply {
            val bundle = Bundle()
            bundle.putString("PATH", path)
            arguments = bundle
        }
    }

    private fun initCropImageBitmap() {
        arguments?.let {
            // A missing key becomes an empty path.
            imagePath = it.getString("PATH") ?: ""
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap == null) {
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                // On a failed decode, the method ends without touching the binding, so the view
                // shows no image.
                return@let
            }

            activity?.apply {
                if (!isSafe()) {
                    return@apply
                }

                binding?.cropImageView?.setImageBitmap(bitmap)
            }


        }
    }

    private fun initUI() {
        initCropImageBitmap()

        binding?.let {
            it.ivBack.setOnClickListener(this)
            it.ivCrop.setOnClickListener(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the interface gets events; otherwise the callback stays null
        // and the click events reach no one.
        if (context is CropImageCallback) {
            cropImageCallback = context
        }
    }


    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.iv_back -> {
                cropImageCallback?.onBackCrop()
            }
            R.id.iv_crop -> {
                croppedBitmap = binding?.cropImageView?.croppedImage
                cropImageCallback?.onCroped()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCropImageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are gone; every use of the binding is
        // null-safe.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    interface CropImageCallback {
        fun onCroped()
        fun onBackCrop()
    }
}
