/*
 * A view that draws nothing and always measures as a square whose side is the saved point size.
 * That size is read from the shared preferences when the view is created, falling back to 120 if
 * none is stored.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.utilites;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService;

public class ViewPointerAuto extends View {
    public String tag = ViewPointerAuto.class.getSimpleName();
    public static int defaultSize = 15;
    /**
     * Read once per instance, so a later preference change does not resize an existing view.
     */
    public int pointSize = FloatingViewService.preferences.getInt("point_size", 120);

    public ViewPointerAuto(Context context) {
        super(context);
    }
    @Override
    public void onDraw(Canvas canvas) {}


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's spec does not affect the result, so a pointSize of 120 always measures as
        // 120 by 120.
        int desiredWidth = pointSize;
        int desiredHeight = pointSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;

        if(heightMode == MeasureSpec.EXACTLY){
            height = heightSize;
        }
        if(widthMode == MeasureSpec.EXACTLY){
            width = widthSize;
        }
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

}
