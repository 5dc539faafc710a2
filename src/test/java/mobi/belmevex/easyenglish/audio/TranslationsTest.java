package mobi.belmevex.easyenglish.audio;

import static mobi.belmevex.easyenglish.account.Ui.next;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.audio.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.SignInTest;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.activity.TranslateActivity;
import mobi.belmevex.easyenglish.jsinterface.JavaScriptInterface;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.language.LanguageHelper;

/**
 * An article's translations for a Vietnamese user: the inline translation, and in the translations screen, which needs
 * a signed-in user, a translation written, sent and shown among the others, with likes and dislikes.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationsTest {

    @Before
    public void freshViewModels() {
        Ui.freshViewModelFactory();
    }

    @Test
    public void inlineTranslationSignInWriteAndVote() {
        // The user's language, Vietnamese, as chosen in the settings.
        for (int i = 0; i < LanguageHelper.LIST_LANGUAGE.length; i++) {
            if (LanguageHelper.LIST_LANGUAGE[i][0].equals("vi")) {
                new PreferenceHelper(RuntimeEnvironment.getApplication(), "eup.mobi.englishnews").setCurrentLanguagePosition(i);
            }
        }
        NewsActivity article = Screens.openArticle(Screens.start(), "Leaders meet to talk about clean water");
        TextView count = article.findViewById(R.id.tvNumTrans);
        waitFor("the translation count", () -> count.getVisibility() == View.VISIBLE);
        assertEquals("2", count.getText().toString());

        // The page's translate icon: the best voted translation under the article, with its author and votes.
        WebView page = article.findViewById(R.id.news_wv);
        ((JavaScriptInterface) shadowOf(page).getJavascriptInterface("JSInterface")).onClickImgTrans();
        waitFor("the translated page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Các nhà lãnh đạo gặp nhau để bàn về nước sạch"));
        Screens.pageShown(article);
        waitFor("the translation's author", () -> article.findViewById(R.id.layoutOtherTrans).isShown());
        assertEquals("Hoa Tran", ((TextView) article.findViewById(R.id.tvAccTrans)).getText().toString());
        assertEquals("4", ((TextView) article.findViewById(R.id.tvLikeNews)).getText().toString());

        // Signed out: the other translations ask to sign in first.
        tap(article.findViewById(R.id.btnSeeOtherTrans));
        SignInTest.signInFromPrompt(article);

        // Writing one: an empty one is refused, a written one is sent and shown first among three.
        tap(article.findViewById(R.id.btnAddTranslate2));
        TranslateActivity translate = next(article, TranslateActivity.class);
        WebView boxes = translate.findViewById(R.id.news_body_wv);
        waitFor("the boxes", () -> shadowOf(boxes).getLastLoadDataWithBaseURL() != null
                && shadowOf(boxes).getLastLoadDataWithBaseURL().data.contains("<textarea id='t2'>"));
        save(translate, Arrays.asList(" ", "", ""));
        assertEquals(translate.getString(R.string.please_enter_trans), ShadowToast.getTextOfLatestToast());
        save(translate, Arrays.asList("Lãnh đạo bàn về nước sạch", "", "Họ giữ sông sạch."));
        TextView others = translate.findViewById(R.id.tv_total_translate);
        waitFor("the list with mine", () -> others.getText().toString().endsWith("(3)"));
        assertEquals(translate.getString(R.string.save_successful), ShadowToast.getTextOfLatestToast());
        RecyclerView list = translate.findViewById(R.id.rv);
        waitFor("my translation listed", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(row(list, "Lan Learner") != null);
        assertTrue(shadowOf(boxes).getLastLoadDataWithBaseURL().data.contains("Họ giữ sông sạch."));

        // Like another's translation, then dislike it instead.
        View hoa = row(list, "Hoa Tran");
        hoa.findViewById(R.id.btn_like).performClick();
        waitFor("the like", () -> "5".equals(text(row(list, "Hoa Tran"), R.id.txt_count_like)));
        row(list, "Hoa Tran").findViewById(R.id.btn_dislike).performClick();
        waitFor("the dislike", () -> "2".equals(text(row(list, "Hoa Tran"), R.id.txt_count_dislike)));
        assertEquals("4", text(row(list, "Hoa Tran"), R.id.txt_count_like));
    }

    /** Taps save with the text boxes holding the lines, the page's collect() answering as a WebView does. */
    private static void save(TranslateActivity translate, List<String> lines) {
        tap(translate.findViewById(R.id.save_btn));
        WebView boxes = translate.findViewById(R.id.news_body_wv);
        assertEquals("collect()", shadowOf(boxes).getLastEvaluatedJavascript());
        Gson gson = new Gson();
        shadowOf(boxes).getLastEvaluatedJavascriptCallback().onReceiveValue(gson.toJson(gson.toJson(lines)));
        Screens.idle(300);
    }

    /** The listed translation of the author, or null. */
    private static View row(RecyclerView list, String author) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.rowAt(list, i);
            if (author.equals(text(row, R.id.tv_user_name))) return row;
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
