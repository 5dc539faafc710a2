/*
 * Shows a finished HSK attempt for review. onCreate asks HSKHistoryViewModel for the exam named by
 * the "id" extra. loadAnswer then reads the attempts stored for that exam in HistoryDatabase and
 * applies the one whose id equals "answerId". showExam flattens the exam's parts into one question
 * list and hands it to a ViewPager. examData, answer and questions are filled in that order and
 * read later by updateHeader and showSummary, so the summary icon does nothing until the exam has
 * arrived. The RxJava subscriptions and the IO coroutine scope given to the pager adapter are both
 * ended in onDestroy.
 */
package mobi.belmevex.easyenglish.activity.hsk

import android.os.Bundle
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.base.BaseActivity
import mobi.belmevex.easyenglish.database.HistoryDatabase
import mobi.belmevex.easyenglish.databinding.ActivityExplainHskExamBinding
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer
import mobi.belmevex.easyenglish.model.hsk.HSKExam
import mobi.belmevex.easyenglish.viewmodel.HSKHistoryViewModel

/**
 * Read-only review of a finished attempt (extras "id" = exam id, "answerId" = the attempt's id in
 * history.db): every question with the chosen and the correct answer marked, audio texts and,
 * for premium users, the explanations. The question views recognise this activity as their
 * context and ignore taps. Attempts not yet on the server are sent once the attempt is read.
 */
class ExplainHSKExamActivity : BaseActivity() {
    private lateinit var binding: ActivityExplainHskExamBinding
    private var hskHistoryViewModel: HSKHistoryViewModel? = null
    /**
     * Created on first use in loadAnswer, so the database is only opened once an exam has been
     * found.
     */
    private val historyDatabase by lazy { HistoryDatabase(this) }
    private val disposables = CompositeDisposable()
    /**
     * An IO-dispatched scope passed to the question pager adapter. onDestroy cancels it, so work
     * started through it stops with the screen.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private var examData: HSKExam? = null
    private var answer: HSKAnswer? = null
    /**
     * Questions of every part in part order, rebuilt by showExam. Pager positions and the header
     * index into this list.
     */
    private val questions = mutableListOf<HSKExam.Questions>()
    private var pagerAdapter: DoExamActivity.QuestionPagerAdapter? = null

    /**
     * Left empty, so no room is made for a banner on this screen.
     */
    override fun updateContentViewWithBanner(adsHeightDp: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExplainHskExamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val id = intent.getIntExtra("id", -1)
        // A missing answerId becomes 0. If no stored attempt has that id, loadAnswer shows the
        // questions unanswered.
        val answerId = intent.getIntExtra("answerId", 0)

        binding.imgBack.setOnClickListener { finish() }
        binding.imgReview.setOnClickListener { showSummary() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // Placeholder until showExam replaces it with the correct count and score.
        binding.tvToolbar.text = getString(R.string.loading)

        hskHistoryViewModel = HSKHistoryViewModel.getInstance(this)
        hskHistoryViewModel?.getOneHSKExamObservable(id) { exam ->
            if (exam == null) {
                Toast.makeText(this, R.string.no_data, Toast.LENGTH_SHORT).show()
                finish()
                return@getOneHSKExamObservable
            }
            // Runs once, before loadAnswer applies an attempt to the exam and before showExam
            // reads its parts.
            exam.initData()
            examData = exam
            loadAnswer(exam, answerId)
        }
    }

    private fun loadAnswer(exam: HSKExam, answerId: Int) {
        disposables.add(
            historyDatabase.handleHSKAnswer.getAllHSKHistory(exam.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ history ->
                    // Without a matching attempt the questions are shown unanswered.
                    history.firstOrNull { it.id == answerId }?.let {
                        answer = it
                        exam.applyHSKAnswer(it)
                    }
                    // Runs whether or not an attempt matched, so the screen leaves its loading
                    // state in every success case.
                    showExam(exam)
                    // Sends the attempts made on this device to the server for a signed-in user.
                    preferenceHelper?.userData?.rememberToken?.takeIf { it.isNotEmpty() }?.let {
                        // Only a signed-in user with a non-empty rememberToken triggers the sync.
                        // It runs after the exam is already on screen.
                        hskHistoryViewModel?.syncHSKExam(it, exam.id)
                    }
                }, {
                    // A failed history read still shows the questions, without an attempt and
                    // without a sync.
                    showExam(exam)
                })
        )
    }

    private fun showExam(exam: HSKExam) {
        questions.clear()
        // Flattens the parts, so position 0 is the first question of the first part.
        exam.partsUnPack.forEach { part -> questions.addAll(part.questions) }
        if (questions.isEmpty()) {
            Toast.makeText(this, R.string.no_data, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Children are what is counted. For example, 3 questions with 5, 5 and 10 children, 14
        // correct and a score of 72.5 give "14/20  -  72". toInt truncates, and with no attempt
        // the score part is left out.
        binding.tvToolbar.text = "${exam.getAmountCorrectAnswers()}/${questions.sumOf { it.children.size }}" +
                (answer?.score?.let { "  -  ${it.toInt()}" } ?: "")

        // The trailing callback does nothing here, because nothing is answered on a review screen.
        pagerAdapter = DoExamActivity.QuestionPagerAdapter(this, scope, questions) { }
        binding.vpQuestion.adapter = pagerAdapter
        binding.vpQuestion.offscreenPageLimit = 1
        binding.vpQuestion.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateHeader(position)
                // The header is updated first, then the adapter is told which page is now visible.
                pagerAdapter?.onPageSelected(position)
            }
        })
        // The ViewPager does not report its initial page to the listener, so page 0's header is
        // set by hand.
        updateHeader(0)
        getAdContentState().report(binding.root, true)
    }

    private fun updateHeader(position: Int) {
        // Returns without change for a position outside the question list.
        val question = questions.getOrNull(position) ?: return
        binding.tvPositionQuestion.text = "${position + 1}/${questions.size}"
        // Takes the first part whose questions contain this one. A null skillName gives a label
        // such as " - Part 1".
        val part = examData?.partsUnPack?.firstOrNull { it.questions.contains(question) }
        binding.tvLabelQuestion.text = part?.let { "${it.skillName ?: ""} - ${it.name}" } ?: ""
    }

    /**
     * Correct answers and score per skill of the attempt.
     */
    private fun showSummary() {
        // Returns until the exam has been loaded.
        val exam = examData ?: return
        // One line per skill, such as "Listening: 12/20  (60)". A null amount shows as 0 and the
        // point is truncated.
        val message = exam.skills.joinToString("\n") { skill ->
            "${skill.name}: ${skill.getAmountCorrectAnswer()}/${skill.amount ?: 0}  (${skill.calculatePoint().toInt()})"
        }
        AlertDialog.Builder(this, R.style.AppTheme_AlertTheme)
            .setTitle(exam.name)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun onPause() {
        super.onPause()
        // Gives the pager adapter a chance to stop whatever is playing when the screen leaves the
        // foreground.
        pagerAdapter?.pauseAll()
    }

    override fun onDestroy() {
        // Ends the RxJava work of this screen and of the view model before super.onDestroy, so no
        // result arrives for a destroyed activity.
        disposables.clear()
        scope.cancel()
        hskHistoryViewModel?.clearDisposable()
        super.onDestroy()
    }
}
