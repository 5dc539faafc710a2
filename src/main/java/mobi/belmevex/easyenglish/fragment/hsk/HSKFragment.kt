/*
 * Shows a grid of HSK exam packages, loads them through two view models, and lets the user
 * download a package's files and filter the grid by keyword. Setup runs from onResume:
 * setupViewModel attaches observers, initView builds the adapter and shows a loading state, and
 * initData asks for in-progress answers. The answers observer then requests packages, whose
 * observer requests stored packages, whose observer tells the adapter which package ids exist
 * locally. answerMap is handed to the adapter at construction, and observers refill that same map
 * in place before notifying the adapter. Event bus messages toggle download mode, pass search
 * keywords and clear data on logout.
 */
package mobi.belmevex.easyenglish.fragment.hsk

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import java.util.HashMap
import java.util.Locale

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.adapter.hsk_exam.ExamPackageAdapter
import mobi.belmevex.easyenglish.databinding.FragmentHskBinding
import mobi.belmevex.easyenglish.fragment.BaseFragment
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer
import mobi.belmevex.easyenglish.model.hsk.HSKPackage
import mobi.belmevex.easyenglish.util.app.EventState
import mobi.belmevex.easyenglish.util.eventbus.MessageEvent
import mobi.belmevex.easyenglish.util.ui.AlertHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper
import mobi.belmevex.easyenglish.viewmodel.HSKHistoryViewModel
import mobi.belmevex.easyenglish.viewmodel.HSKViewModel

class HSKFragment : BaseFragment() {
    private var binding: FragmentHskBinding? = null
    /**
     * Holds the binding that setup last ran for; comparing it to binding by identity tells a newly
     * created view apart from a plain resume.
     */
    private var setupBinding: FragmentHskBinding? = null
    private var hskViewModel: HSKViewModel? = null
    private var hskHistoryViewModel: HSKHistoryViewModel? = null
    private var examPackageAdapter: ExamPackageAdapter? = null
    private var loadingDialog: Dialog? = null
    /**
     * Keyed by examId; when two answers share an exam id, associateBy keeps the later one.
     */
    private val answerMap: HashMap<Int, HSKAnswer> = HashMap()
    /**
     * Stays true until the first non-null answer list arrives, so that first list triggers the
     * package request instead of a redraw.
     */
    private var isFirstApplyDoingHistory: Boolean = true
    /**
     * Handed to the adapter and cancelled only in onDestroy, so it outlives view recreation within
     * the same fragment instance.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getHskViewModel(): HSKViewModel? {
        return hskViewModel
    }

    fun setHskViewModel(hskViewModel: HSKViewModel?) {
        this.hskViewModel = hskViewModel
    }

    fun getHskHistoryViewModel(): HSKHistoryViewModel? {
        return hskHistoryViewModel
    }

    fun setHskHistoryViewModel(hskHistoryViewModel: HSKHistoryViewModel?) {
        this.hskHistoryViewModel = hskHistoryViewModel
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHskBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the fragment, so a binding not yet set up marks the first
        // pass and observers and the adapter are set up only once per view.
        if (setupBinding !== binding) {
            setupBinding = binding
            setupViewModel()
            initView()
            initData()
        }
    }

    private fun setupViewModel() {
        hskViewModel = HSKViewModel.getInstance(this)
        hskHistoryViewModel = HSKHistoryViewModel.getInstance(this)

        // A non-empty list replaces the grid data and hides the placeholder, and an empty list
        // shows the empty state. A null list leaves the views as they are. Stored packages are
        // fetched only if they have never loaded; otherwise the refresh spinner stops here.
        hskViewModel?.hskPackageData?.observe(viewLifecycleOwner) { data ->
            data?.let {
                if (it.isNotEmpty()) {
                    binding?.rvExam?.replaceData(it)
                    hidePlaceHolder()
                } else {
                    showPlaceHolder()
                }
            }

            if (hskHistoryViewModel?.hskPackageLiveData?.value == null) {
                hskHistoryViewModel?.fetchAllHSKPackage()
            } else binding?.swipeToRefresh?.isRefreshing = false
        }
        // Turns stored packages into an id map for the adapter; for example, stored ids 3 and 7
        // give {3→package 3, 7→package 7}. If no package data is present yet, the stored list, or
        // an empty list when null, is posted as package data so the grid has something to show.
        hskHistoryViewModel?.hskPackageLiveData?.observe(viewLifecycleOwner) { data ->
            data?.let {
                binding?.swipeToRefresh?.isRefreshing = false
                examPackageAdapter?.setHskDatabaseExistMap(
                    it.map { hskp -> hskp.id to hskp }.toMap())
            }
            if (examPackageAdapter?.isDownloadMode() == true) {
                notifyData()
            }
            if (hskViewModel?.hskPackageData?.value.isNullOrEmpty()) {
                hskViewModel?.hskPackageData?.postValue(data ?: arrayListOf())
            }
        }
        // The dialog is dismissed on every emission, including null. Only a non-null result shows
        // a toast, and a success refetches stored packages so the adapter's map of existing ids is
        // updated.
        hskHistoryViewModel?.downloadHSKStateLiveData?.observe(viewLifecycleOwner) { isSuccess ->
            loadingDialog?.dismiss()

            isSuccess?.let { _ ->
                Toast.makeText(
                    context,
                    if (isSuccess) R.string.download_success else R.string.download_failed,
                    Toast.LENGTH_SHORT
                ).show()

                if (isSuccess) hskHistoryViewModel?.fetchAllHSKPackage()
            }
        }
        hskHistoryViewModel?.doingHSKAnswerListLiveData?.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            // Later updates (outside a pull-to-refresh) replace the answers and redraw
            if (!isFirstApplyDoingHistory && binding?.swipeToRefresh?.isRefreshing != true) {
                answerMap.clear()
                answerMap.putAll(data.associateBy { it.examId })

                notifyData()
                return@observe
            }

            // Also reached during pull-to-refresh, because the spinner is on. Answers are then
            // merged over the old ones, so entries for exams missing from the new list remain.
            answerMap.putAll(data.associateBy { it.examId })
            hskViewModel?.requestAllHSKPackage()
            isFirstApplyDoingHistory = false
        }
        hskHistoryViewModel?.refreshHSKLiveData?.observe(viewLifecycleOwner) {
            notifyData()
        }
    }

    private fun notifyData() {
        examPackageAdapter?.notifyDataSetChanged()
    }

    /**
     * Also called by pull-to-refresh and the empty-state action.
     */
    fun initData() {
        hskHistoryViewModel?.fetchAllDoingHSK()
    }

    private fun initView() {
        context?.let {
            // The click callback downloads the tapped package by its id.
            examPackageAdapter = ExamPackageAdapter(
                it,
                scope,
                1,
                answerMap
            ) { _, data ->
                downloadHSK(data.id)
            }

            // The loading state stays until the first package list reaches the package observer.
            showLoading()

            binding?.apply {
                rvExam.apply {
                    setAdapter(examPackageAdapter)
                    context?.let {
                        layoutManager = GridLayoutManager(it, 3, RecyclerView.VERTICAL, false)
                        setOnHaveData {

                        }
                        setOnEmpty {

                        }
                    }
                }
                swipeToRefresh.setOnRefreshListener {
                    initData()
                    // Turning the spinner on lets the answers observer treat the coming update as
                    // a refresh and take its merge path.
                    swipeToRefresh.isRefreshing = true
                }
            }
        }

    }

    /**
     * Passes rvExam a transform over its data. A null or empty keyword returns the data unchanged.
     * Otherwise the trimmed labels are matched by lowercase substring, and a null label never
     * matches. For example, " HSK 1 " becomes "hsk 1", which matches both "HSK 1 Mock" and "HSK
     * 10".
     */
    fun search(keyWord: String?) {
        binding?.rvExam?.search { data ->
            val packages: MutableList<HSKPackage> = data as MutableList<HSKPackage>
            keyWord?.takeIf { it.isNotEmpty() }?.let {
                val lowerCase = it.trim().lowercase(Locale.getDefault())
                packages.filter { data ->
                    data.label?.trim()?.lowercase(Locale.getDefault())?.contains(lowerCase) ?: false
                }.toMutableList()
            } ?: data
        }
    }

    /**
     * Cancelling the scope ends any adapter work started in it; the scope cannot be reused
     * afterward.
     */
    override fun onDestroy() {
        hskViewModel?.clearDisposable()
        hskHistoryViewModel?.clearDisposable()
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Shows an animated placeholder with a loading text, hides the retry action and reports that
     * there is no ad content.
     */
    private fun showLoading() {
        binding?.run {
            lnPlaceHolder.visibility = View.VISIBLE
            constraintContent.visibility = View.GONE

            context?.let {
                Glide
                    .with(it)
                    .asGif()
                    .load(R.drawable.antenna)
                    .placeholder(R.drawable.antenna)
                    .into(imgPlaceHolder)
            }
            tvPlaceHolderAction.visibility = View.GONE
            tvPlaceHolder.text = getString(R.string.loading)

        }
        reportAdContent(false)
    }

    private fun hidePlaceHolder() {
        binding?.run {
            lnPlaceHolder.visibility = View.GONE
            constraintContent.visibility = View.VISIBLE
        }
        reportAdContent(true)
    }

    /**
     * Shows the empty state with a retry action that reruns initData and turns the spinner on, so
     * the resulting answers are merged.
     */
    private fun showPlaceHolder() {
        binding?.let { binding ->
            binding.lnPlaceHolder.visibility = View.VISIBLE
            binding.constraintContent.visibility = View.GONE

            context?.let {
                Glide
                    .with(it)
                    .load(R.drawable.empty)
                    .into(binding.imgPlaceHolder)
            }

            binding.tvPlaceHolder.text = getString(R.string.no_data)
            reportAdContent(false)
            binding.tvPlaceHolderAction.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    AnimationHelper.ScaleAnimation(it, {
                        initData()
                        binding.swipeToRefresh.isRefreshing = true
                    }, 0.95f)
                }
            }
        }
    }

    /**
     * Shows the premium toast and stops only when isFlying() returns false; a null
     * preferenceHelper skips that check. A missing rememberToken dismisses the dialog and returns,
     * and so does a null result from the download call. Otherwise the returned observable goes to
     * saveHSKExamData, and the outcome reaches the download-state observer. The language code
     * defaults to "en".
     */
    private fun downloadHSK(id: Int) {
        val strLoading = getString(R.string.downloading)
        context?.let {
            if (preferenceHelper?.isFlying() == false) {
                Toast.makeText(context, R.string.update_premium_to_use_this_feature,
                    Toast.LENGTH_SHORT).show()
                return
            }
            loadingDialog = AlertHelper.showLoadingDialog(strLoading, it)
            hskHistoryViewModel?.let { vmHistory ->
                hskViewModel?.let { vm ->
                    vm.downLoadHSKAttachmentFile(
                        it,
                        preferenceHelper?.userData?.rememberToken ?: run {
                            loadingDialog?.dismiss()
                            return
                        },
                        preferenceHelper?.currentLanguageCode ?: "en",
                        id
                    )?.also { observable ->
                        vmHistory.saveHSKExamData(observable, id)
                    } ?: loadingDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Clears the HSK data on logout
     * @param event
     */
    override fun onEventBus(event: EventState) {
        super.onEventBus(event)
        when (event) {
            EventState.LOGOUT -> {
                hskHistoryViewModel?.clearData()
            }

            else -> {}
        }
    }

    /**
     * Toggles download mode or runs a search query
     *
     * @param event
     */
    override fun onMessageEvent(event: MessageEvent?) {
        super.onMessageEvent(event)
        when (event?.state) {
            // Download mode also decides whether stored-package updates redraw the grid.
            EventState.EVENT_CLICK_DOWNLOAD_HSK -> examPackageAdapter?.changeMode()

            EventState.EVENT_QUERY_HSK -> {
                event?.value?.let {
                    if (it is String) search(it)
                }
            }

            else -> {}
        }
    }

}
