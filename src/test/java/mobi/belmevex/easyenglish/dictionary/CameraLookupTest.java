/*
 * Drives the camera screen from the main screen's camera button: the flash and zoom buttons, a PNG
 * picked through the gallery's content intent and returned as the activity result, then the crop.
 * After the crop, the test waits for the recognised text on the mark view, taps its first word at
 * coordinates scaled from the cropped bitmap to the view, and expects the word and a real meaning
 * in the bottom panel, which its close button hides. The English offline dictionary is downloaded
 * first so that the lookup has meanings to show.
 */
package mobi.belmevex.easyenglish.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static mobi.belmevex.easyenglish.account.Ui.click;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.camera.CameraActivity;
import mobi.belmevex.easyenglish.camera.CropImageFragment;
import mobi.belmevex.easyenglish.camera.view.MarkWordImageView;

/** A photo from the camera screen's gallery button, cropped, its words found and one of them looked up; the camera's flash and zoom. */
@RunWith(RobolectricTestRunner.class)
public class CameraLookupTest {

    @Before
    public void freshViewModels() {
        Ui.freshViewModelFactory();
    }

    @Test
    public void wordTappedOnThePhotoIsLookedUp() throws Exception {
        Dictionaries.download("en");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab_camera).performClick();
        CameraActivity camera = Ui.next(main, CameraActivity.class);

        // Flash and zoom act on the camera.
        CameraView preview = camera.findViewById(R.id.camera_view);
        // The flash button switches the preview to torch, and the zoom button raises zoom above 0.
        click(camera.findViewById(R.id.btn_flash));
        assertEquals(Flash.TORCH, preview.getFlash());
        click(camera.findViewById(R.id.btn_zoom));
        assertTrue(preview.getZoom() > 0f);

        camera.findViewById(R.id.btn_gallery).performClick();
        // The gallery button starts an activity for result with ACTION_GET_CONTENT. The test
        // answers it with a blank 400×300 PNG from the cache directory.
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(camera.getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Runs the posted work so the picked image reaches the crop screen before crop is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        camera.findViewById(R.id.iv_crop).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The words found are outlined; a tap on the first one of the first line marks it.
        MarkWordImageView mark = camera.findViewById(R.id.mark_view);
        waitFor(() -> !mark.getFullText().isEmpty());
        Bitmap cropped = CropImageFragment.Companion.getCroppedBitmap();
        assertNotNull(cropped);
        // Scales bitmap coordinates to view coordinates; it uses 1 when the view has not been laid
        // out yet. For a 400-wide crop shown 800 wide, the ratio is 2.
        float ratio = mark.getWidth() > 0 ? (float) mark.getWidth() / cropped.getWidth() : 1f;
        // A point near the left edge, a quarter of the way down, where the first word of the first
        // line lies. With 400×300 and ratio 2: x = (10 + 2) × 2 = 24 and y = 75 × 2 = 150.
        float x = (cropped.getWidth() / 40f + 2) * ratio, y = cropped.getHeight() / 4f * ratio;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap.
        mark.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mark.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        TextView word = camera.findViewById(R.id.text_word);
        TextView mean = camera.findViewById(R.id.text_mean);
        // The second lambda builds the failure message from what the panel shows.
        waitFor(() -> mean.getText().length() > 0, () -> word.getText() + " / " + mean.getText());
        String marked = word.getText().toString();
        // The marked word must equal the first word of the recognised text.
        assertEquals(mark.getFullText().split(" ")[0], marked);
        assertFalse(mean.getText().toString().equals(camera.getString(R.string.no_data)));

        // The panel's close button hides it.
        View panel = camera.findViewById(R.id.linear_bottom);
        // The panel is shown after the lookup, and the close button hides it.
        assertTrue(panel.isShown());
        click(camera.findViewById(R.id.imgCloseBottom));
        assertFalse(panel.isShown());
    }
}
