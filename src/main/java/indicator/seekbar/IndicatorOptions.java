/*
 * Bundles every appearance and behavior setting for the indicator seek bar as public mutable
 * fields, and the constructor fills them with defaults. The range starts at 0 to 100 with progress
 * 0, and sizes are converted from dp or sp using the given context. Callers may overwrite any
 * field afterwards, and nothing here validates the values, for example that min stays below max or
 * progress within the range.
 */
package indicator.seekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class IndicatorOptions {

    /**
     * Never assigned in the constructor, so it keeps Java's default of false.
     */
    public boolean clearDefaultPadding;
    public int indicatorTextSize;
    public int indicatorTextColor;
    public boolean showIndicator;
    public boolean seekSmoothly;
    public boolean onlyThumbDraggable;
    public boolean r2l;

    public int indicatorColor;
    public View indicatorContentLayout;
    public View indicatorTopContentLayout;
    public float max;
    public float min;
    public int trackBackgroundColor;
    public int trackBackgroundSize;
    public int trackProgressColor;
    public int trackProgressSize;
    public boolean trackRoundedCorners;
    public float progress;
    public boolean showThumbText;
    public int thumbColor;
    public int thumbTextColor;
    public int thumbSize;
    public ColorStateList thumbColorList;
    public boolean tickMarksSweptHide;
    /**
     * Null by default, meaning no tick texts are supplied.
     */
    public String[] tickTextsArray;
    public int tickTextsColor;
    public int tickTextsSize;
    public boolean userSeekable;
    public int ticksCount;
    public Typeface tickTextsTypeface;
    public ColorStateList tickMarksColorList;
    public int tickMarksSize;
    public int tickMarksType;
    public int indicatorArrowColor;
    public int indicatorArrowSize;
    public Drawable thumbDrawable;
    public Drawable tickMarksDrawable;
    public boolean clearIndicatorArrowFlag;
    public boolean progressValueFloatType;
    public ColorStateList indicatorTextColorList;

    public IndicatorOptions(Context context) {
        max = 100;
        min = 0;
        progress = 0;

        seekSmoothly = false;
        showThumbText = false;
        showIndicator = false;
        // Among the boolean settings, userSeekable is the only one that starts true.
        userSeekable = true;
        onlyThumbDraggable = false;
        r2l = false;
        tickMarksType = 2;

        // The indicator, progress track, thumb, thumb text, tick texts and arrow all share the
        // default color #FF4081, while the track background uses #D7D7D7.
        indicatorColor = Color.parseColor("#FF4081");
        indicatorTextColor = Color.parseColor("#FFFFFF");
        // The size fields zeroed in this constructor are all reassigned from DimensUtil at its
        // end, so the zeros are never seen by callers.
        indicatorTextSize = 0;
        indicatorContentLayout = null;
        indicatorTopContentLayout = null;

        trackProgressSize = 0;
        trackBackgroundColor = Color.parseColor("#D7D7D7");
        trackBackgroundSize = 0;
        trackProgressColor = Color.parseColor("#FF4081");
        trackRoundedCorners = false;

        thumbColor = Color.parseColor("#FF4081");
        tickMarksSweptHide = false;
        thumbSize = 0;
        thumbTextColor = Color.parseColor("#FF4081");
        thumbColorList = null;
        thumbDrawable = null;

        tickTextsColor = Color.parseColor("#FF4081");
        tickTextsSize = 0;
        tickTextsArray = null;
        // Tick texts start with Typeface.DEFAULT rather than null.
        tickTextsTypeface = Typeface.DEFAULT;

        tickMarksColorList = null;
        ticksCount = 0;
        tickMarksSize = 0;

        indicatorArrowColor = Color.parseColor("#FF4081");
        indicatorArrowSize = 0;
        tickMarksDrawable = null;

        clearIndicatorArrowFlag = false;
        progressValueFloatType = false;
        indicatorTextColorList = null;

        // Text sizes are given in sp and track, arrow and thumb sizes in dp, each converted to
        // pixels through DimensUtil with this context.
        indicatorTextSize = DimensUtil.spToPx(context, 14f);
        trackProgressSize = DimensUtil.dpToPx(context, 2f);
        trackBackgroundSize = DimensUtil.dpToPx(context, 2f);
        indicatorArrowSize = DimensUtil.dpToPx(context, 10f);
        tickTextsSize = DimensUtil.spToPx(context, 13f);
        thumbSize = DimensUtil.dpToPx(context, 14f);
    }
}
