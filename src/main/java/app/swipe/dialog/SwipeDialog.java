/*
 * Shows an overlay dialog where the user draws a swipe with a finger, then turns the finished
 * stroke into on-screen overlay pointers. show builds the dialog, paint and path. The inner
 * CustomView records each touch sample into path, points and the two drawingPath lists, and on
 * finger up labels the newest renderer entry with the points as JSON. addPointer then registers a
 * start pointer, a full-screen label view carrying the stroke and an end pointer in the shared
 * maps of FloatingViewService, adds them to its window manager and closes the dialog. All state
 * sits in public fields, and none of the recorded lists is cleared between strokes.
 */
package app.swipe.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.gson.Gson;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.utilites.LabelPointerView;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.utilites.ViewPointerAuto;

import app.swipe.data.FloatPair;
import app.swipe.data.PointerDrawing;

import java.util.ArrayList;

/**
 * Each instance serves one drawing session. show must run before any touch reaches CustomView,
 * because onTouchEvent uses path and paint and addPointer dismisses dialog.
 */
public class SwipeDialog {
    public View canvasView;
    /**
     * Offscreen 820 by 480 bitmap created by CustomView and drawn into through bitmapCanvas.
     * onDraw paints straight onto the view's own canvas, so this class never puts the bitmap on
     * screen.
     */
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public  Paint paint;
    public Path path;
    /**
     * strokeWidth is derived from pointSize in show. pointSize is the saved point_size preference.
     */
    public int strokeWidth;
    public int pointSize;
    public RelativeLayout drawingLayout;
    public Dialog dialog;
    /**
     * Truncated coordinates of the latest ACTION_DOWN. addPointer uses them for the start pointer
     * and the label window offset.
     */
    public int downx,downy;
    /**
     * Truncated coordinates of the latest ACTION_UP, used only for the end pointer's position.
     */
    public int upx,upy;

    public String tag = SwipeDialog.class.getSimpleName();
    /**
     * Gains one PointerDrawing per ACTION_DOWN, holding the shared path and paint. The last entry
     * is the one drawn and labelled. addPointer hands the whole list to the label view and saves
     * it as JSON under mRendererJson.
     */
    public ArrayList<PointerDrawing> mRenderer = new ArrayList<>();

    /**
     * One entry per ACTION_DOWN or ACTION_MOVE sample. The Y list stores the sample shifted by
     * half of pointerSize. These list objects themselves are handed to the label view in
     * addPointer.
     */
    public ArrayList<Float> drawingPath_X = new ArrayList<>();
    public ArrayList<Float> drawingPath_Y = new ArrayList<>();

    /**
     * Raw samples from every DOWN and MOVE since construction, serialised on each ACTION_UP.
     * Because it is never cleared, a second stroke's label also carries the first stroke's points.
     */
    public final ArrayList<FloatPair> points = new ArrayList<>();


    /**
     * Touch surface that fills the dialog layout. It grows the outer path sample by sample and
     * draws only the newest renderer entry.
     */
    public class CustomView extends View {
        public CustomView(Context context) {
            super(context);
            // ARGB_4444 takes two bytes per pixel, so this fixed-size bitmap uses 787,200 bytes
            // whatever the view's real size.
            bitmap = Bitmap.createBitmap(820, 480, Bitmap.Config.ARGB_4444);
            bitmapCanvas = new Canvas(bitmap);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x=event.getX();
            float y=event.getY();

            // A fresh holder is made on every event, but only the ACTION_DOWN branch keeps it by
            // adding it to mRenderer.
            PointerDrawing drawingClass = new PointerDrawing();

            // Strokes path into the bitmap as it stood before this event is applied.
            bitmapCanvas.drawPath(path,paint);

            // Each ACTION_DOWN adds a new renderer entry with the shared path and paint. path is
            // never cleared, so a second stroke becomes a new contour in the same Path.
            if (event.getAction()==MotionEvent.ACTION_DOWN){
                downx =(int)event.getX();
                downy =(int)event.getY();

                // The zero-length lineTo gives the new contour a segment, so a tap without
                // movement still draws a dot through the round cap.
                path.moveTo(event.getX(),event.getY());
                path.lineTo(event.getX(),event.getY());
                drawingClass.resetPath(path);
                drawingClass.setPaint(paint);
                mRenderer.add(drawingClass);

                // The down sample is stored from the truncated ints, while move samples keep their
                // float coordinates.
                points.add(new FloatPair(downx, downy));
            }else if (event.getAction()==MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(),event.getY());
                drawingClass.resetPath(path);
                drawingClass.setPaint(paint);

                points.add(new FloatPair(x, y));

            }
            else {
                // ACTION_UP assumes an earlier ACTION_DOWN in this view added a renderer entry.
                // With an empty mRenderer, get(size - 1) throws IndexOutOfBoundsException.
                if (event.getAction()==MotionEvent.ACTION_UP) {

                    // 좌표를 JSON 문자열로 변환합니다.
                    Gson gson = new Gson();
                    // Gson writes the list as a JSON array with one object per FloatPair, covering
                    // every point recorded so far.
                    String position = gson.toJson(points);


                    // 좌표를 레이블로 설정합니다.
                    mRenderer.get(mRenderer.size() - 1).setLabel(position);


                    upx =(int)event.getX();
                    upy =(int)event.getY();


                    // Pointers are built only while the service's floating view is shown.
                    // Otherwise the stroke is labelled but the dialog stays open, because only
                    // addPointer dismisses it.
                    if (FloatingViewService.floatingView != null && FloatingViewService.floatingView.isShown()){
                        addPointer(getContext());
                    }

                }
                // other actions only redraw, without recording a path point
                invalidate();
                return true;
            }


            // Reached only by DOWN and MOVE, so the X and Y lists always grow together and stay
            // index-aligned.
            drawingPath_X.add(x);
            // pointerSize is an int here, so the shift drops any half. For example, y 300 with
            // pointerSize 101 is stored as 350.
            drawingPath_Y.add(y + FloatingViewService.pointerSize / 2);


            invalidate();
            return true;
        }
        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn before the first ACTION_DOWN. After that, only the newest entry's
            // path and paint are drawn.
            if (mRenderer.size() > 0) {
                canvas.drawPath(
                        mRenderer.get(mRenderer.size() - 1).getPath(),
                        mRenderer.get(mRenderer.size() - 1).getPaint());
            }

        }
    }
    /**
     * Creates two pointers for the last stroke, a start pointer at the down point and an end
     * pointer at the up point, plus a label overlay. It uses two consecutive ids. show must have
     * run first, because the dialog is dismissed at the end in every case.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addPointer(Context context){
        View mPointerView;

        // ensureCollections is called before any shared map is touched, and again before the
        // second id is registered.
        FloatingViewService.ensureCollections();
        // Only the start id is checked against POINTER_CAP. With targetCount one below the cap,
        // the start pointer takes the cap value and the end pointer the value after it.
        if (FloatingViewService.targetCount < FloatingViewService.POINTER_CAP){
            // The start pointer takes the next id, and every key for it ends in that number. For
            // example, id 3 gives px_auto3, mPointerView_auto3 and mParams_auto3.
            FloatingViewService.targetCount++;
            FloatingViewService.targetIds.add(FloatingViewService.targetCount);


            FloatingViewService.xPositions.put("px_auto" + FloatingViewService.targetCount,0f);
            FloatingViewService.yPositions.put("py_auto" + FloatingViewService.targetCount,0f);
            // The marker view for this id gets a WRAP_CONTENT, non-focusable window, so key input
            // stays with other windows.
            FloatingViewService.pointerViewMap.put("mPointerView_auto" + FloatingViewService.targetCount, new ViewPointerAuto(context));
            FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount).setClickable(true);
            FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount).setFocusable(true);

            FloatingViewService.paramsMap.put("mParams_auto" + FloatingViewService.targetCount,new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    FloatingViewService.overlayType,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT));

            FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount).gravity = Gravity.TOP | Gravity.LEFT;



            // Drawable name built from the id. For example, id 3 gives "drawable/s3".
            // getIdentifier returns 0 when no such resource exists.
            String startResName = "drawable/s" + FloatingViewService.targetCount;
            int startImageId = context.getResources().getIdentifier(startResName, "drawable", context.getPackageName());


            @SuppressLint("UseCompatLoadingForDrawables") Drawable startDrawable = ContextCompat.getDrawable(context, startImageId);

            if (startDrawable != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(startDrawable);
                DrawableCompat.setTint(wrappedDrawable, context.getColor(R.color.floating_panel_stroke));
            }


            // Same resource looked up by its full "drawable/" name. With 0, setBackgroundResource
            // leaves the view without a background.
            int startBackground = context.getResources().getIdentifier(startResName, null, context.getPackageName());


            /**
             * Set background to image
             */
            FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount).setBackgroundResource(startBackground);
            // The _s keys belong to the label view paired with this start id, and its position
            // entries start at zero.
            FloatingViewService.xPositions.put("px_auto_s" + FloatingViewService.targetCount,0f);
            FloatingViewService.yPositions.put("py_auto_s" + FloatingViewService.targetCount,0f);


            FloatingViewService.labelViewMap.put( "mPointerView_auto_s" + FloatingViewService.targetCount,new LabelPointerView(context));

            FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount).setClickable(true);
            FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount).setFocusable(true);
            FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount).setSwipe_type("4");
            // The label window covers the screen and is not touchable, so touches pass through it
            // to the pointer windows and apps beneath.
            FloatingViewService.paramsMap.put("mParams_auto_s" + FloatingViewService.targetCount,new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    FloatingViewService.legacyOverlayType,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT));
            FloatingViewService.paramsMap.get("mParams_auto_s" + FloatingViewService.targetCount).gravity = Gravity.TOP | Gravity.LEFT;
            // The label window is offset to the raw down point, without the half-size shift used
            // for the pointer windows. A down at (400, 300) gives x 400 and y 300.
            FloatingViewService.paramsMap.get("mParams_auto_s" + FloatingViewService.targetCount).x = downx;
            FloatingViewService.paramsMap.get("mParams_auto_s" + FloatingViewService.targetCount).y = downy;


            // The X and Y lists line up index by index, and each Y value is already shifted by
            // half of pointerSize.
            FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount).setDrawingPath_X(drawingPath_X);
            FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount).setDrawingPath_Y(drawingPath_Y);



            if (mRenderer != null){

                FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount).setDrawingClassArrayList_outer(mRenderer);


                // apply writes asynchronously and replaces any JSON saved by earlier strokes with
                // the full renderer list.
                SharedPreferences.Editor editor = FloatingViewService.preferences.edit();
                editor.putString("mRendererJson", new Gson().toJson(mRenderer));
                editor.apply();

            }
            FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount).setCurve_flag(true);


            // drawEnabled is a static flag on LabelPointerView, so it applies to every label view.
            // It is set here and again on pointer drags.
            LabelPointerView.drawEnabled = true;

            mPointerView = FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount);

            // The label window is added first. The start pointer's params get their x and y below,
            // before that pointer's window is added.
            FloatingViewService.windowManager.addView(mPointerView, FloatingViewService.paramsMap.get("mParams_auto_s" + FloatingViewService.targetCount));


            // X, Y

            FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount).x = downx - (FloatingViewService.pointerSize / 2);
            // Together with the x above, this centers the start pointer on the down point. For
            // example, downx 400 with pointerSize 100 gives x 350.
            FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount).y = downy - (FloatingViewService.pointerSize / 2);



            // Start-pointer listener. It returns false, so the view's own touch handling still
            // runs after positions are recorded here.
            FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount).setOnTouchListener(new View.OnTouchListener() {

                // tag lives between events of one gesture. ACTION_DOWN derives it, and ACTION_UP
                // reuses it.
                public String tag;
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    try{

                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:

                                // Recovers the id from the background's entry name. A 3-character
                                // name keeps its last 2 characters, a longer name its last 3, and
                                // a shorter one its last character. So s12 gives 12, s7 gives 7
                                // and s123 gives 123.
                                String resourceName = view.getResources().getResourceEntryName(startBackground);
                                if (resourceName.length() == 3) {
                                    tag = (resourceName.substring(resourceName.length() - 2));
                                } else if (resourceName.length() > 3) {
                                    tag = (resourceName.substring(resourceName.length() - 3));
                                } else {
                                    tag = (resourceName.substring(resourceName.length() - 1));
                                }


                                SharedPreferences.Editor editor = FloatingViewService.preferences.edit();
                                // initialX and initialY are shared by both pointer listeners, so
                                // each ACTION_DOWN overwrites the values saved by the previous
                                // pointer.
                                editor.putInt("initialX", FloatingViewService.paramsMap.get("mParams_auto" + tag).x);
                                editor.putInt("initialY", FloatingViewService.paramsMap.get("mParams_auto" + tag).y);
                                editor.apply();
                                // Mirrors the window's current params into the position maps, here
                                // at the start of the touch and again on ACTION_UP.
                                FloatingViewService.xPositions.put("px_auto" + tag,Float.valueOf(FloatingViewService.paramsMap.get("mParams_auto" + tag).x));
                                FloatingViewService.yPositions.put("py_auto" + tag,Float.valueOf(FloatingViewService.paramsMap.get("mParams_auto" + tag).y));
                                break;

                            case MotionEvent.ACTION_UP:

                                FloatingViewService.xPositions.put("px_auto" + tag,Float.valueOf(FloatingViewService.paramsMap.get("mParams_auto" + tag).x));
                                FloatingViewService.yPositions.put("py_auto" + tag,Float.valueOf(FloatingViewService.paramsMap.get("mParams_auto" + tag).y));




                                break;
                            case MotionEvent.ACTION_MOVE:



                                // A move here only re-enables label drawing. This listener does
                                // not update the window layout.
                                LabelPointerView.drawEnabled = true;




                                break;
                        }

                    }catch (Exception e){
                        // Any exception, such as a missing map entry for tag, is printed, and the
                        // touch still returns false.
                        e.printStackTrace();
                    }

                    return false;
                }
            });

            // A freshly created view is not attached, so isShown is false and the window gets
            // added. The view is also recorded in pointerViews.
            if (FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount) != null && !FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount).isShown()) {



                mPointerView = FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount);

                FloatingViewService.windowManager.addView(mPointerView, FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount));
                FloatingViewService.pointerViews.add(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount));
            }


            // Second id, for the end pointer. The two ids are consecutive, so the label view for
            // this stroke is stored under the end id minus one.
            FloatingViewService.targetCount++;
            FloatingViewService.ensureCollections();
            FloatingViewService.targetIds.add(FloatingViewService.targetCount);



            FloatingViewService.xPositions.put("px_auto" + FloatingViewService.targetCount,0f);
            FloatingViewService.yPositions.put("py_auto" + FloatingViewService.targetCount,0f);
            FloatingViewService.pointerViewMap.put("mPointerView_auto" + FloatingViewService.targetCount, new ViewPointerAuto(context));
            FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount).setClickable(true);
            FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount).setFocusable(true);

            FloatingViewService.paramsMap.put("mParams_auto" + FloatingViewService.targetCount,new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    FloatingViewService.overlayType,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT));

            FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount).gravity = Gravity.TOP | Gravity.LEFT;



            // Same name pattern as the start pointer. For example, end id 4 gives drawable/s4.
            String endResName = "drawable/s" + FloatingViewService.targetCount;
            int endImageId = context.getResources().getIdentifier(endResName, "drawable", context.getPackageName());


            @SuppressLint("UseCompatLoadingForDrawables") Drawable endDrawable = ContextCompat.getDrawable(context, endImageId);

            if (endDrawable != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(endDrawable);
                DrawableCompat.setTint(wrappedDrawable, context.getColor(R.color.floating_panel_stroke));
            }


            int endBackground = context.getResources().getIdentifier(endResName, null, context.getPackageName());



            FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount).setBackgroundResource(endBackground);


            // Centers the end pointer on the up point. For example, upx 600 with pointerSize 120
            // gives x 540.
            FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount).x = upx - (FloatingViewService.pointerSize / 2);
            FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount).y = upy - (FloatingViewService.pointerSize / 2);



            // End-pointer listener. Unlike the start pointer's, it reapplies its window layout on
            // move and refreshes the paired label view.
            FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount).setOnTouchListener(new View.OnTouchListener() {

                public String tag;
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // parent starts as a new, unattached LabelPointerView. On ACTION_DOWN it stays
                    // that view, so only UP and MOVE reach the paired label.
                    View parent = new LabelPointerView(context);
                    try{

                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                String resourceName = view.getResources().getResourceEntryName(endBackground);
                                if (resourceName.length() == 3) {
                                    tag = (resourceName.substring(resourceName.length() - 2));
                                } else if (resourceName.length() > 3) {
                                    tag = (resourceName.substring(resourceName.length() - 3));
                                } else {
                                    tag = (resourceName.substring(resourceName.length() - 1));
                                }


                                SharedPreferences.Editor editor = FloatingViewService.preferences.edit();
                                editor.putInt("initialX", FloatingViewService.paramsMap.get("mParams_auto" + tag).x);
                                editor.putInt("initialY", FloatingViewService.paramsMap.get("mParams_auto" + tag).y);
                                editor.apply();
                                FloatingViewService.xPositions.put("px_auto" + tag,Float.valueOf(FloatingViewService.paramsMap.get("mParams_auto" + tag).x));
                                FloatingViewService.yPositions.put("py_auto" + tag,Float.valueOf(FloatingViewService.paramsMap.get("mParams_auto" + tag).y));
                                break;

                            case MotionEvent.ACTION_UP:

                                FloatingViewService.xPositions.put("px_auto" + tag,Float.valueOf(FloatingViewService.paramsMap.get("mParams_auto" + tag).x));
                                FloatingViewService.yPositions.put("py_auto" + tag,Float.valueOf(FloatingViewService.paramsMap.get("mParams_auto" + tag).y));

                                // Integer.parseInt(tag) - 1 finds the label from the start id, so
                                // end tag 4 resolves mPointerView_auto_s3. A non-numeric tag
                                // throws NumberFormatException, which is caught below.
                                FloatingViewService.labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(tag) - 1)).resetColors();
                                parent = FloatingViewService.labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(tag) - 1));


                                break;
                            case MotionEvent.ACTION_MOVE:

                                // Reapplies this id's stored params to its window on every move
                                // sample.
                                FloatingViewService.windowManager.updateViewLayout(FloatingViewService.pointerViewMap.get("mPointerView_auto" + tag), FloatingViewService.paramsMap.get("mParams_auto" + tag));
                                LabelPointerView.drawEnabled = true;




                                parent = FloatingViewService.labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(tag) - 1));



                                break;
                        }

                        // Schedules a redraw of whichever view parent holds. It is skipped when
                        // the label map had no entry for the looked-up key.
                        if (parent != null){
                            parent.invalidate();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    return false;
                }
            });

            if (FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount) != null && !FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount).isShown()) {



                mPointerView = FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount);

                FloatingViewService.windowManager.addView(mPointerView, FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount));
                FloatingViewService.pointerViews.add(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount));
                // When isEyeVisible returns false, hidePointers runs right after the end pointer's
                // window is added.
                if (!FloatingViewService.isEyeVisible()){
                    FloatingViewService.hidePointers();
                }
            }





        }else {
            // At the cap no ids are taken and no windows are added, but the dialog is still
            // dismissed below.
            Toast.makeText(context, "Can't Add Point",Toast.LENGTH_SHORT).show();
        }


        // Dismissing runs on both branches, ending the drawing session after one finished stroke.
        dialog.dismiss();

    }
    /**
     * A second call replaces dialog, view, path and paint but keeps mRenderer, points and the
     * drawingPath lists with their earlier samples.
     */
    @SuppressLint("ResourceType")
    public void show(Context context){


        dialog = new Dialog(context, R.style.Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so the back key can close the dialog without addPointer running, leaving the
        // recorded samples in place.
        dialog.setCancelable(true);
        // From API 26, TYPE_APPLICATION_OVERLAY is required for windows drawn over other apps.
        // Older versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }else{
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        dialog.setContentView(R.layout.activity_custom_swipe);

        // Container from the layout that the drawing view fills.
        drawingLayout = dialog.findViewById(R.id.relativeLayout3);
        // The view exists before paint and path are set. Its touch handler uses both, which works
        // because touches only arrive after dialog.show at the end.
        canvasView = new CustomView(context);
        paint=new Paint();

        // map the saved pointer size to a stroke width
        pointSize = FloatingViewService.preferences.getInt("point_size", 120);

        // The ranges share their ends and the first match wins, so a boundary value takes the
        // larger width. 160 gives 65, 140 gives 60, 120 gives 50, 100 gives 40 and 80 gives 30,
        // while anything above 180 or below 80 gives 20.
        if (pointSize >= 160 && pointSize <= 180){
            strokeWidth = 65;
        }else if (pointSize >= 140 && pointSize <= 160){
            strokeWidth = 60;
        }else if (pointSize >= 120 && pointSize <= 140){
            strokeWidth = 50;
        }else if (pointSize >= 100 && pointSize <= 120){
            strokeWidth = 40;
        }else if (pointSize >= 80 && pointSize <= 100){
            strokeWidth = 30;
        }else{
            strokeWidth = 20;
        }
        // Created before the dialog is shown, so the first ACTION_DOWN starts a contour in this
        // new path.
        path = new Path();
        //regist the moving view
        drawingLayout.addView(canvasView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        paint.setDither(true);//this allows drawing at almost all the colours by mixing colour class{RGB}
        paint.setColor(Color.parseColor("#e09f9f9f"));//sets Initial color of paint/class to draw the path
        // The color string carries its own alpha, which this call replaces, so the stroke is the
        // gray at 150 out of 255.
        paint.setAlpha(150);//this will set the required the transparency of drawing

        // Stroked with round joins and caps at the width chosen from pointSize above.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        dialog.show();

    }
}
