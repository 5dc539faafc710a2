package mobi.belmevex.easyenglish.util.app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.databinding.BsSelectVoiceBinding
import mobi.belmevex.easyenglish.databinding.ItemVoiceSelectBinding
import mobi.belmevex.easyenglish.model.other.VoiceItem
import mobi.belmevex.easyenglish.util.SpeakTextHelper

class BottomSheetHelper {
    companion object {
        /**
         * Voice picker: two voices per accent, talk id 0 (the device's voice, offline) and 1 (the
         * online voice). Picking one stores the accent and its talk id, then reads the word with
         * it. With isShowAudioSpeed the article audio speed is shown and set here too.
         */
        fun showSelectVoice(
            context: Context?,
            word: String?,
            preferenceHelper: PreferenceHelper,
            speakTextHelper: SpeakTextHelper?,
            isShowAudioSpeed: Boolean,
            onVoiceChanged: (() -> Unit)?
        ) {
            if (context == null) return
            val dialog = BottomSheetDialog(context)
            val binding = BsSelectVoiceBinding.inflate(LayoutInflater.from(context))

            binding.tvBsLabel.text = word ?: ""
            binding.tvLabelUS.text = "US"
            binding.tvLabelUk.text = "UK"

            val adapters = ArrayList<VoiceAdapter>()
            val onSelect: (Boolean, VoiceItem) -> Unit = { isUS, voice ->
                preferenceHelper.setLastTalkUS(isUS)
                if (isUS) preferenceHelper.setTalkIdUS(voice.talkId) else preferenceHelper.setTalkIdUK(voice.talkId)
                adapters.forEach { it.notifyDataSetChanged() }
                if (!word.isNullOrBlank()) speakTextHelper?.speakText(word, null)
                onVoiceChanged?.invoke()
            }
            adapters.add(VoiceAdapter(preferenceHelper, true, onSelect))
            adapters.add(VoiceAdapter(preferenceHelper, false, onSelect))
            binding.rvVoicesUs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvVoicesUs.adapter = adapters[0]
            binding.rvVoicesUk.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvVoicesUk.adapter = adapters[1]

            if (isShowAudioSpeed) {
                setupAudioSpeed(binding, preferenceHelper)
            } else {
                binding.constraintAudioSpeed.visibility = View.GONE
                binding.seekBar.visibility = View.GONE
                binding.tvAudioSpeed.visibility = View.GONE
            }

            dialog.setContentView(binding.root)
            dialog.show()
        }

        /**
         * The stored speed is tenths of normal speed (10 is 1.0x); the bar covers 0.5x to 2.0x.
         */
        private fun setupAudioSpeed(binding: BsSelectVoiceBinding, preferenceHelper: PreferenceHelper) {
            binding.seekBar.max = MAX_SPEED - MIN_SPEED
            binding.seekBar.progress = preferenceHelper.audioSpeed.coerceIn(MIN_SPEED, MAX_SPEED) - MIN_SPEED
            binding.tvAudioSpeed.text = speedText(preferenceHelper.audioSpeed.coerceIn(MIN_SPEED, MAX_SPEED))
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    binding.tvAudioSpeed.text = speedText(progress + MIN_SPEED)
                    if (fromUser) preferenceHelper.audioSpeed = progress + MIN_SPEED
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }

        private fun speedText(speed: Int): String = String.format(Locale.US, "x%.1f", speed / 10f)

        private const val MIN_SPEED = 5
        private const val MAX_SPEED = 20
    }

    /**
     * The voices of one accent; the chosen one has an accent-coloured border.
     */
    private class VoiceAdapter(
        private val preferenceHelper: PreferenceHelper,
        private val isUS: Boolean,
        private val onSelect: (Boolean, VoiceItem) -> Unit
    ) : RecyclerView.Adapter<VoiceAdapter.ViewHolder>() {
        private val voices = listOf(
            VoiceItem("Device voice", 0, R.drawable.ic_avatar),
            VoiceItem("Online voice", 1, R.drawable.ic_avatar)
        )

        class ViewHolder(val binding: ItemVoiceSelectBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemVoiceSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = voices.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val voice = voices[position]
            val context = holder.itemView.context
            val isSelected = preferenceHelper.lastTalkUS == isUS &&
                    (if (isUS) preferenceHelper.talkIdUS else preferenceHelper.talkIdUK) == voice.talkId
            holder.binding.cImg.setImageResource(voice.srcImg)
            holder.binding.cImg.contentDescription = voice.name
            holder.binding.cImg.borderColor = ContextCompat.getColor(context, R.color.colorAccent)
            holder.binding.cImg.borderWidth = if (isSelected) (3 * context.resources.displayMetrics.density).toInt() else 0
            holder.binding.cLock.visibility = View.GONE
            holder.itemView.setOnClickListener { onSelect(isUS, voice) }
        }
    }
}
