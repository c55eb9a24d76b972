/*
 * Draws a pointer's trail as a translucent grey stroke, either the path of the newest recorded
 * drawing step or a straight line between the points given to setLine. The constructor reads the
 * saved point size, picks a stroke width from it and sets up both paints. setLine also builds
 * two-entry X and Y coordinate lists for callers to read back. Nothing is drawn unless the shared
 * drawEnabled flag is true, and the view always measures as a pointSize square.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.utilites;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService;

import app.swipe.data.PointerDrawing;

import java.util.ArrayList;

public class LabelPointerView extends View{
    public String tag = LabelPointerView.class.getSimpleName();
    /**
     * Static and rewritten by every constructor from preferences, so all instances measure with
     * the most recently read value.
     */
    public static int pointSize = 120;
    public static int strokeWidth;
    public int startX,startY,endX,endY;
    public Paint linePaint = new Paint();
    public Paint pathPaint = new Paint();
    public ArrayList<PointerDrawing> drawingSteps =new ArrayList<>();
    public ArrayList<Float> drawingPathX =new ArrayList<>();
    public ArrayList<Float> drawingPathY =new ArrayList<>();
    /**
     * Static, so one switch enables or disables drawing for every instance at once.
     */
    public static boolean drawEnabled = false;
    public String swipeType ;


    public LabelPointerView(Context context) {
        super(context);
        ArrayList<PointerDrawing> drawingSteps =new ArrayList<>();
        invalidate();

        // Stroke width grows with the configured pointer size
        pointSize = FloatingViewService.preferences.getInt("point_size", 120);
        // The size is matched to bands, for example 150 gives 60 and 120 gives 50, while anything
        // above 180 or below 80 falls to 20.
        if (pointSize >= 160 && pointSize <= 180)
            strokeWidth = 65;
        else if (pointSize >= 140 && pointSize < 160)
            strokeWidth = 60;
        else if (pointSize >= 120 && pointSize < 140)
            strokeWidth = 50;
        else if (pointSize >= 100 && pointSize < 120)
            strokeWidth = 40;
        else if (pointSize >= 80 && pointSize < 100)
            strokeWidth = 30;
        else
            strokeWidth = 20;

        // Both paints get the same colour and width; linePaint is used for the straight line and
        // pathPaint, stroked with round joins, for recorded paths.
        linePaint.setColor(Color.parseColor("#e09f9f9f"));
        linePaint.setAlpha(150);
        linePaint.setStrokeWidth(LabelPointerView.strokeWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        pathPaint.setColor(Color.parseColor("#e09f9f9f"));
        pathPaint.setAlpha(150);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(LabelPointerView.strokeWidth);
    }

    public ArrayList<Float> getDrawingPath_X() {
        return drawingPathX;
    }

    public ArrayList<Float> getDrawingPath_Y() {
        return drawingPathY;
    }

    public void setDrawingPath_X(ArrayList<Float> drawingPath_X) {
        this.drawingPathX = drawingPath_X;
    }

    public void setDrawingPath_Y(ArrayList<Float> drawingPath_Y) {
        this.drawingPathY = drawingPath_Y;
    }


    public void setSwipe_type(String swipe_type) {
        this.swipeType = swipe_type;
    }

    public String getSwipe_type() {
        return swipeType;
    }
    public void setPaintColor_Play(){
        // Only linePaint turns green, so a drawn path stays grey; resetColors restores both
        // paints.
        linePaint.setColor(Color.GREEN);
        linePaint.setAlpha(100);
        invalidate();
    }


    public void resetColors(){
        linePaint.setColor(Color.parseColor("#e09f9f9f"));
        linePaint.setAlpha(150);
        pathPaint.setColor(Color.parseColor("#e09f9f9f"));
        pathPaint.setAlpha(150);
        invalidate();
    }
    public void setDrawingClassArrayList_outer(ArrayList<PointerDrawing> drawingSteps) {
        this.drawingSteps = drawingSteps;
    }
    public void setCurve_flag(boolean curve_flag) {
    }
    public void setLine(int sX, int sY, int eX, int eY){
        this.startX = sX;
        this.startY = sY;
        this.endX = eX;
        this.endY = eY;

        // Y coordinates are shifted by half the pointer step
        drawingPathX =new ArrayList<>();
        drawingPathY =new ArrayList<>();
        drawingPathX.add((float)startX);
        drawingPathX.add((float)endX);
        drawingPathY.add((float)startY + FloatingViewService.pointerSize /2);
        drawingPathY.add((float)endY + FloatingViewService.pointerSize /2);
    }

    public ArrayList<PointerDrawing>  getDrawingClassArrayList_outer(){
        return drawingSteps;
    }

    @Override
    public void onDraw(Canvas canvas)
    {

        if (drawEnabled) {
            // A non-empty step list wins, and only its last entry's path is drawn; otherwise the
            // line uses the raw setLine coordinates, without the Y shift applied to the stored
            // lists.
            if(getDrawingClassArrayList_outer()!=null && getDrawingClassArrayList_outer().size()>0 ) {
                canvas.drawPath(drawingSteps.get(drawingSteps.size() - 1).getPath(), pathPaint);
            }
            else{

                canvas.save();
                canvas.drawLine(startX,startY,endX,endY,linePaint);
                canvas.restore();
            }
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The reported size comes only from pointSize, so 120 gives a 120 by 120 view whatever the
        // parent's spec offers.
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
