// Stand-in for the IndicatorSeekBar widget library's seek bar; a plain View built on the app's indicator.seekbar pieces.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import indicator.seekbar.DimensUtil;
import indicator.seekbar.IndicatorOptions;
import indicator.seekbar.IndicatorSeekBarListener;
import indicator.seekbar.SeekParams;

public class IndicatorSeekBar extends View {

    private final IndicatorOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min;
    private float max;
    private float progress;
    private int ticksCount;
    private IndicatorSeekBarListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        options = new IndicatorOptions(context);
        min = options.min;
        max = options.max;
        progress = options.progress;
        ticksCount = options.ticksCount;
        if (attrs != null) {
            max = attr(context, attrs, "isb_max", max);
            min = attr(context, attrs, "isb_min", min);
            progress = attr(context, attrs, "isb_progress", progress);
            ticksCount = (int) attr(context, attrs, "isb_ticks_count", ticksCount);
        }
        progress = adjust(progress);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Reads one layout attribute, found by name: aapt1 numbers attrs under type 0x01, so the 0x7f04
     * ids of IndicatorSeekBarStyleable do not name them here.
     */
    private static float attr(Context context, AttributeSet attrs, String name, float fallback) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        float value = a.getFloat(0, fallback);
        a.recycle();
        return value;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float value) {
        progress = adjust(value);
        invalidate();
        notifyChanged(false);
    }

    public void setOnSeekChangeListener(IndicatorSeekBarListener listener) {
        this.listener = listener;
    }

    /** Clamps to min..max and, with more than one tick, snaps to the nearest tick. */
    private float adjust(float value) {
        float v = Math.max(min, Math.min(max, value));
        if (ticksCount > 1 && max > min) {
            float step = (max - min) / (ticksCount - 1);
            v = min + Math.round((v - min) / step) * step;
        }
        return v;
    }

    private int tickIndex() {
        if (ticksCount <= 1 || max <= min) return 0;
        return Math.round((progress - min) / ((max - min) / (ticksCount - 1)));
    }

    private void notifyChanged(boolean fromUser) {
        if (listener == null) return;
        SeekParams params = new SeekParams(this);
        params.progress = getProgress();
        params.progressFloat = progress;
        params.fromUser = fromUser;
        params.thumbPosition = tickIndex();
        listener.onProgressChanged(params);
    }

    private float trackLeft() {
        return getPaddingLeft() + options.thumbSize / 2f;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - options.thumbSize / 2f;
    }

    private float thumbX() {
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private void moveTo(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width > 0 ? (x - trackLeft()) / width : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        float value = adjust(min + fraction * (max - min));
        if (value != progress) {
            progress = value;
            invalidate();
            notifyChanged(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !options.userSeekable) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Draws only the track, tick dots and thumb; the library's IndicatorSeekBar also shows an
     * indicator bubble with the progress above the thumb, which this stub never draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float thumbX = thumbX();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(options.trackBackgroundColor);
        paint.setStrokeWidth(options.trackBackgroundSize);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(options.trackProgressColor);
        paint.setStrokeWidth(options.trackProgressSize);
        canvas.drawLine(left, cy, thumbX, cy, paint);

        paint.setStyle(Paint.Style.FILL);
        if (ticksCount > 1) {
            float radius = Math.max(options.tickMarksSize / 2f, options.trackBackgroundSize * 1.5f);
            for (int i = 0; i < ticksCount; i++) {
                float x = left + i * (right - left) / (ticksCount - 1);
                paint.setColor(x <= thumbX ? options.trackProgressColor : options.trackBackgroundColor);
                canvas.drawCircle(x, cy, radius, paint);
            }
        }
        paint.setColor(options.thumbColor);
        canvas.drawCircle(thumbX, cy, options.thumbSize / 2f, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.max(options.thumbSize, DimensUtil.dpToPx(getContext(), 48f))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }
}
