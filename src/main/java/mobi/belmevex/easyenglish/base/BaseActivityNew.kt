/*
 * Builds a view-binding screen in a fixed order: preferences and theme, then super.onCreate,
 * analytics, the binding set as the content view, the ViewModel, and initViews last. Because
 * initViews runs last, subclasses can use binding and viewModel there. onDestroy clears analytics
 * and the binding, after which trackerEvent returns early and getBindingSafety skips its block.
 */
package mobi.belmevex.easyenglish.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.util.app.PreferenceHelper

/**
 * Activity base for view-binding screens: onCreate inflates the binding, creates the ViewModel
 * of getClassViewModel() and then calls initViews().
 */
abstract class BaseActivityNew<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    var binding: VB? = null
    var viewModel: VM? = null
    var preferenceHelper: PreferenceHelper? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    abstract fun getClassViewModel(): Class<VM>

    abstract fun getViewBinding(): VB

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        preferenceHelper = PreferenceHelper(this, "eup.mobi.englishnews")
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val viewBinding = getViewBinding()
        binding = viewBinding
        setContentView(viewBinding.root)
        // A provider scoped to this activity returns the same ViewModel when the activity is
        // recreated after a configuration change.
        viewModel = ViewModelProvider(this)[getClassViewModel()]
        initViews()
    }

    /**
     * Runs block only while the binding exists.
     */
    fun getBindingSafety(block: VB.() -> Unit) {
        binding?.block()
    }

    /**
     * Same event shape as BaseActivity.trackerEvent: empty strings are left out.
     */
    fun trackerEvent(event: String, contentType: String, itemId: String) {
        val analytics = firebaseAnalytics ?: return
        val bundle = Bundle()
        if (contentType.isNotEmpty()) bundle.putString("action", contentType)
        if (itemId.isNotEmpty()) bundle.putString("label", itemId)
        analytics.logEvent(event, bundle)
    }

    override fun onDestroy() {
        firebaseAnalytics = null
        super.onDestroy()
        // Cleared after super.onDestroy, so any block passed to getBindingSafety from then on is
        // skipped.
        binding = null
    }
}
