/*
 * The activity swaps between two layouts: onCreate shows the camera layout, and onCroped replaces
 * the whole content view with the detect layout, after which detectBinding is set. A camera shot
 * and a gallery pick both end as the same cache file, camera.jpg, which showCrop hands to
 * CropImageFragment. Each lookUp sets markedText and starts a search. The search result LiveData,
 * observed since onCreate, then feeds showMeaning, which checks the returned words against
 * markedText.
 */
package mobi.belmevex.easyenglish.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.DetailActivity;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.camera.view.MarkWordImageView;
import mobi.belmevex.easyenglish.databinding.FragmentCameraBinding;
import mobi.belmevex.easyenglish.databinding.FragmentDetectBinding;
import mobi.belmevex.easyenglish.model.offline_dictionary.Word;
import mobi.belmevex.easyenglish.util.SpeakTextHelper;
import mobi.belmevex.easyenglish.util.language.StringHelper;
import mobi.belmevex.easyenglish.viewmodel.SearchViewModel;

/**
 * Looking words up in a photo: a picture from the camera or the gallery is cropped
 * (CropImageFragment), the words found in it are outlined on it (MarkWordImageView), and the words
 * the user marks are looked up in the offline dictionary and shown in the bottom panel, which its
 * close button hides until the next word is marked.
 */
public class CameraActivity extends BaseActivity implements CropImageFragment.CropImageCallback {
    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    private static final int REQUEST_GALLERY = 1;

    private FragmentCameraBinding cameraBinding;
    /**
     * Null until showDetect runs; showMeaning returns early while it is still null.
     */
    private FragmentDetectBinding detectBinding;
    private SearchViewModel searchViewModel;
    private SpeakTextHelper speakTextHelper;
    /**
     * Last text passed to lookUp. The speak and detail buttons act on it, and showMeaning matches
     * search results against it.
     */
    private String markedText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraBinding = FragmentCameraBinding.inflate(getLayoutInflater());
        setContentView(cameraBinding.getRoot());

        // Ties opening and closing the camera to this activity's lifecycle, so no explicit open or
        // close calls are made.
        cameraBinding.cameraView.setLifecycleOwner(this);
        cameraBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Writes the shot to the same cache file that gallery picks use; a null file
                // leaves the camera screen as it is.
                result.toFile(new File(getCacheDir(), "camera.jpg"), file -> {
                    if (file != null) showCrop(file.getPath());
                });
            }
        });
        cameraBinding.takePictureFab.setOnClickListener(v -> cameraBinding.cameraView.takePicture());
        // The flash button turns the torch on and off, the zoom button zooms halfway in and back out.
        cameraBinding.btnFlash.setOnClickListener(v -> cameraBinding.cameraView.setFlash(
                cameraBinding.cameraView.getFlash() == Flash.TORCH ? Flash.OFF : Flash.TORCH));
        cameraBinding.btnZoom.setOnClickListener(v -> cameraBinding.cameraView.setZoom(
                cameraBinding.cameraView.getZoom() > 0f ? 0f : 0.5f));
        // The picked image comes back in onActivityResult under REQUEST_GALLERY.
        cameraBinding.btnGallery.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY));
        cameraBinding.btnBack.setOnClickListener(v -> finish());

        searchViewModel = SearchViewModel.Companion.newInstance(this);
        // Observed for the activity's whole lifetime, so each search started by lookUp ends in
        // showMeaning.
        searchViewModel.getWordsSearchResult().observe(this, this::showMeaning);
        speakTextHelper = new SpeakTextHelper(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without a URI.
        if (requestCode != REQUEST_GALLERY || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // Copies the picked content into the camera's cache file, so the crop screen always gets a
        // plain file path; each later pick or shot overwrites it.
        File file = new File(getCacheDir(), "camera.jpg");
        // A null stream from the resolver makes in.read throw NullPointerException, which ends in
        // the same toast as an I/O failure, and no crop screen opens.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        } catch (IOException | NullPointerException e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        showCrop(file.getPath());
    }

    private void showCrop(String path) {
        // Replacing into R.id.root puts the crop screen over the camera layout; onBackCrop removes
        // it again.
        getSupportFragmentManager().beginTransaction().replace(R.id.root, CropImageFragment.Companion.newInstance(path)).commit();
    }

    @Override
    public void onBackCrop() {
        // Removes every fragment the manager holds, each in its own commit, leaving the layout
        // beneath.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void onCroped() {
        // The crop result is read from CropImageFragment's companion rather than passed in; a null
        // bitmap leaves the crop screen open.
        Bitmap bitmap = CropImageFragment.Companion.getCroppedBitmap();
        if (bitmap == null) return;
        onBackCrop();
        // Runs the queued removals now, before setContentView replaces the layout that held the
        // crop fragment's container.
        getSupportFragmentManager().executePendingTransactions();
        showDetect(bitmap);
    }

    private void showDetect(Bitmap bitmap) {
        detectBinding = FragmentDetectBinding.inflate(getLayoutInflater());
        // From here on, the detect layout replaces the camera layout, so the camera controls are
        // gone for the rest of the activity.
        setContentView(detectBinding.getRoot());
        // The detect layout's own crop view and crop controls stay hidden, because cropping
        // already took place in CropImageFragment.
        detectBinding.cropView.setVisibility(View.GONE);
        detectBinding.layoutCrop.setVisibility(View.GONE);
        detectBinding.markView.setImageBitmap(bitmap);
        // A change of marks and the full text from select-all both start a lookup; selecting a
        // mark only updates the word label.
        detectBinding.markView.setOnMarkChangeListener(new MarkWordImageView.MarkListener() {
            @Override
            public void onMarkChange(String text) {
                lookUp(text);
            }

            @Override
            public void onMarkSelected(String text) {
                detectBinding.textWord.setText(text);
            }

            @Override
            public void onGetFullTextSuccess(String text) {
                lookUp(text.trim());
            }
        });
        detectBinding.btnSelectAll.setOnClickListener(v -> detectBinding.markView.markFullText());
        // speakText gets markedText, which stays empty until the first lookup.
        detectBinding.btnSpeakWord.setOnClickListener(v -> speakTextHelper.speakText(markedText, null));
        detectBinding.btnDetailMean.setOnClickListener(v -> {
            // Nothing opens before a word has been looked up.
            if (markedText.isEmpty()) return;
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("QUERY", markedText);
            startActivity(intent);
        });
        detectBinding.btnBack.setOnClickListener(v -> finish());
        // Hides the panel; the next lookUp shows it again.
        detectBinding.imgCloseBottom.setOnClickListener(v -> detectBinding.linearBottom.setVisibility(View.GONE));

        // The scanning indicator stays visible until the recognizer's callback arrives.
        detectBinding.viewScan.setVisibility(View.VISIBLE);
        TextRecognizer.recognize(bitmap, words -> {
            // The callback can arrive after the user has left; a finishing activity is not
            // updated.
            if (isFinishing()) return;
            detectBinding.viewScan.setVisibility(View.GONE);
            if (words.isEmpty()) Toast.makeText(this, R.string.no_data, Toast.LENGTH_SHORT).show();
            // The boxes are in the picture's pixels; the view shows the picture at its own width.
            int width = detectBinding.markView.getWidth();
            // For example, a 1000 px wide bitmap in a 500 px wide view gives a scale of 0.5, which
            // halves every box. Before layout the width is 0, and the boxes are drawn unscaled at
            // 1.
            detectBinding.markView.reDraw(words, width > 0 ? (float) width / bitmap.getWidth() : 1f);
        });
    }

    private void lookUp(String text) {
        // Null or empty text changes nothing, so the previous word and meaning stay on screen.
        if (text == null || text.isEmpty()) return;
        markedText = text;
        detectBinding.linearBottom.setVisibility(View.VISIBLE);
        detectBinding.textWord.setText(text);
        // Clears the old meaning so it doesn't sit next to the new word while the search runs.
        detectBinding.textMean.setText("");
        // The search language comes from the user's preference; the result arrives through the
        // LiveData observed in onCreate.
        searchViewModel.search(text, preferenceHelper.getCurrentLanguageCode());
    }

    /** The meanings of the marked word, or "no data" when the dictionary lacks it. */
    private void showMeaning(List<Word> words) {
        // Results can arrive before the detect layout exists.
        if (detectBinding == null) return;
        Word found = null;
        if (words != null) {
            for (Word word : words) {
                // Picks the first word with a non-negative id that matches markedText; later
                // matches are ignored.
                if (found == null && word.getId() >= 0 && StringHelper.Companion.isMatch(markedText, word.getWord())) found = word;
            }
        }
        if (found == null) {
            detectBinding.textMean.setText(R.string.no_data);
            return;
        }
        // Builds one line per content that has meanings. For example, kind "noun" with meanings
        // "cat" and "kitten" gives "noun: cat, kitten". A content without a kind gets no prefix,
        // and one whose means list is null is skipped.
        StringBuilder means = new StringBuilder();
        for (Word.Content content : found.getContents()) {
            if (content.getMeans() == null) continue;
            if (means.length() > 0) means.append('\n');
            if (content.getKind() != null && !content.getKind().isEmpty()) means.append(content.getKind()).append(": ");
            for (int i = 0; i < content.getMeans().size(); i++) {
                means.append(i == 0 ? "" : ", ").append(content.getMeans().get(i).getMean());
            }
        }
        // If no content has meanings, the text ends up empty rather than showing no data.
        detectBinding.textMean.setText(means.toString());
    }

    @Override
    public void updateContentViewWithBanner(int adsHeightDp) {
    }

    @Override
    protected void onDestroy() {
        // Releases text-to-speech and cancels pending searches before the activity goes away.
        speakTextHelper.shutdown();
        searchViewModel.clearDisposable();
        super.onDestroy();
    }
}
