/*
 * Shows the intro screen for one exam, chosen by the "id" intent extra, and leads from it into
 * DoExamActivity. onCreate fills the header from the intent extras, clears the view-model LiveData
 * values, attaches observers and starts a sync. Any emission of hskAnswerLiveData triggers the
 * exam request. The exam observer builds the skills table, sums the question count and time, then
 * looks up an in-progress answer. If the request fails, a locally stored copy is posted into the
 * same LiveData, and if there is none an empty placeholder is shown. Every start path requires a
 * remember token and finishes this screen.
 */
package mobi.belmevex.easyenglish.activity.hsk

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.activity.userprofile.SignInActivity
import mobi.belmevex.easyenglish.base.BaseActivity
import mobi.belmevex.easyenglish.database.hsk.model.HSKExamDatabase
import mobi.belmevex.easyenglish.databinding.ActivityIntroHskBinding
import mobi.belmevex.easyenglish.google.admob.AdsBanner
import mobi.belmevex.easyenglish.google.admob.BannerEvent
import mobi.belmevex.easyenglish.model.hsk.HSKExam
import mobi.belmevex.easyenglish.util.ui.AlertHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper
import mobi.belmevex.easyenglish.viewmodel.HSKHistoryViewModel
import mobi.belmevex.easyenglish.viewmodel.HSKViewModel

class IntroHSKActivity : BaseActivity(), BannerEvent {
    /**
     * Assigned in onCreate before any other method reads it; touching it earlier throws.
     */
    lateinit var binding: ActivityIntroHskBinding
    private var hskViewModel: HSKViewModel? = null
    /**
     * Internal, so other code in the same module can reach it.
     */
    internal var hskHistoryViewModel: HSKHistoryViewModel? = null
    /**
     * Set by the exam observer. While it is null, the rework click only disables its button and
     * deletes nothing.
     */
    private var examData: HSKExam? = null
    /**
     * These three defaults are replaced in setupView from the intent extras, then copied onto each
     * exam object the observer receives.
     */
    private var hskName = ""
    private var hskExamName = ""
    private var hskLevel = 1
    /**
     * Stays -1 until setupViewModel reads the extra. The same value goes to the remote request,
     * the local fallback lookup, the sync and DoExamActivity.
     */
    internal var id = -1

    override fun updateContentViewWithBanner(height: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroHskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupView runs first so the names and level are read before any exam observer can copy
        // them onto the data.
        setupView()
        setupViewModel()

        // Back only finishes; no view-model state is cleared here.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    private fun setupView() {
        binding.apply {
            imgBack.setOnClickListener {
                AnimationHelper.ScaleAnimation(
                    it, IntroHskBackCallback(this@IntroHSKActivity), 0.95f
                )
            }

            // The fallbacks apply only when an extra is missing. For hskLevel, the `?: 1` is
            // reached only when the intent itself is null, because getIntExtra already defaults to
            // 1.
            hskName = intent?.getStringExtra("hskName") ?: "TOEIC Exam"
            hskExamName = intent?.getStringExtra("examName") ?: "TEST"
            hskLevel = intent?.getIntExtra("hskLevel", 1) ?: 1

            tvToolbar?.text = hskName
            tvExamName?.text = hskExamName

            // A banner is created only when isFlying is exactly false; a null result from a null
            // helper also skips it.
            if (preferenceHelper?.isFlying == false) {
                adsBanner = AdsBanner(this@IntroHSKActivity, lifecycle)
                adsBanner?.run {
                    createBanner(binding.adsView, false, true)
                }
            }
        }
    }

    private fun setupViewModel() {
        id = intent.getIntExtra("id", -1)

        // The loading state stays until hidePlaceHolder or showPlaceHolder replaces it.
        showLoading()

        binding.apply {
            tvStart.setOnClickListener {
                // Without a token, a yes/no alert offers sign-in. Yes opens SignInActivity and
                // finishes this screen, and no does nothing.
                if (preferenceHelper.userData.rememberToken.isNullOrEmpty()) {
                    AlertHelper.showYesNoAlert(
                        this@IntroHSKActivity,
                        R.drawable.question,
                        getString(R.string.not_login),
                        getString(R.string.login_to_use_this_feture),
                        {
                            startActivity(
                                Intent(
                                    this@IntroHSKActivity,
                                    SignInActivity::class.java
                                )
                            )
                            finish()
                        },
                        null
                    )
                    return@setOnClickListener
                }

                // The button is disabled before the animation so repeated taps during it cannot
                // start the exam twice.
                tvStart.isEnabled = false
                tvStart.isClickable = false
                AnimationHelper.ScaleAnimation(tvStart, {
                    startDoExam()
                }, 0.95f)
            }
        }

        hskViewModel = HSKViewModel.getInstance(this)
        hskHistoryViewModel = HSKHistoryViewModel.getInstance(this)
        // Values are cleared before observing because a LiveData delivers its current value to a
        // new observer once it is started. Without this, an old exam, error or answer would act on
        // this screen.
        hskViewModel?.hskExamData?.value = null
        hskViewModel?.errorHSKExam?.value = null
        hskHistoryViewModel?.currentHSKAnswerLiveData?.value = null
        hskHistoryViewModel?.hskAnswerLiveData?.value = null
        hskHistoryViewModel?.deleteDoingHSKAnswerLiveData?.value = null

        // The emitted value is ignored. Language falls back to "en", and the token may be null.
        hskHistoryViewModel?.hskAnswerLiveData?.observe(this) {
            hskViewModel?.requestHSKExam(
                id,
                preferenceHelper?.currentLanguageCode ?: "en",
                preferenceHelper?.userData?.rememberToken
            )
        }

        hskViewModel?.hskExamData?.observe(this) {
            it?.let { data ->
                hskHistoryViewModel?.updateHSKExam(HSKExamDatabase.create(data))
                hidePlaceHolder()
                examData = data
                data.hskName = hskName
                data.examName = hskExamName
                data.indexHSK = hskLevel

                binding.tvStart.visibility = View.VISIBLE

                // Totals and the table are reset before summing because the same exam object can
                // be posted again, either from the fallback below or from a later request.
                binding.tableIntro.removeAllViews()
                data.totalQuestions = 0
                data.totalTime = 0
                data.totalPoint = 0f

                data.skills.forEach { skill ->
                    data.totalTime = (data.totalTime ?: 0) + (skill.time ?: 0)
                    // Each row holds cells with weights 2, 5, 1.5, 1 and 1.5: skill name, part
                    // names, question total, part amounts and time. With a total weight of 11, the
                    // part-name column gets 5/11 of the width.
                    val tr = TableRow(this@IntroHSKActivity)
                    addDivider(tr)
                    // Skill names are not ellipsized, so long names wrap instead of being cut.
                    addTextView(tr, skill.name, 2f, isEllipsize = false)
                    val tableType = TableLayout(this@IntroHSKActivity).apply {
                        addDivider(this)
                        addTableLayoutParams(this, 5f)
                    }

                    val tableAmount = TableLayout(this@IntroHSKActivity).apply {
                        addDivider(this)
                        addTableLayoutParams(this, 1f)
                    }

                    // Per-skill count. For example, parts with amounts 10 and 15 give 25, which is
                    // shown in the row and added to data.totalQuestions.
                    var totalQuestion = 0

                    skill.parts.forEach { part ->
                        totalQuestion += part.amount

                        TableRow(this@IntroHSKActivity).apply {
                            addDivider(this)
                            addTextView(this, part.name)
                        }.also {
                            tableType.addView(it)
                        }

                        TableRow(this@IntroHSKActivity).apply {
                            addDivider(this)
                            addTextView(this, part.amount.toString())
                        }.also {
                            tableAmount.addView(it)
                        }
                    }

                    // This works only because totalQuestions was reset to 0 above; with a null
                    // start, plus would leave it null.
                    data.totalQuestions = data.totalQuestions?.plus(totalQuestion)

                    tr.addView(tableType)
                    addTextView(tr, totalQuestion.toString(), 1.5f)
                    tr.addView(tableAmount)
                    addTextView(tr, "${skill.time}'", 1.5f)

                    binding.tableIntro.addView(tr)
                }

                // The footer row has two equal-weight cells on a gray background with light text,
                // and both are ellipsized to one line.
                TableRow(this@IntroHSKActivity).apply {
                    addDivider(this, R.color.colorTextLight)
                    setBackgroundColor(
                        ContextCompat.getColor(
                            this@IntroHSKActivity, R.color.colorTextGray
                        )
                    )
                    addTextView(
                        this,
                        "${getString(R.string.total_number_of_question)}: ${data.totalQuestions ?: 0}",
                        1f,
                        R.color.colorTextLight,
                        true
                    )

                    addTextView(
                        this,
                        "${getString(R.string.total_time)}: ${data.totalTime ?: 0}'",
                        1f,
                        R.color.colorTextLight,
                        true
                    )
                }.also {
                    binding.tableIntro.addView(it)
                }

                // Total time is summed in minutes; store it in milliseconds
                data.totalTime = (data.totalTime ?: 0) * 60 * 1000
                // orgTotalTime keeps the full duration in milliseconds.
                data.orgTotalTime = data.totalTime

                // The lookup uses the exam's own id from data, not the intent id.
                hskHistoryViewModel?.fetchCurrentAnswer(data.id)

                // The history button responds only after an exam has loaded.
                binding.imgHistory.setOnClickListener {
                    binding.imgHistory.apply {
                        AnimationHelper.ScaleAnimation(it, IntroHskHistoryCallback(this@IntroHSKActivity), 0.95f)
                    }
                }
            }
        }

        hskViewModel?.errorHSKExam?.observe(this) {
            if (it != null) {
                // The fallback looks up the stored exam by the intent id. initData runs before the
                // repost, and posting feeds the exam observer above again. A missing copy shows
                // the empty placeholder instead.
                hskHistoryViewModel?.getOneHSKExamObservable(id) { data ->
                    if (data != null) {
                        data.initData()
                        hskViewModel?.hskExamData?.postValue(data)
                    } else {
                        showPlaceHolder()
                    }
                }
            }
        }

        // Any non-null value starts a new attempt. This is how rework finishes after
        // deleteDoingHSKExam.
        hskHistoryViewModel?.deleteDoingHSKAnswerLiveData?.observe(this) {
            it?.let {
                startDoExam()
            }
        }

        hskHistoryViewModel?.currentHSKAnswerLiveData?.observe(this) {
            // With no saved answer, rework stays hidden and tvStart keeps the listener set earlier
            // in setupViewModel.
            if (it == null) {
                binding.tvRework.visibility = View.GONE
                return@observe
            }
            binding.tvRework.visibility = View.VISIBLE
            // Rework only disables itself and requests the deletion. Navigation waits for
            // deleteDoingHSKAnswerLiveData to emit.
            binding.tvRework.setOnClickListener { view ->
                if (preferenceHelper.userData.rememberToken.isNullOrEmpty()) {
                    AlertHelper.showYesNoAlert(
                        this@IntroHSKActivity,
                        R.drawable.question,
                        getString(R.string.not_login),
                        getString(R.string.login_to_use_this_feture),
                        {
                            startActivity(
                                Intent(
                                    this@IntroHSKActivity,
                                    SignInActivity::class.java
                                )
                            )
                            finish()
                        },
                        null
                    )
                    return@setOnClickListener
                }

                view.isEnabled = false
                view.isClickable = false
                examData?.let { exam ->
                    hskHistoryViewModel?.deleteDoingHSKExam(exam.id)
                }
            }

            // For example, progress 45 shows the continute string followed by "(45%)", and a null
            // progress shows "0".
            binding.tvStart.text = "${getString(R.string.continute)} (${it.progress ?: "0"}%)"
            // This replaces the first start listener. Inside it, `it` is the observed answer,
            // which is applied to examData before opening the exam.
            binding.tvStart.setOnClickListener { view ->
                if (preferenceHelper.userData.rememberToken.isNullOrEmpty()) {
                    AlertHelper.showYesNoAlert(
                        this@IntroHSKActivity,
                        R.drawable.question,
                        getString(R.string.not_login),
                        getString(R.string.login_to_use_this_feture),
                        {
                            startActivity(
                                Intent(
                                    this@IntroHSKActivity,
                                    SignInActivity::class.java
                                )
                            )
                            finish()
                        },
                        null
                    )
                    return@setOnClickListener
                }

                view.isEnabled = false
                view.isClickable = false
                AnimationHelper.ScaleAnimation(view, {
                    examData?.applyHSKAnswer(it)
                    startDoExam()
                }, 0.95f)
            }
        }

        // A sync is requested only when a token exists.
        preferenceHelper?.userData?.rememberToken?.let { token ->
            hskHistoryViewModel?.syncHSKExam(token, id)
        }
    }

    /**
     * By default a cell has weight 1, gray text, one line and an end ellipsis.
     */
    private fun addTextView(
        tr: TableRow,
        text: String,
        weight: Float = 1f,
        colorText: Int = R.color.colorTextGray,
        isEllipsize: Boolean = true
    ) {
        val tv = TextView(this)
        tv.gravity = Gravity.CENTER
        addTableLayoutParams(tv, weight)
        tv.text = text
        // The dp8 dimension is converted to pixels and truncated to an int for all four paddings.
        val p = tv.resources.getDimension(R.dimen.dp8).toInt()
        tv.textSize = 14f
        tv.setPadding(p, p, p, p)
        tv.setTextColor(ContextCompat.getColor(this, colorText))
        if (isEllipsize) {
            tv.setLines(1)
            tv.ellipsize = TextUtils.TruncateAt.END
        }
        tr.addView(tv)
    }

    /**
     * Only the id is passed on. Finishing here means back from the exam does not return to this
     * intro.
     */
    private fun startDoExam() {
        val intent = Intent(this, DoExamActivity::class.java)
        intent.putExtra("id", id)
        startActivity(intent)
        finish()
    }

    /**
     * Shows the animated loading image and hides the action button. It also reports to
     * adContentState that the content is not shown.
     */
    internal fun showLoading() {
        binding.apply {
            svPlaceHolder.visibility = View.VISIBLE
            constraintContent.visibility = View.GONE

            Glide.with(this@IntroHSKActivity).asGif().load(R.drawable.antenna)
                .placeholder(R.drawable.antenna).into(imgPlaceHolder)
            tvPlaceHolderAction.visibility = View.GONE
            tvPlaceHolder.text = getString(R.string.loading)
        }
        adContentState.report(binding.root, false)
    }

    /**
     * Shows the content and reports it as shown to adContentState.
     */
    private fun hidePlaceHolder() {
        binding.apply {
            svPlaceHolder.visibility = View.GONE
            constraintContent.visibility = View.VISIBLE
        }

        adContentState.report(binding.root, true)
    }

    /**
     * The empty state also reports no content and shows the action button, whose tap runs
     * IntroHskPlaceHolderCallback after the scale animation.
     */
    private fun showPlaceHolder() {
        binding.apply {
            svPlaceHolder.visibility = View.VISIBLE
            constraintContent.visibility = View.GONE

            Glide.with(this@IntroHSKActivity).load(R.drawable.empty).into(imgPlaceHolder)
            tvPlaceHolder.text = getString(R.string.no_data)
        }

        adContentState.report(binding.root, false)

        binding.tvPlaceHolderAction.visibility = View.VISIBLE
        binding.tvPlaceHolderAction.setOnClickListener {
            AnimationHelper.ScaleAnimation(it, IntroHskPlaceHolderCallback(this@IntroHSKActivity), 0.95f)
        }
    }

    /**
     * A width of 0 with a weight makes each cell share the row width in proportion to its weight
     * instead of its text length.
     */
    private fun addTableLayoutParams(v: View, weight: Float = 1f) {
        val tableParams = TableRow.LayoutParams(
            0, TableRow.LayoutParams.MATCH_PARENT, weight
        )
        v.layoutParams = tableParams
    }

    /**
     * Dividers are drawn only between children, not at the edges.
     */
    private fun addDivider(lo: LinearLayout, colorRes: Int = R.color.colorTextGray) {
        lo.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        lo.dividerDrawable = ColorDrawable(ContextCompat.getColor(this, colorRes))
    }
}
