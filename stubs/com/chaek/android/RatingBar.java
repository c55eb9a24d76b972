// Stand-in for the chaek RatingBar widget library; draws five dots, the first round(score) filled.
package com.chaek.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RatingBar extends View {

    private static final int COUNT = 5;
    private static final int FILLED = Color.parseColor("#FFC107");
    private static final int EMPTY = Color.parseColor("#9E9E9E");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float score;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    /** Sets the score, kept between 0 and 5. */
    public void setScore(float score) {
        this.score = Math.max(0f, Math.min(COUNT, score));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / COUNT;
        float radius = Math.max(1f, Math.min(cell, height) / 2f - paint.getStrokeWidth());
        float cy = getPaddingTop() + height / 2f;
        int filled = Math.round(score);
        for (int i = 0; i < COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            if (i < filled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(FILLED);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(EMPTY);
            }
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
