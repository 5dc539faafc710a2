package mobi.belmevex.easyenglish.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import mobi.belmevex.easyenglish.adapter.SuggestAdapter
import mobi.belmevex.easyenglish.databinding.FragmentWriteSearchBsDfBinding
import mobi.belmevex.easyenglish.listener.StringCallback
import mobi.belmevex.easyenglish.util.word.GetWordByPathHelper

/**
 * Handwriting search: after each stroke written on the pad, the strokes are recognised
 * (GetWordByPathHelper) and the words they may be are listed; the word tapped, or the first one with
 * the search button, goes to the callback and the sheet closes. Undo takes the last stroke away,
 * clear all of them.
 */
class WriteSearchBSDF : BaseBottomSheetDF() {

    private var binding: FragmentWriteSearchBsDfBinding? = null
    private var onWordChosen: StringCallback? = null
    private val candidates = mutableListOf<String>()
    // The last recognition asked for: an answer to an earlier one (before an undo, say) is dropped.
    private var recognition = 0

    fun showWriteSearch(fragmentManager: FragmentManager, onWordChosen: StringCallback) {
        this.onWordChosen = onWordChosen
        show(fragmentManager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWriteSearchBsDfBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.rvResult.adapter = SuggestAdapter(requireContext(), candidates, "") { choose(it) }
        binding.writeCv.setOnClickListener { recognise() }
        binding.undoBtn.setOnClickListener {
            binding.writeCv.undo()
            recognise()
        }
        binding.clearBtn.setOnClickListener {
            binding.writeCv.clear()
            recognise()
        }
        binding.searchPaintBtn.setOnClickListener { candidates.firstOrNull()?.let { choose(it) } }
        binding.closeIb.setOnClickListener { if (isSafe) dismiss() }
    }

    private fun recognise() {
        val canvas = binding?.writeCv ?: return
        val asked = ++recognition
        if (canvas.inks.isEmpty()) {
            showCandidates(emptyList())
            return
        }
        GetWordByPathHelper(ArrayList(canvas.inks)) { if (asked == recognition) showCandidates(it) }
            .execute(canvas.width, canvas.height)
    }

    @Suppress("NotifyDataSetChanged")
    private fun showCandidates(words: List<String>) {
        candidates.clear()
        candidates.addAll(words)
        binding?.rvResult?.adapter?.notifyDataSetChanged()
    }

    private fun choose(word: String) {
        onWordChosen?.execute(word)
        if (isSafe) dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
