/*
 * Gathers text, span, clipboard and time helpers in a companion object, so callers use them
 * without an instance. Several span builders compare text through toNormalLowerText, so matching
 * ignores case and diacritics. They then color the match with a ForegroundColorSpan or make it
 * tappable with a ClickableSpan that hands text to a StringCallback. getFuriganaTextFromHtml turns
 * question HTML into plain text that keeps ruby, rt, br and b tags, and textContentToArrQuestion
 * builds on it to split answer choices. The only mutable state is lastCopied, which setClipboard
 * writes.
 */
package mobi.belmevex.easyenglish.util.language

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import java.io.ByteArrayOutputStream
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.listener.StringCallback
import mobi.belmevex.easyenglish.model.offline_dictionary.Word
import mobi.belmevex.easyenglish.util.app.GlobalHelper

/**
 * Has no instance members; every helper is reached through the companion object.
 */
class HskStringHelper {
    companion object {
        /**
         * Lowercase precomposed letters looked up by containVietnamese, which lowercases and
         * NFC-composes its input first, so only these composed lowercase forms need listing.
         */
        val VIETNAMESE_CHARACTERS =
            "àáảãạăắằẳẵặâầấẩẫậđèéẻẽẹêềếểễệìíỉĩịòóỏõọôồốổỗộơờớởỡợùúủũụưừứửữựỳýỷỹỵ"
        /**
         * Changes only after setClipboard actually writes; a clip set by anything else leaves it
         * untouched.
         */
        var lastCopied = ""

        /**
         * Accepts only non-empty strings made solely of ASCII digits, so "-5", "1.2" and " 7" give
         * false, while a digit string too long for Int still gives true.
         */
        fun isNumber(str: String?): Boolean {
            if (str==null || str.isEmpty()) return false
            for (c in str) {
                if (c !in '0'..'9') return false
            }
            return true
        }

        /**
         * Unlike isNumber, this goes through String.toInt, so a leading sign passes ("-5" and "+5"
         * give true), while a value outside the Int range such as "99999999999" throws and gives
         * false.
         */
        fun isNumberCatch(str: String): Boolean {
            var isNumber = false
            try {
                str.toInt()
                isNumber = true
            } catch (e: NumberFormatException) {
                isNumber = false
            }
            return isNumber
        }

        /**
         * A Char is one UTF-16 unit, so ideographs outside the Basic Multilingual Plane, which
         * arrive as surrogate pairs, never fall in these three blocks.
         */
        private fun isChinese(c: Char): Boolean {
            val ub = Character.UnicodeBlock.of(c)
            return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
        }

        /**
         * Splits a question's answer choices into strings, each starting with its label from
         * GlobalHelper.answersName. Labels are first written in front of each li item in order,
         * and the loop below then uses consecutive labels as delimiters to cut the text into
         * choices.
         */
        fun textContentToArrQuestion(str: String): ArrayList<String> {
            // Non-greedy groups match each li element on its own rather than one span from the
            // first <li to the last </li>; the dots do not cross line breaks, so an item spanning
            // lines is not matched.
            val regex = Pattern.compile("(<li)(.*?)(>)(.*?)(</li>)")
            val match = regex.matcher(str)
            var v = ""

            var i = 0
            while (match.find()) {
                // Swaps the opening tag for the i-th label plus a space and drops the closing tag,
                // so if the first label were A, "<li class=x>cat</li>" would become "A cat".
                // Having more li items than labels throws IndexOutOfBoundsException.
                v += match.group().replace("(<li)(.*?)(>)".toRegex(), GlobalHelper.answersName[i] + " ")
                    .replace("</li>", "")
                i++
            }

            // Without any li items the whole input is converted and searched for labels already
            // present in the text.
            val convertStr = if (v.isEmpty()) getFuriganaTextFromHtml(str) else v
            val result = ArrayList<String>()
            // Line breaks are removed so the label patterns below, whose dots do not match
            // newlines, can reach across what were separate lines.
            var prettyStr = getFuriganaTextFromHtml(convertStr).replace("\n", "").replace("\r", "")

            var j = 0
            // Each pass looks for the text after label j, bounding it first by the next two
            // labels, then by the next one, and finally by the end of the text.
            while (j < GlobalHelper.answersName.size) {
                val firstSecond = GlobalHelper.answersName[j]
                val second = if (j+1 in GlobalHelper.answersName.indices)
                    GlobalHelper.answersName[j+1] else ""
                val third = if (j+2 in GlobalHelper.answersName.indices)
                    GlobalHelper.answersName[j+2] else ""
                // Labels are inserted into the pattern without escaping, so they act as regex
                // syntax. The greedy groups take the longest span.
                val rgx = firstSecond + "(.*)" + second + "(.*)" +third
                val rgxFirstSecond = firstSecond + "(.*)" + second
                val rgxFirst = firstSecond + "(.*)"

                var ptn = Pattern.compile(rgx)
                var matchStr = ptn.matcher(prettyStr)
                // The taken text runs from label j up to label j+1 and is cut out of prettyStr so
                // later passes search only what remains. With labels A, B, C, "A x B y C z" yields
                // "A x " and leaves "B y C z".
                if (matchStr.find()) {
                    val content = firstSecond + matchStr.group(1)
                    prettyStr = prettyStr.replace(content, "")
                    result.add(content)
                } else {
                    ptn = Pattern.compile(rgxFirstSecond)
                    matchStr = ptn.matcher(prettyStr)
                    if (matchStr.find()) {
                        // Without a third label to bound the span, the match from label j through
                        // label j+1 is taken, label j+1 is removed and the rest trimmed. prettyStr
                        // is not shortened in this case.
                        result.add(matchStr.group().replace(second, "").trim())
                    } else {
                        ptn = Pattern.compile(rgxFirst)
                        matchStr = ptn.matcher(prettyStr)
                        // This last try reads from label j to the end of the text. The method
                        // returns right after, whether or not it matched, so no later labels are
                        // tried.
                        if (matchStr.find()) {
                            result.add(matchStr.group().replace(second, "").trim())
                        }
                        return result
                    }
                }
                j++
            }
            return result
        }

        /**
         * Keeps each Chinese character as its own one-character string in input order, so "我a们"
         * gives ["我", "们"].
         */
        fun toChineseCharacters(str: String): List<String> {
            val result = ArrayList<String>()
            for (c in str) {
                if (isChinese(c))
                    result.add(c.toString())
            }
            return result
        }

        fun convertOfflinePathByUrl(url: String): String {
            return url
                .replace("http://", "")
                .replace("https://", "")
                .replace("/", "_")
        }

        /**
         * Keeps Chinese characters and turns each semicolon into "; ", so "你好 (hi); 再见" gives "你好;
         * 再见".
         */
        fun removeNotChineseChars(text: String): String {
            var result = ""
            for (c in text) {
                if (isChinese(c)) {
                    result += c
                } else if (c == ';') {
                    result += "; "
                }
            }
            return result
        }

        /**
         * Treats second as Unix time in seconds and picks the coarsest fitting unit with
         * truncating division: 90 seconds ago gives a minute count of 1, and 7200 gives an hour
         * count of 2. Past 30 days it prints the absolute date in the default locale and time
         * zone.
         */
        fun secondToTimeAgo(context: Context, second: Long): String {
            val c = System.currentTimeMillis() / 1000
            val when_ = c - second

            // A future timestamp makes the difference negative, and it lands in this first branch.
            return if (when_ < 30) {
                context.getString(R.string.just_now)
            } else if (when_ < 60) {
                String.format(context.getString(R.string.second_ago), when_)
            } else if (when_ < 60 * 60) {
                String.format(context.getString(R.string.minute_ago), when_.div(60))
            } else if (when_ < 60 * 60 * 24) {
                String.format(context.getString(R.string.hour_ago, when_.div(60 * 60)))
            } else if (when_ < 60 * 60 * 24 * 30) {
                String.format(context.getString(R.string.day_ago), when_.div(60 * 60 * 24))
            } else {
                return SimpleDateFormat("dd/MM/yyyy - HH:mm").format(Date(second * 1000))
            }
        }

        /**
         * Lowercases, turns hyphens into spaces and doubles each single quote, the way a quote is
         * escaped inside an SQL string literal, so "Rock-'n'-Roll" becomes "rock ''n'' roll".
         */
        fun escapeStringToQuery(str: String): String {
            return str
                .lowercase(Locale.getDefault())
                .replace("-", " ")
                .replace("\'", "\'\'")
        }

        /**
         * Builds "word [pinyin]", shows the bracketed part smaller and gray, and colors the
         * highlight. For word "你好" and pinyin "nǐ hǎo" the text is "你好  [nǐ hǎo]": the separator
         * adds two spaces, the brackets cover indices 4 to 12, and highlight "你好" colors 0 to 2.
         */
        fun addPinyin(word: String, pinyin: String, highlightText: String, color: Int, isBreakLine: Boolean = false): SpannableString {
            // The pinyin also passes through upperFirstCase, so everything after the first
            // character is lowercased. An empty pinyin instead returns the word unchanged, with no
            // case change and no spans.
            val pinyinWordText = upperFirstCase(if (pinyin.isEmpty()) {
                word
            } else {
                "$word ${if(isBreakLine) "\n" else " "}[$pinyin]"
            }) ?: ""

            if (pinyin.isEmpty()) {
                return SpannableString(word)
            }

            val pinyinWordArr = toNormalLowerText(pinyinWordText)
            val spannableString = SpannableString(pinyinWordText)
            var start = 0
            var end = 0
            val wordKeyword = toNormalLowerText(highlightText)

            // When the highlight contains the whole word, the word is colored from index 0, since
            // the built text always starts with it.
            if (wordKeyword.contains(toNormalLowerText(word))) {
                start = 0
                end = word.length
            } else {
                // Offsets come from the normalized copy. A highlight that is not found gives start
                // -1, which the final check rejects.
                start = pinyinWordArr.indexOf(toNormalLowerText(highlightText))
                end = start + highlightText.length
            }

            // Only the first bracket pair is dimmed. A missing "]" gives an end of 0, so the index
            // check skips it, as it does a "]" placed before "[".
            if (pinyinWordText.contains("[")) {
                val pinyinStartIndex = pinyinWordText.indexOf("[")
                val pinyinEndIndex = pinyinWordText.indexOf("]") + 1
                if (pinyinStartIndex in 0 until pinyinEndIndex && pinyinEndIndex <= spannableString.length) {
                    spannableString.setSpan(RelativeSizeSpan(0.75f), pinyinStartIndex, pinyinEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(Color.GRAY), pinyinStartIndex, pinyinEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // Same dimming for the first 「 」 pair, which can only come from the word or pinyin
            // content, since the builder above adds square brackets.
            if (pinyinWordText.contains("「")) {
                val pinyinStartIndex = pinyinWordText.indexOf("「")
                val pinyinEndIndex = pinyinWordText.indexOf("」") + 1
                if (pinyinStartIndex in 0 until pinyinEndIndex && pinyinEndIndex <= spannableString.length) {
                    spannableString.setSpan(RelativeSizeSpan(0.75f), pinyinStartIndex, pinyinEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(Color.GRAY), pinyinStartIndex, pinyinEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            if (start >= 0 && end <= spannableString.length) {
                spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannableString
        }

        /**
         * Drops rp elements and numbers each {CAU_HOI} placeholder from startIndexQuest. It then
         * decodes HTML while keeping ruby, rt, br and b as real tags. With start 1, "{CAU_HOI} and
         * {CAU_HOI}" becomes "<b>[1] _______</b> and <b>[2] _______</b>".
         */
        fun getFuriganaTextFromHtml(text: String, startIndexQuest: Int = 1): String {
            var str = text
            str = str.replace("<rp(.*?)>(.*?)</rp>".toRegex(), "")
            // Collapses runs of two or more braces, so "{{CAU_HOI}}" turns into the "{CAU_HOI}"
            // placeholder the loop looks for.
            str = str.replace("\\{{2,}".toRegex(), "{")
            str = str.replace("\\}{2,}".toRegex(), "}")
            str = str.replace("|", ";")
            var index = startIndexQuest
            // Each pass replaces only the first remaining placeholder, so numbers rise from left
            // to right. Exactly two whitespace characters following a placeholder are absorbed
            // with it, after &nbsp; has become a space.
            while (str.contains("{CAU_HOI}")) {
                str
                    .replace("&nbsp;", " ")
                    .replaceFirst("\\{CAU_HOI\\}(\\s{2,}?)?".toRegex(), "[__b][${index}] _______[/__b]")
                    .also { str = it }

                index++
            }

            // fromHtml would drop these tags, so they are swapped for bracket tokens and restored
            // afterwards. Their attributes are lost in the process.
            str = str
                .replace("(<ruby)(.*?)(>)".toRegex(), "[__ruby]")
                .replace("</ruby>", "[/__ruby]")

            str = str
                .replace("(<rt)(.*?)(>)".toRegex(), "[__rt]")
                .replace("</rt>", "[/__rt]")

            str = str.replace("(<br)(.*?)(>)".toRegex(), "[__br]")

            // Decodes entities and strips every remaining tag. In legacy mode, block elements
            // leave line breaks, which prettyString trims at the ends.
            str = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

            // Empty pairs are removed before the tokens become tags, so a ruby or rt with no text
            // leaves nothing behind.
            str = str.replace("[__rt][/__rt]", "")
                .replace("[__ruby][/__ruby]", "")
                .replace("[__ruby]", "<ruby>")
                .replace("[/__ruby]", "</ruby>")
                .replace("[__rt]", "<rt>")
                .replace("[/__rt]", "</rt>")
                .replace("[__br]", "<br>")
                .replace("[__b]", "<b>")
                .replace("[/__b]", "</b>")

            return prettyString(str)
        }

        /**
         * Splits the text into tokens and colors each token that equals highlightText after
         * normalization. Hyphens and apostrophes stay inside tokens, so "well-known" is one token.
         * For "Hello, world" with highlight "world", the tokens are "Hello", an empty one between
         * comma and space, and "world" at 7 to 12, which gets colored.
         */
        fun hightLightClickable(input: String, highlightText: String = "", color: Int): SpannableString {
            // Offsets refer to this rewritten string, which is HTML-decoded only when it contains
            // '&', trimmed and recased by upperFirstCase, not to input.
            val str = upperFirstCase(
                if (input.contains("&")) {
                    HtmlCompat.fromHtml(input.trim(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    input.trim()
                }
            ) ?: ""

            val spannableString = SpannableString(str)

            var startIndex = 0
            var index = 0
            while (startIndex < str.length && index < str.length) {
                val c = str[startIndex].toString()
                if (!c.matches("^[^\\w|'|\\-]\$".toRegex()) && startIndex != str.lastIndex) {
                    startIndex++
                    continue
                }
                // At the last character, the token end moves past it when it is a word character
                // or apostrophe, so the final word is not cut short.
                if (startIndex == str.lastIndex && !str[startIndex].toString().matches("^[^\\w|^']\$".toRegex())) {
                    startIndex++
                }

                val clickString = str.substring(index, startIndex)
                if (clickString.isNotEmpty()){
                    if (toNormalLowerText(highlightText) == toNormalLowerText(clickString)) {
                        spannableString.setSpan(ForegroundColorSpan(color), index, startIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
                startIndex++
                index = startIndex
            }
            return spannableString
        }

        /**
         * Indices go to setSpan unchecked, so they must lie within 0..fullText.length with start
         * not after end.
         */
        fun underline(fullText: String?, startIndex: Int = 0, endIndex: Int = fullText?.length ?: 0): SpannableString {
            if (fullText == null) return SpannableString("")

            return SpannableString(fullText).apply {
                setSpan(UnderlineSpan(), startIndex, endIndex, 0)
            }
        }

        /**
         * Builds a summary such as "3w  2e  ", with one colored segment per nonzero count in w, e,
         * k, g order, each followed by two spaces. Zero counts add nothing, so all zeros give
         * empty text.
         */
        fun countItemEntry(context: Context, w: Int, e: Int, k: Int, g: Int): SpannedString {
            val textCountW = if (w == 0) SpannableString("") else SpannableString("${w}w  ")
            val textCountE = if (e == 0) SpannableString("") else SpannableString("${e}e  ")
            val textCountK = if (k == 0) SpannableString("") else SpannableString("${k}k  ")
            val textCountG = if (g == 0) SpannableString("") else SpannableString("${g}g  ")

            val colorW = ContextCompat.getColor(context, R.color.colorN6)
            val colorE = ContextCompat.getColor(context, R.color.colorN2)
            val colorK = ContextCompat.getColor(context, R.color.colorN3)
            val colorG = ContextCompat.getColor(context, R.color.colorN4)

            textCountW.setSpan(ForegroundColorSpan(colorW), 0, textCountW.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textCountE.setSpan(ForegroundColorSpan(colorE), 0, textCountE.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textCountK.setSpan(ForegroundColorSpan(colorK), 0, textCountK.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textCountG.setSpan(ForegroundColorSpan(colorG), 0, textCountG.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Every piece is a SpannableString, so concat takes its spanned path and returns a
            // SpannedString, which this cast depends on.
            return TextUtils.concat(textCountW, textCountE, textCountK, textCountG) as SpannedString
        }

        /**
         * Makes each run of consecutive Chinese characters tappable, passing that run's text to
         * stringCallback, with the underline turned off. It then colors the first normalized match
         * of highlightText red. "我爱 you 中国" yields the tappable runs "我爱" and "中国".
         */
        fun highlightChinese(input: String, stringCallback: StringCallback?, highlightText: String = ""): SpannableString {
            val str = if (input.contains("&")) {
                HtmlCompat.fromHtml(input, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            } else {
                input
            }
            val spannableString = SpannableString(str)

            var startIndex = 0
            while (startIndex < str.length) {
                if (!isChinese(str[startIndex])) {
                    startIndex++
                    continue
                }

                var lastIndex = startIndex
                while (lastIndex < str.length) {
                    if (!isChinese(str[lastIndex])) break
                    lastIndex++
                }

                if (startIndex <= lastIndex && lastIndex <= str.length) {
                    val content = str.substring(startIndex, lastIndex)
                    spannableString.setSpan(object: ClickableSpan(){
                        override fun onClick(widget: View) {
                            stringCallback?.execute(content)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    },
                        startIndex,
                        lastIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // lastIndex is the first non-Chinese character or the end, and a run holds at
                // least one character, so the scan always moves forward.
                startIndex = lastIndex
            }

            // Highlight text
            val start = toNormalLowerText(str).indexOf(toNormalLowerText(highlightText))
            // An empty highlightText finds index 0 and gives a zero-length span at the start.
            val end = start + highlightText.length
            if (start >= 0 && end <= spannableString.length) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.RED),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannableString
        }

        fun replaceLtGt(str: String): String {
            // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" rather than "<".
            return str.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
        }

        /**
         * Strips the listed symbols and trims. Double quotes are stripped too only when their
         * count is odd: [x] "y holds one quote, so it becomes x y, while a balanced pair of quotes
         * survives.
         */
        fun replaceEscapeCharacter(str: String?): String {
            if (str.isNullOrEmpty()) return ""

            val regex = Pattern.compile("\"")
            val match = regex.matcher(str)

            var count = 0
            while (match.find()) {
                count++
            }

            return if (count % 2 == 0)
                str.replace("[\\[\\]{}/*#\$%&\'^|_]".toRegex(), "").trim()
            else
                str.replace("[\\[\\]\"{}/*#\$%&\'^|_]".toRegex(), "").trim()
        }

        /**
         * lastCopied is shared by every caller in the process. The clipboard is written only when
         * it does not already hold clipText.
         */
        fun setClipboard(context: Context, clipText: String) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(context.getString(R.string.app_name), clipText)
            // getClipboard trims, so text that differs from the current clip only by surrounding
            // whitespace counts as already present and is not written.
            if (clipText != getClipboard(context)) {
                clipboard.setPrimaryClip(clip)
                lastCopied = clipText
            }
        }

        /**
         * Returns the trimmed text of the first item of the primary clip, or empty when there is
         * no clip, no item or the read throws.
         */
        fun getClipboard(context: Context): String {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var result = ""
            try {
                if (clipboard.hasPrimaryClip()) {
                    if (clipboard.primaryClip != null && clipboard.primaryClip!!.itemCount > 0) {
                        result = clipboard.primaryClip!!.getItemAt(0).text.toString().trim()
                    }
                }
            } catch (e: Exception) {
                // Unreadable clipboard content yields an empty result
            }
            return result
        }

        fun timeToDate(time: Long): String {
            val dateFormat = "dd/MM/yyyy"
            val simpleDateFormat = SimpleDateFormat(dateFormat)
            return try {
                // format(Object) takes the Long as epoch milliseconds. The pattern renders in the
                // default locale and time zone.
                simpleDateFormat.format(time)
            } catch (ex: Exception) {
                ""
            }
        }

        fun timeToDate(time: Long, pattern: String): String {
            // An invalid pattern throws here, outside the try, so only formatting errors become an
            // empty result.
            val simpleDateFormat = SimpleDateFormat(pattern)
            return try {
                simpleDateFormat.format(time)
            } catch (ex: Exception) {
                ""
            }
        }

        /**
         * Formats epoch milliseconds with hours and minutes ahead of day, month and year, in the
         * default time zone.
         */
        fun miliesToDateFormat(time: Long): String {
            return try {
                SimpleDateFormat("HH:mm dd/MM/yyyy").format(Date(time))
            } catch (e: ParseException) {
                ""
            }
        }

        /**
         * Splits into whole minutes and leftover seconds, padding single digits with a zero:
         * 125000 ms gives "02 : 05", and 600000 gives "10 : 00".
         */
        fun milliesToMinuteAndSeconds(time: Long): String {
            val minutes = time / (1000 * 60)
            val remindMinutes = time - minutes * 1000 * 60
            val seconds = remindMinutes / 1000
            return "${if(minutes < 10)"0$minutes" else if(minutes == 0L) "" else minutes} : ${if(seconds in 0..9) "0$seconds" else seconds}"
        }

        /**
         * Shows at most two adjacent units, starting from days, else hours, else minutes, and
         * omits units that are zero. 90061000 ms (1 d 1 h 1 m 1 s) gives "1d 1h ", and 3600000
         * gives "1h ". Without labels the unit marks become colons.
         */
        fun milliesToPecificTime(time: Long, hasTimeLabel: Boolean = true): String {
            val days = time / (1000 * 60 * 60 * 24)
            val remindDays = time - days * 1000 * 60 * 60 * 24
            val hours = remindDays / (1000 * 60 * 60)
            val remindHours = remindDays - hours * 1000 * 60 * 60
            val minutes =  remindHours / (1000 * 60)
            val remindMinutes = remindHours - minutes * 1000 * 60
            val seconds = remindMinutes / 1000

            val dayText = if (hasTimeLabel) "d " else ":"
            val hourText = if (hasTimeLabel) "h " else ":"
            val minText = if (hasTimeLabel) "m " else ":"

            val secText = if (hasTimeLabel) "s" else ""
            val dayStr = if (days >= 1L) "$days$dayText" else ""
            val hourStr = if (hours >= 1L) "$hours$hourText" else ""
            val minStr = if (minutes >= 1L) "$minutes$minText" else ""
            val secStr = if (seconds >= 1L) "$seconds$secText" else ""
                return if(days == 0L) {
                    if (hours == 0L) {
                        minStr + secStr
                    } else {
                        hourStr + minStr
                    }
                } else {
                    dayStr + hourStr
                }
        }

        /**
         * True when an entry's normalized word contains the normalized query with both single-word
         * or both multi-word, or when its keyword list holds the query exactly. So "run" matches
         * "running" but not "run out". A raw query with any space, even a trailing one, counts as
         * multi-word.
         */
        fun matchWord(query: String, words: List<Word>): Boolean {
            // Only one leading symbol is removed, so a word starting with two symbols keeps the
            // second.
            fun prettyWord(str: String): String {
                return toNormalLowerText(str)
                    .trim()
                    .replace("\\s{2,}".toRegex(), " ") // Multiple space
                    .replace("^[^\\w*?]".toRegex(), "") // Remove first character if it is not word character and not * or ?
            }

            val isMultipleWord = query.contains(" ")
            val q = prettyWord(query)

            if (q.isEmpty()) return false

            for (w in words) {
                if (prettyWord(w.word).contains(q) &&
                    (isMultipleWord && w.word.contains(" ") || !isMultipleWord && !w.word.contains(" "))
                ) return true

                val keywordArr = w.keyword?.split(", ")
                // Keywords are compared as stored against the normalized query, so a keyword
                // matches only when it is already lowercase, unaccented and separated by exactly
                // ", ".
                if (!keywordArr.isNullOrEmpty() && keywordArr.contains(q)) return true
            }

            return false
        }

        /**
         * Lowercases, decomposes to NFD and drops combining marks, so "Tiếng Việt" becomes "tieng
         * viet"; "đ" has no decomposition and stays. Indices found in this copy line up with the
         * original only when each letter there is precomposed, since decomposed marks shorten the
         * result.
         */
        fun toNormalLowerText(string: String?): String {
            if (string == null) return ""

            val charsets = string.lowercase(Locale.getDefault())
            val nfdNormalizedString = Normalizer.normalize(charsets, Normalizer.Form.NFD)
            val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            return pattern.matcher(nfdNormalizedString).replaceAll("")
        }

        /**
         * Capitalizes the first character and lowercases the rest in the root locale, so "hELLO
         * wORLD" becomes "Hello world". Null or empty gives null, which the callers here turn into
         * "".
         */
        fun upperFirstCase(string: String?): String? {
            if(string.isNullOrEmpty()) return null
            val firstCharacter = string.first()
            if (string.length == 1) return Character.toUpperCase(firstCharacter).toString()
            return Character.toUpperCase(firstCharacter) + string.substring(1, string.length).lowercase(
                Locale.ROOT)
        }

        /**
         * Colors the first normalized match. When a callback is given, the match is also tappable
         * and calls it with an empty string, not the matched text.
         */
        fun highlight(fullText: String?, highlightText: String, color: Int = Color.RED, stringCallback: StringCallback?=null): SpannableString {
            if (fullText == null) return SpannableString("")

            val start = toNormalLowerText(fullText).indexOf(toNormalLowerText(highlightText))
            val end = start + highlightText.length
            val spannableString = SpannableString(fullText)
            if (start >= 0 && end <= spannableString.length) {
                stringCallback?.let {
                    spannableString.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                it.execute("")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                            }
                        },
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }

        /**
         * Maps each char separately, so unlike String.uppercase no char grows into several: "ß"
         * stays "ß".
         */
        fun toUpperCase(string: String): String {
            var lang = ""
            string.forEach {
                lang += Character.toUpperCase(it)
            }
            return lang
        }

        fun getColorHexa(context: Context, color: Int): String {
            // Masks off the alpha byte and prints six lowercase hex digits, so opaque red
            // 0xFFFF0000 gives "#ff0000" and any transparency is lost.
            return String.format("#%06x", 0xFFFFFF and ContextCompat.getColor(context,color))
        }

        fun containChinese(str: String): Boolean {
            for (c in str) {
                if (isChinese(c)) return true
            }
            return false
        }

        fun containVietnamese(str: String): Boolean {
            // NFC composes letters and separate marks into the forms listed in
            // VIETNAMESE_CHARACTERS, so decomposed input is detected too. Unaccented words such as
            // "toi" are not.
            for (c in Normalizer.normalize(str.lowercase(Locale.getDefault()), Normalizer.Form.NFC)) {
                if (c in VIETNAMESE_CHARACTERS) return true
            }
            return false
        }

        /**
         * Trims whitespace, drops every carriage return anywhere, then strips any leading and
         * trailing newlines left.
         */
        fun prettyString(str: String): String {
            // Remove line breaks at the start and end of the text
            var s = str.trim().replace("\r", "")
            while (s.indexOf("\n") == 0) {
                s = s.removeRange(0, 1)
            }
            // For an empty string indexOf gives -1 and length - 1 is also -1, so without the
            // isNotEmpty guard the loop would call removeRange(-1, 0).
            while (s.isNotEmpty() && s.indexOf("\n") == s.length - 1) {
                s = s.removeRange(s.length - 1, s.length)
            }
            return s
        }

        /**
         * Equal after normalization, so "Café" and "cafe" match; a null on either side gives
         * false.
         */
        fun isMatch(string1: String?, string2: String?): Boolean {
            if (string1 == null || string2 == null) return false

            val s1 = toNormalLowerText(string1)
            val s2 = toNormalLowerText(string2)

            return s1 == s2
        }

        /**
         * Formats did_you_mean with iMean and makes the range from the %s position up to, not
         * including, the last character tappable, passing that text to the callback. With a format
         * "X %s?" and iMean "cat", the span covers "cat". The first '_' in the result is drawn as
         * the sparkles icon.
         */
        fun didYouMean(context: Context, iMean: String, stringCallback: StringCallback): SpannableString {
            val iMeanText = String.format(context.getString(R.string.did_you_mean), iMean)
            val spannableString = SpannableString(iMeanText)

            val iMeanWordStartIndex = context.getString(R.string.did_you_mean).indexOf("%s")
            val iMeanWordEndIndex = iMeanText.length - 1


            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        stringCallback.execute(iMeanText.substring(iMeanWordStartIndex, iMeanWordEndIndex))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                iMeanWordStartIndex,
                iMeanWordEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val drawable = ContextCompat.getDrawable(context, R.drawable.sparkles)!!
            drawable.setBounds(0, -drawable.intrinsicHeight/2, drawable.intrinsicWidth, drawable.intrinsicHeight/2)
            // The formatted text must contain '_'; otherwise indexOf gives -1 and setSpan throws.
            spannableString.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), iMeanText.indexOf('_'), iMeanText.indexOf('_') + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            return spannableString
        }

        /**
         * Removes parenthesized groups, deletes every occurrence of each space-separated word that
         * holds a Vietnamese letter, then deletes runs of two or more whitespace characters
         * outright. "你好 (hello) xin chào" becomes "你好xin ", since "xin" has no accent.
         */
        fun removeAllVietnamese(str: String?): String {
            if(str.isNullOrEmpty()) return ""
            var s = str.replace("(\\(.*?\\))".toRegex(), "")
            val arr = ArrayList<String>()
            arr.addAll(str.split(" "))
            arr.forEach {word ->
                if(word.isNotEmpty() && containVietnamese(word))
                    s = s.replace(word, "")
            }
            return s.replace("\\s{2,}".toRegex(), "").replace("()", "")
        }

        /**
         * Renders the HTML keeping its own spans, then colors each token whose trimmed, normalized
         * text equals highlightText. Here hyphens split tokens while apostrophes do not. index
         * scans forward and startIndex marks where the current token began.
         */
        fun highLightClickableHtml(htmlString: String, highlightText: String, color: Int): SpannableString {
            val str = toNormalLowerText(highlightText)

            @Suppress("DEPRECATION")
            val spannableString = SpannableString(HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY))
            val spannedStr = spannableString.toString()

            var startIndex = 0
            var index = 0
            while (index < spannedStr.length && startIndex < spannedStr.length) {
                val c = spannedStr[index].toString()
                if (!c.matches("^[^\\w|']\$".toRegex()) && index != spannedStr.lastIndex) {
                    index++
                    continue
                }
                if (index == spannedStr.lastIndex && !spannedStr[index].toString().matches("^[^\\w|^']\$".toRegex())) {
                    index++
                }

                val clickString = spannedStr.substring(startIndex, index)
                if (clickString.trim().isNotEmpty()){
                    val spans = spannableString.getSpans(startIndex, index, UnderlineSpan::class.java)
                    if (toNormalLowerText(clickString.trim()) == toNormalLowerText(str)) {
                        spannableString.setSpan(ForegroundColorSpan(color), startIndex, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
                index++
                startIndex = index
            }
            return spannableString
        }

        /**
         * JPEG at quality 60 drops any alpha. Base64.DEFAULT inserts line breaks into the output.
         */
        fun imageToBase64(bitmap: Bitmap) : String {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }

    }
}
