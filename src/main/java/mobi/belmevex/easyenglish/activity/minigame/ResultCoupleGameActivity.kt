/*
 * Shows the outcome of a matching game round and reports the player's choice back to the screen
 * that launched it. getDataIntent reads the score and elapsed seconds from the launching intent's
 * extras, fills the score and time views, then calls setTextResult for the title and description.
 * The two play buttons finish with RESULT_OK and an Intent carrying playingStatus. Back navigation
 * returns no result and brings WordsActivity forward instead.
 */
package mobi.belmevex.easyenglish.activity.minigame

import android.content.Intent
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity
import mobi.belmevex.easyenglish.base.BaseActivityNew
import mobi.belmevex.easyenglish.databinding.ActivityResultCoupleGameBinding
import mobi.belmevex.easyenglish.viewmodel.CommonViewModel

class ResultCoupleGameActivity : BaseActivityNew<ActivityResultCoupleGameBinding, CommonViewModel>() {

    /**
     * Stays null when the intent has no extras. The click handlers test it with == true, so null
     * acts like false.
     */
    private var isNextPacks: Boolean? = null

    override fun getClassViewModel(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun getViewBinding(): ActivityResultCoupleGameBinding {
        return ActivityResultCoupleGameBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        getDataIntent()

        eventClick()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed has already begun finishing this screen, so the player
        // lands on WordsActivity rather than on the game.
        backWordActivity()
    }

    private fun backWordActivity() {
        startActivity(Intent(this, WordsActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing WordsActivity in the task and removes
            // the activities above it, instead of stacking a new copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })
        finish()
    }

    private fun eventClick() {
        getBindingSafety {
            ivBackCoupleGame.setOnClickListener { backWordActivity() }

            // playingStatus: 1 = continue, 2 = continue with next pack
            tvContinuePlay.setOnClickListener {
                trackerEvent("match_continue", "", "")
                setResult(
                    RESULT_OK,
                    Intent().putExtra("playingStatus", if (isNextPacks == true) 2 else 1)
                )
                finish()
            }
            // playingStatus: 0 = reset, 3 = reset with next pack
            tvPlayAgain.setOnClickListener {
                trackerEvent("match_reset", "", "")
                setResult(
                    RESULT_OK,
                    Intent().putExtra("playingStatus", if (isNextPacks == true) 3 else 0)
                )
                finish()
            }
        }
    }

    private fun getDataIntent() {
        val countCorrect = intent.extras?.getInt("countCorrect", 0)
        val totalQuestion = intent.extras?.getInt("totalQuestion", 0)
        val totalSentences = intent.extras?.getInt("totalSentences", 0)
        val timeStay = intent.extras?.getInt("timeStay", 0)
        isNextPacks = intent.extras?.getBoolean("isNextPacks", false)
        // When extras exist, each getInt returns its default, so this returns early only when
        // extras is null, and every view stays unchanged.
        if (countCorrect == null || totalQuestion == null || timeStay == null || totalSentences == null) return
        getBindingSafety {
            tvCorrectAnswer.text = String.format("%s", "$countCorrect/$totalQuestion")
            tvTime.text = formatTime(timeStay)
        }
        setTextResult(countCorrect, totalSentences)
    }

    private fun setTextResult(countCorrect: Int, totalSentences: Int) {
        var title = ""
        var desc = ""
        // Guards the division below. With zero sentences, the title and description keep their
        // layout text.
        if(totalSentences == 0) return
        // Integer division truncates: 9 correct of 11 sentences gives 900 / 11 = 81, which lands
        // in the over-80 branch, while 8 of 10 gives exactly 80 and drops to the over-50 branch.
        val percent = 100 * countCorrect / totalSentences
        when {
            percent >= 100 -> {
                title = getString(R.string.txt_wow_great)
                desc = getString(R.string.txt_congratulations_level_4)
            }
            percent > 80 -> {
                title = getString(R.string.txt_improving)
                desc = getString(R.string.txt_congratulations_level_3)
            }
            percent > 50 -> {
                title = getString(R.string.txt_improving)
                desc = getString(R.string.txt_congratulations_level_2)
            }
            else -> {
                title = getString(R.string.txt_unfortunately)
                desc = getString(R.string.txt_congratulations_level_1)
            }
        }
        getBindingSafety {
            tvTitle.text = title
            tvDesc.text = desc
        }
    }


    private fun formatTime(seconds: Int) : String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        // Example: 125 seconds gives 2 minutes and 5 seconds, shown as "2:05".
        return String.format("%d:%02d", minutes, remainingSeconds)
    }

}
