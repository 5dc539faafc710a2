/*
 * Formatting helpers that turn a byte count into a readable size string and convert dp to whole
 * pixels.
 */
package mobi.belmevex.easyenglish.util

import android.content.Context
import android.util.TypedValue
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

class Converter {
    companion object {
        fun getFileSize(size: Long): String {
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // Integer part of log base 1024 picks the unit. For example, 1,572,864 bytes gives
            // 2.06, so group 2, 1.5 and "MB".
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(
                size / 1024.0.pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        }

        /**
         * applyDimension multiplies by the display density, and toInt truncates: 1.5 dp at density
         * 3.0 gives 4.
         */
        fun dp2px(dp: Float, context: Context?) =
            (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context?.resources?.displayMetrics
            )).toInt()

    }
}
