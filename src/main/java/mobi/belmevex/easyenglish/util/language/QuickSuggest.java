/*
 * Suggests words for a typed query by scanning a word-list asset for double-quoted entries that
 * contain it. The asset is read once into a static string shared by all instances. Entries equal
 * to the lowercased, trimmed query come first, then all other matches, each group ordered shortest
 * first, with at most 50 results.
 */
package mobi.belmevex.easyenglish.util.language;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuickSuggest {
    private static String enviText;
    private final Context context;

    public QuickSuggest(Context context) {
        this.context = context;
    }

    public static void clearEnviText() {
        QuickSuggest.enviText = "";
    }

    public List<String> getSuggest(String query) {
        // The word list is cached statically for all instances; an empty value, set by
        // clearEnviText or a failed read, makes the next call reload it.
        if (QuickSuggest.enviText == null || QuickSuggest.enviText.isEmpty()) {
            try {
                // Without a context the asset can't be read, so an empty list is returned and the
                // cache stays empty.
                if (context == null) {
                    return new ArrayList<>();
                }
                QuickSuggest.enviText = StringHelper.Companion.getStringFromAsset(context, "envi.txt");
            } catch (IOException e) {
                QuickSuggest.enviText = "";
                e.printStackTrace();
            }
        }
        String w = convertQuery(query);

        List<String> rs = new ArrayList<>();
        List<String> rs2 = new ArrayList<>();
        // An empty query returns at once, since the regex would otherwise match every quoted
        // entry.
        if (w.isEmpty()) return rs2;

        // matches every quoted entry in the word list that contains the query
        String regex = "\"([^\"]*" + Pattern.quote(w) + "[^\"]*)\"";

        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(QuickSuggest.enviText);

            int count = 0;
            while (matcher.find()) {
                // Group 0 includes the surrounding quotes, which are stripped here.
                String item = matcher.group(0).replaceAll("\"", "");
                if (item.equals(w.toLowerCase().trim()))
                    rs.add(item);
                else
                    rs2.add(item);

                // The check runs after the add, so at most 151 matches are collected: the break
                // comes when count reaches 150.
                if (count >= 150) break;
                count++;
            }

            // The query as typed is always offered, even when the list has no exact match.
            if (!rs.contains(w)) {
                rs.add(w);
            }
            // Collections.sort is stable, so same-length words keep their order in the asset.
            Collections.sort(rs, (o1, o2) -> Integer.compare(o1.length(), o2.length()));
            Collections.sort(rs2, (o1, o2) -> Integer.compare(o1.length(), o2.length()));
            rs2.addAll(0, rs);
            if (rs2.size() > 50) {
                // This is a view backed by rs2, not a copy.
                return rs2.subList(0, 50);
            }

        } catch (RuntimeException ignored) {
        }

        return rs2;
    }

    private String convertQuery(String query) {
        return query;
    }
}
