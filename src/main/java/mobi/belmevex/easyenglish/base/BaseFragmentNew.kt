/*
 * Ties each field to a stage of the fragment lifecycle: mContext and preferenceHelper from
 * onAttach, viewModel from onCreate, and binding from onCreateView to onDestroyView. The fragment
 * can outlive its view, so binding is null between onDestroyView and the next onCreateView, and
 * mContext is null after onDetach. getBindingSafety and isSafe let late callbacks check this
 * before touching views.
 */
package mobi.belmevex.easyenglish.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import mobi.belmevex.easyenglish.util.app.PreferenceHelper

/**
 * Fragment base for view-binding screens: the ViewModel of getClassViewModel() is created in
 * onCreate, the binding lives from onCreateView to onDestroyView.
 */
abstract class BaseFragmentNew<VB : ViewBinding, VM : ViewModel> : Fragment() {
    var binding: VB? = null
    var viewModel: VM? = null
    var mContext: Context? = null
    var preferenceHelper: PreferenceHelper? = null

    abstract fun getClassViewModel(): Class<VM>

    abstract fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        preferenceHelper = PreferenceHelper(context, "eup.mobi.englishnews")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the ViewModel survives view recreation but is not shared
        // with the activity or other fragments.
        viewModel = ViewModelProvider(this)[getClassViewModel()]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = getLayoutBinding(inflater, container)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment itself
        // stays alive.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    /**
     * Runs block only while the view's binding exists.
     */
    fun getBindingSafety(block: (VB) -> Unit) {
        binding?.let(block)
    }

    /**
     * A null activity makes the last test false, since null == false is false.
     */
    fun isSafe(): Boolean = isAdded && mContext != null && binding != null && activity?.isFinishing == false
}
