/*
 * Shows a searchable list of explore topics loaded through the view model, and lets the user add a
 * notebook category. onViewCreated calls initViews, which opens the ExploreDBHelper, wires
 * pull-to-refresh and calls setupData. setupData requests categories and the first page of topics
 * and observes both LiveData streams. Topic emissions pass through listTopicFilter into
 * listInitExplore, and setupRecyclerView then builds a fresh ExploreAdapter from them.
 * updateRememberExplore looks up stored records per slug on a background thread and pushes them
 * into the current adapter; it runs after the topic fetch callback and on every resume.
 */
package mobi.belmevex.easyenglish.fragment.home

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.activity.explore.ExploreActivity
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity
import mobi.belmevex.easyenglish.adapter.explore.ExploreAdapter
import mobi.belmevex.easyenglish.base.BaseFragmentNew
import mobi.belmevex.easyenglish.database.WordReviewDB
import mobi.belmevex.easyenglish.database.explore.ExploreDBHelper
import mobi.belmevex.easyenglish.database.explore.ExploreRemember
import mobi.belmevex.easyenglish.databinding.FragmentExploreBinding
import mobi.belmevex.easyenglish.model.explore.ExploreItem
import mobi.belmevex.easyenglish.model.explore.notebook.ExploreResponse
import mobi.belmevex.easyenglish.model.word.CategoryItem
import mobi.belmevex.easyenglish.util.app.ApplicationUtils
import mobi.belmevex.easyenglish.util.ui.AnimationHelper
import mobi.belmevex.easyenglish.viewmodel.ExploreViewModel
import java.util.ArrayList

class ExploreFragment : BaseFragmentNew<FragmentExploreBinding, ExploreViewModel>(){

        /**
         * Replaced whole by each categoryLiveData emission; it decides whether the add button
         * shows and is the source for filterCategory.
         */
        private var listCategory = mutableListOf<CategoryItem>()
        /**
         * Remembered records, handed to every newly built adapter so that rebuilding the list
         * keeps the remembered state.
         */
        private var listRemember = mutableListOf<ExploreRemember>()
        private var exploreAdapter: ExploreAdapter? = null
        private var exploreDB: ExploreDBHelper? = null
        /**
         * Topics left after the level/status filter; both the full list and search results are
         * derived from it.
         */
        private var listInitExplore = mutableListOf<ExploreItem>()
        private var listSearchExplore = mutableListOf<ExploreItem>()
        private var listSearchCategory = mutableListOf<CategoryItem>()

        /**
         * Registers every click and search listener; it needs a live binding, which
         * getBindingSafety supplies.
         */
        private fun eventClick() {
            getBindingSafety { binding ->
                binding.ivAddCategory.setOnClickListener {
                    // The action is passed to AnimationHelper.ScaleAnimation with a 0.96f scale
                    // rather than run directly.
                    AnimationHelper.ScaleAnimation(it,{
                        // Checked first because requireContext throws when the fragment is not
                        // attached.
                        if (mContext != null) {
                            showAddAlert(requireContext())
                        }
                    }, 0.96f)
                }
                // Swaps the title and search icon for the search view; offSearchView reverses
                // exactly these three visibility changes.
                binding.ivSearchTopic.setOnClickListener {
                    AnimationHelper.ScaleAnimation(it, {
                        binding.ivSearchTopic.visibility = View.GONE
                        binding.tvTitleTopic.visibility = View.GONE
                        binding.searchViewTopic.visibility = View.VISIBLE
                        binding.searchViewTopic.requestFocus()
                    }, 0.96f)
                }
                binding.searchViewTopic.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
                    // False lets the SearchView perform its default submit action.
                    override fun onQueryTextSubmit(p0: String?): Boolean {
                        return false
                    }
                    override fun onQueryTextChange(newText: String?): Boolean {
                        listSearchCategory.clear()
                        listSearchExplore.clear()
                        // Filtering runs on Dispatchers.Default; the coroutine then resumes on the
                        // lifecycle scope's main dispatcher to rebuild the list. For example, the
                        // query "fo" keeps a pack whose English name is "Food".
                        lifecycleScope.launch {
                            val listFilterCategory = withContext(Dispatchers.Default) { filterCategory(newText) }
                            val listFilterExplore = withContext(Dispatchers.Default) { filterExplore(newText) }
                            // The tab lists the packs that match (all of them for an empty query).
                            setupRecyclerView(listFilterExplore)
                        }
                        return false
                    }

                })

                // The SearchView's inner text, close and search icons are found through
                // AppCompat's own view ids and tinted with the same colour.
                mContext?.let {
                    val svTxt = binding.searchViewTopic.findViewById<TextView>(R.id.search_src_text)
                    svTxt.setTextColor(ContextCompat.getColor(it, R.color.colorNeutralMidnight_30))
                    val closeButton = binding.searchViewTopic.findViewById<ImageView>(R.id.search_close_btn)
                    closeButton.setColorFilter(
                        ContextCompat.getColor(it, R.color.colorNeutralMidnight_30)
                    )
                    val searchIcon =
                        binding.searchViewTopic.findViewById<AppCompatImageView>(R.id.search_button)
                    searchIcon.setColorFilter(
                        ContextCompat.getColor(it, R.color.colorNeutralMidnight_30),
                        PorterDuff.Mode.SRC_IN
                    )
                    // Replaces the close button's behaviour, so it hides the whole search view
                    // instead of only clearing the text.
                    closeButton.setOnClickListener(View.OnClickListener {
                        offSearchView(mContext!!)
                    })
                }
                // Tapping the layout background also leaves search mode.
                binding.layoutExplore.setOnClickListener {
                    if (mContext != null)
                        offSearchView(mContext!!)
                }
            }
        }
    /**
     * Case-insensitive substring match on the category name; a null or blank query returns
     * listCategory itself.
     */
    private fun filterCategory(query: String?): List<CategoryItem> {
        val listFilter: List<CategoryItem> = if (query.isNullOrBlank()) {
            listCategory
        } else {
            listCategory.filter { item ->
                item.name.lowercase().contains(query.lowercase())
            }
        }
        return listFilter
    }

    /**
     * A topic matches when either its Vietnamese or its English name contains the query, ignoring
     * case. Null trans_all or null names never match. For example, "ANI" matches an English name
     * "Animals".
     */
    private fun filterExplore(query: String?): List<ExploreItem> {
        val listFilter: List<ExploreItem> = if (query.isNullOrBlank()) {
            listInitExplore
        } else {
            listInitExplore.filter { item ->
                (item.trans_all?.vi?.name?.lowercase()?.contains(query.lowercase()) == true ||
                        item.trans_all?.en?.name?.lowercase()?.contains(query.lowercase()) == true)
            }
        }
        return listFilter
    }

    /**
     * Does nothing unless both preferenceHelper and mContext are present, so neither refresh nor
     * data loading is set up without them.
     */
    private fun initViews() {
            if (preferenceHelper != null && mContext != null) {
                exploreDB = ExploreDBHelper(mContext!!)
                getBindingSafety { binding ->
                    binding.swipeRefreshExplore.setOnRefreshListener {
                        resetLoadExplore()
                    }
                }
                setupData()
            }
        }

        /**
         * Builds the filtered list on Dispatchers.IO and shows it on Main. For example, a topic
         * with level 7 and status 0 is dropped, while level 7 with status 1 or level 5 with status
         * 0 is kept.
         */
        private fun listTopicFilter(listTopic: List<ExploreItem>) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO)  {
                    val list: MutableList<ExploreItem> = ArrayList()
                    for (i in listTopic.indices) {
                        val topic = listTopic[i]
                        // Topics of level 7 or 8 with status 0 are left out
                        if (topic.level == 7 && topic.status == 0) {
                            continue
                        }
                        if (topic.level == 8 && topic.status == 0) {
                            continue
                        }
                        list.add(topic)
                    }
                    // The field is pointed at a new list rather than mutated, so a filter already
                    // iterating the previous list is unaffected.
                    listInitExplore = list
                }
                withContext(Dispatchers.Main)  {
                    setupRecyclerView(listInitExplore)
                }
            }
        }

        /**
         * Returns the header to its non-search state, clears the query and hides the keyboard; it
         * is also called from onPause.
         */
        private fun offSearchView(mContext: Context) {
            getBindingSafety { binding ->
                binding.searchViewTopic.setQuery("", false)
                binding.searchViewTopic.clearFocus()
                binding.ivSearchTopic.visibility = View.VISIBLE
                binding.tvTitleTopic.visibility = View.VISIBLE
                binding.searchViewTopic.visibility = View.GONE
                ApplicationUtils.hideKeyboardFrom(mContext, binding.searchViewTopic)
            }
        }

        /**
         * Shows the refresh spinner; setupRecyclerView turns it off once a list is rebuilt.
         */
        private fun resetLoadExplore() {
            getBindingSafety { binding ->
                binding.swipeRefreshExplore.isRefreshing = true
            }
            setupData()
        }

        /**
         * fetchAllCategory is given empty callbacks, so categories arrive only through
         * categoryLiveData. Topics are requested as page 1 with a limit of 20; the fetch's second
         * callback rebuilds the list from the current listInitExplore and reloads the remembered
         * records.
         */
        private fun setupData() {
            viewModel?.let { viewModel ->
                viewModel.fetchAllCategory({}, {})
                // A null preferenceHelper ends setupData here, before either observer is
                // registered.
                val currentLanguageCode = (preferenceHelper ?: return).currentLanguageCode
                viewModel.fetchTotalExplore(currentLanguageCode, mPage = 1, mLimit = 20,{

                }, {
                    setupRecyclerView(listInitExplore)
                    updateRememberExplore()
                })

                // Removing old observers first keeps repeated calls, such as pull-to-refresh, from
                // stacking observers that would each fire on every emission.
                viewModel.categoryLiveData.removeObservers(viewLifecycleOwner)
                viewModel.categoryLiveData.observe(viewLifecycleOwner){
                    it?.let {
                        listCategory = it.toMutableList()
                    }
                    // The add button is shown only while at least one category exists.
                    if (listCategory.size > 0) {
                        getBindingSafety { binding ->
                            binding.ivAddCategory.visibility = View.VISIBLE
                        }
                    } else {
                        getBindingSafety { binding ->
                            binding.ivAddCategory.visibility = View.GONE
                        }
                    }
                }

                viewModel.totalExploreLiveData.removeObservers(viewLifecycleOwner)
                viewModel.totalExploreLiveData.observe(viewLifecycleOwner){
                    it?.let {
                        // Each topic emission is filtered before it is displayed.
                        listTopicFilter(it.toMutableList())
                    }
                }
            }
        }

        /**
         * Builds a new ExploreAdapter on every call from whichever list it is given. The first
         * callback opens ExploreActivity with every listed pack, and the second opens
         * WordsActivity for one slug.
         */
        public fun setupRecyclerView(listExplore: List<ExploreItem>) {
            if (mContext == null) return
            val context = mContext!!
            // Without preferenceHelper this returns before an adapter is created or the spinner is
            // stopped.
            exploreAdapter = ExploreAdapter(context, preferenceHelper ?: return, listExplore, {
                // Each item is converted to a parcelable ExploreResponse.Vocabularies, with its
                // translations keyed "en" and "vi"; a null trans_all gives a null map.
                val packs = ArrayList(listExplore.map { item ->
                    ExploreResponse.Vocabularies(item.id, item.slug, item.language, item.level, item.status, item.word_count,
                        item.trans_all?.let { mapOf("en" to it.en, "vi" to it.vi).mapValues { (_, t) -> ExploreResponse.DataLang(t.language, t.name, t.vocabulary_id) } })
                })
                startActivity(Intent(context, ExploreActivity::class.java).putExtra("nameExplore", getString(R.string.explore))
                    .putParcelableArrayListExtra("listExplore", packs))
            }, { slug, name ->
                val count = listExplore.firstOrNull { it.slug == slug }?.word_count ?: 0
                startActivity(Intent(context, WordsActivity::class.java).putExtra("WORD_REVIEW_TYPE", "TYPE_DATA_SERVER")
                    .putExtra("SLUG_SERVER", slug).putExtra("COUNT_WORD_SERVER", count).putExtra("TITLE_NOTEBOOK", name))
            })
            // The new adapter starts from the remembered records gathered so far.
            exploreAdapter?.updateRememberExplore(listRemember)
            getBindingSafety { binding ->
                binding.swipeRefreshExplore.isRefreshing = false
                binding.rcvExplore.layoutManager = LinearLayoutManager(context)
                binding.rcvExplore.adapter = exploreAdapter
            }
        }

        /**
         * Reuses the dialog_input_code layout to ask for a notebook name, with the description
         * hidden and the hint replaced.
         */
        private fun showAddAlert(context: Context) {
            // The themed builder is used on API 21 and above.
            val alertDialog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) AlertDialog.Builder(context, R.style.AppTheme_AlertTheme)
            else AlertDialog.Builder(context)

            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.dialog_input_code, null)
            val iv_icon = view.findViewById<ImageView>(R.id.iv_icon)
            val tv_title = view.findViewById<TextView>(R.id.tv_title)
            val tv_desc = view.findViewById<TextView>(R.id.tv_desc)
            val edt_code = view.findViewById<TextView>(R.id.edt_code)
            val btn_cancel = view.findViewById<Button>(R.id.btn_cancel)
            val btn_ok = view.findViewById<Button>(R.id.btn_ok)

            iv_icon.setImageResource(R.drawable.ic_notes)
            tv_title.text = context.resources.getString(R.string.notebook_add)
            tv_desc.visibility = View.GONE
            edt_code.hint = context.resources.getString(R.string.notebook_add_hint)
            edt_code.setHintTextColor(ContextCompat.getColor(context, R.color.colorTextGray))
            alertDialog.setView(view)
            // show() returns the dialog, which both buttons use to dismiss it.
            val alert = alertDialog.show()

            btn_cancel.setOnClickListener { alert?.dismiss() }
            btn_ok.setOnClickListener {
                val notebookName = edt_code.text.toString()
                // Only an empty name is rejected, with the dialog left open; whitespace such as "
                // " passes this check.
                if (notebookName.isNotEmpty()) {
                    val category = CategoryItem().apply {
                        name = notebookName
                        date = System.currentTimeMillis()
                    }
                    // The success message has the name formatted into add_category_success; the
                    // dialog closes whether or not the insert succeeded.
                    if (WordReviewDB.addCategory(category)) {
                        Toast.makeText(context, String.format(context.resources.getString(R.string.add_category_success), notebookName), Toast.LENGTH_SHORT).show()
                    } else Toast.makeText(context, context.resources.getString(R.string.add_category_failed), Toast.LENGTH_SHORT).show()
                    alert?.dismiss()
                } else Toast.makeText(context, context.resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Collects the stored records for the current topics on Dispatchers.IO, then swaps them in on
     * Main and hands them to the current adapter, if one exists.
     */
    private fun updateRememberExplore() {
        lifecycleScope.launch {
            // The list reference is taken before switching threads, so a later replacement of
            // listInitExplore does not change what this pass iterates.
            val items = listInitExplore
            val remembered = withContext(Dispatchers.IO) {
                val found = mutableListOf<ExploreRemember>()
                // Only slugs already stored in exploreDB add an entry to the remembered list; topics
                // without a stored record are passed over.
                if (items.size > 0 && exploreDB != null) {
                    for (i in items.indices) {
                        val item = items[i]
                        if (exploreDB?.isSlugExists(item.slug) == true) {
                            val explore = exploreDB?.getExploreRemember(item.slug)
                            if (explore != null)
                                found.add(explore)
                        }
                    }
                }
                found
            }
            withContext(Dispatchers.Main) {
                // Replaced whole, so adapters built later also receive these records.
                listRemember = remembered
                exploreAdapter?.updateRememberExplore(listRemember)
            }
        }

    }

    /**
     * Tells the base class which view model class to create.
     */
    override fun getClassViewModel(): Class<ExploreViewModel> {
        return ExploreViewModel::class.java
    }

    /**
     * Inflated with attachToRoot false; the caller attaches the root view.
     */
    override fun getLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExploreBinding = FragmentExploreBinding.inflate(inflater, container, false)

        /**
         * Leaving the screen always closes search mode and clears the query.
         */
        override fun onPause() {
            super.onPause()
            if (mContext != null) offSearchView(mContext!!)
        }

        /**
         * Reloads the remembered records each time the fragment resumes, including the first time.
         */
        override fun onResume() {
            super.onResume()
            updateRememberExplore()
        }

        /**
         * Stops when the base class's isSafe() reports false; otherwise views and data are set up
         * before listeners are attached.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            if(!isSafe()) return
            initViews()
            eventClick()
        }
}
