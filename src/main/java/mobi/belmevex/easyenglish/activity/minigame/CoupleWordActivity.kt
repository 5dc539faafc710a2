/*
 * Runs a timed matching game in which the player pairs each English word with its meaning, four
 * pairs at a time, within packs of up to 20 words taken from the list in the launching intent.
 * getDataIntent and convertData build two parallel lists of word–meaning items. setupListData then
 * gives each chunk of four to the adapter, with words and meanings shuffled separately, and the
 * two click callbacks record one word row and one meaning row before checkMatch decides the pair.
 * A match saves a score locally and to the server, adds time and advances the chunk, while a
 * mismatch or an expired countdown opens the result screen. That screen's reply, read in
 * initLauncher, chooses replay, continue, next pack or restart from the first pack, and each path
 * resets the shared counters, selection and timer before redrawing the rows.
 */
package mobi.belmevex.easyenglish.activity.minigame

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.adapter.minigame.couple.CoupleWordAdapter
import mobi.belmevex.easyenglish.adapter.minigame.couple.CoupleWordAdapter.CoupleHolder
import mobi.belmevex.easyenglish.api.minigame.GameRepository
import mobi.belmevex.easyenglish.base.BaseActivityNew
import mobi.belmevex.easyenglish.database.minigame.GameDBHelper
import mobi.belmevex.easyenglish.databinding.ActivityCoupleWordBinding
import mobi.belmevex.easyenglish.model.RememberWord
import mobi.belmevex.easyenglish.model.couple.WordMeanID
import mobi.belmevex.easyenglish.model.news.WordReview
import mobi.belmevex.easyenglish.viewmodel.CommonViewModel
import kotlin.math.min

/**
 * All game state lives in mutable fields shared by the click callbacks, the timer runnable and the
 * coroutines, so the index fields below must stay consistent with the lists they point into.
 */
class CoupleWordActivity : BaseActivityNew<ActivityCoupleWordBinding, CommonViewModel>() {

    /**
     * Seconds spent on screen, incremented once a second by startCountTimeStay and reported to the
     * result screen.
     */
    private var timeStay: Int = 0
    private var adapter: CoupleWordAdapter? = null
    var totalQuestion: Int = 0
    private var totalSentences: Int = 0
    /**
     * Half-open window [startParent, endParent) into listParentShuffle that selects the current
     * pack of at most 20 words; setupListData advances it.
     */
    private var startParent: Int = 0
    private var endParent: Int = 20
    /**
     * Half-open window into listItemWord and listItemMean for the current chunk; after
     * setupListData runs, startChild already points at the first item of the following chunk.
     */
    private var startChild: Int = 0
    private var endChild: Int = 4
    var countCorrect: Int = 0
    private var linearLayoutManager: LinearLayoutManager? = null
    private var listDataParent: ArrayList<WordReview>? = null
    private var listParentShuffle: ArrayList<WordReview>? = null
    private var listDataChild: List<WordReview> = ArrayList()
    /**
     * Starts at 31 seconds because the timer runnable subtracts one second on its first, immediate
     * run, so the display begins at 30s.
     */
    private var timeLeftInMillis: Long = (30 + 1) * 1000L
    private var mediaCorrect: MediaPlayer? = null
    private var mediaWrong: MediaPlayer? = null
    private val chunkSize = 4
    private var isNextPacks = false
    /**
     * listItemWord and listItemMean hold identical items in the same order; only the shuffled
     * copies of each chunk differ, which is what gives the player something to match.
     */
    private val listItemWord = ArrayList<WordMeanID>()
    private val listItemMean = ArrayList<WordMeanID>()
    var shuffledWords: List<WordMeanID> = listOf()
    private var shuffledMeans: List<WordMeanID> = listOf()
    /**
     * A clicked flag blocks a second pick on the same side until resetSelection, and a position of
     * -1 means nothing is picked on that side.
     */
    private var clickedWord = false
    private var clickedMean = false
    private var posWord = -1
    private var posMean = -1
    private var job: Job? = null
    private var handler: Handler? = null
    /**
     * Pairs still unmatched in the current chunk; it reaches zero when the chunk is done.
     */
    private var sizeList = 0
    private var isTimerRunning: Boolean = false
    /**
     * Reused across result launches; every key is overwritten on each launch, so stale values do
     * not carry over.
     */
    private var bundle: Bundle? = null
    private lateinit var actionPlayLauncher: ActivityResultLauncher<Intent>
    var gameDBHelper: GameDBHelper? = null
    private var gameRepository: GameRepository? = null

    /**
     * Only the first word pick counts, and the match check runs once a meaning is already picked.
     * Both sides are indexed by adapter row, so row pos means shuffledWords[pos] here and
     * shuffledMeans[pos] on the meaning side.
     */
    private val clickWordCallback: (Int, WordMeanID) -> Unit = { pos, itemWord ->
        // item word
        if (!clickedWord){
            clickedWord = true
            posWord = pos
            setBackgroundItem(true, 1, pos)

            if (posMean != -1){
                checkMatch(true, itemWord)
            }
        }
    }

    /**
     * Mirror of the word callback for the meaning side; whichever side is picked second triggers
     * checkMatch.
     */
    private val clickMeanCallback: (Int, WordMeanID) -> Unit = { pos, itemMean ->
        // item mean
        if (!clickedMean){
            clickedMean = true
            posMean = pos
            setBackgroundItem(false, 1, pos)

            if (posWord != -1){
                checkMatch(false, itemMean)
            }
        }
    }

    /**
     * A pair matches when both items carry the same word text, compared across the two separately
     * shuffled lists. Example: word row 0 holds "cat" and meaning row 2 holds the item whose word
     * is also "cat", so picking rows 0 and 2 in either order matches. Both branches pass on the
     * word-side item, so the saved record uses the word list's entry.
     */
    private fun checkMatch(isItemWord: Boolean, item: WordMeanID){
        if (isItemWord){
            // item word
            if (item.word == shuffledMeans[posMean].word){
                // item match
                actionCorrect(item)

            }else{
                // item not match
                actionWrong(item)
            }
        }else{
            // item mean
            if (item.word == shuffledWords[posWord].word){
                // item match
                actionCorrect(shuffledWords[posWord])

            }else{
                // item not match
                actionWrong(shuffledWords[posWord])
            }
        }
    }

    /**
     * Steps run in order: mark both cells, add five seconds, pause the countdown while sound and
     * saving run, show the new score, hold the marked pair for one second, hide it, then resume
     * the timer and check whether the chunk is finished.
     */
    private fun actionCorrect(item: WordMeanID){
        lifecycleScope.launch{
            // Item has matched
            setBackgroundItem(true, 2, posWord)
            setBackgroundItem(false, 2, posMean)
            // updateCountDownText caps the extra time at 30 seconds; e.g. 27s plus 5s shows 30s,
            // not 32s.
            addExtraTime(5000)

            withContext(Dispatchers.IO){
                // sound true
                playSoundCorrect {

                }

                // save db
                saveDBWhenCorrect(item)

                // increase correct count
                countCorrect++

                // stop when complete
                stopTimer()
            }
            // update progress
            getBindingSafety {
                tvQuestion.text = "$countCorrect/$totalQuestion"
            }

            // Keeps the matched colours visible for a second before the cells are hidden.
            delay(1000)

            // hide item
            showOrHideItem(true, false, posWord)
            showOrHideItem(false, false, posMean)

            withContext(Dispatchers.IO){
                // reset view selected for item
                resetSelection()

                // next group when current is finish
                startTimer()
                checkLastElementWhenCorrect()
            }
        }

    }

    /**
     * A wrong pair ends the round: once the error sound finishes, the result screen opens with the
     * current score. The failure is recorded against the word-side item.
     */
    private fun actionWrong(item: WordMeanID){
        lifecycleScope.launch{
            setBackgroundItem(true, 3, posWord)
            setBackgroundItem(false, 3, posMean)

            playSoundWrong {
                moveResultScreen()
                // reset view selected for item
                resetSelection()
            }

            // save db
            withContext(Dispatchers.IO){saveDBWhenWrong(item)}
        }
    }

    /**
     * If the row is not laid out, the safe cast yields null and nothing changes. This file uses
     * state 1 on selection, 2 on a match, 3 on a mismatch and 4 when clearing rows.
     */
    fun setBackgroundItem(isItemWord: Boolean, state: Int, position: Int) {
        val viewHolder = binding?.rcvCoupleWord?.findViewHolderForAdapterPosition(position) as? CoupleHolder
        if (isItemWord) {
            viewHolder?.setBackgroundItemWord(state)
        } else {
            viewHolder?.setBackgroundItemMean(state)
        }
    }

    fun showOrHideItem(isItemWord: Boolean, isShow: Boolean, position: Int) {
        val viewHolder = binding?.rcvCoupleWord?.findViewHolderForAdapterPosition(position) as? CoupleHolder
        if (isItemWord) {
            viewHolder?.showOrHideItemWord(isShow)
        } else {
            viewHolder?.showOrHideItemMean(isShow)
        }
    }

    /**
     * Must run before each new pair so both callbacks accept clicks again.
     */
    fun resetSelection() {
        clickedWord = false
        clickedMean = false
        posWord = -1
        posMean = -1
    }

    /**
     * Sends the new value only when the item has an id, the user data has a token and isFlying is
     * true; otherwise only the local database changes.
     */
    fun updateRememberToServer(item: WordMeanID, remember: Int) {
        val id = item.id
        val token = preferenceHelper?.userData?.rememberToken
        val isLogin = preferenceHelper?.isFlying

        if (id != null && token != null && isLogin == true) {
            gameRepository?.postRememberWord(token, id, remember)
        }
    }

    /**
     * Raises the word's remember score by one, capped at 2, and lifts any negative score straight
     * to 1. Examples: -3 becomes 1, 0 becomes 1, 1 becomes 2, 2 stays 2. A word not yet stored is
     * inserted with 1, and items without an id are skipped in both branches.
     */
    fun saveDBWhenCorrect(item: WordMeanID){
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                if (gameDBHelper?.isWordExists(item.word) == true) {
                    val currentRemember = if (item.id != null) {
                        gameDBHelper?.getRememberWord(item.id)
                    } else {
                        return@withContext
                    }

                    if (currentRemember != null) {
                        val newRemember = when {
                            currentRemember >= 2 -> 2
                            currentRemember > -1 -> currentRemember + 1
                            else -> 1
                        }

                        gameDBHelper?.updateRememberWord(item.word, newRemember)
                        updateRememberToServer(item, newRemember)
                    }
                } else {
                    if (item.id != null) {
                        gameDBHelper?.insertRememberWord(RememberWord(0, item.id, item.word, 1))
                        updateRememberToServer(item, 1)
                    }
                }
            }
        }
    }

    /**
     * Mirror of the correct case: lowers the score by one down to -3, and drops any positive score
     * straight to -1. Examples: 2 becomes -1, 0 becomes -1, -1 becomes -2, -3 stays -3. A new word
     * is inserted with -1.
     */
    fun saveDBWhenWrong(item: WordMeanID) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                if (gameDBHelper?.isWordExists(item.word) == true) {
                    // update word exists
                    val currentRemember = if (item.id != null) {
                        gameDBHelper?.getRememberWord(item.id)
                    } else {
                        return@withContext
                    }

                    if (currentRemember != null) {
                        val newRemember = when {
                            currentRemember <= -3 -> -3
                            currentRemember < 1 -> currentRemember - 1
                            else -> -1
                        }

                        gameDBHelper?.updateRememberWord(item.word, newRemember)
                        updateRememberToServer(item, newRemember)
                    }
                } else {
                    // insert word not exists
                    if (item.id != null) {
                        gameDBHelper?.insertRememberWord(RememberWord(0, item.id, item.word, -1))
                        updateRememberToServer(item, -1)
                    }
                }
            }
        }
    }

    /**
     * Counts seconds in a loop that stops only when job is cancelled, which moveResultScreen and
     * onDestroy do; each call replaces job with a new loop.
     */
    private fun startCountTimeStay() {
        job = CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                delay(1000)
                timeStay += 1
            }
        }
    }

    override fun getClassViewModel(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun getViewBinding(): ActivityCoupleWordBinding {
        return ActivityCoupleWordBinding.inflate(layoutInflater)
    }

    /**
     * The adapter must exist before setupListData hands it the first chunk, and the media players
     * are created before the player can make a match. Without intent data only the empty layout is
     * shown, but the back button is still wired.
     */
    override fun initViews() {
        val isData = getDataIntent()
        if (isData) {
            gameDBHelper = GameDBHelper(this)
            gameRepository = GameRepository()
            startCountTimeStay()
            initLauncher()

            setupRecyclerView()

            setupListData()

            startTimer()

            initMediaPlayer()

            setupDataAtFirst()
        } else {
            getBindingSafety {
                layoutCoupleGame.visibility = View.GONE
                layoutNoData.visibility = View.VISIBLE
            }
        }
        eventClick()
    }

    /**
     * The result screen reports its choice in the playingStatus extra. A missing extra reads as 0,
     * which means play again, while a missing data intent gives null and a toast. Any other value,
     * and any result other than RESULT_OK, is ignored.
     */
    private fun initLauncher() {
        actionPlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                when (val data = result.data?.getIntExtra("playingStatus", 0)) {
                    0 -> playGameAgain()
                    1 -> continuePlayGame()
                    2 -> continueWithNextPacks()
                    3 -> playAgainWhenNextPacks()
                    null -> Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Replays the current pack from its first chunk with a fresh score, stay time and timer. The
     * timer tick is posted to the main looper, so it runs after this method has set the time back
     * to 31 seconds.
     */
    private fun playGameAgain(){
        resetSelection()

        timeStay = 0
        startCountTimeStay()

        startChild = 0
        endChild = chunkSize

        setupListData()

        startTimer()

        countCorrect = 0
        timeLeftInMillis = (30 + 1) * 1000L

        clearViewItem()
    }

    /**
     * Resumes the same chunk: the rows are redrawn but not reshuffled, and the score is rebuilt
     * from the chunks already passed. Example: with startChild at 8 and four rows shown,
     * countCorrect becomes 4, dropping matches made in the current chunk.
     */
    private fun continuePlayGame(){
        resetSelection()
        startCountTimeStay()

        startTimer()

        // Reset values.
        sizeList = shuffledWords.size
        countCorrect = startChild - sizeList
        timeLeftInMillis = (30 + 1) * 1000L

        clearViewItem()
    }

    /**
     * Loads the pack that setupListData chose when it set isNextPacks, rebuilding both item lists
     * and totalQuestion from it. Example with 45 words: the second pack is items 20 to 40 and the
     * third is items 40 to 45, giving totalQuestion 5.
     */
    private fun continueWithNextPacks(){
        listParentShuffle?.let {
            resetSelection()

            // Reset flag.
            isNextPacks = false

            // Update next data.
            listDataChild = it.subList(startParent, endParent)

            // An empty window means no words remain, so the current chunk is resumed instead.
            if (listDataChild.isEmpty()) {
                continuePlayGame()
                return
            }

            // Reset list.
            listItemWord.clear()
            listItemMean.clear()

            // Convert new data.
            convertData(ArrayList(listDataChild))

            // Continue next packs.
            timeStay = 0
            startCountTimeStay()

            startChild = 0
            endChild = chunkSize
            setupListData()

            // Reset values.
            timeLeftInMillis = (30 + 1) * 1000L
            countCorrect = 0
            startTimer()

            clearViewItem()

            getBindingSafety {
                tvQuestion.text = "$countCorrect/$totalQuestion"
            }
        }
    }

    /**
     * Restarts from the first pack of 20 words while keeping the same shuffled order.
     */
    private fun playAgainWhenNextPacks(){
        listParentShuffle?.let {
            resetSelection()

            // Reset flag.
            isNextPacks = false

            // Update next data.
            startParent = 0
            endParent = 20

            // Reset list.
            listItemWord.clear()
            listItemMean.clear()

            // Update next data.
            listDataChild = it.subList(startParent, endParent)

            // Convert new data.
            convertData(ArrayList(listDataChild))

            // Continue next packs.
            timeStay = 0

            startCountTimeStay()

            startChild = 0
            endChild = chunkSize
            setupListData()

            // Reset values.
            timeLeftInMillis = (30 + 1) * 1000L
            countCorrect = 0
            startTimer()

            clearViewItem()

            // Update frontend.
            getBindingSafety {
                tvQuestion.text = "$countCorrect/$totalQuestion"
            }
        }
    }

    /**
     * Waits for the next layout pass because rows just set through the adapter may not have view
     * holders yet. It removes the listener at once, so the reset runs only once.
     */
    private fun clearViewItem(){
        getBindingSafety {
            tvQuestion.text = "$countCorrect/$totalQuestion"
            rcvCoupleWord.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    rcvCoupleWord.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    (0 until shuffledWords.size).forEach {
                        // Update color background.
                        setBackgroundItem(true, 4, it)
                        setBackgroundItem(false, 4, it)

                        // Show children.
                        showOrHideItem(true, true, it)
                        showOrHideItem(false, true, it)
                    }
                }
            })
        }
    }
    
    private fun eventClick() {
        getBindingSafety {
            ivBackCoupleGame.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Returns false, leaving the game hidden, when the intent list is missing or empty. Otherwise
     * the list is shuffled when the isRandomWord preference is set, and the first pack of up to 20
     * words is converted into game items.
     */
    private fun getDataIntent(): Boolean {
        listDataParent = intent.getParcelableArrayListExtra<WordReview>("listWordData")
        if (listDataParent != null && listDataParent!!.isNotEmpty()) {
            listParentShuffle = if (preferenceHelper?.isRandomWord == true) {
                listDataParent?.toList()?.shuffled()?.let { ArrayList(it) }
            } else {
                listDataParent?.toList()?.let { ArrayList(it) }
            }

            if (listParentShuffle != null && listParentShuffle!!.size > 0) {
                listDataChild = if (listParentShuffle!!.size > 20) {
                    listParentShuffle!!.subList(startParent, endParent)
                } else {
                    listParentShuffle!!
                }

                convertData(ArrayList(listDataChild))
            } else {
                return false
            }

        } else {
            return false
        }
        return true
    }

    /**
     * Appends to the item lists rather than replacing them, so callers clear them first when
     * switching packs. Entries lacking a word or meaning are skipped, so totalQuestion counts only
     * usable items, capped at 20.
     */
    private fun convertData(lisWordData: ArrayList<WordReview>) {
        if (lisWordData.isNotEmpty()) {
            // bind data view
            for (l in lisWordData) {
                val id = l.idServer
                val word = l.word
                val mean = l.mean
                if (word != null && mean != null) {
                    listItemWord.add(WordMeanID(id, word, mean))
                    listItemMean.add(WordMeanID(id, word, mean))
                }
            }

            totalQuestion = if (listItemWord.size <= 20){
                listItemWord.size
            }else{
                20
            }
            totalSentences = listItemWord.size
        } else {
            Toast.makeText(
                this@CoupleWordActivity,
                getString(R.string.something_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Creates the layout manager and adapter only once, so later calls reuse them along with the
     * click callbacks.
     */
    private fun setupRecyclerView() {
        if (linearLayoutManager == null) {
            linearLayoutManager = LinearLayoutManager(this@CoupleWordActivity)
        }
        if (adapter == null) {
            adapter = CoupleWordAdapter(this, clickWordCallback, clickMeanCallback)
        }
        getBindingSafety {
            rcvCoupleWord.layoutManager = linearLayoutManager
            rcvCoupleWord.setHasFixedSize(true)
            rcvCoupleWord.adapter = adapter
        }
    }

    /**
     * Example: 10 items give chunks 0–4, 4–8 and 8–10; the next call finds startChild at 10 and
     * goes to the result screen instead.
     */
    fun setupListData(){
        if (startChild < listItemWord.size && startChild < listItemMean.size) {
            endChild = min((startChild + chunkSize), listItemWord.size)

            val subListWords = listItemWord.subList(startChild, endChild)
            val subListMeans = listItemMean.subList(startChild, endChild)
            startChild = endChild

            shuffledWords = subListWords.shuffled().toMutableList()
            shuffledMeans = subListMeans.shuffled().toMutableList()
            sizeList = shuffledWords.size
            adapter?.setData(shuffledWords, shuffledMeans)
        }else{
            // Start child over size when play last group.
            // Move on to the next pack, or finish when all packs are done (packs <= 20).
            if (listParentShuffle != null && listParentShuffle!!.size > 20) {
                // Update next packs.
                startParent = endParent
                // Sizes the next window to 20 or to what remains. Example with 45 words: after
                // 0–20 the window becomes 20–40; after that, 40 + 20 is not below 45, so endParent
                // grows by 5 to 45.
                endParent += if (startParent + 20 < listParentShuffle!!.size) {
                    20
                } else {
                    listParentShuffle!!.size - startParent
                }

                // Set flag to detect condition.
                isNextPacks = true
            }else{
                isNextPacks = false
            }

            moveResultScreen()
        }
    }

    /**
     * Pauses the stay counter and countdown, then sends the score, totals, stay time and next-pack
     * flag to the result screen; its reply returns through actionPlayLauncher.
     */
    fun moveResultScreen(){
        // Cancel count time stay.
        job?.cancel()

        // Stop count time.
        stopTimer()

        val intent = Intent(this@CoupleWordActivity, ResultCoupleGameActivity::class.java)
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle?.putInt("countCorrect", countCorrect)
        bundle?.putInt("totalQuestion", totalQuestion)
        bundle?.putInt("totalSentences", totalSentences)
        bundle?.putInt("timeStay", timeStay)
        bundle?.putBoolean("isNextPacks", isNextPacks)
        intent.putExtras(bundle!!)
        actionPlayLauncher.launch(intent)
    }

    /**
     * Runs after each match, and every match adds 5 to the progress bar. When the last pair of the
     * chunk is found, the next chunk is loaded, the countdown is reset and the rows are redrawn.
     */
    private fun checkLastElementWhenCorrect(){
        if (sizeList > 0) {
            sizeList--
            getBindingSafety {
                progressCouple.progress = progressCouple.progress + 5
            }
            if (sizeList == 0) {
                resetSelection()
                lifecycleScope.launch {
                    async { setupListData() }.await()
                    resetTimer()
                    clearViewItem()
                }
            }
        }
    }

    /**
     * updateCountDownText clamps the 31 seconds set here to 30 right away.
     */
    private fun resetTimer() {
        // Reset the time.
        timeLeftInMillis = 31 * 1000L
        updateCountDownText()
    }

    /**
     * Each tick takes one second off, updates the display and reschedules itself while time
     * remains, or opens the result screen at zero. Setting isTimerRunning to false makes the next
     * tick exit without rescheduling, which ends that chain.
     */
    fun startTimer() {
        handler = Handler(Looper.getMainLooper())
        val timerRunnable = object : Runnable {
            override fun run() {
                if (isTimerRunning) {
                    timeLeftInMillis -= 1000
                    updateCountDownText()
                    if (timeLeftInMillis > 0) {
                        handler?.postDelayed(this, 1000)
                    } else {
                        moveResultScreen()
                    }
                }
            }
        }
        isTimerRunning = true
        handler?.post(timerRunnable)
    }

    private fun addExtraTime(extraTimeInMillis: Long) {
        timeLeftInMillis += extraTimeInMillis
        updateCountDownText()
    }

    /**
     * Shows whole seconds on both the label and the progress bar.
     */
    private fun updateCountDownText() {
        if (timeLeftInMillis > 30_000) {
            timeLeftInMillis = 30_000
        }
        val secondsRemaining = timeLeftInMillis / 1000
        getBindingSafety {
            tvTimePlay.text = "${secondsRemaining}s"
            progressCouple.progress = secondsRemaining.toInt()
        }
    }

    /**
     * Only clears the flag, so a tick that is already scheduled still runs once and then stops.
     */
    fun stopTimer() {
        isTimerRunning = false
    }

    private fun initMediaPlayer() {
        mediaCorrect = MediaPlayer.create(this, R.raw.sound_correct)
        mediaWrong = MediaPlayer.create(this, R.raw.sound_wrong)
    }

    /**
     * The completion listener is set after start, so onFinished fires when this playback ends.
     */
    fun playSoundCorrect(onFinished: () -> Unit) {
        mediaCorrect?.start()
        mediaCorrect?.setOnCompletionListener {
            onFinished()
        }
    }

    private fun playSoundWrong(onFinished: () -> Unit) {
        mediaWrong?.start()
        mediaWrong?.setOnCompletionListener {
            onFinished()
        }
    }

    private fun setupDataAtFirst() {
        getBindingSafety {
            layoutCoupleGame.visibility = View.VISIBLE
            layoutNoData.visibility = View.GONE
            // A max of 31 matches the timer's starting value in seconds.
            progressCouple.max = 31
            tvQuestion.text = "$countCorrect/$totalQuestion"
        }
    }

    /**
     * Removes pending ticks of the latest handler, stops the stay counter and frees both media
     * players.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null

        job?.cancel()

        mediaCorrect?.release()
        mediaWrong?.release()
        mediaCorrect = null
        mediaWrong = null
    }
}
