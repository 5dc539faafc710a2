/*
 * Gathers stateless text helpers in a companion object, most of them built on toNormalLowerText,
 * which lowercases and strips diacritics so searches and comparisons ignore case and accents. The
 * highlighting routines find words in that normalized form and then place color, underline, size
 * or clickable spans on the original text for display in a TextView. Other routines format epoch
 * times and durations, parse time strings and JSON payloads with Gson or org.json, read assets and
 * the clipboard, and rewrite HTML by swapping tags for bracket tokens around a HtmlCompat parse.
 * The only shared state is lastCopied, and the routines need no particular call order.
 */
package mobi.belmevex.easyenglish.util.language

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import mobi.belmevex.easyenglish.R
import mobi.belmevex.easyenglish.listener.StringCallback
import mobi.belmevex.easyenglish.listener.VoidCallback
import mobi.belmevex.easyenglish.model.offline_dictionary.Word
import mobi.belmevex.easyenglish.util.app.BaseForm

import org.json.JSONException
import org.json.JSONObject

/**
 * All members live in the companion object, so callers reach them as StringHelper.name without
 * creating an instance.
 */
class StringHelper {
    companion object {
        /**
         * Mutable value shared across the process that starts empty; no routine in this class
         * reads it or assigns it after initialization.
         */
        var lastCopied: String = ""

        /**
         * convert text to normal and lower case
         * */
        fun toNormalLowerText(string: String?): String {
            // Null becomes an empty string, so callers can compare results without a null check.
            if (string == null) {
                return ""
            }
            val lowerCase = string.lowercase()
            // NFD splits a precomposed letter into its base letter plus combining marks, and the
            // regex then deletes the marks. Example: "Café" becomes "café", then "cafe". A
            // precomposed accented letter keeps its length, so an index found in the result
            // matches the original text; text that already holds separate combining marks gets
            // shorter.
            val nfdNormalizeWithDiacritics = Normalizer.normalize(lowerCase, Normalizer.Form.NFD)
            return nfdNormalizeWithDiacritics.replace(
                "\\p{InCombiningDiacriticalMarks}+".toRegex(),
                ""
            )
        }

        /**
         * Transfer time to date
         *
         * @param time time in milliseconds
         */
        fun timeToDate(time: Long): String {
            // Uses the device's default locale and time zone, and format(Long) treats time as
            // epoch milliseconds; any formatting exception yields an empty string.
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            return try {
                sdf.format(time)
            } catch (e: Exception) {
                ""
            }

        }

        /**
         * @param pattern date pattern, e.g. "HH:mm dd/MM/yyyy"
         */
        fun timeToDate(time: Long, pattern: String): String {
            // The SimpleDateFormat constructor runs before the try, so an invalid pattern throws
            // IllegalArgumentException to the caller; only errors raised while formatting become
            // an empty string.
            val sdf = SimpleDateFormat(pattern)
            return try {
                sdf.format(time)
            } catch (e: Exception) {
                ""
            }

        }


        fun toUpperCase(string: String) : String{
            var value = ""
            
            // Each character is uppercased as a one-character string, so a character whose
            // uppercase form is longer adds more than one character (German ß becomes SS).
            for (i in string.indices){
                val characterUpper = string[i].toString().uppercase()
                value += characterUpper
            }
            return value
        }

        /*
    Highlight text in full text
     */
        fun highlight(
            fullText: String?,
            highlightText: String,
            color:Int = Color.RED,
            stringCallback: StringCallback? = null
        ): SpannableString {
            // Null text returns an empty SpannableString with no spans.
            if (fullText == null){
                return SpannableString("")
            }
            // Both sides are normalized, so "cafe" finds "Café", and only the first occurrence
            // counts. The index comes from the normalized text but is applied to fullText, and the
            // end is computed from the raw highlightText length.
            val i = toNormalLowerText(fullText).indexOf(toNormalLowerText(highlightText))
            val nlen = i + highlightText.length
            val ssb = SpannableString(fullText)
            // A miss gives i = -1 and the text comes back without spans; the nlen bound stops
            // setSpan from throwing when normalization changed lengths. An empty highlightText
            // gives i = 0 and nlen = 0, an empty span at the start.
            if (i >= 0 && nlen <= fullText.length) {
                // The clickable span is added only when a callback is given, while the color span
                // is always applied to a match.
                if (stringCallback != null){
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // pass the clicked span's text to the callback
                            val text = (widget as? TextView)?.text as? Spanned ?: return
                            stringCallback.execute(text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString())
                        }
                    }, i, nlen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                ssb.setSpan(
                    ForegroundColorSpan(color),
                    i,
                    nlen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return ssb
        }

        /*
        Underline text in full text
         */
        fun underline(fullText: String?, startIndex: Int = 0, endIndex: Int = fullText?.length ?: 0): SpannableString{
            if (fullText == null){
                return SpannableString("")
            }
            // startIndex and endIndex must lie within fullText and be in order, or setSpan throws;
            // by default the whole text is underlined.
            val ssb = SpannableString(fullText)
            ssb.setSpan(UnderlineSpan(), startIndex, endIndex, 0)
            return ssb
        }

        fun upperFirstCase(string: String?): String?{
            // Null or empty input gives null, not an empty string; the callers in this class turn
            // that into "" with the elvis operator.
            if (string == null || string.isEmpty()){
                return null
            }
            val currentChar = string.first()
            if (string.length == 1){
                return currentChar.uppercase()
            }
            // Everything after the first character is lowercased too. Example: "hELLO wORLD"
            // becomes "Hello world".
            return currentChar.uppercase() + string.substring(1, string.length).lowercase()
        }
        /*
Highlight text in full text
@input: is a text with html tag
@highlightText: is a text to highlight
 */
        fun hightLightClickable(input: String, highlightText:String = "",color:Int): SpannableString{
            // HTML is parsed only when the input contains '&', so markup in input with no
            // ampersand stays as literal text. upperFirstCase then recases the whole string, which
            // also changes the displayed text.
            val fulltextToSpan = upperFirstCase(if(input.contains("&")) HtmlCompat.fromHtml(input.trim(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString() else input.trim()) ?: ""
            // lastSpaceIdx marks where the current token starts, and i scans forward to the
            // character that ends it.
            var lastSpaceIdx = 0
            var i = 0
            val ssb = SpannableString(fulltextToSpan)
            while (i < fulltextToSpan.length && lastSpaceIdx < fulltextToSpan.length){
                // A token ends at any character outside word characters, '|', apostrophe and
                // hyphen (inside the class '|' is literal). So "don't" and "well-known" stay whole
                // tokens. The last index always closes the final token.
                if (fulltextToSpan[i].toString().matches(Regex("^[^\\w|'|\\-]$")) || i == fulltextToSpan.lastIndex){
                    // At the final index the token excludes that character only when it is a
                    // separator. Example: "Go home" gives the last token "home" through i + 1, and
                    // "Go home." gives "home" ending before the period.
                    val lastCharacter = if (i == fulltextToSpan.lastIndex) fulltextToSpan[i].toString().matches(Regex("^[^\\w|^']\$")) else false
                    val realCharEndIdx = if (!lastCharacter && i == fulltextToSpan.lastIndex) i +1 else i
                    val subString = fulltextToSpan.substring(lastSpaceIdx, realCharEndIdx)
                    // Unlike highlight, this needs whole-token equality after normalization, so
                    // "home" matches "Home" but not "homework", and every matching token is
                    // colored.
                    if (subString.isNotEmpty() && toNormalLowerText(highlightText) == toNormalLowerText(subString)){
                        ssb.setSpan(
                            ForegroundColorSpan(color),
                            lastSpaceIdx,
                            realCharEndIdx,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The next token starts after the separator; back-to-back separators produce
                    // empty tokens, which the isNotEmpty check skips.
                    lastSpaceIdx = i + 1
                }
                i++
            }
            return ssb
        }
/*
    Highlight text in full text
     */
        fun highlightChinese(
            input: String,
            stringCallback: StringCallback?,
            highlightText: String = ""
        ): SpannableString {
            // As in hightLightClickable, entities and tags are parsed only when the input contains
            // '&'; the text is not trimmed or recased here.
            val fullText = if(input.contains("&")) HtmlCompat.fromHtml(input, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() else input

            var i = 0
            val ssb = SpannableString(fullText)

            // Scans for runs of consecutive Chinese characters, and each run becomes one clickable
            // span that passes the whole run. Example: "我爱 you 你" gives spans [0,2) for "我爱" and
            // [7,8) for "你".
            while (true) {
                if (i < fullText.length && !isChinese(fullText[i])){
                    i++
                    continue
                }
                if (i >= fullText.length)
                    break
                var end = i
                while (end < fullText.length && isChinese(fullText[end])){
                    end++
                }
                if(i <= end && end <= fullText.length) {
                    val word = fullText.substring(i,end)
                    ssb.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // With a null callback the runs still get ClickableSpans, but a
                                // click does nothing.
                                stringCallback?.execute(word)
                            }
                        },
                        i,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // end points at a non-Chinese character or at the text length, so each pass moves
                // forward and the loop ends at the break above.
                i = end
            }
            // highlight
            val startHighlight = toNormalLowerText(fullText).indexOf(toNormalLowerText(highlightText))
            val lastHighlight = startHighlight + highlightText.length
            if (startHighlight >= 0 && lastHighlight <= ssb.length) {
                ssb.setSpan(
                    ForegroundColorSpan(Color.RED),
                    startHighlight,
                    lastHighlight,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return ssb
        }

        fun isNumber(str: String?): Boolean{
            // Null or empty gives false.
            if (str == null || str.isEmpty()){
                return false
            }

            for (ch in str){
                // Only ASCII digits pass, so "-1", "1.5" and "١" fail; there is no length limit,
                // so unlike isNumberCatch a value beyond Int range still returns true.
                if (ch < '0' || ch > '9'){
                    return false
                }
            }

            return true
        }

        /**
         * if value of this object is equal to value of an other object return true, else return false
         */
        fun isMatch(string1: String?, string2: String?): Boolean {
            // A null on either side gives false, even when both are null.
            if (string1 == null || string2 == null){
                return false
            }
            return toNormalLowerText(string1) == toNormalLowerText(string2)
        }

        fun containChinese(str: String): Boolean{
            for (char in str){
                if (isChinese(char)){
                    return true
                }
            }
            return false
        }
        fun containVietnamese(str: String): Boolean{
            // Returns true when any character of str falls in the listed character class; the
            // pattern is compiled again on every call.
            val vnPattern: Pattern = Pattern.compile("[\u00c0\u00c1\u00c2\u00c3\u00c8\u00c9\u00ca\u00cc\u00cd\u00d2\u00d3\u00d4\u00d5\u00d9\u00da\u0102\u0110\u0128\u0168\u01a0\u00e0\u00e1\u00e2\u00e3\u00e8\u00e9\u00ea\u00ec\u00ed\u00f2\u00f3\u00f4\u00f5\u00f9\u00fa\u0103\u0111\u0129\u0169\u01a1\u01af\u0102\u1ea0\u1ea2\u1ea4\u1ea6\u1ea8\u1eaa\u1eac\u1eae\u1eb0\u1eb2\u1eb4\u1eb6\u1eb8\u1eba\u1ebc\u1ec0\u1ec0\u1ec2\u01b0\u0103\u1ea1\u1ea3\u1ea5\u1ea7\u1ea9\u1eab\u1ead\u1eaf\u1eb1\u1eb3\u1eb5\u1eb7\u1eb9\u1ebb\u1ebd\u1ec1\u1ec1\u1ec3\u1ec4\u1ec6\u1ec8\u1eca\u1ecc\u1ece\u1ed0\u1ed2\u1ed4\u1ed6\u1ed8\u1eda\u1edc\u1ede\u1ee0\u1ee2\u1ee4\u1ee6\u1ee8\u1eea\u1ec5\u1ebf\u1ec7\u1ec9\u1ecb\u1ecd\u1ecf\u1ed1\u1ed3\u1ed5\u1ed7\u1ed9\u1edb\u1edd\u1edf\u1ee1\u1ee3\u1ee5\u1ee7\u1ee9\u1eeb\u1eec\u1eee\u1ef0\u1ef2\u1ef4\u00dd\u1ef6\u1ef8\u1eed\u1eef\u1ef1\u1ef3\u1ef5\u1ef7\u1ef9]")
            return vnPattern.matcher(str).find()
        }
        fun toChineseCharacters(str: String): List<String>{
            val wordList: MutableList<String> = mutableListOf()
            for (char in str){
                // Each Chinese character becomes its own list entry, in order, with duplicates
                // kept; everything else is dropped.
                if (isChinese(char)){
                    wordList.add(char.toString())
                }
            }
            return wordList
        }

        private fun isChinese(c: Char): Boolean {
            // Checks only these three blocks. A Char is one UTF-16 unit, so a supplementary
            // ideograph reaches here as a surrogate half and returns false.
            return when (Character.UnicodeBlock.of(c)) {
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS, Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS, Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                -> true
                else -> false
            }
        }


        fun replaceEscapeCharacter(str: String?): String{
            // Null or empty gives an empty string.
            if (str.isNullOrEmpty()){
                return ""
            }
            val pattern = java.util.regex.Pattern.compile("\"")
            val matcher = pattern.matcher(str)
            // Counts double quotes. An even count keeps them, so paired quotes survive, while an
            // odd count also removes quotes. Example: 'say "hi"' keeps its two quotes and '5"
            // screen' loses its one.
            var count = 0
            while (matcher.find()){
                count+=1
            }
            return if (count % 2 == 0){
                // Removes every [, ], {, }, /, *, #, $, %, &, ^, | and _ and then trims.
                str.replace("[\\[\\]{}/*#$%&^|_]".toRegex(), "").trim()
            }else{
                str.replace("[\\[\\]\"{}/*#$%&^|_]".toRegex(), "").trim()
            }
        }

        fun replaceLtGt(str: String): String{
            // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" rather than "<".
            return str.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
        }

        /*
            Count item entries of a search word => colored counts of w, e, k and g entries
         */
        fun countItemEntry(context: Context, w: Int, e: Int, k: Int, g: Int): SpannedString{
            // A zero count becomes an empty piece, so it disappears from the result. Example: w=3,
            // e=0, k=1, g=0 gives "3w  1k  ", with each piece in its own resource color.
            val wordSpan = if (w == 0) SpannableString("") else SpannableString("${w}w  ")
            val entryLevel = if (e == 0) SpannableString("") else SpannableString("${e}e  ")
            val kanjiSpan = if (k == 0) SpannableString("") else SpannableString("${k}k  ")
            val gramaSpan = if (g == 0) SpannableString("") else SpannableString("${g}g  ")
            val wordColor = ContextCompat.getColor(context, R.color.colorN6)
            val entryLevelColor = ContextCompat.getColor(context, R.color.colorN2)
            val kanjiColor = ContextCompat.getColor(context, R.color.colorN3)
            val gramaColor = ContextCompat.getColor(context, R.color.colorN4)
            wordSpan.setSpan(ForegroundColorSpan(wordColor), 0, wordSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            entryLevel.setSpan(ForegroundColorSpan(entryLevelColor), 0, entryLevel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            kanjiSpan.setSpan(ForegroundColorSpan(kanjiColor), 0, kanjiSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            gramaSpan.setSpan(ForegroundColorSpan(gramaColor), 0, gramaSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // TextUtils.concat returns a SpannedString when any piece is Spanned. All four pieces
            // are SpannableStrings, even empty ones, so the cast holds when every count is zero.
            return TextUtils.concat(wordSpan, entryLevel, kanjiSpan, gramaSpan) as SpannedString
        }

        /*
            add pinyin
         */
        fun addPinyin(word: String, pinyin: String, highlightText: String, color: Int, isBreakLine: Boolean = false): SpannableString{
            // Builds word, a space, then a space or newline, then the bracketed pinyin.
            // upperFirstCase then lowercases everything after the first character, pinyin
            // included. Example: "你好" with "Nǐ hǎo" gives "你好  [nǐ hǎo]".
            val fullText = upperFirstCase(if (pinyin.isEmpty()) word else "$word ${if (isBreakLine) "\n" else " "}[$pinyin]") ?: ""
            // With no pinyin the word is returned as given, without recasing or any highlight.
            if (pinyin.isEmpty()){
                return SpannableString(word)
            }

            val fullTextNormal = toNormalLowerText(fullText)
            val ssb = SpannableString(fullText)
            // First normalized occurrence of highlightText, as in highlight.
            var startHighlight = fullTextNormal.indexOf(toNormalLowerText(highlightText))
            var lastHighlight = startHighlight + highlightText.length
            // If the highlight text contains the word, the whole word is highlighted instead.
            // Example: word "好" with highlightText "你好" gives the span [0,1).
            if(toNormalLowerText(highlightText).contains(toNormalLowerText(word))){
                startHighlight = 0
                lastHighlight = word.length
            }

            // The section from the first '[' to the first ']', brackets included, is set at 75%
            // size in gray. The check skips it when ']' is missing or comes before '['.
            if (fullText.contains('[')){
                val pinyinStartIdx = fullText.indexOf("[")
                val pinyinLastIdx = fullText.indexOf("]") + 1
                if (pinyinStartIdx >=0 && pinyinStartIdx < pinyinLastIdx && pinyinLastIdx <= ssb.length) {
                    ssb.setSpan(
                        RelativeSizeSpan(0.75f),
                        pinyinStartIdx,
                        pinyinLastIdx,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.setSpan(
                        ForegroundColorSpan(Color.GRAY),
                        pinyinStartIdx,
                        pinyinLastIdx,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Same treatment for 「 and 」, which can only come from the word or the pinyin.
            if (fullText.contains('「')){
                val pinyinStartIdx = fullText.indexOf("「")
                val pinyinLastIdx = fullText.indexOf("」") + 1
                if (pinyinStartIdx >=0 && pinyinStartIdx < pinyinLastIdx && pinyinLastIdx <= ssb.length) {
                    ssb.setSpan(
                        RelativeSizeSpan(0.75f),
                        pinyinStartIdx,
                        pinyinLastIdx,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.setSpan(
                        ForegroundColorSpan(Color.GRAY),
                        pinyinStartIdx,
                        pinyinLastIdx,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // The highlight color is set last, after the gray span.
            if (startHighlight >= 0 && lastHighlight <= ssb.length) {
                ssb.setSpan(
                    ForegroundColorSpan(color),
                    startHighlight,
                    lastHighlight,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return ssb
        }

        /*
            Xóa các từ không phải tiếng Trung
         */
        fun removeNotChineseChars(text: String): String{
            // Keeps only Chinese characters and turns each ';' into "; ". Example: "你好, world;再见"
            // becomes "你好; 再见".
            var result = ""
            for (c in text){
                if(isChinese(c)){
                    result += c

                }else{
                    if (c == ';'){
                        result += "; "
                    }
                }
            }
            return result
        }

        fun imageToBase64(bitmap: Bitmap): String{
                val baos = ByteArrayOutputStream()
                // JPEG at quality 60 out of 100 drops any alpha channel. Base64.DEFAULT wraps its
                // output with line breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                val b = baos.toByteArray()
                return Base64.encodeToString(b, Base64.DEFAULT)
        }

        fun milliesToPecificTime(time: Long, hasTimeLabel: Boolean = true): String{
            // Splits time into whole days, then the hours, minutes and seconds left after the
            // larger units.
            val day = TimeUnit.MILLISECONDS.toDays(time)
            val hour = TimeUnit.MILLISECONDS.toHours(time) - (TimeUnit.DAYS.toHours(day));
            val minute = TimeUnit.MILLISECONDS.toMinutes(time) - (TimeUnit.DAYS.toMinutes(day) + TimeUnit.HOURS.toMinutes(hour));
            val second = TimeUnit.MILLISECONDS.toSeconds(time) - (TimeUnit.DAYS.toSeconds(day) + TimeUnit.HOURS.toSeconds(hour) + TimeUnit.MINUTES.toSeconds(minute));
            // With labels the units read "d ", "h ", "m ", "s"; without them each is ":" and
            // seconds get nothing.
            val d = if(hasTimeLabel) "d " else ":"
            val h = if(hasTimeLabel) "h " else ":"
            val m = if(hasTimeLabel) "m " else ":"
            val s = if(hasTimeLabel) "s" else ""
            val dText = if(day >= 1) "$day$d" else ""
            val hText = if(hour >= 1) "$hour$h" else ""
            val mText = if(minute >= 1) "$minute$m" else ""
            val sText = if(second >= 1) "$second$s" else ""

            // Only the two largest units are shown, and zero units vanish. Example: 90061000 ms is
            // 1d 1h 1m 1s and gives "1d 1h ". 3725000 ms gives "1h 2m ", or "1:2:" without labels.
            // Values under one second give "".
            return if (day == 0L){
                if(hour == 0L){
                    "$mText$sText"
                }else{
                    "$hText$mText"
                }
            }else{
                "$dText$hText"
            }
        }

        fun milliesToMinuteAndSeconds(time: Long): String{
            // Minutes are not wrapped at the hour. Example: 3725000 ms gives minute 62 and second
            // 5, so "62 : 05", and 65000 ms gives "01 : 05".
            val minute = TimeUnit.MILLISECONDS.toMinutes(time)
            val second = TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(minute)
            val mText = if(minute < 10) "0$minute" else if(minute == 0L) "" else minute
            val sText = if(second in 0..9) "0$second" else second
            return "$mText : $sText"
        }

        fun miliesToDateFormat(time: Long): String{
            return try {
                // Formats epoch milliseconds with the device's default locale and time zone.
                val sdf = SimpleDateFormat("HH:mm dd/MM/yyyy")
                val netDate = Date(time)
                sdf.format(netDate)
            } catch (e: ParseException) {
                ""
            }
        }

        fun secondToTimeAgo(context: Context, second: Long): String{
            // second is an epoch time in seconds. A future value makes diff negative and falls
            // into "just now".
            val currentDate = System.currentTimeMillis() / 1000
            val diff = currentDate - second
            if (diff < 30)
            {
                return context.getString(R.string.just_now)
            }
            if (diff < 60)
            {
                return java.lang.String.format(context.getString(R.string.second_ago), diff)
            }
            if (diff < 3600)
            {
                return java.lang.String.format(context.getString(R.string.minute_ago), diff / 60)
            }
            if (diff < 86400)
            {
                return java.lang.String.format(context.getString(R.string.hour_ago, diff / 3600))
            }
            // Under 30 days (2592000 s) the day count is used; for example diff 172800 gives 2.
            // Older times show an absolute date and time in the default time zone.
            if (diff < 2592000){
                return java.lang.String.format(context.getString(R.string.day_ago), diff / 86400)
            }
            val netDate = Date(second * 1000)
            return SimpleDateFormat("dd/MM/yyyy - HH:mm").format(netDate)
        }

        fun getClipboard(context: Context) : String? {
            // Returns the trimmed text of the first clip item. No clip, or any exception while
            // reading it, gives "" rather than null.
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            try {
                if (clipboardManager.hasPrimaryClip() && clipboardManager.primaryClip != null && clipboardManager.primaryClip!!.itemCount > 0){
                    return clipboardManager.primaryClip!!.getItemAt(0).text.toString().trim()
                }
            } catch (e: Exception) {
            }
            return ""
        }

        fun prettyString(str: String): String{
            // trim() already drops whitespace, including newlines, at both ends, and every '\r' is
            // removed. The loops then strip any '\n' still left at the start or end.
            var returnStr = str.trim().replace("\r", "")
            while(returnStr.indexOf("\n") == 0){
                returnStr = returnStr.removeRange(0,1)
            }
            while(returnStr.isNotEmpty() && returnStr.indexOf("\n") == returnStr.length -1){
                returnStr = returnStr.removeRange(returnStr.length-1,returnStr.length)
            }
            return returnStr
        }

        fun getFuriganaTextFromHtml(text: String, startIndexQuest: Int = 1): String {
            var questIndexId = startIndexQuest
            // Deletes rp elements, collapses runs of '{' or '}' to one brace, and turns each '|'
            // into ';'.
            val furiganaText = text.replace("<rp(.*?)>(.*?)</rp>".toRegex(), "")
                .replace("\\{{2,}".toRegex(), "{")
                .replace("\\}{2,}".toRegex(), "}")
                .replace("|", ";")
            var result = furiganaText
            // Each {CAU_HOI} marker is replaced in order by a bold numbered blank, taking up to
            // two following whitespace characters with it. Example: two markers with
            // startIndexQuest 1 become "[1] _______" and "[2] _______".
            while (result.contains("{CAU_HOI}")) {
                // &nbsp; is replaced only when at least one marker is present.
                result = result.replace("&nbsp;", " ")
                result = result.replaceFirst(
                    "\\{CAU_HOI\\}(\\s{2,}?)?".toRegex(),
                    "[__b][$questIndexId] _______[/__b]"
                )
                questIndexId++
            }

            // ruby, rt and br tags, including any attributes, become bracket tokens so they get
            // through the HtmlCompat parse as plain text. Afterwards the tokens turn back into
            // bare tags, empty rt and ruby pairs are dropped, and the bold blanks become b tags.
            // The result keeps only these tags, with entities decoded.
            return prettyString(
                HtmlCompat.fromHtml(
                    result.replace("(<ruby)(.*?)(>)".toRegex(), "[__ruby]").replace("</ruby>", "[/__ruby]")
                        .replace("(<rt)(.*?)(>)".toRegex(), "[__rt]").replace("</rt>", "[/__rt]")
                        .replace("(<br)(.*?)(>)".toRegex(), "[__br]"),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString().replace("[__rt][/__rt]", "")
                    .replace("[__ruby][/__ruby]", "")
                    .replace("[__ruby]", "<ruby>").replace("[/__ruby]", "</ruby>")
                    .replace("[__rt]", "<rt>").replace("[/__rt]", "</rt>")
                    .replace("[__br]", "<br>")
                    .replace("[__b]", "<b>").replace("[/__b]", "</b>")
            )
        }

        fun escapeStringToQuery(str: String) : String{
            // Lowercases with Locale.ROOT, turns hyphens into spaces and doubles single quotes for
            // an SQL string literal. Example: "Rock-'n'-Roll" becomes "rock ''n'' roll".
            return str.lowercase(Locale.ROOT).replace("-", " ").replace("'", "''")
        }

        fun getColorHexa(context: Context, color: Int): String{
            // Resolves the color resource, masks off the alpha byte and prints six lowercase hex
            // digits. Example: 0xFF3366CC gives "#3366cc".
            return "#%06x".format(ContextCompat.getColor(context, color) and 0xffffff)
        }

        fun highLightClickableHtml(htmlString: String, highlightText:String, color:Int): SpannableString{
            val keyword = toNormalLowerText(highlightText)
            // The HTML is always parsed, and the result keeps the parsed styling spans. Indexes
            // taken from the plain toString line up with those spans.
            val htmlSpan = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val fullText = htmlSpan.toString()
            var lastSpaceIdx = 0
            var i = 0
            val ssb = SpannableString(htmlSpan)
            while (i < fullText.length && lastSpaceIdx < fullText.length){
                // Here the separator class does not exempt '-', so "well-known" splits into two
                // tokens, unlike hightLightClickable.
                if (fullText[i].toString().matches(Regex("^[^\\w|']\$")) || i == fullText.lastIndex){
                    val lastCharacter = if (i == fullText.lastIndex) fullText[i].toString().matches(Regex("^[^\\w|^']\$")) else false
                    val realCharEndIdx = if (!lastCharacter && i == fullText.lastIndex) i +1 else i
                    // The token is trimmed before comparison, and every token equal to the
                    // normalized keyword is colored.
                    val subString = fullText.substring(lastSpaceIdx, realCharEndIdx).trim()
                    if (subString.isNotEmpty()){
                        val underlineSpans = ssb.getSpans(lastSpaceIdx,realCharEndIdx, UnderlineSpan::class.java)
                        val convertedSubString = toNormalLowerText(subString)

                        if (convertedSubString == keyword){
                            ssb.setSpan(
                                ForegroundColorSpan(color),
                                lastSpaceIdx,
                                realCharEndIdx,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    lastSpaceIdx = i + 1
                }
                i++
            }

            return ssb
        }

        private fun matchWordPrettyStr(str: String): String{
            // Normalizes, trims and collapses runs of whitespace to one space. It then drops one
            // leading character that is not a word character, '*' or '?'. Example: "  “Hello
            // World" becomes "hello world".
            return toNormalLowerText(str).trim().replace("\\s{2,}".toRegex(), " ").replace("^[^\\w*?]".toRegex(), "")
        }

        fun matchWord(query: String, words: List<Word>): Boolean{
            // Whether the query has a space is read from the raw query, not the cleaned one.
            val queryContainSpace = query.contains(" ")
            val prettyQuery = matchWordPrettyStr(query)
            // A query that cleans down to nothing matches no word.
            if(prettyQuery.isEmpty()){
                return false
            }
            for (word in words){
                val currentWord = matchWordPrettyStr(word.word)

                // A word matches when its cleaned form contains the cleaned query and both agree
                // on having a space. Example: "run" matches "running" but not "run out".
                if (currentWord.contains(prettyQuery)
                    && (
                            (queryContainSpace && word.word.contains(" ")) || (!queryContainSpace && !word.word.contains(" "))
                    )
                ) {
                    return true
                }

                // Falls back to an exact match against the ", "-separated keywords; the keywords
                // are compared without cleaning.
                val keywords = word.keyword?.split(", ")
                if(!keywords.isNullOrEmpty() && keywords.contains(prettyQuery)){
                    return true
                }
            }

            return false
        }

        fun removeAllVietnamese(str: String?): String{
            // Null or empty gives an empty string.
            if(str.isNullOrEmpty()){
                return ""
            }

            // Parenthesized groups are removed first. The tokens are split from the original str
            // on single spaces, so they include text that was inside parentheses.
            var result = str.replace("(\\(.*?\\))".toRegex(), "")
            val splitStr = mutableListOf<String>()
            splitStr.addAll(str.split(" "))
            for (token in splitStr){
                if(token.isNotEmpty() && containVietnamese(token)){
                    // Each token with a listed character is removed wherever it appears as a
                    // substring of result, including inside longer words.
                    result = result.replace(token, "")
                }
            }
            // Runs of two or more whitespace characters are deleted outright, not collapsed, and
            // any "()" left over is removed.
            return result.replace("\\s{2,}".toRegex(), "").replace("()", "")
        }

        fun convertOfflinePathByUrl(url: String): String{
            // Drops the scheme prefix and turns every '/' into '_' to give one flat file name.
            // URLs that differ only in scheme map to the same name.
            return url.replace("http://", "").replace("https://", "").replace("/", "_")
        }

        fun html2String(html: String): String{
            // rt elements, the ruby readings, are removed before parsing so they do not appear
            // inline in the plain text.
            return HtmlCompat.fromHtml(html.replace("<rt.*?</rt>".toRegex(), ""), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }

        fun isJSONValid(test: String?): Boolean {
            if (test == null) return false
            try {
                // Only a JSON object passes; an array or a bare value throws JSONException and
                // gives false.
                JSONObject(test)
            } catch (ex: JSONException) {
                return false
            }
            return true
        }

        fun getPronounce(value: String?): String{
            try {
                // A null or empty value makes Gson return null, and the NullPointerException that
                // follows is caught and gives "".
                val pronounce: Word.Pronounce = Gson().fromJson(value, Word.Pronounce::class.java)
                // Each present part gets a trailing space; us and uk are each preceded by a fixed
                // two-code-point marker.
                var base = if (pronounce.base == null || pronounce.base.isEmpty()) "" else "${pronounce.base} "
                val us = if (pronounce.us == null || pronounce.us.isEmpty()) "" else "\uD83C\uDDFA\uD83C\uDDF8 ${pronounce.us} "
                val uk = if (pronounce.uk == null || pronounce.uk.isEmpty()) "" else "\uD83C\uDDEC\uD83C\uDDE7 ${pronounce.uk}"
                // When us or uk is present, base is dropped, so the result shows only the regional
                // forms.
                if(us.isEmpty() && uk.isEmpty()){
                    if(base.isEmpty()){
                        base = if(pronounce.us.isNullOrEmpty()){
                            if(pronounce.uk.isNullOrEmpty()){
                                ""
                            }else{
                                pronounce.uk
                            }
                        }else{
                            pronounce.us
                        }
                    }
                }else{
                    base = ""
                }
                // Trims control characters and spaces, deletes runs of two or more whitespace
                // characters and removes every '/'. Example: base "/həˈləʊ/" alone gives "həˈləʊ".
                return "${base}${us}${uk}".trim { it <= ' ' }.replace("\\s{2,}".toRegex(), "").replace("/","")
            }catch (e: JsonSyntaxException){
                return ""
            } catch (e: NullPointerException){
                return ""
            }
        }

    /*
    Get string from asset
     */
        @Throws(IOException::class)
        fun getStringFromAsset(context: Context, path: String?): String? {
            val returnString = StringBuilder()
            // A null path throws NullPointerException here, and a missing asset throws IOException
            // to the caller.
            val txtFileStream = context.assets.open(path!!)
            val reader = BufferedReader(InputStreamReader(txtFileStream, StandardCharsets.UTF_8))
            return try {
                // forEachLine strips line terminators, so lines are joined with nothing between
                // them, and it closes the reader itself when done.
                reader.forEachLine { returnString.append(it) }
                reader.close()
                returnString.toString()
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                ""
            }
        }

        fun removeAccent(s: String) : String{
            // Strips diacritics the same way as toNormalLowerText, but keeps case and takes no
            // null.
            val temp = Normalizer.normalize(s, Normalizer.Form.NFD)
            val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            return pattern.matcher(temp).replaceAll("")
        }

        fun getContentTranslate(content: String): HashMap<String, String> {
            val listTranslate = HashMap<String,String>()
            // Content of two characters or fewer, such as "{}", skips parsing; malformed JSON also
            // gives an empty map.
            if(content.length>2){
                try {
                    val type3 = object : TypeToken<HashMap<String, String>>() {}.type
                    return Gson().fromJson(content, type3)
                }catch (e: JsonSyntaxException){
                    return listTranslate
                }
            }
            return listTranslate
        }

        fun getContentTranslateDetailNews(content: String): HashMap<Int, String>{
            val listTranslate = HashMap<Int,String>()
            if(content.length>2){
                // Parses an object with quoted numeric keys by hand. It drops the final two
                // characters, removes the first key prefix and splits the rest at each
                // ',"<digits>":' separator.
                val contentFixedLastIdx = content.substring(0,content.length-2)
                val contentFixedFirstIdx = contentFixedLastIdx.replaceFirst("\\{\"\\d+\":".toRegex(), "")
                val contentListSplit = contentFixedFirstIdx.split(",\"\\d+\":".toRegex())
                val removedLastNullIndex =  if(contentListSplit.isNotEmpty()) {
                    // Removes trailing empty pieces, keeping everything up to the last non-empty
                    // one.
                    contentListSplit.take((contentListSplit.indexOfLast {it.isNotEmpty()}) + 1)
                }else listOf()
                val contentList = ArrayList(removedLastNullIndex)
                // The keys are found again in the full content and paired with the pieces by
                // position; pairing stops when either side runs out.
                val pattern = Pattern.compile("\"\\d+\":")
                val matcher = pattern.matcher(content)
                var idx = 0

                while (matcher.find() && idx < contentList.size){
                    // A key too large for Int makes toInt throw NumberFormatException, which is
                    // not caught here.
                    listTranslate[matcher.group(0)?.replace(":", "")?.replace("\"","")?.toInt() ?: continue] = contentList[idx]
                    idx += 1
                }
            }
            return listTranslate
        }

        fun convertWordQuery(word: String, context: Context): String?{
            // Blank or whitespace-only input skips the lookup and comes back as given.
            val wordBaseForm = if (word.replace("\\s+".toRegex(), "") != ""){
                try {
                    // A word BaseForm already knows is kept. Otherwise its base form is used when
                    // one exists and differs. For example, if getWordBaseForm returned "run" for
                    // "running", the result would be "run".
                    if (BaseForm.isExistWord(word, context)){
                        word
                    }else {
                        val baseForm = BaseForm.getWordBaseForm(word, context)
                        if(baseForm != null && baseForm != word) baseForm else word
                    }
                } catch (ex: IOException){
                    ex.printStackTrace()
                    null
                } catch (ex: InterruptedException) {
                    ex.printStackTrace()
                    null
                }
            }else{
                null
            }
            return wordBaseForm ?: word
        }

        fun convertStringToMilisecond(time: String?): Int{
            // Null gives -1, while unparsable or differently shaped input gives 0.
            if(time == null){
                return -1
            }
            try {
                var timeToEdit = time.trim { it <= ' ' }
                val subTime = timeToEdit.split(":")
                // Three parts read as hours:minutes:seconds,fraction. Example: "00:01:02,500"
                // gives 60000 + 2000 + 500 = 62500.
                if(subTime.size == 3){
                    var secondsSub = subTime[2].trim { it <= ' ' }
                    val secondSubTime = secondsSub.split(",")
                    var millies = 0
                    if(secondSubTime.size == 2) {
                        // The fraction is added as a whole number of milliseconds, so it needs
                        // three digits: ",500" adds 500, but ",5" adds only 5.
                        millies = secondSubTime[0].toInt()*1000 + secondSubTime[1].toInt()
                    }else{
                        millies = secondSubTime[0].toInt()*1000
                    }
                    return subTime[0].toInt()*3600*1000 + subTime[1].toInt()*60*1000 + millies
                }

                // Two parts read as minutes:seconds,fraction. Example: "01:30" gives 90000.
                if(subTime.size == 2){
                    var secondsSub = subTime[1].trim { it <= ' ' }
                    val secondSubTime = secondsSub.split(",")
                    var millies = 0
                    if(secondSubTime.size == 2) {
                        millies = secondSubTime[0].toInt()*1000 + secondSubTime[1].toInt()
                    }else{
                        millies = secondSubTime[0].toInt()*1000
                    }
                    return subTime[0].toInt()*60*1000 + millies
                }
               return 0
            } catch (e: NumberFormatException){
                return 0
            }
        }

        fun setClickableSpan(text: String?, spanText:String, voidCallback: VoidCallback): SpannableString{
            val ssb = SpannableString(text ?: "")
            // Finds the first normalized occurrence, as highlight does; a null text gives an
            // empty, unspanned result.
            val i = toNormalLowerText(text).indexOf(toNormalLowerText(spanText))
            val nlen = i + spanText.length
            if (i >= 0 && nlen <= ssb.length) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The callback takes no arguments, so it cannot tell which text was
                        // clicked.
                        voidCallback.execute()
                    }
                }
                ssb.setSpan(clickableSpan, i, nlen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return ssb
        }

        fun isValidEmail(email: String?): Boolean {
            if (email == null){
                return false
            }
            // Requires a local part of letters, digits and _+&*- chunks joined by single dots,
            // then '@'. After that come one or more dot-ended domain labels and a final label of 2
            // to 7 ASCII letters.
            val regex = "^[a-zA-Z0-9_+&*-]+(?:\\."+
                    "[a-zA-Z0-9_+&*-]+)*@" +
                    "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
                    "A-Z]{2,7}$"
            val pattern  = Pattern.compile(regex)
            return pattern.matcher(email).matches()
        }

        fun isNumberCatch(str: String): Boolean{
            // Accepts an optional sign and needs the value to fit in Int. "-12" and "+5" pass,
            // while "3000000000" and "" fail, unlike isNumber.
            return try {
                str.toInt()
                true
            }catch (e: NumberFormatException){
                false
            }
        }
    }
}
