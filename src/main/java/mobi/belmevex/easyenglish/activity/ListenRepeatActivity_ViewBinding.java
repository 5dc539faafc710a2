/*
 * Binds the views of a ListenRepeatActivity layout to the activity's fields, and sends clicks on
 * nine of them to the activity's single onClick method. The constructor looks up each view by id
 * inside a source view, casts it to the field's type and stores it in the target. Views that take
 * clicks are also kept in this object's own fields, so unbind can remove their listeners later.
 * unbind sets all of these back to null and may run only once, so the activity must not read the
 * bound fields after it.
 */
package mobi.belmevex.easyenglish.activity;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class ListenRepeatActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private ListenRepeatActivity target;

    /**
     * Each clickable view is held here as well as in the target, so unbind can still clear its
     * listener after the target's fields are nulled.
     */
    private View view7f090113;
    private View view7f09028e;
    private View view7f090115;
    private View view7f0904a1;
    private View view7f090117;
    private View view7f09011a;
    private View view7f09028d;
    private View view7f090116;
    private View view7f0900fe;

    /**
     * Uses the window's decor view as the root for every lookup, so ids are searched in the
     * activity's whole view tree; the activity's content must already be set when this runs.
     */
    public ListenRepeatActivity_ViewBinding(ListenRepeatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every view here is required, so any id that is missing or of the wrong type makes Utils
     * throw; the description string names the field in that message.
     */
    public ListenRepeatActivity_ViewBinding(final ListenRepeatActivity target, View source) {
        this.target = target;

        View view;
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        // Where a view also gets a click listener, findRequiredView and castView are used in place
        // of findRequiredViewAsType, so the plain View is on hand to store and to attach the
        // listener to.
        view = Utils.findRequiredView(source, R.id.btn_hearing, "field 'hearingBtn' and method 'onClick'");
        target.hearingBtn = Utils.castView(view, R.id.btn_hearing, "field 'hearingBtn'", FrameLayout.class);
        view7f090113 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick, so
        // a double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same target.onClick with the clicked view, so the
                // activity must tell the buttons apart by that view's id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hear_ib, "field 'hearIb' and method 'onClick'");
        target.hearIb = Utils.castView(view, R.id.hear_ib, "field 'hearIb'", ImageButton.class);
        view7f09028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_micro, "field 'microBtn' and method 'onClick'");
        target.microBtn = Utils.castView(view, R.id.btn_micro, "field 'microBtn'", FrameLayout.class);
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.micro_ib, "field 'microIb' and method 'onClick'");
        target.microIb = Utils.castView(view, R.id.micro_ib, "field 'microIb'", ImageButton.class);
        view7f0904a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.soundWaveLeftImg = Utils.findRequiredViewAsType(source, R.id.img_sound_wave_left, "field 'soundWaveLeftImg'", ImageView.class);
        target.soundWaveRightImg = Utils.findRequiredViewAsType(source, R.id.img_sound_wave_right, "field 'soundWaveRightImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = Utils.castView(view, R.id.btn_next, "field 'nextBtn'", AppCompatButton.class);
        view7f090117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_previous, "field 'previousBtn' and method 'onClick'");
        target.previousBtn = Utils.castView(view, R.id.btn_previous, "field 'previousBtn'", AppCompatButton.class);
        view7f09011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.headset_btn, "field 'headsetBtn' and method 'onClick'");
        target.headsetBtn = Utils.castView(view, R.id.headset_btn, "field 'headsetBtn'", ImageButton.class);
        view7f09028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.nameVoiceSelected = Utils.findRequiredViewAsType(source, R.id.name_voice_selected_tv, "field 'nameVoiceSelected'", TextView.class);
        target.pulsatorMicro = Utils.findRequiredViewAsType(source, R.id.pulsator_micro, "field 'pulsatorMicro'", PulsatorLayout.class);
        target.pulsatorHearing = Utils.findRequiredViewAsType(source, R.id.pulsator_hearing, "field 'pulsatorHearing'", PulsatorLayout.class);
        target.containerAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'containerAdView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onClick'");
        target.btnMinus = Utils.castView(view, R.id.btn_minus, "field 'btnMinus'", TextView.class);
        view7f090116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
        view7f0900fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat_time, "field 'tvRepeat'", TextView.class);

        // The string is read through the source view's context, so it is resolved with that
        // context's resources and configuration.
        Context context = source.getContext();
        // repeatNum holds a string rather than a view, so unbind leaves it as it is.
        target.repeatNum = context.getResources().getString(R.string.repeat_number);
    }

    @Override
    public void unbind() {
        // The field is copied to a local so it can be cleared at once; a second call then finds
        // null and throws IllegalStateException.
        ListenRepeatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to the view tree; any activity
        // code that reads them afterwards gets null.
        target.contentLayout = null;
        target.toolBar = null;
        target.pb = null;
        target.webView = null;
        target.hearingBtn = null;
        target.hearIb = null;
        target.microBtn = null;
        target.microIb = null;
        target.soundWaveLeftImg = null;
        target.soundWaveRightImg = null;
        target.nextBtn = null;
        target.previousBtn = null;
        target.recyclerView = null;
        target.headsetBtn = null;
        target.nameVoiceSelected = null;
        target.pulsatorMicro = null;
        target.pulsatorHearing = null;
        target.containerAdView = null;
        target.btnMinus = null;
        target.btnAdd = null;
        target.tvRepeat = null;

        // Each anonymous listener captured target, so removing it from its view breaks that view's
        // link back to the activity; the stored view field is then nulled too.
        view7f090113.setOnClickListener(null);
        view7f090113 = null;
        view7f09028e.setOnClickListener(null);
        view7f09028e = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
        view7f0904a1.setOnClickListener(null);
        view7f0904a1 = null;
        view7f090117.setOnClickListener(null);
        view7f090117 = null;
        view7f09011a.setOnClickListener(null);
        view7f09011a = null;
        view7f09028d.setOnClickListener(null);
        view7f09028d = null;
        view7f090116.setOnClickListener(null);
        view7f090116 = null;
        view7f0900fe.setOnClickListener(null);
        view7f0900fe = null;
    }
}
