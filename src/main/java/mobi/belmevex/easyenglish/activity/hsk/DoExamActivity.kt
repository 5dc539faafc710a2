/*
 * Runs a timed HSK exam attempt. The exam is loaded by id through HSKHistoryViewModel and stored
 * in examData, then the saved attempt in progress is requested. When it arrives, it is applied to
 * the exam and the pager and countdown are built once. Answer adapters report back through
 * onAnswered, which turns the page. Leaving and submitting both go through saveAnswer, which
 * writes to HistoryDatabase off the main thread and calls back on the main thread. The questions
 * list, remainingTime and isSubmitted are shared by the pager, timer and save paths.
 */
package mobi.belmevex.easyenglish.activity.hsk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import java.util.Locale

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.adapter.PageNumberAdapter
import mobi.belmevex.easyenglish.adapter.hsk_exam.HSKAnswerAdapter
import mobi.belmevex.easyenglish.base.BaseActivity
import mobi.belmevex.easyenglish.custom_view.hsk_view.MiniAnswerView
import mobi.belmevex.easyenglish.database.HistoryDatabase
import mobi.belmevex.easyenglish.databinding.ActivityExplainHskExamBinding
import mobi.belmevex.easyenglish.databinding.BsdfHskExamPreviewBinding
import mobi.belmevex.easyenglish.databinding.FragmentHskQuestionBinding
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer
import mobi.belmevex.easyenglish.model.hsk.HSKExam
import mobi.belmevex.easyenglish.util.app.DateHelper
import mobi.belmevex.easyenglish.viewmodel.HSKHistoryViewModel

/**
 * Takes the exam `id` (extra "id") stored by the introduction: one question per page, a countdown
 * of the exam time, and an attempt in progress resumed where it was left. Leaving keeps the
 * attempt as "in progress"; submitting (or the time running out) stores the finished attempt with
 * its score and opens the review, which sends it to the server for a signed-in user.
 */
class DoExamActivity : BaseActivity() {
    private lateinit var binding: ActivityExplainHskExamBinding
    /**
     * Set in loadExam. onDestroy clears its disposables, so nullable access covers a destroy
     * before loading.
     */
    private var hskHistoryViewModel: HSKHistoryViewModel? = null
    private val historyDatabase by lazy { HistoryDatabase(this) }
    /**
     * Holds the save subscriptions. Clearing them in onDestroy drops a save callback that has not
     * run yet.
     */
    private val disposables = CompositeDisposable()
    /**
     * Handed to every answer adapter and cancelled in onDestroy, so work launched by the adapters
     * ends with the screen.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Stays -1 when the intent has no "id" extra, and is passed to the lookup unchanged.
     */
    private var id = -1
    private var examData: HSKExam? = null
    /**
     * Questions of all parts in partsUnPack order; a pager position is an index into this list.
     */
    private val questions = mutableListOf<HSKExam.Questions>()
    private var pagerAdapter: QuestionPagerAdapter? = null
    private var timer: CountDownTimer? = null
    /**
     * Updated on every tick and saved as totalTime, so a resumed attempt continues from the time
     * it had left.
     */
    private var remainingTime = 0L
    /**
     * Set once by submit. It stops a second submit (timer end plus a tap) and makes leaveExam just
     * finish.
     */
    private var isSubmitted = false

    /**
     * Empty: the layout is not adjusted for the banner height here.
     */
    override fun updateContentViewWithBanner(adsHeightDp: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExplainHskExamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        id = intent.getIntExtra("id", -1)

        binding.imgBack.setOnClickListener { leaveExam() }
        binding.imgReview.setOnClickListener { showPreview() }
        // Back presses go through leaveExam, so the attempt is saved before the screen closes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                leaveExam()
            }
        })

        // Replaced by the countdown text on the first timer tick.
        binding.tvToolbar.text = getString(R.string.loading)
        loadExam()
    }

    private fun loadExam() {
        hskHistoryViewModel = HSKHistoryViewModel.getInstance(this)

        // The attempt in progress (null when there is none) decides where the exam starts.
        hskHistoryViewModel?.currentHSKAnswerLiveData?.observe(this) { answer ->
            val exam = examData ?: return@observe
            // Applied before showExam, which reads indexQuestions and totalTime from the exam.
            if (answer != null) exam.applyHSKAnswer(answer)
            showExam(exam)
        }

        hskHistoryViewModel?.getOneHSKExamObservable(id) { exam ->
            if (exam == null) {
                Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show()
                finish()
                return@getOneHSKExamObservable
            }
            // Called before the exam is stored or read anywhere else.
            exam.initData()
            examData = exam
            hskHistoryViewModel?.fetchCurrentAnswer(exam.id)
        }
    }

    private fun showExam(exam: HSKExam) {
        // The LiveData can deliver again. Only the first delivery builds the pager and starts the
        // timer, so later values neither rebuild nor restart them.
        if (pagerAdapter != null) return

        questions.clear()
        exam.partsUnPack.forEach { part -> questions.addAll(part.questions) }
        if (questions.isEmpty()) {
            Toast.makeText(this, R.string.no_data, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        pagerAdapter = QuestionPagerAdapter(this, scope, questions) { onAnswered() }
        binding.vpQuestion.adapter = pagerAdapter
        // Keeps one page on each side, so pages in the adapter holds up to three bindings.
        binding.vpQuestion.offscreenPageLimit = 1
        binding.vpQuestion.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateHeader(position)
                pagerAdapter?.onPageSelected(position)
            }
        })

        // Keeps a saved index in range: with 10 questions, 12 becomes 9 and -1 becomes 0. The
        // upper bound is at least 0 because the empty case has already returned.
        val start = (exam.indexQuestions ?: 0).coerceIn(0, questions.size - 1)
        binding.vpQuestion.currentItem = start
        updateHeader(start)
        // Setting currentItem does not fire onPageSelected for the first page, and its view only
        // exists after layout. Posting lets pages[start] exist before its audio is started.
        binding.vpQuestion.post { pagerAdapter?.onPageSelected(binding.vpQuestion.currentItem) }

        getAdContentState().report(binding.root, true)

        // Skill times are in minutes; a resumed attempt carries the time it had left.
        remainingTime = exam.totalTime ?: (exam.skills.sumOf { it.time }.toLong() * 60 * 1000)
        startTimer()
    }

    private fun updateHeader(position: Int) {
        val question = questions.getOrNull(position) ?: return
        // Shown one-based, e.g. "3/40".
        binding.tvPositionQuestion.text = "${position + 1}/${questions.size}"
        // The part is found by list containment, so it depends on the question objects being the
        // ones in partsUnPack.
        val part = examData?.partsUnPack?.firstOrNull { it.questions.contains(question) }
        binding.tvLabelQuestion.text = part?.let { "${it.skillName ?: ""} - ${it.name}" } ?: ""
    }

    private fun startTimer() {
        timer?.cancel()
        // Ticks once a second from the current remainingTime; a restart cancels the old timer
        // first.
        timer = object : CountDownTimer(remainingTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                // For example, 125,400 ms gives 125 s and "02:05". Minutes are not wrapped into
                // hours, so 90 minutes shows "90:00".
                val seconds = millisUntilFinished / 1000
                binding.tvToolbar.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                remainingTime = 0
                // Running out of time submits; the isSubmitted guard in submit makes a later
                // manual submit a no-op.
                submit()
            }
        }.start()
    }

    /**
     * A single question moves on to the next page once answered; a group waits until all of its
     * children are answered.
     */
    private fun onAnswered() {
        // Uses the page shown now, not the page that raised the callback.
        val position = binding.vpQuestion.currentItem
        val question = questions.getOrNull(position) ?: return
        // The last question never advances. The 300 ms delay leaves the choice on screen first,
        // and the isFinishing check stops the pager from moving once the screen is closing.
        if (question.children.all { it.isAnswered() } && position < questions.size - 1) {
            binding.vpQuestion.postDelayed({
                if (!isFinishing) binding.vpQuestion.currentItem = position + 1
            }, 300)
        }
    }

    /**
     * Counts answered children, not questions, so a group of five counts as five.
     */
    private fun countAnswered(): Int = questions.sumOf { q -> q.children.count { it.isAnswered() } }

    /**
     * Total number of children over all questions; this is the denominator for the preview count
     * and progress.
     */
    private fun countChildren(): Int = questions.sumOf { it.children.size }

    private fun showPreview() {
        if (examData == null) return
        val dialog = BottomSheetDialog(this)
        val previewBinding = BsdfHskExamPreviewBinding.inflate(layoutInflater)
        // Answered over total children, e.g. "7/40".
        previewBinding.tvToolbar.text = "${countAnswered()}/${countChildren()}"
        // The page numbers: a tap goes to that question.
        val pageNumbers = PageNumberAdapter { page ->
            dialog.dismiss()
            // Page numbers are one-based while pager items are zero-based.
            binding.vpQuestion.currentItem = page - 1
        }
        pageNumbers.submitList((1..questions.size).toList())
        pageNumbers.updateCurrentPage(binding.vpQuestion.currentItem + 1)
        // A new dialog and a new six-column grid are built on each opening.
        previewBinding.hskPreview.findViewById<LinearLayout>(R.id.lnContent).addView(RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@DoExamActivity, 6)
            adapter = pageNumbers
        })
        previewBinding.tvSubmit.text = getString(R.string.submit)
        previewBinding.imgClose.setOnClickListener { dialog.dismiss() }
        previewBinding.tvSubmit.setOnClickListener {
            dialog.dismiss()
            // The dialog is closed before submit starts saving.
            submit()
        }
        dialog.setContentView(previewBinding.root)
        dialog.show()
    }

    /**
     * Leaving before submitting keeps the attempt so that the introduction offers "Continue".
     */
    private fun leaveExam() {
        // Nothing is saved before the exam has loaded or after it has been submitted.
        if (examData == null || isSubmitted) {
            finish()
            return
        }
        // Stopping the timer freezes remainingTime at the value that will be saved.
        timer?.cancel()
        // Finishes after the save; saveAnswer also calls back after a failed save.
        saveAnswer(true) { finish() }
    }

    private fun submit() {
        if (isSubmitted || examData == null) return
        isSubmitted = true
        timer?.cancel()
        // Stops audio on every instantiated page before the screen moves to the review.
        pagerAdapter?.pauseAll()

        // The review sends it to the server: this screen's work stops as it finishes.
        saveAnswer(false) { answer ->
            val intent = Intent(this, ExplainHSKExamActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("answerId", answer.id)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Stores the attempt in history.db. An attempt in progress replaces the exam's earlier one;
     * a finished attempt removes it and is stored with its score under a new local (negative) id.
     */
    private fun saveAnswer(isDoing: Boolean, onSaved: (HSKAnswer) -> Unit) {
        // Without an exam, nothing is saved and onSaved is never called.
        val exam = examData ?: return
        val gson = Gson()
        val position = binding.vpQuestion.currentItem
        // The index of the skill holding the current page; -1 (not found) becomes 0.
        val skillOfPage = exam.skills.indexOfFirst { skill ->
            skill.parts.any { part -> part.questions.contains(questions.getOrNull(position)) }
        }.coerceAtLeast(0)
        val total = countChildren()

        val answer = HSKAnswer(
            examId = exam.id,
            score = if (isDoing) null else exam.skills.sumOf { it.calculatePoint().toDouble() }.toFloat(),
            partListen = exam.skills.getOrNull(0)?.let { gson.toJson(skillAnswers(it)) },
            partRead = exam.skills.getOrNull(1)?.let { gson.toJson(skillAnswers(it)) },
            totalTime = remainingTime,
            indexQuestions = position,
            indexSkill = skillOfPage,
            totalQuestion = total,
            progress = if (total == 0) 0 else countAnswered() * 100 / total,
            createAt = DateHelper.date2String(null),
            timeStamp = System.currentTimeMillis() / 1000,
            isDoing = isDoing
        )
        if (!isDoing) {
            // Local ids count down from the stored value: 0 gives -1, then -2, and so on. The
            // preference moves before the save, so a failed save still uses up the id.
            val nextId = (preferenceHelper?.currentHSKId ?: 0) - 1
            preferenceHelper?.currentHSKId = nextId
            answer.id = nextId
        }

        val handleHSKAnswer = historyDatabase.handleHSKAnswer
        // In progress: insertOrUpdate alone. Finished: concatMap runs the insert only after the
        // exam's in-progress row has been deleted.
        val save = if (isDoing) handleHSKAnswer.insertOrUpdateHSKExam(answer)
        else handleHSKAnswer.deleteDoingHSKObservable(exam.id).concatMap { handleHSKAnswer.insertOrUpdateHSKExam(answer) }

        disposables.add(
            save.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSaved(answer) }, {
                    Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show()
                    onSaved(answer)
                })
        )
    }

    /**
     * One entry per child across every part of the skill. Unanswered children get null; answered
     * ones get chosenPosition as text.
     */
    private fun skillAnswers(skill: HSKExam.Skills): List<HSKAnswer.Part> =
        skill.parts.flatMap { part ->
            part.questions.flatMap { question ->
                question.children.map { child ->
                    HSKAnswer.Part(child.id, if (child.isAnswered()) child.chosenPosition?.toString() else null)
                }
            }
        }

    override fun onPause() {
        super.onPause()
        // Audio stops whenever the screen is paused; onResume does not restart it.
        pagerAdapter?.pauseAll()
    }

    override fun onDestroy() {
        // Each source of late callbacks is stopped (timer, saves, adapter scope, view model work)
        // before the view is torn down.
        timer?.cancel()
        disposables.clear()
        scope.cancel()
        hskHistoryViewModel?.clearDisposable()
        super.onDestroy()
    }

    /**
     * One page per question, built from fragment_hsk_question: the question view (audio, text,
     * images) and its answers. A single question lists its answers, a group question shows one
     * mini answer block per child. Built with an ExplainHSKExamActivity as context, the views show
     * the results and ignore taps.
     */
    class QuestionPagerAdapter(
        private val activity: Activity,
        private val scope: CoroutineScope,
        private val questions: List<HSKExam.Questions>,
        private val onAnswered: () -> Unit
    ) : PagerAdapter() {
        /**
         * Bindings of the instantiated pages keyed by position; destroyItem removes them.
         */
        private val pages = HashMap<Int, FragmentHskQuestionBinding>()
        /**
         * -1 means no page has been selected yet, and pages[-1] is always null.
         */
        private var currentPosition = -1

        override fun getCount(): Int = questions.size

        /**
         * instantiateItem returns the page's root view as its key, so identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = FragmentHskQuestionBinding.inflate(LayoutInflater.from(activity), container, false)
            val question = questions[position]
            // The context type alone switches between taking the exam and reviewing it.
            val isReview = activity is ExplainHSKExamActivity

            page.questionHSKView.setupQuestion(question, isReview)
            page.rvMultipleAnswer.visibility = View.GONE
            page.tvExplain.visibility = View.GONE

            // A question with exactly one child uses the answer list; any other count, including
            // zero, builds mini answer blocks.
            if (question.children.size == 1) {
                val child = question.children.first()
                // The adapter reports answers through onAnswered, which can turn the page.
                val answerAdapter = HSKAnswerAdapter(activity, scope, child) { onAnswered() }
                page.rvAnswer.layoutManager = LinearLayoutManager(activity)
                page.rvAnswer.setAdapter(answerAdapter)
                answerAdapter.replaceData(child.getAnswerList())
                // Explanations appear only in review, and only for single questions here.
                if (isReview) showExplain(page, child)
            } else {
                page.rvAnswer.visibility = View.GONE
                question.children.forEachIndexed { index, child ->
                    val miniAnswer = MiniAnswerView(activity, null)
                    miniAnswer.setAnswer(child, index)
                    // Each block reports through onAnswered, which advances only once every child
                    // in the group is answered.
                    miniAnswer.setOnNextQuestion { onAnswered() }
                    page.lnFooter.addView(miniAnswer)
                }
            }

            pages[position] = page
            container.addView(page.root)
            return page.root
        }

        /**
         * The explanation is for premium users; others see the upgrade prompt, as in the mini
         * answers.
         */
        private fun showExplain(page: FragmentHskQuestionBinding, child: HSKExam.Children) {
            val explains = child.getExplains()
            if (explains.isNullOrEmpty()) return
            // Counts as premium only when preferenceHelper reports isFlying as true; a context
            // that is not a BaseActivity counts as not premium.
            val isPremium = (activity as? BaseActivity)?.preferenceHelper?.isFlying == true
            page.tvExplain.visibility = View.VISIBLE
            page.tvExplain.text = HtmlCompat.fromHtml(
                if (isPremium) explains else activity.getString(R.string.update_premium_to_see_explain),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The audio of a page leaving the window is paused before its view is removed.
            pages.remove(position)?.questionHSKView?.pauseView()
            container.removeView(obj as View)
        }

        /**
         * Stops the audio of the page left and starts the audio of the page shown, if it has one.
         */
        fun onPageSelected(position: Int) {
            // Pauses the page left, if it is still instantiated, then starts the new one.
            if (currentPosition != position) pages[currentPosition]?.questionHSKView?.pauseView()
            currentPosition = position
            pages[position]?.questionHSKView?.startAudioIfExist()
        }

        fun pauseAll() {
            // Pauses only instantiated pages; their bindings stay in the map.
            pages.values.forEach { it.questionHSKView.pauseView(false) }
        }
    }
}
