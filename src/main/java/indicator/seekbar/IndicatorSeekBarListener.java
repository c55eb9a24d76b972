package indicator.seekbar;

import com.warkiz.widget.IndicatorSeekBar;

public interface IndicatorSeekBarListener {

    /**
     * Notification that the progress level has changed
     */
    void onProgressChanged(SeekParams seekParams);

    /**
     * Notification that the user has started a touch gesture.
     */
    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    /**
     * Notification that the user has finished a touch gesture.
     */
    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
