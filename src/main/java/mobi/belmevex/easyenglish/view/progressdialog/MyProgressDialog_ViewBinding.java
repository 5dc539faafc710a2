/*
 * Fills MyProgressDialog's view, color and string fields from the dialog's layout and resources,
 * and sends OK button clicks to its onClick; unbind undoes the view part. The one-argument
 * constructor looks views up under the window's decor view, so it must run after setContentView.
 * Every lookup is required, so a missing view or one of the wrong type throws at bind time, and
 * the message names the field involved.
 */
package mobi.belmevex.easyenglish.view.progressdialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class MyProgressDialog_ViewBinding implements Unbinder {
  private MyProgressDialog target;

  private View okButtonView;

  public MyProgressDialog_ViewBinding(MyProgressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyProgressDialog_ViewBinding(final MyProgressDialog target, View source) {
    this.target = target;

    View view;
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the button field and its click handler, and the error text names both
    // uses.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okButton' and method 'onClick'");
    target.okButton = Utils.castView(view, R.id.ok_btn, "field 'okButton'", AppCompatButton.class);
    // Kept separately so unbind can still detach the listener after the target's field is cleared.
    okButtonView = view;
    // The debouncing listener drops repeat taps that come while an earlier tap is still being
    // handled, so a fast double tap does not start onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors and strings are read once, here, and are not refreshed if the configuration or theme
    // changes later.
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorAccentNight = ContextCompat.getColor(context, R.color.colorAccentNight);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.prepareDownloadFailed = res.getString(R.string.prepare_download_audio_failed);
    target.downloading = res.getString(R.string.downloading);
    target.downloadFailed = res.getString(R.string.download_audio_failed);
    target.downloadSuccessful = res.getString(R.string.download_audio_successful);
    target.downloadDBFailed = res.getString(R.string.download_db_failed);
    target.downloadDBSuccessful = res.getString(R.string.download_db_successful);
    target.unzipDBOffline = res.getString(R.string.unzip_db_offline);
    target.importJLPTWordLevel = res.getString(R.string.import_jlpt_word_level);
    target.importJLPTWordFailed = res.getString(R.string.import_jlpt_word_failed);
    target.importJLPTWordSuccessful = res.getString(R.string.import_jlpt_word_successful);
  }

  @Override
  public void unbind() {
    MyProgressDialog target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colors and strings keep their values.
    target.descTextView = null;
    target.progressBar = null;
    target.okButton = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
