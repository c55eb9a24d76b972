/*
 * Holds one hard-coded integer id named isb_indicator. As a compile-time constant it is inlined,
 * so callers need recompiling if it changes.
 */
package indicator.seekbar;

public final class IndicatorStyleIds {
    public static final int isb_indicator = 2131558468;
}
