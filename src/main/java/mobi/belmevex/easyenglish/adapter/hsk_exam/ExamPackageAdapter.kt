package mobi.belmevex.easyenglish.adapter.hsk_exam

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.activity.hsk.IntroHSKActivity
import mobi.belmevex.easyenglish.base.BaseAdapter
import mobi.belmevex.easyenglish.databinding.ItemHskPackageBinding
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer
import mobi.belmevex.easyenglish.model.hsk.HSKPackage
import mobi.belmevex.easyenglish.util.app.PreferenceHelper
import mobi.belmevex.easyenglish.util.ui.AlertHelper
import mobi.belmevex.easyenglish.util.ui.AnimationHelper

/**
 * Grid of exam packages of one level. Each card shows the exam name and the progress of the exam
 * in progress for it (answerMap, keyed by exam id = package id). A tap opens the exam's intro
 * screen; in download mode (see changeMode) packages not downloaded to the device show a download
 * mark, and a tap on one reports it to onClick instead. Packages marked purchase are locked for
 * users without Premium: they show a lock and a tap only shows the premium-only dialog.
 */
class ExamPackageAdapter(
    context: Context,
    scope: CoroutineScope,
    private val hskLevel: Int,
    private val answerMap: HashMap<Int, HSKAnswer>,
    private val onClick: (Int, HSKPackage) -> Unit
) : BaseAdapter<ExamPackageAdapter.ViewHolder, HSKPackage>(context, scope) {

    private val preferenceHelper = PreferenceHelper(context, "eup.mobi.englishnews")

    /** Packages downloaded to the device, keyed by package id. */
    private var hskDatabaseExistMap: Map<Int, *> = emptyMap<Int, Any>()
    private var isDownloadMode = false

    fun setHskDatabaseExistMap(map: Map<Int, *>) {
        hskDatabaseExistMap = map
    }

    fun isDownloadMode(): Boolean = isDownloadMode

    fun changeMode() {
        isDownloadMode = !isDownloadMode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHskPackageBinding.bind(getViewInflater(parent, R.layout.item_hsk_package)))
    }

    override fun bindView(holder: ViewHolder, position: Int, viewType: Int, itemData: HSKPackage) {
        val binding = holder.binding
        binding.tvHSKName.text = itemData.name ?: itemData.label
        binding.lnLevelColor.setBackgroundResource(levelBackground())

        // progress is a percentage; no exam in progress counts as 0.
        val progress = (answerMap[itemData.id]?.progress ?: 0).coerceIn(0, 100)
        binding.pgExam.progress = progress
        binding.tvProgress.text = "$progress%"
        val isLocked = (itemData.purchase ?: 0) != 0 && !preferenceHelper.isFlying
        binding.imgLock.visibility = if (isLocked) View.VISIBLE else View.GONE

        val isDownloaded = hskDatabaseExistMap.containsKey(itemData.id)
        binding.tvDownloadState.text = ""
        binding.tvDownloadState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_download, 0, 0, 0)
        binding.tvDownloadState.visibility = if (isDownloadMode && !isDownloaded) View.VISIBLE else View.GONE

        binding.cardMainContent.setOnClickListener { view ->
            AnimationHelper.ScaleAnimation(view, {
                if (isLocked) {
                    AlertHelper.showPremiumOnlyDialog(context, context.getString(R.string.update_premium_to_use_this_feature), null)
                } else if (isDownloadMode) {
                    if (!isDownloaded) onClick(position, itemData)
                } else {
                    val intent = Intent(context, IntroHSKActivity::class.java)
                    intent.putExtra("id", itemData.id)
                    intent.putExtra("hskName", itemData.label)
                    intent.putExtra("examName", itemData.name ?: itemData.label)
                    intent.putExtra("hskLevel", hskLevel)
                    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }, 0.96f)
        }
    }

    private fun levelBackground(): Int = when (hskLevel) {
        2 -> R.drawable.bg_corner_6_level_2
        3 -> R.drawable.bg_corner_6_level_3
        4 -> R.drawable.bg_corner_6_level_4
        5 -> R.drawable.bg_corner_6_level_5
        6 -> R.drawable.bg_corner_6_level_6
        else -> R.drawable.bg_corner_6_level_1
    }

    class ViewHolder(val binding: ItemHskPackageBinding) : RecyclerView.ViewHolder(binding.root)
}
