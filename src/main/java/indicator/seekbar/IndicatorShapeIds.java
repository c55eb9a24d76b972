/*
 * Holds two hard-coded integer ids named for rounded and square indicator corners. As compile-time
 * constants they are inlined into callers.
 */
package indicator.seekbar;

public final class IndicatorShapeIds {
    public static final int isb_indicator_rounded_corners = 2131231001;

    public static final int isb_indicator_square_corners = 2131231002;
}
