/*
 * Lists fifteen hard-coded integer ids by name, in alphabetical order with values increasing
 * alongside. As static final literals they are copied into any class that reads them, so a change
 * here needs those classes recompiled.
 */
package indicator.seekbar;

public final class IndicatorViewIds {
    public static final int circular_bubble = 2131361975;

    public static final int custom = 2131361997;

    public static final int divider = 2131362023;

    public static final int indicator_arrow = 2131362103;

    public static final int indicator_container = 2131362104;

    public static final int isb_progress = 2131362132;

    public static final int monospace = 2131362233;

    public static final int none = 2131362276;

    public static final int normal = 2131362277;

    public static final int oval = 2131362290;

    public static final int rectangle = 2131362319;

    public static final int rounded_rectangle = 2131362345;

    public static final int sans = 2131362346;

    public static final int serif = 2131362378;

    public static final int square = 2131362420;
}
