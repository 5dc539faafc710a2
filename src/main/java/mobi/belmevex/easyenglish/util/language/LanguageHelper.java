/*
 * Maps the device locale and a search query onto rows of a fixed table, where a row's index is the
 * value passed around as a language position. getDefaultPositionLanguage reads the first
 * configured locale. It settles Chinese by script or region through indexOfCode and otherwise
 * scans each row's locale and translation codes. getListLanguage filters rows by name for a
 * picker. Every lookup that finds nothing falls back to the English row, and nothing in this class
 * changes the table or keeps other state.
 */
package mobi.belmevex.easyenglish.util.language;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;

import mobi.belmevex.easyenglish.model.other.LanguageItem;

/**
 * The languages the app can translate into, in alphabetical order of their English names. A
 * language is known everywhere by its position here, so rows are only ever added at the end.
 */
public class LanguageHelper {

    /**
     * Each row: [0] translation code, [1] English name, [2] native name, [3] ISO 639 language of
     * the device locale, [4] flag.
     */
    public static final String[][] LIST_LANGUAGE = {
            {"af", "Afrikaans", "Afrikaans", "af", "🇿🇦"}, // 0
            {"sq", "Albanian", "Shqip", "sq", "🇦🇱"}, // 1
            {"ar", "Arabic", "العربية", "ar", "🇸🇦"}, // 2
            {"hy", "Armenian", "Հայերեն", "hy", "🇦🇲"}, // 3
            {"az", "Azerbaijani", "Azərbaycan", "az", "🇦🇿"}, // 4
            {"eu", "Basque", "Euskara", "eu", "🇪🇸"}, // 5
            {"be", "Belarusian", "Беларуская", "be", "🇧🇾"}, // 6
            {"bn", "Bengali", "বাংলা", "bn", "🇧🇩"}, // 7
            {"bs", "Bosnian", "Bosanski", "bs", "🇧🇦"}, // 8
            {"bg", "Bulgarian", "Български", "bg", "🇧🇬"}, // 9
            {"ca", "Catalan", "Català", "ca", "🇦🇩"}, // 10
            {"ceb", "Cebuano", "Cebuano", "ceb", "🇵🇭"}, // 11
            {"ny", "Chichewa", "Chichewa", "ny", "🇲🇼"}, // 12
            {"zh-CN", "Chinese (Simplified)", "简体中文", "zh", "🇨🇳"}, // 13
            {"zh-TW", "Chinese (Traditional)", "繁體中文", "zh", "🇹🇼"}, // 14
            {"hr", "Croatian", "Hrvatski", "hr", "🇭🇷"}, // 15
            {"cs", "Czech", "Čeština", "cs", "🇨🇿"}, // 16
            {"da", "Danish", "Dansk", "da", "🇩🇰"}, // 17
            {"nl", "Dutch", "Nederlands", "nl", "🇳🇱"}, // 18
            {"en", "English", "English", "en", "🏴󠁧󠁢󠁥󠁮󠁧󠁿"}, // 19
            {"eo", "Esperanto", "Esperanto", "eo", "🇪🇺"}, // 20
            {"et", "Estonian", "Eesti", "et", "🇪🇪"}, // 21
            {"tl", "Filipino", "Filipino", "fil", "🇵🇭"}, // 22
            {"fi", "Finnish", "Suomi", "fi", "🇫🇮"}, // 23
            {"fr", "French", "Français", "fr", "🇫🇷"}, // 24
            {"gl", "Galician", "Galego", "gl", "🇪🇸"}, // 25
            {"ka", "Georgian", "ქართული", "ka", "🇬🇪"}, // 26
            {"de", "German", "Deutsch", "de", "🇩🇪"}, // 27
            {"el", "Greek", "Ελληνικά", "el", "🇬🇷"}, // 28
            {"gu", "Gujarati", "ગુજરાતી", "gu", "🇮🇳"}, // 29
            {"ht", "Haitian Creole", "Kreyòl ayisyen", "ht", "🇭🇹"}, // 30
            {"ha", "Hausa", "Hausa", "ha", "🇳🇬"}, // 31
            {"iw", "Hebrew", "עברית", "he", "🇮🇱"}, // 32
            {"hi", "Hindi", "हिन्दी", "hi", "🇮🇳"}, // 33
            {"hmn", "Hmong", "Hmoob", "hmn", "🇱🇦"}, // 34
            {"hu", "Hungarian", "Magyar", "hu", "🇭🇺"}, // 35
            {"is", "Icelandic", "Íslenska", "is", "🇮🇸"}, // 36
            {"ig", "Igbo", "Igbo", "ig", "🇳🇬"}, // 37
            {"id", "Indonesian", "Bahasa Indonesia", "id", "🇮🇩"}, // 38
            {"ga", "Irish", "Gaeilge", "ga", "🇮🇪"}, // 39
            {"it", "Italian", "Italiano", "it", "🇮🇹"}, // 40
            {"ja", "Japanese", "日本語", "ja", "🇯🇵"}, // 41
            {"jw", "Javanese", "Basa Jawa", "jv", "🇮🇩"}, // 42
            {"kn", "Kannada", "ಕನ್ನಡ", "kn", "🇮🇳"}, // 43
            {"kk", "Kazakh", "Қазақ", "kk", "🇰🇿"}, // 44
            {"km", "Khmer", "ខ្មែរ", "km", "🇰🇭"}, // 45
            {"ko", "Korean", "한국어", "ko", "🇰🇷"}, // 46
            {"lo", "Lao", "ລາວ", "lo", "🇱🇦"}, // 47
            {"lv", "Latvian", "Latviešu", "lv", "🇱🇻"}, // 48
            {"lt", "Lithuanian", "Lietuvių", "lt", "🇱🇹"}, // 49
            {"mk", "Macedonian", "Македонски", "mk", "🇲🇰"}, // 50
            {"mg", "Malagasy", "Malagasy", "mg", "🇲🇬"}, // 51
            {"ms", "Malay", "Bahasa Melayu", "ms", "🇲🇾"}, // 52
            {"ml", "Malayalam", "മലയാളം", "ml", "🇮🇳"}, // 53
            {"mt", "Maltese", "Malti", "mt", "🇲🇹"}, // 54
            {"mr", "Marathi", "मराठी", "mr", "🇮🇳"}, // 55
            {"mn", "Mongolian", "Монгол", "mn", "🇲🇳"}, // 56
            {"my", "Myanmar (Burmese)", "မြန်မာ", "my", "🇲🇲"}, // 57
            {"ne", "Nepali", "नेपाली", "ne", "🇳🇵"}, // 58
            {"no", "Norwegian", "Norsk", "nb", "🇳🇴"}, // 59
            {"fa", "Persian", "فارسی", "fa", "🇮🇷"}, // 60
            {"pl", "Polish", "Polski", "pl", "🇵🇱"}, // 61
            {"pt", "Portuguese", "Português", "pt", "🇵🇹"}, // 62
            {"pa", "Punjabi", "ਪੰਜਾਬੀ", "pa", "🇮🇳"}, // 63
            {"ro", "Romanian", "Română", "ro", "🇷🇴"}, // 64
            {"ru", "Russian", "Русский", "ru", "🇷🇺"}, // 65
            {"sr", "Serbian", "Српски", "sr", "🇷🇸"}, // 66
            {"st", "Sesotho", "Sesotho", "st", "🇱🇸"}, // 67
            {"si", "Sinhala", "සිංහල", "si", "🇱🇰"}, // 68
            {"sk", "Slovak", "Slovenčina", "sk", "🇸🇰"}, // 69
            {"sl", "Slovenian", "Slovenščina", "sl", "🇸🇮"}, // 70
            {"so", "Somali", "Soomaali", "so", "🇸🇴"}, // 71
            {"es", "Spanish", "Español", "es", "🇪🇸"}, // 72
            {"su", "Sundanese", "Basa Sunda", "su", "🇮🇩"}, // 73
            {"sw", "Swahili", "Kiswahili", "sw", "🇹🇿"}, // 74
            {"sv", "Swedish", "Svenska", "sv", "🇸🇪"}, // 75
            {"tg", "Tajik", "Тоҷикӣ", "tg", "🇹🇯"}, // 76
            {"ta", "Tamil", "தமிழ்", "ta", "🇮🇳"}, // 77
            {"te", "Telugu", "తెలుగు", "te", "🇮🇳"}, // 78
            {"th", "Thai", "ไทย", "th", "🇹🇭"}, // 79
            {"tr", "Turkish", "Türkçe", "tr", "🇹🇷"}, // 80
            {"uk", "Ukrainian", "Українська", "uk", "🇺🇦"}, // 81
            {"ur", "Urdu", "اردو", "ur", "🇵🇰"}, // 82
            {"uz", "Uzbek", "Oʻzbek", "uz", "🇺🇿"}, // 83
            {"vi", "Vietnamese", "Tiếng Việt", "vi", "🇻🇳"}, // 84
            {"cy", "Welsh", "Cymraeg", "cy", "🏴󠁧󠁢󠁷󠁬󠁳󠁿"}, // 85
            {"yi", "Yiddish", "ייִדיש", "yi", "🇮🇱"}, // 86
            {"yo", "Yoruba", "Yorùbá", "yo", "🇳🇬"}, // 87
            {"zu", "Zulu", "isiZulu", "zu", "🇿🇦"}, // 88
    };

    // English
    private static final int DEFAULT_POSITION = 19;

    /**
     * Position of the device's language, or of English when the list does not have it. Chinese
     * written in Taiwan, Hong Kong or Macau, or in traditional script, is Traditional Chinese.
     */
    public static int getDefaultPositionLanguage(Context context) {
        // A null context gives English here instead of a NullPointerException when the resources
        // are read below.
        if (context == null) return DEFAULT_POSITION;
        Locale locale;
        // From API 24 the configuration holds a ranked LocaleList, and entry 0 is the user's first
        // choice. Older releases offer only the single, deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            locale = context.getResources().getConfiguration().locale;
        }
        // LocaleList.get returns null for an index out of range, as with an empty list, so that
        // case also ends on English.
        if (locale == null) return DEFAULT_POSITION;

        // The language tag has the current codes ("he", "id", "yi") where getLanguage() may give
        // the old ones.
        String language = locale.toLanguageTag().split("-")[0].toLowerCase(Locale.ROOT);
        // Both Chinese rows have "zh" in column 3, so the scan below would always stop at the
        // Simplified row (13) first; Chinese is therefore decided here. Example: "zh-Hant-CN" has
        // script Hant and gives zh-TW (14), while "zh-CN" with no script gives zh-CN (13).
        if (language.equals("zh")) {
            // getCountry gives an empty string, not null, when the locale has no region, so the
            // comparisons below cannot throw.
            String country = locale.getCountry();
            boolean traditional = "Hant".equals(locale.getScript())
                    || country.equals("TW") || country.equals("HK") || country.equals("MO");
            // Both codes exist in column 0, so this returns 13 or 14. The English fallback in
            // indexOfCode would only apply if those rows were changed.
            return indexOfCode(traditional ? "zh-TW" : "zh-CN");
        }
        // Column 3 and column 0 are both tried because they differ for some rows: Hebrew (he/iw),
        // Javanese (jv/jw), Filipino (fil/tl) and Norwegian (nb/no). Example: a tag "nb-NO" gives
        // "nb", which matches row 59 through column 3. The first matching row wins.
        for (int i = 0; i < LIST_LANGUAGE.length; i++) {
            if (LIST_LANGUAGE[i][3].equals(language) || LIST_LANGUAGE[i][0].equals(language)) {
                return i;
            }
        }
        // A language that matches no row in either column, such as one the translator does not
        // offer, gives English (19).
        return DEFAULT_POSITION;
    }

    /**
     * The languages whose English or native name contains the query, ignoring case; an empty
     * query gives them all. Each item keeps its position in LIST_LANGUAGE.
     */
    public static ArrayList<LanguageItem> getListLanguage(String query) {
        // The query and the names below are all lowercased with Locale.ROOT, so matching does not
        // change with the device locale (Turkish dotted and dotless i, for example). A null query
        // acts like an empty one and lists every row.
        String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        ArrayList<LanguageItem> list = new ArrayList<>();
        for (int i = 0; i < LIST_LANGUAGE.length; i++) {
            String[] language = LIST_LANGUAGE[i];
            // Matching is a plain substring test on either name. Example: "deu" is found in no
            // English name, but it is found in German's native name "Deutsch", so the result is
            // one item with position 27.
            if (text.isEmpty()
                    || language[1].toLowerCase(Locale.ROOT).contains(text)
                    || language[2].toLowerCase(Locale.ROOT).contains(text)) {
                // The item stores the table index i, not its place in the filtered list. A pick
                // made from a filtered list therefore still names the same language.
                list.add(new LanguageItem(language, i));
            }
        }
        return list;
    }

    /**
     * Compares column 0 exactly and case-sensitively. An unknown code gives English.
     */
    private static int indexOfCode(String code) {
        for (int i = 0; i < LIST_LANGUAGE.length; i++) {
            if (LIST_LANGUAGE[i][0].equals(code)) return i;
        }
        return DEFAULT_POSITION;
    }
}
