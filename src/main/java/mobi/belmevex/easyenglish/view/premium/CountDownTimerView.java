package mobi.belmevex.easyenglish.view.premium;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import mobi.belmevex.easyenglish.databinding.CountdownTimerLayoutBinding;

/**
 * Sale countdown of the premium sheet: the hours, minutes and seconds cells of
 * countdown_timer_layout, each two digits, starting at 00 00 00.
 */
public class CountDownTimerView extends LinearLayout {

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CountdownTimerLayoutBinding binding = CountdownTimerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvHours.setText("00");
        binding.tvMinutes.setText("00");
        binding.tvSeconds.setText("00");
    }
}
