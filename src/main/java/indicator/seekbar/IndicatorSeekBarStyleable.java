/*
 * Pairs a fixed array of attribute ids with named int constants, each giving one attribute's
 * position in that array. Values in a TypedArray obtained with the array can then be read by name
 * rather than by raw index. The constants must stay aligned with the array order: position N must
 * hold the attribute that the constant with value N names.
 */
package indicator.seekbar;

/**
 * Attribute indices into the {@link #IndicatorSeekBar} styleable array.
 */
public final class IndicatorSeekBarStyleable {
    /**
     * Holds 38 entries, one for each index constant from 0 through 37.
     */
    public static final int[] IndicatorSeekBar = {
        0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8,
        0x7f0401a9, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac, 0x7f0401ad, 0x7f0401ae, 0x7f0401af,
        0x7f0401b0, 0x7f0401b1, 0x7f0401b2, 0x7f0401b3, 0x7f0401b4, 0x7f0401b5, 0x7f0401b6,
        0x7f0401b7, 0x7f0401b8, 0x7f0401b9, 0x7f0401ba, 0x7f0401bb, 0x7f0401bc, 0x7f0401bd,
        0x7f0401be, 0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4,
        0x7f0401c5, 0x7f0401c6, 0x7f0401c7
    };

    /**
     * Indices run consecutively from 0 in alphabetical order of attribute name. Inserting an
     * attribute shifts every later index, so the array and the constants must change together.
     */
    public static final int IndicatorSeekBar_isb_clear_default_padding = 0;

    public static final int IndicatorSeekBar_isb_indicator_color = 1;

    public static final int IndicatorSeekBar_isb_indicator_content_layout = 2;

    public static final int IndicatorSeekBar_isb_indicator_text_color = 3;

    public static final int IndicatorSeekBar_isb_indicator_text_size = 4;

    public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 5;

    public static final int IndicatorSeekBar_isb_max = 6;

    public static final int IndicatorSeekBar_isb_min = 7;

    public static final int IndicatorSeekBar_isb_only_thumb_draggable = 8;

    public static final int IndicatorSeekBar_isb_progress = 9;

    public static final int IndicatorSeekBar_isb_progress_value_float = 10;

    public static final int IndicatorSeekBar_isb_r2l = 11;

    public static final int IndicatorSeekBar_isb_seek_smoothly = 12;

    public static final int IndicatorSeekBar_isb_show_indicator = 13;

    public static final int IndicatorSeekBar_isb_show_thumb_text = 14;

    public static final int IndicatorSeekBar_isb_show_tick_marks_type = 15;

    /**
     * This attribute has no matching field in IndicatorOptions.
     */
    public static final int IndicatorSeekBar_isb_show_tick_texts = 16;

    /**
     * This attribute also has no matching field in IndicatorOptions.
     */
    public static final int IndicatorSeekBar_isb_thumb_adjust_auto = 17;

    public static final int IndicatorSeekBar_isb_thumb_color = 18;

    public static final int IndicatorSeekBar_isb_thumb_drawable = 19;

    public static final int IndicatorSeekBar_isb_thumb_size = 20;

    public static final int IndicatorSeekBar_isb_thumb_text_color = 21;

    public static final int IndicatorSeekBar_isb_tick_marks_color = 22;

    public static final int IndicatorSeekBar_isb_tick_marks_drawable = 23;

    /**
     * There is no IndicatorOptions field for this attribute either, unlike tick_marks_swept_hide
     * at 26.
     */
    public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 24;

    public static final int IndicatorSeekBar_isb_tick_marks_size = 25;

    public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 26;

    public static final int IndicatorSeekBar_isb_tick_texts_array = 27;

    public static final int IndicatorSeekBar_isb_tick_texts_color = 28;

    public static final int IndicatorSeekBar_isb_tick_texts_size = 29;

    public static final int IndicatorSeekBar_isb_tick_texts_typeface = 30;

    public static final int IndicatorSeekBar_isb_ticks_count = 31;

    public static final int IndicatorSeekBar_isb_track_background_color = 32;

    public static final int IndicatorSeekBar_isb_track_background_size = 33;

    public static final int IndicatorSeekBar_isb_track_progress_color = 34;

    public static final int IndicatorSeekBar_isb_track_progress_size = 35;

    public static final int IndicatorSeekBar_isb_track_rounded_corners = 36;

    /**
     * As the last index, 37 means a TypedArray from this array has length 38.
     */
    public static final int IndicatorSeekBar_isb_user_seekable = 37;
}
