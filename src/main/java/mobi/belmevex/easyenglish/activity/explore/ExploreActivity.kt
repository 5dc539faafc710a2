/*
 * Shows the vocabulary categories passed in through the launching intent, keeps only the active
 * ones, and lets the user filter them by localized name or open one in WordsActivity. initViews
 * builds the adapter, layout manager and database helper first. It then styles the search view,
 * binds the list, loads intent data and wires the listeners. listExplore is the shared source for
 * searching and for loading remembered progress. updateRememberExplore reads that progress from
 * ExploreDBHelper off the main thread and hands it to the adapter. If it runs before listExplore
 * or exploreDB is set, it adds nothing.
 */
package mobi.belmevex.easyenglish.activity.explore

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity
import mobi.belmevex.easyenglish.adapter.explore.ExploreActAdapter
import mobi.belmevex.easyenglish.base.BaseActivityNew
import mobi.belmevex.easyenglish.database.explore.ExploreDBHelper
import mobi.belmevex.easyenglish.database.explore.ExploreRemember
import mobi.belmevex.easyenglish.databinding.ActivityExploreBinding
import mobi.belmevex.easyenglish.model.explore.notebook.ExploreResponse
import mobi.belmevex.easyenglish.util.app.ApplicationUtils
import mobi.belmevex.easyenglish.util.app.NetworkHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper
import mobi.belmevex.easyenglish.viewmodel.CommonViewModel

class ExploreActivity : BaseActivityNew<ActivityExploreBinding, CommonViewModel>() {
    private var exploreAdapter: ExploreActAdapter? = null
    private var exploreDB: ExploreDBHelper? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Replaced as a whole by getDataIntent, and holds only items whose status is non-null and
     * non-zero.
     */
    private var listExplore: MutableList<ExploreResponse.Vocabularies> = mutableListOf()
    /**
     * Refilled on every query change. When the query is null, it is pointed at listExplore itself.
     */
    private var listSearch: MutableList<ExploreResponse.Vocabularies> = mutableListOf()
    /**
     * Written on the IO dispatcher by addListRemember, then read on the main thread by the adapter
     * update.
     */
    private var listRemember: MutableList<ExploreRemember> = mutableListOf()

    /**
     * Passed to the adapter as its click handler, and always uses the TYPE_DATA_SERVER review
     * type.
     */
    private val itemClickExplore : (Int, String, String?, Int) -> Unit = { idCategory: Int, slug: String, nameCategory: String?, countWord: Int ->
        startWordsReviewActivity("TYPE_DATA_SERVER",
            idCategory, slug, nameCategory, countWord)
    }

    override fun getClassViewModel(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun getViewBinding(): ActivityExploreBinding {
        return ActivityExploreBinding.inflate(layoutInflater)
    }

    /**
     * Navigation needs both a preferenceHelper and a network connection. Without a helper it
     * returns silently; without a connection it shows a toast and stays on this screen.
     */
    private fun startWordsReviewActivity(type: String, idCategory: Int, slug: String, name: String?, countWordServer: Int) {
        if (preferenceHelper == null) return

        if (!NetworkHelper.isNetWork(this)) {
            Toast.makeText(
                this,
                getString(R.string.no_connection),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        moveWordsActivity(type, idCategory, slug, name, countWordServer)
    }

    private fun moveWordsActivity(type: String,idCategory: Int, slug: String, name: String?, countWordServer: Int) {
        val intent = Intent(this@ExploreActivity, WordsActivity::class.java)
        val bundle = Bundle()
        bundle.putString("WORD_REVIEW_TYPE", type)
        bundle.putString("SLUG_SERVER", slug)
        bundle.putInt("COUNT_WORD_SERVER", countWordServer)
        bundle.putInt("ID_CATEGORY", idCategory)

        // isAddWord is always false from this screen.
        bundle.putBoolean("isAddWord", false)
        // The title extra is left out when the name is null or empty.
        if (name != null && name != "") bundle.putString("TITLE_NOTEBOOK", name)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * initElement must run first, because setupRecyclerView binds exploreAdapter and getDataIntent
     * calls setData on it. If the adapter was never created (no preferenceHelper), those calls are
     * skipped through the null-safe operator.
     */
    override fun initViews() {
        initElement()
        setupSearchView()
        setupRecyclerView()
        getDataIntent()
        onClickListener()
        actionBackPressed()
    }

    /**
     * The first back press disables this callback, hides the search view and re-dispatches. The
     * callback is now disabled, so the re-dispatch goes to the next handler instead of looping
     * back here. Nothing re-enables it, so it intercepts only once.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isEnabled) {
                isEnabled = false
                hideSearchView()
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun actionBackPressed() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback) // add call back to stack
    }


    override fun onResume() {
        super.onResume()
        updateRememberExplore()
    }

    /**
     * The two withContext blocks run in sequence, so database reads finish before the adapter is
     * updated on the main thread.
     */
    private fun updateRememberExplore() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                addListRemember()
            }
            withContext(Dispatchers.Main) {
                exploreAdapter?.updateRememberExplore(listRemember)
            }
        }
    }

    /**
     * Clears first so that repeated onResume calls don't pile up duplicates. Results follow
     * listExplore order and include only slugs the database already stores; items with a null slug
     * are skipped.
     */
    fun addListRemember() {
        listRemember.clear()
        if (listExplore.size > 0 && exploreDB != null) {
            for (i in 0 until listExplore.size) {
                listExplore[i].slug?.let {
                    if (exploreDB?.isSlugExists(it) == true) {

                        val remember = exploreDB?.getExploreRemember(it)
                        if (remember != null) {
                            listRemember.add(remember)
                        }
                    }
                }
            }
        }
    }


    /**
     * Each object is created at most once. The adapter needs preferenceHelper, so it stays null
     * when that helper is missing.
     */
    private fun initElement() {
        if (exploreAdapter == null && preferenceHelper != null) {
            exploreAdapter = ExploreActAdapter(this, preferenceHelper!!, itemClickExplore )
        }
        if (linearLayoutManager == null) {
            linearLayoutManager = LinearLayoutManager(this)
        }

        if (exploreDB == null) {
            exploreDB = ExploreDBHelper(this)
        }
    }

    private fun setupRecyclerView() {
        getBindingSafety {
            rcvExploreAct.apply {
                layoutManager = linearLayoutManager
                adapter = exploreAdapter
                setHasFixedSize(true)
            }
        }
    }

    private fun onClickListener() {
        getBindingSafety {
            ivBackExplore.setOnClickListener { view ->
                AnimationHelper.ScaleAnimation(view, {
                    hideSearchView()
                    finish()
                }, 0.96f)
            }

            ivSearchExplore.setOnClickListener { view ->
                AnimationHelper.ScaleAnimation(view, {
                    showSearchView()
                }, 0.96f)
            }

            searchViewExplore.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Filters by case-insensitive substring match against each item's name in the
                // current language, falling back to English. For example, "an" matches "Animals".
                // An empty query matches every item that has a name. Returning false leaves
                // SearchView's default handling in place.
                override fun onQueryTextChange(newText: String?): Boolean {
                    listSearch.clear()
                    if (newText == null) {
                        showLayoutNoData(false)
                        listSearch = listExplore
                        return false
                    }
                    for (item in listExplore) {
                        val currentLanguageCode = preferenceHelper?.currentLanguageCode ?: "en"
                        var nameItem: String? = getTextName(currentLanguageCode, item.transAll)

                        // The else branch repeats the same lookup; a null name counts as no match.
                        val contain: Boolean = if (nameItem != null) {
                            nameItem.lowercase().contains(newText.lowercase())
                        } else {
                            val currLang = preferenceHelper?.currentLanguageCode ?: "en"
                            nameItem = getTextName(currLang, item.transAll)
                            nameItem?.lowercase()?.contains(newText.lowercase()) ?: false
                        }
                        if (contain) {
                            listSearch.add(item)
                        }
                    }

                    // With no matches, the adapter keeps its previous data but the list is hidden
                    // behind the empty state.
                    if (listSearch.size > 0) {
                        showLayoutNoData(false)
                        exploreAdapter?.setData(listSearch)
                    } else {
                        showLayoutNoData(true)
                    }
                    return false
                }

                override fun onQueryTextSubmit(newText: String?): Boolean {
                    return false
                }
            })
        }
    }

    /**
     * Makes two passes over the map: first for a key equal to langDevice, ignoring case, then for
     * "en". For example, with langDevice "vi" and keys {"EN", "fr"}, it returns the EN name. A
     * matching entry whose name is null returns null immediately without trying English. A null
     * map also gives null.
     */
    fun getTextName(langDevice: String, transAll: Map<String, ExploreResponse.DataLang>?): String? {
        transAll?.let { map ->
            for ((key, dataLang) in map) {
                if (key.equals(langDevice, ignoreCase = true)) {
                    return dataLang.name
                }
            }
        }

        // Fall back to the English name
        transAll?.let { map ->
            for ((key, dataLang) in map) {
                if (key.equals("en", ignoreCase = true)) {
                    return dataLang.name
                }
            }
        }

        return null
    }


    private fun showSearchView() {
        getBindingSafety {
            ivSearchExplore.visibility = View.GONE
            tvTitleTopic.visibility = View.GONE
            searchViewExplore.visibility = View.VISIBLE
            searchViewExplore.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_FORCED opens the keyboard for the focused search field.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    /**
     * Tints SearchView's internal text, close and search-icon views by their appcompat ids. The
     * close button is overridden to collapse the whole search view rather than only clearing the
     * text.
     */
    private fun setupSearchView() {
        getBindingSafety {
            val searchText = searchViewExplore.findViewById<TextView>(R.id.search_src_text)
            searchText.setTextColor(ContextCompat.getColor(this@ExploreActivity, R.color.colorNeutralMidnight_30))

            val closeButton = searchViewExplore.findViewById<ImageView>(R.id.search_close_btn)
            closeButton.setColorFilter(ContextCompat.getColor(this@ExploreActivity, R.color.colorNeutralMidnight_30))

            val magImage = searchViewExplore.findViewById<AppCompatImageView>(R.id.search_button)
            magImage.setColorFilter(ContextCompat.getColor(this@ExploreActivity, R.color.colorNeutralMidnight_30), PorterDuff.Mode.SRC_IN)

            closeButton.setOnClickListener { hideSearchView() }
        }
    }

    private fun hideSearchView() {
        getBindingSafety {
            // Clearing the query fires onQueryTextChange with an empty string, which puts back
            // every item that has a name.
            searchViewExplore.setQuery("", false)
            searchViewExplore.clearFocus()
            ivSearchExplore.visibility = View.VISIBLE
            tvTitleTopic.visibility = View.VISIBLE
            searchViewExplore.visibility = View.GONE
            ApplicationUtils.hideKeyboardFrom(this@ExploreActivity, searchViewExplore)
        }
    }

    private fun getDataIntent() {
        val title = intent.getStringExtra("nameExplore")
        title?.let { value ->
            getBindingSafety {
                tvTitleTopic.text = value
            }
        }

        // If this extra is absent, neither the list nor the empty state is updated. An empty or
        // all-inactive list shows the no-data layout.
        val example = intent.getParcelableArrayListExtra<ExploreResponse.Vocabularies>("listExplore")
        example?.let { list ->
            if (list.size > 0) {
                listExplore = filterItemActive(list)
                if (listExplore.size > 0) {
                    showLayoutNoData(false)
                    exploreAdapter?.setData(listExplore)
                } else {
                    showLayoutNoData(true)
                }
            } else {
                showLayoutNoData(true)
            }
        }
    }

    /**
     * Keeps only items whose status is non-null and non-zero. For example, statuses [1, 0, null,
     * 2] keep the first and last items.
     */
    private fun filterItemActive(listData: List<ExploreResponse.Vocabularies>): MutableList<ExploreResponse.Vocabularies> {
        val result: MutableList<ExploreResponse.Vocabularies> = mutableListOf()
        for (items in listData) {
            if (items.status != null && items.status != 0) {
                result.add(items)
            }
        }
        return result
    }

    /**
     * Switches between the list and the empty-state layout, setting the empty-state image and text
     * each time it is shown.
     */
    fun showLayoutNoData(isShow: Boolean) {
        getBindingSafety {
            if (isShow) {
                rcvExploreAct.visibility = View.GONE
                layoutState.visibility = View.VISIBLE
                ivState.setImageResource(R.drawable.img_no_result)
                tvState.text = getString(R.string.no_data)
            } else {
                rcvExploreAct.visibility = View.VISIBLE
                layoutState.visibility = View.GONE
            }
        }
    }
}
