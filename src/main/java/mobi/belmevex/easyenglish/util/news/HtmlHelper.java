package mobi.belmevex.easyenglish.util.news;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.belmevex.easyenglish.model.news.DetailNews;
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslation;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/**
 * Builds the article page shown in NewsActivity's WebView: title, meta line, image or video, body
 * with every word in its own span (what TagColorHelper and the audio marks work on), and the
 * translation when asked for. The page script provides the functions NewsActivity calls through
 * loadUrl (setClickForSpans, reloadTagColor, highlightMarks, enableUnderlineHSK,
 * enableUnderlineTOCFL, disableUnderline, registerRubyEvent, playOrPauseVideo) and calls back
 * through window.JSInterface: onClickImgTrans() (added by NewsActivity), onSelectText(text, xEnd,
 * yEnd, xStart, yStart), onHighlightClicked(text), onPlayVideo(), onPauseVideo().
 */
public class HtmlHelper {
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+(?:['’\\-][\\p{L}\\p{N}]+)*");
    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/)|youtu\\.be/)([\\w-]{6,})");

    private static final String ICON_TRANS = "file:///android_res/drawable/ic_dict_png.png";
    private static final String ICON_TRANS_CLICKED = "file:///android_res/drawable/ic_dict_clicked_png.png";

    private static final String SCRIPT = ""
            + "var underlineLevel = 0;\n"
            + "var rubyEvent = false;\n"
            + "var lastMark = -1;\n"
            + "function cleanWord(t) { return t.toLowerCase().replace(/[,.:;!?\"“”()]/g, '').trim(); }\n"
            // Audio marks are matched in order against the body's word spans; each matched span
            // gets data-mark = the index of its mark.
            + "function assignMarks() {\n"
            + "  var spans = document.querySelectorAll('#body span');\n"
            + "  var p = 0;\n"
            + "  for (var i = 0; i < MARKS.length; i++) {\n"
            + "    var words = cleanWord(MARKS[i]).split(/\\s+/).filter(function (w) { return w.length > 0; });\n"
            + "    if (words.length === 0) continue;\n"
            + "    for (var s = p; s < spans.length; s++) {\n"
            + "      var ok = true;\n"
            + "      for (var k = 0; k < words.length; k++) {\n"
            + "        if (s + k >= spans.length || cleanWord(spans[s + k].textContent) !== words[k]) { ok = false; break; }\n"
            + "      }\n"
            + "      if (ok) {\n"
            + "        for (var k2 = 0; k2 < words.length; k2++) spans[s + k2].setAttribute('data-mark', i);\n"
            + "        p = s + words.length;\n"
            + "        break;\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "function highlightMarks(index, color, background) {\n"
            + "  var old = document.querySelectorAll('span[data-mark=\"' + lastMark + '\"]');\n"
            + "  for (var i = 0; i < old.length; i++) { old[i].style.color = ''; old[i].style.backgroundColor = ''; }\n"
            + "  var cur = document.querySelectorAll('span[data-mark=\"' + index + '\"]');\n"
            + "  for (var j = 0; j < cur.length; j++) { cur[j].style.color = color; cur[j].style.backgroundColor = background; }\n"
            + "  lastMark = index;\n"
            + "}\n"
            // A tap on a word selects it for the quick dictionary; with registerRubyEvent(true) a
            // tap on a highlighted word (tag colour or level underline) opens its detail instead.
            + "function onSpanClick(e) {\n"
            + "  var s = e.currentTarget;\n"
            + "  var text = s.textContent.trim();\n"
            + "  if (rubyEvent && (s.closest('mark') || s.classList.contains('underline'))) { window.JSInterface.onHighlightClicked(text); return; }\n"
            + "  var r = s.getBoundingClientRect();\n"
            + "  window.JSInterface.onSelectText(text, '' + r.right, '' + r.bottom, '' + r.left, '' + r.top);\n"
            + "}\n"
            + "function setClickForSpans() {\n"
            + "  var spans = document.querySelectorAll('#title span, #body span');\n"
            + "  for (var i = 0; i < spans.length; i++) {\n"
            + "    if (spans[i].getAttribute('data-click')) continue;\n"
            + "    spans[i].setAttribute('data-click', '1');\n"
            + "    spans[i].addEventListener('click', onSpanClick);\n"
            + "  }\n"
            + "}\n"
            + "function registerRubyEvent(enable) { rubyEvent = enable; }\n"
            // Words the server marks with class "toeic-n" (or "ielts-n") are underlined when n is at
            // most the level chosen in settings; 0 turns underlining off.
            + "function applyUnderline() {\n"
            + "  var spans = document.querySelectorAll('span[class*=\"-\"]');\n"
            + "  for (var i = 0; i < spans.length; i++) {\n"
            + "    var l = parseInt((/(toeic|ielts|toefl)-(\\d+)/.exec(spans[i].className) || [0, 0, 0])[2]);\n"
            + "    if (l > 0 && l <= underlineLevel) spans[i].classList.add('underline'); else spans[i].classList.remove('underline');\n"
            + "  }\n"
            + "}\n"
            + "function enableUnderlineHSK(level) { underlineLevel = level; applyUnderline(); }\n"
            + "function enableUnderlineTOCFL(level) { underlineLevel = level; applyUnderline(); }\n"
            + "function disableUnderline() { underlineLevel = 0; applyUnderline(); }\n"
            + "function reloadTagColor(title, body) {\n"
            + "  document.getElementById('title').innerHTML = title;\n"
            + "  document.getElementById('body').innerHTML = body;\n"
            + "  lastMark = -1;\n"
            + "  assignMarks();\n"
            + "  setClickForSpans();\n"
            + "  applyUnderline();\n"
            + "}\n"
            // Selecting text by long press reports the selection for the quick dictionary.
            + "var selectionTimer = null;\n"
            + "document.addEventListener('selectionchange', function () {\n"
            + "  clearTimeout(selectionTimer);\n"
            + "  selectionTimer = setTimeout(function () {\n"
            + "    var sel = window.getSelection();\n"
            + "    if (!sel || sel.rangeCount === 0) return;\n"
            + "    var text = sel.toString();\n"
            + "    if (text.trim().length === 0) return;\n"
            + "    var r = sel.getRangeAt(0).getBoundingClientRect();\n"
            + "    window.JSInterface.onSelectText(text, '' + r.right, '' + r.bottom, '' + r.left, '' + r.top);\n"
            + "  }, 300);\n"
            + "});\n"
            // Video: an HTML5 video reports play/pause itself; a YouTube embed (enablejsapi=1)
            // reports its player state by postMessage once told we are listening.
            + "var videoState = -1;\n"
            + "function onVideoState(state) {\n"
            + "  if (state === videoState) return;\n"
            + "  videoState = state;\n"
            + "  if (state === 1) window.JSInterface.onPlayVideo(); else if (state === 0 || state === 2) window.JSInterface.onPauseVideo();\n"
            + "}\n"
            + "function playOrPauseVideo() {\n"
            + "  var v = document.getElementById('video');\n"
            + "  if (!v) return;\n"
            + "  if (v.tagName === 'VIDEO') { if (v.paused) v.play(); else v.pause(); return; }\n"
            + "  v.contentWindow.postMessage(JSON.stringify({event: 'command', func: videoState === 1 ? 'pauseVideo' : 'playVideo', args: ''}), '*');\n"
            + "}\n"
            + "window.addEventListener('message', function (e) {\n"
            + "  try {\n"
            + "    var d = typeof e.data === 'string' ? JSON.parse(e.data) : e.data;\n"
            + "    if (d.event === 'onStateChange') onVideoState(d.info);\n"
            + "    else if (d.event === 'infoDelivery' && d.info && d.info.playerState !== undefined) onVideoState(d.info.playerState);\n"
            + "  } catch (err) {}\n"
            + "});\n"
            + "(function () {\n"
            + "  var v = document.getElementById('video');\n"
            + "  if (v && v.tagName === 'VIDEO') {\n"
            + "    v.addEventListener('play', function () { onVideoState(1); });\n"
            + "    v.addEventListener('pause', function () { onVideoState(2); });\n"
            + "  } else if (v) {\n"
            + "    v.addEventListener('load', function () { v.contentWindow.postMessage(JSON.stringify({event: 'listening'}), '*'); });\n"
            + "  }\n"
            + "  assignMarks();\n"
            + "  setClickForSpans();\n"
            + "})();\n";

    private final PreferenceHelper preferenceHelper;

    /**
     * Title and body of the page built last, as given (before word spans and tag colours).
     */
    public String currentTitle = "";
    public String currentBody = "";

    /**
     * type: the page kind; the article page (0) is the only one the app builds.
     */
    public HtmlHelper(Context context, int type) {
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    /**
     * A YouTube link (watch, youtu.be or embed form) becomes its embed URL with the JS API on, so
     * the page can follow and pause the player. Any other URL is returned unchanged.
     */
    public static String convertVideoUrl(String video) {
        if (video == null) return "";
        Matcher matcher = YOUTUBE_ID.matcher(video);
        if (matcher.find()) {
            return "https://www.youtube.com/embed/" + matcher.group(1) + "?enablejsapi=1&playsinline=1";
        }
        return video.startsWith("//") ? "https:" + video : video;
    }

    /**
     * Wraps every word of the HTML's text in its own span, keeping tags and punctuation. Text
     * already alone in a span is left as it is, so converting twice changes nothing.
     */
    public String convertHtmlContentBasic(String html) {
        if (html == null) return "";
        Document doc = Jsoup.parseBodyFragment(html);
        doc.outputSettings().prettyPrint(false);

        List<TextNode> textNodes = new ArrayList<>();
        for (Element element : doc.body().getAllElements()) {
            String tag = element.tagName();
            if (tag.equals("script") || tag.equals("style") || tag.equals("iframe") || tag.equals("video")) continue;
            if (tag.equals("span") && element.childNodeSize() == 1 && element.textNodes().size() == 1
                    && WORD.matcher(element.text()).matches()) continue;
            textNodes.addAll(element.textNodes());
        }
        for (TextNode textNode : textNodes) {
            wrapWords(textNode);
        }
        return doc.body().html();
    }

    private static void wrapWords(TextNode textNode) {
        String text = textNode.getWholeText();
        Matcher matcher = WORD.matcher(text);
        List<Node> nodes = new ArrayList<>();
        int last = 0;
        while (matcher.find()) {
            if (matcher.start() > last) nodes.add(new TextNode(text.substring(last, matcher.start())));
            nodes.add(new Element("span").text(matcher.group()));
            last = matcher.end();
        }
        if (nodes.isEmpty()) return;
        if (last < text.length()) nodes.add(new TextNode(text.substring(last)));
        for (Node node : nodes) {
            textNode.before(node);
        }
        textNode.remove();
    }

    /**
     * The article page with the translation below the body (the translate icon shown as active).
     * A null translation gives the page without a translation block.
     */
    public String convertDetailNewsHtml(String lang, String title, String body, String date, String image,
                                        String videoUrl, String source, String link,
                                        List<DetailNews.Marks> marks, NewsTranslation newsTranslation) {
        String translation = "";
        if (newsTranslation != null && newsTranslation.getContent() != null && !newsTranslation.getContent().trim().isEmpty()) {
            translation = "<div id=\"translation\" lang=\"" + TextUtils.htmlEncode(lang == null ? "" : lang) + "\">"
                    + TextUtils.htmlEncode(newsTranslation.getContent().trim()).replace("\n", "<br>")
                    + "</div>";
        }
        return buildPage(title, body, date, image, videoUrl, source, link, marks, translation, true);
    }

    /**
     * The article page without translation.
     */
    public String stringContentNews(String title, String body, String date, String image, String videoUrl,
                                    String source, String link, List<DetailNews.Marks> marks) {
        return buildPage(title, body, date, image, videoUrl, source, link, marks, "", false);
    }

    private String buildPage(String title, String body, String date, String image, String videoUrl,
                             String source, String link, List<DetailNews.Marks> marks,
                             String translation, boolean isTranslate) {
        currentTitle = title == null ? "" : title;
        currentBody = body == null ? "" : body;

        boolean isNightMode = preferenceHelper.isNightMode();
        String textColor = isNightMode ? "#ffffff" : "#151515";
        String subColor = isNightMode ? "#9e9e9e" : "#757575";

        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<style>")
                .append(String.format(Locale.US, "body{margin:0;padding:12px 16px;font-family:sans-serif;line-height:1.6;font-size:%dpx;letter-spacing:%spx;color:%s;background:transparent;}",
                        preferenceHelper.getFontSize(), cssNumber(preferenceHelper.getLetterSpacing()), textColor))
                .append("#title{font-size:1.4em;font-weight:bold;margin:0 0 8px 0;}")
                .append("#idImgTrans{float:right;width:28px;height:28px;margin-left:8px;}")
                .append(".meta{font-size:0.8em;color:").append(subColor).append(";margin-bottom:10px;}")
                .append(".meta a{color:inherit;}")
                .append(".media{width:100%;border:0;border-radius:6px;margin-bottom:10px;}")
                .append("iframe.media{aspect-ratio:16/9;height:auto;}")
                .append("#translation{border-top:1px solid ").append(subColor).append(";margin-top:14px;padding-top:10px;}")
                .append("span.underline{text-decoration:underline;}")
                .append("mark{color:inherit;}")
                .append("mark.red{background:rgba(244,67,54,.35);}mark.yellow{background:rgba(255,235,59,.45);}")
                .append("mark.blue{background:rgba(33,150,243,.35);}mark.green{background:rgba(76,175,80,.35);}")
                .append("mark.orange{background:rgba(255,152,0,.4);}mark.purple{background:rgba(156,39,176,.35);}")
                .append("mark.gray{background:rgba(158,158,158,.4);}")
                .append("</style></head><body>");

        html.append("<img id=\"idImgTrans\" src=\"").append(isTranslate ? ICON_TRANS_CLICKED : ICON_TRANS).append("\">");
        html.append("<div id=\"title\">").append(withTagColors(title)).append("</div>");

        html.append("<div class=\"meta\">");
        if (date != null && !date.isEmpty()) html.append(TextUtils.htmlEncode(date));
        if (source != null && !source.isEmpty()) {
            if (date != null && !date.isEmpty()) html.append(" · ");
            if (link != null && link.startsWith("http")) {
                html.append("<a href=\"").append(TextUtils.htmlEncode(link)).append("\">")
                        .append(TextUtils.htmlEncode(source)).append("</a>");
            } else {
                html.append(TextUtils.htmlEncode(source));
            }
        }
        html.append("</div>");

        if (videoUrl != null && !videoUrl.isEmpty()) {
            if (videoUrl.contains("youtube.com/embed/")) {
                html.append("<iframe id=\"video\" class=\"media\" src=\"").append(TextUtils.htmlEncode(videoUrl))
                        .append("\" allow=\"autoplay; encrypted-media\" allowfullscreen></iframe>");
            } else {
                html.append("<video id=\"video\" class=\"media\" controls playsinline src=\"")
                        .append(TextUtils.htmlEncode(videoUrl)).append("\"></video>");
            }
        } else if (image != null && !image.isEmpty()) {
            String imageUrl = image.startsWith("//") ? "https:" + image : image;
            html.append("<img class=\"media\" src=\"").append(TextUtils.htmlEncode(imageUrl)).append("\">");
        }

        html.append("<div id=\"body\">").append(withTagColors(body)).append("</div>");
        html.append(translation);

        List<String> markWords = new ArrayList<>();
        if (marks != null) {
            for (DetailNews.Marks mark : marks) {
                markWords.add(mark.getWord() == null ? "" : mark.getWord());
            }
        }
        // Gson escapes <, > and & in strings, so the array cannot close the script tag.
        html.append("<script>var MARKS = ").append(new Gson().toJson(markWords)).append(";\n")
                .append(SCRIPT)
                .append("</script></body></html>");
        return html.toString();
    }

    /**
     * Word spans plus the user's tag colours; without tag colours stored, only the word spans.
     */
    private String withTagColors(String html) {
        String converted = convertHtmlContentBasic(html);
        try {
            return TagColorHelper.Companion.convertTag(converted);
        } catch (RuntimeException e) {
            return converted;
        }
    }

    /**
     * A letter spacing from preferences as a CSS number; anything unreadable counts as 0.
     */
    private static String cssNumber(String value) {
        try {
            return String.valueOf(Float.parseFloat(value));
        } catch (NumberFormatException | NullPointerException e) {
            return "0";
        }
    }
}
