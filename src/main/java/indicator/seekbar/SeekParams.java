/*
 * Carries one progress-change snapshot from an IndicatorSeekBar to listeners. The constructor sets
 * only the bar, and the other fields keep Java defaults until assigned.
 */
package indicator.seekbar;

import com.warkiz.widget.IndicatorSeekBar;

public class SeekParams {
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    public int thumbPosition;
    public String tickText;
    public IndicatorSeekBar seekBar;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
