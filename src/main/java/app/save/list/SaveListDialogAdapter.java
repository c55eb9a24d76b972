/*
 * Restores a saved set of on-screen tap and swipe targets when the user picks one by name from a
 * RecyclerView list. Tapping a row decodes the record's JSON into SwipeData, detaches the overlay
 * views already on screen, then rebuilds one draggable pointer window per target through the
 * shared WindowManager. Most state lives in static fields of FloatingViewService: maps of views,
 * layout params and positions keyed by a string prefix plus a 1-based number, plus targetCount and
 * targetIds. The adapter's own maps hold the decoded swipe types and drawing paths. The click
 * handler must run removePreviousPoints, reset targetCount, fill those maps, and only then call
 * loadPoints, because loadPoints numbers new views by incrementing targetCount and reads the maps.
 */
package app.save.list;

import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.ensureCollections;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.expandFloatingMenu;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.isCollapsed;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.labelViewMap;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.legacyOverlayType;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.lastSettingClickTime;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.overlayType;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.paramsMap;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.pointerSize;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.pointerViewMap;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.pointerViews;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.preferences;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.screenHeight;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.showImage;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.targetCount;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.targetIds;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.windowManager;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.xPositions;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService.yPositions;
import static com.smart.auto.clicker.easy.tapper.quicktouch.assistant.utilites.LabelPointerView.drawEnabled;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.ChooseActivity;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.utilites.LabelPointerView;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.utilites.ViewPointerAuto;

import app.support.OverlayTouchHelper;
import app.swipe.data.FloatPair;
import app.swipe.data.PointerDrawing;
import app.swipe.data.SaveRecord;
import app.swipe.data.SwipeData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Each row shows only a record's name; all loading work is in the row click listener and
 * loadPoints. Swipe data for the last loaded record stays in the public maps below until the next
 * load replaces them.
 */
public class SaveListDialogAdapter extends RecyclerView.Adapter<SaveListDialogAdapter.SaveViewHolder> {

    /**
     * Backing list, read directly by getItemCount and onBindViewHolder; a caller that changes it
     * must notify the adapter itself.
     */
    public ArrayList<SaveRecord> items;
    /**
     * Replaced on every bind by the row view's context. The click listener and loadPoints use it
     * for resources, preferences, toasts and for constructing the overlay views.
     */
    public Context context;
    /**
     * Its id decides which of the click, swipe or zoom preference flags becomes true on load, and
     * its look is reset to the off state each time a record is loaded.
     */
    public Button button;
    /**
     * Swipe type per swipe, keyed "mPointerView_auto_s" plus the swipe's start number. loadPoints
     * treats "4" as a recorded free-hand path and any other value as a straight line between the
     * swipe's two pointers.
     */
    public Map<String, String> swipeTypes = new HashMap<>();
    /**
     * PointerDrawing per swipe, same keys; its label holds a JSON list of FloatPair points, and
     * loadPoints reads it only for swipe type "4".
     */
    public Map<String, PointerDrawing> savedPathData = new HashMap<>();
    /**
     * X drawing coordinates per swipe, same keys. This map and pathYs are replaced wholesale from
     * the decoded SwipeData on each load, not merged.
     */
    public Map<String, ArrayList<Float>> pathXs = new HashMap<>();
    /**
     * Y drawing coordinates per swipe; for swipe types other than "4" loadPoints passes a shifted
     * copy to the label view, never this list itself.
     */
    public Map<String, ArrayList<Float>> pathYs = new HashMap<>();
    @SuppressLint("StaticFieldLeak")
    public String tag = SaveListDialogAdapter.class.getSimpleName();


    /**
     * Keeps items, context and button; the list is stored as given, not copied, so later edits by
     * the caller show through.
     */
    public SaveListDialogAdapter(ArrayList<SaveRecord> items, Context context, String action, String tableName, Button button) {
        this.items = items;
        this.context = context;
        this.button = button;
    }


    /**
     * Holds the row's single TextView, which is both the shown name and the click target.
     */
    public static class SaveViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public SaveViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.recycle_item_dialog_tv_point_names);
        }
    }



    @NonNull
    @Override
    public SaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies layout params for the row root.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.save_recycle_item_dialog, parent, false);
        return new SaveViewHolder(view);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull SaveViewHolder holder, int position) {
        // The listener below captures this position, so it loads whichever record sits at that
        // index when the row was last bound.
        String id = items.get(position).getName();
        holder.nameText.setText(id);
        // Refreshed here so the listener and loadPoints build overlays with the context of the
        // view that is actually on screen.
        context = holder.itemView.getContext();


        holder.nameText.setOnClickListener(v -> {

            // Clicks within 1000 ms of the previous accepted one are dropped. Example: last
            // accepted at 5000 ms, a click at 5600 gives 600 and is ignored; one at 6100 gives
            // 1100 and proceeds. The timestamp is a static of FloatingViewService, so any other
            // code that sets it also delays this one.
            if (SystemClock.elapsedRealtime() - lastSettingClickTime < 1000) {
                return;
            }
            lastSettingClickTime = SystemClock.elapsedRealtime();
            // Set to VISIBLE before the isShown test below, since isShown is false while the view
            // itself is hidden.
            FloatingViewService.floatingView.setVisibility(View.VISIBLE);
            // The mode button is put back into its off state with the enable label whenever a
            // record is picked.
            button.setBackgroundResource(R.drawable.toggle_off);
            button.setText(context.getString(R.string.enable));
            // Exactly one of the three mode flags ends up true, chosen by the button's id; for a
            // button with none of these three ids the flags are left as they were.
            if (button.getId() == R.id.choose_activity_btn_auto_click) {
                context.getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", true).apply();
                context.getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit().putBoolean("swipe", false).apply();
                context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", false).apply();
            } else if (button.getId() == R.id.choose_activity_btn_auto_swipe) {
                context.getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", false).apply();
                context.getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit().putBoolean("swipe", true).apply();
                context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", false).apply();
            } else if (button.getId() == R.id.choose_activity_btn_auto_zoom) {
                context.getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", false).apply();
                context.getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit().putBoolean("swipe", false).apply();
                context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", true).apply();
            }
            // The "eye" preference is set to true and the show icon is drawn, so the targets that
            // follow are loaded in the visible state.
            SharedPreferences.Editor editor_save_preferences = preferences.edit();
            showImage.setImageDrawable(context.getResources().getDrawable(R.drawable.floating_ic_show));
            editor_save_preferences.putBoolean("eye", true);
            editor_save_preferences.apply();
            Gson gson = new Gson();
            // Everything after this point runs only while the floating view is attached and shown;
            // otherwise the click just changes the flags and the button.
            if (FloatingViewService.floatingView != null && FloatingViewService.floatingView.isShown()) {
                // The menu is expanded first, and the load below runs only if isCollapsed reports
                // false after that attempt.
                if (FloatingViewService.floatingView != null && isCollapsed())
                    expandFloatingMenu();
                String jsonLog = "mSaveDate: jsons :: " + preferences.getString(items.get(position).getName(), "");


                if (!isCollapsed()) {
                    // Gson decodes the record's saveValue into SwipeData using the type that
                    // SwipeDataTokenAlt supplies; a null result makes the requireNonNull below
                    // throw.
                    SwipeData swipeData = gson.fromJson(items.get(position).getSaveValue(), new SwipeDataTokenAlt(this).getType());
                    // Old overlays must be detached before loadPoints runs. loadPoints restarts
                    // numbering at 1 and overwrites the same map keys, so removing later would
                    // leave the old views on screen with no map entry pointing at them.
                    removePreviousPoints();
                    // Reset after removal because removePreviousPoints decrements targetCount per
                    // view it removes, and loadPoints numbers each new pointer by incrementing
                    // from here.
                    targetCount = 0;
                    // These assignments must come before loadPoints, which reads targetIds to find
                    // swipes and reads the four maps by "mPointerView_auto_s" keys while building
                    // label views.
                    targetIds = Objects.requireNonNull(swipeData).getIndices();
                    swipeTypes = swipeData.getSwipeTypes();
                    savedPathData = swipeData.getPointerViews();
                    pathXs = swipeData.getDrawingX();
                    pathYs = swipeData.getDrawingY();
                    loadPoints(swipeData.getXPositions(), swipeData.getYPositions());
                    // The list index of the loaded record is stored under "clickSave", and "New"
                    // is cleared so the loaded set is not treated as a fresh configuration.
                    context.getSharedPreferences("savedId", Context.MODE_PRIVATE).edit().putInt("clickSave", position).apply();
                    context.getSharedPreferences("NewConfig", Context.MODE_PRIVATE).edit().putBoolean("New", false).apply();
                    Toast.makeText(context, items.get(position).getName() + " Loaded", Toast.LENGTH_SHORT).show();
                    OverlayTouchHelper.touchEnabled = Boolean.FALSE;
                    // Both dialogs are closed once the targets are on screen. A failure closing
                    // the settings dialog is caught and ignored, so the load still counts as
                    // finished.
                    ChooseActivity.dialog.dismiss();
                    try {
                        ChooseActivity.settingDialog.dismiss();
                    } catch (Exception e) {
                        String dialogLog = "dialogs: " + e.getMessage();
                    }
                }
            }
        });
    }


    /**
     * Rebuilds target overlays from saved positions, walking 1-based indices. An index found in
     * targetIds starts a swipe: it takes two position slots and two pointers that share one label
     * window. Any other index makes a single tap pointer. Positions are read by targetCount, not
     * by the loop index. Example: targetIds [1,2] with three positions. i=1 matches, so it builds
     * swipe pointers 1 and 2 from positions 0 and 1, and i skips to 2. Then i=3 does not match, so
     * it builds tap pointer 3 from position 2.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void loadPoints(ArrayList<Integer> xPos_auto, ArrayList<Integer> yPos_auto) {
        ensureCollections();

        // The bound is the number of saved positions; the swipe branch also advances i, so each
        // swipe uses up two indices.
        for (int i = 1; i <= xPos_auto.size(); i++) {
            boolean isPartOfSwipe = false;
            String idCount = String.valueOf(targetIds.size());
            // Checks every entry in targetIds with no early exit; a single match is enough to make
            // the index a swipe start.
            for (int j = 0; j < targetIds.size(); j++) {
                String log = i + ", " + targetIds.get(j);
                if (i == targetIds.get(j)) {
                    isPartOfSwipe = true;
                }
            }
            if (isPartOfSwipe) {
                // Skips the swipe's end index so the loop does not build it again as a separate
                // tap.
                i++;
                targetCount++;
                ensureCollections();
                xPositions.put("px_auto_s" + targetCount, 0.0f);
                yPositions.put("py_auto_s" + targetCount, 0.0f);
                // Start pointer of the swipe, stored under the current targetCount; the end
                // pointer gets the next number further down.
                pointerViewMap.put("mPointerView_auto" + targetCount, new ViewPointerAuto(context));
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setClickable(true);
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setFocusable(true);
                // The pointer window wraps its content and is not focusable, so it can be dragged
                // without taking key focus from the app underneath.
                paramsMap.put("mParams_auto" + targetCount, new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, overlayType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
                Objects.requireNonNull(paramsMap.get("mParams_auto" + targetCount)).gravity = Gravity.TOP | Gravity.LEFT;
                // Uses targetCount - 1 as the position index, so saved positions must be in the
                // same order the pointers are numbered.
                Objects.requireNonNull(paramsMap.get("mParams_auto" + targetCount)).x = (xPos_auto.get(targetCount - 1));
                Objects.requireNonNull(paramsMap.get("mParams_auto" + targetCount)).y = (yPos_auto.get(targetCount - 1));
                // Swipe pointers use drawables named s followed by their number. getIdentifier
                // returns 0 when no such drawable exists, and loading resource 0 throws, so each
                // number in use needs a matching drawable.
                String res_name = "drawable/s" + targetCount;
                Drawable image_background_drawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier(res_name, "drawable", context.getPackageName()));
                if (image_background_drawable != null) {
                    DrawableCompat.setTint(DrawableCompat.wrap(image_background_drawable), context.getColor(R.color.floating_panel_stroke));
                }
                // The resolved id is captured by the touch listener below, which reads the
                // pointer's number back from the id's entry name.
                int imageResource_s = context.getResources().getIdentifier(res_name, null, context.getPackageName());
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setBackgroundResource(imageResource_s);
                xPositions.put("px_auto_s" + targetCount, 0.0f);
                yPositions.put("py_auto_s" + targetCount, 0.0f);

                // Label window for the whole swipe, keyed by the start pointer's number; the end
                // pointer's listener finds it by subtracting one.
                labelViewMap.put("mPointerView_auto_s" + targetCount, new LabelPointerView(context));
                Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + targetCount)).setClickable(true);
                Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + targetCount)).setFocusable(true);
                LabelPointerView labelView = labelViewMap.get("mPointerView_auto_s" + targetCount);
                if (labelView != null) {
                    labelView.setSwipe_type(swipeTypes.get("mPointerView_auto_s" + targetCount));
                }
                // Full-screen, not focusable and not touchable, so it can draw the swipe line or
                // path across the screen while touches pass through to the pointers and the app.
                paramsMap.put("mParams_auto_s" + targetCount, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, legacyOverlayType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT));
                Objects.requireNonNull(paramsMap.get("mParams_auto_s" + targetCount)).gravity = Gravity.TOP | Gravity.LEFT;
                Objects.requireNonNull(paramsMap.get("mParams_auto_s" + targetCount)).x = (xPos_auto.get(targetCount - 1));
                Objects.requireNonNull(paramsMap.get("mParams_auto_s" + targetCount)).y = (yPos_auto.get(targetCount - 1));

                // Swipe type "4" keeps its recorded Y path unchanged. Other types have their Y
                // path raised by half of pointerSize, rounded toward zero, so a pointerSize of 31
                // gives a shift of -15.
                if (!Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + targetCount)).getSwipe_type().equals("4")) {
                    LabelPointerView labelView_auto = labelViewMap.get("mPointerView_auto_s" + targetCount);
                    if (labelView_auto != null) {
                        // The X path is passed unchanged; only the Y path gets the shift described
                        // above.
                        labelView_auto.setDrawingPath_X(pathXs.get("mPointerView_auto_s" + targetCount));
                    }
                    LabelPointerView labelViewY = labelViewMap.get("mPointerView_auto_s" + targetCount);
                    // requireNonNull throws if pathYs has no entry for this swipe, so non-"4"
                    // swipes need a saved Y list.
                    ArrayList<Float> shiftedY = shiftValues(Objects.requireNonNull(pathYs.get("mPointerView_auto_s" + targetCount)), -pointerSize / 2);
                    if (labelViewY != null) {
                        labelViewY.setDrawingPath_Y(shiftedY);
                    }
                } else {
                    LabelPointerView labelView_auto = labelViewMap.get("mPointerView_auto_s" + targetCount);
                    if (labelView_auto != null) {
                        labelView_auto.setDrawingPath_X(pathXs.get("mPointerView_auto_s" + targetCount));
                    }
                    LabelPointerView labelViewY = labelViewMap.get("mPointerView_auto_s" + targetCount);
                    if (labelViewY != null) {
                        labelViewY.setDrawingPath_Y(pathYs.get("mPointerView_auto_s" + targetCount));
                    }
                }
                // For type "4", the recorded points are rebuilt into a Path from the JSON in the
                // PointerDrawing label. The label view receives a one-element list holding that
                // drawing.
                if (Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + targetCount)).getSwipe_type().equals("4")) {
                    ArrayList<PointerDrawing> ttempSize = new ArrayList<>();
                    ttempSize.add(savedPathData.get("mPointerView_auto_s" + targetCount));
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<FloatPair>>() {
                    }.getType();
                    for (int n = 0; n < ttempSize.size(); n++) {
                        // The label is decoded as a list of FloatPair; a null or empty result
                        // leaves the drawing without a path.
                        ArrayList<FloatPair> ttemp = gson.fromJson(ttempSize.get(n).getLabel(), type);
                        Path drawingPath = new Path();
                        if (ttemp != null && ttemp.size() != 0) {
                            // Moving and then drawing a line to the same first point gives the
                            // path a segment even when only one point was recorded; each later
                            // point extends it with a straight line.
                            drawingPath.moveTo(ttemp.get(0).getX(), ttemp.get(0).getY());
                            drawingPath.lineTo(ttemp.get(0).getX(), ttemp.get(0).getY());
                            for (int s = 1; s < ttemp.size(); s++) {
                                drawingPath.lineTo(ttemp.get(s).getX(), ttemp.get(s).getY());
                            }
                            ttempSize.get(n).setPath(drawingPath);
                        }
                    }
                    Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + targetCount)).setDrawingClassArrayList_outer(ttempSize);
                }
                // Set before the label is attached, so it is already true when the label first
                // draws.
                drawEnabled = true;
                windowManager.addView(labelViewMap.get("mPointerView_auto_s" + targetCount), paramsMap.get("mParams_auto_s" + targetCount));
                // Non-"4" swipes get a straight line between the start and end positions. Each
                // coordinate is moved by screenHeight / 15 / 2 in integer steps; for a
                // screenHeight of 2400 that is 160 / 2 = 80 pixels. Type "4" keeps only the
                // recorded path set above.
                if (!Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + targetCount)).getSwipe_type().equals("4"))
                    Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + targetCount)).setLine(xPos_auto.get(targetCount - 1) + screenHeight / 15 / 2, yPos_auto.get(targetCount - 1) + screenHeight / 15 / 2, xPos_auto.get((targetCount)) + screenHeight / 15 / 2, yPos_auto.get((targetCount)) + screenHeight / 15 / 2);
                Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + targetCount)).invalidate();
                // Applies the label's layout params again after invalidating, so the new line is
                // drawn in the attached window.
                windowManager.updateViewLayout(labelViewMap.get("mPointerView_auto_s" + targetCount), paramsMap.get("mParams_auto_s" + targetCount));
                // Each listener instance keeps its own drag start values in these fields, so
                // pointers do not share drag state.
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setOnTouchListener(new View.OnTouchListener() {
                    public int initialX;
                    public int initialY;
                    public float startRawX;
                    public float startRawY;
                    public String tagId;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN://This Event is called only once when user start touching
                                    // the pointer number is the trailing part of the drawable's entry name
                                    String resourceEntryName = v.getResources().getResourceEntryName(imageResource_s);
                                    if (resourceEntryName.length() == 3) {
                                        tagId = resourceEntryName.substring(resourceEntryName.length() - 2);
                                    } else if (resourceEntryName.length() > 3) {
                                        tagId = resourceEntryName.substring(resourceEntryName.length() - 3);
                                    } else {
                                        tagId = resourceEntryName.substring(resourceEntryName.length() - 1);
                                    }
                                    // The drag start is stored both in preferences under fixed
                                    // keys, overwritten by whichever pointer was touched last, and
                                    // in this listener's fields.
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putInt("initialX", Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x);
                                    editor.putInt("initialY", Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y);
                                    editor.apply();
                                    initialX = Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x;
                                    initialY = Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y;
                                    startRawX = event.getRawX();
                                    startRawY = event.getRawY();
                                    // Positions are recorded under "px_auto"/"py_auto" plus the
                                    // number, a key set separate from the "px_auto_s" entries
                                    // seeded with zero above.
                                    xPositions.put("px_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x);
                                    yPositions.put("py_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y);

                                    break;
                                case MotionEvent.ACTION_UP:
                                    //This Event is called only once when user stop touching
                                    xPositions.put("px_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x);
                                    yPositions.put("py_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y);
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    // The new position is the start position plus the finger's
                                    // raw-screen movement. Example: initialX 100, startRawX 500,
                                    // rawX 530 gives x = 130.
                                    int Xdiff = (int) (event.getRawX() - startRawX);
                                    int Ydiff = (int) (event.getRawY() - startRawY);
                                    // A type "4" swipe's start pointer stays fixed, because its
                                    // recorded path would not follow it.
                                    if (!Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + tagId)).getSwipe_type().equals("4")) {
                                        Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x = (int) (initialX + Xdiff * 1f);
                                        Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y = (int) (initialY + Ydiff * 1f);
                                        windowManager.updateViewLayout(pointerViewMap.get("mPointerView_auto" + tagId), paramsMap.get("mParams_auto" + tagId));
                                    }
                                    drawEnabled = true;
                                    if (!Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + tagId)).getSwipe_type().equals("4")) {
                                        // Redraws the line from this pointer to pointer number
                                        // tagId + 1, which is the swipe's end, adding half this
                                        // pointer's width to every coordinate.
                                        Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + tagId)).setLine(Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x + Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + tagId)).getWidth() / 2, Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y + Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + tagId)).getWidth() / 2, (Objects.requireNonNull(paramsMap.get("mParams_auto" + (Integer.parseInt(tagId) + 1))).x) + Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + tagId)).getWidth() / 2, (Objects.requireNonNull(paramsMap.get("mParams_auto" + (Integer.parseInt(tagId) + 1))).y) + Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + tagId)).getWidth() / 2);
                                        Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + tagId)).invalidate();
                                        windowManager.updateViewLayout(labelViewMap.get("mPointerView_auto_s" + tagId), paramsMap.get("mParams_auto_s" + tagId));
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning false lets the view's own touch handling run; because the
                        // pointer is clickable, that still consumes the down event, so move and up
                        // events keep arriving here.
                        return false;
                    }
                });
                // Attached only if not already shown; every attached pointer is also listed in
                // pointerViews, which removePreviousPoints later removes it from.
                if (pointerViewMap.get("mPointerView_auto" + targetCount) != null && !Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).isShown()) {
                    windowManager.addView(pointerViewMap.get("mPointerView_auto" + targetCount), paramsMap.get("mParams_auto" + targetCount));
                    pointerViews.add(pointerViewMap.get("mPointerView_auto" + targetCount));
                }
                // The end pointer takes the next number and the next saved position, directly
                // after its start pointer.
                targetCount++;
                ensureCollections();
                xPositions.put("px_auto" + targetCount, 0.0f);
                yPositions.put("py_auto" + targetCount, 0.0f);

                pointerViewMap.put("mPointerView_auto" + targetCount, new ViewPointerAuto(context));
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setClickable(true);
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setFocusable(true);
                paramsMap.put("mParams_auto" + targetCount, new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, overlayType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
                Objects.requireNonNull(paramsMap.get("mParams_auto" + targetCount)).gravity = Gravity.TOP | Gravity.LEFT;
                Objects.requireNonNull(paramsMap.get("mParams_auto" + targetCount)).x = (xPos_auto.get(targetCount - 1));
                Objects.requireNonNull(paramsMap.get("mParams_auto" + targetCount)).y = (yPos_auto.get(targetCount - 1));
                // End pointers also use the s drawables, so the two ends of a swipe share one
                // drawable naming series.
                String res_name_e = "drawable/s" + targetCount;
                Drawable image_background_drawable1 = ContextCompat.getDrawable(context, context.getResources().getIdentifier(res_name_e, "drawable", context.getPackageName()));
                if (image_background_drawable1 != null) {
                    DrawableCompat.setTint(DrawableCompat.wrap(image_background_drawable1), context.getColor(R.color.floating_panel_stroke));
                }
                int imageResource_e = context.getResources().getIdentifier(res_name_e, null, context.getPackageName());
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setBackgroundResource(imageResource_e);
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setOnTouchListener(new View.OnTouchListener() {
                    public int initialX;
                    public int initialY;
                    public float startRawX;
                    public float startRawY;
                    public String tagId;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN://This Event is called only once when user start touching
                                    // the pointer number is the trailing part of the drawable's entry name
                                    String resourceEntryName = v.getResources().getResourceEntryName(imageResource_e);
                                    if (resourceEntryName.length() == 3) {
                                        tagId = resourceEntryName.substring(resourceEntryName.length() - 2);
                                    } else if (resourceEntryName.length() > 3) {
                                        tagId = resourceEntryName.substring(resourceEntryName.length() - 3);
                                    } else {
                                        tagId = resourceEntryName.substring(resourceEntryName.length() - 1);
                                    }
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putInt("initialX", Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x);
                                    editor.putInt("initialY", Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y);
                                    editor.apply();
                                    initialX = Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x;
                                    initialY = Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y;
                                    startRawX = event.getRawX();
                                    startRawY = event.getRawY();
                                    xPositions.put("px_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x);
                                    yPositions.put("py_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y);

                                    break;
                                case MotionEvent.ACTION_UP:
                                    //This Event is called only once when user stop touching
                                    xPositions.put("px_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x);
                                    yPositions.put("py_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y);
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int Xdiff = (int) (event.getRawX() - startRawX);
                                    int Ydiff = (int) (event.getRawY() - startRawY);
                                    // The end pointer's swipe data lives under the start number,
                                    // tagId - 1, so type and label lookups subtract one.
                                    if (!Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(tagId) - 1))).getSwipe_type().equals("4")) {
                                        Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x = (int) (initialX + Xdiff * 1f);
                                        Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y = (int) (initialY + Ydiff * 1f);
                                        windowManager.updateViewLayout(pointerViewMap.get("mPointerView_auto" + tagId), paramsMap.get("mParams_auto" + tagId));
                                    }
                                    drawEnabled = true;
                                    if (!Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(tagId) - 1))).getSwipe_type().equals("4")) {
                                        // Redraws the line from the start pointer (tagId - 1) to
                                        // this end pointer, using this pointer's width for both
                                        // ends.
                                        Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(tagId) - 1))).setLine(Objects.requireNonNull(paramsMap.get("mParams_auto" + (Integer.parseInt(tagId) - 1))).x + Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + tagId)).getWidth() / 2, Objects.requireNonNull(paramsMap.get("mParams_auto" + (Integer.parseInt(tagId) - 1))).y + Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + tagId)).getWidth() / 2, (Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x) + Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + tagId)).getWidth() / 2, (Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y) + Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + tagId)).getWidth() / 2);
                                        Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(tagId) - 1))).invalidate();
                                        windowManager.updateViewLayout(labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(tagId) - 1)), paramsMap.get("mParams_auto_s" + (Integer.parseInt(tagId) - 1)));
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
                if (pointerViewMap.get("mPointerView_auto" + targetCount) != null && !Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).isShown()) {
                    windowManager.addView(pointerViewMap.get("mPointerView_auto" + targetCount), paramsMap.get("mParams_auto" + targetCount));
                    pointerViews.add(pointerViewMap.get("mPointerView_auto" + targetCount));
                }
            } else {
                // Tap branch: one pointer using one position slot and no label window.
                targetCount++;
                ensureCollections();
                xPositions.put("px_auto" + targetCount, 0.0f);
                yPositions.put("py_auto" + targetCount, 0.0f);

                pointerViewMap.put("mPointerView_auto" + targetCount, new ViewPointerAuto(context));
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setClickable(true);
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setFocusable(true);
                paramsMap.put("mParams_auto" + targetCount, new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, overlayType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
                Objects.requireNonNull(paramsMap.get("mParams_auto" + targetCount)).gravity = Gravity.TOP | Gravity.LEFT;
                Objects.requireNonNull(paramsMap.get("mParams_auto" + targetCount)).x = (xPos_auto.get(targetCount - 1));
                Objects.requireNonNull(paramsMap.get("mParams_auto" + targetCount)).y = (yPos_auto.get(targetCount - 1));

                // Tap pointers use drawables named t followed by their number; as with s, a
                // missing one makes the load throw.
                String res_name = "drawable/t" + targetCount;
                Drawable image_background_d = ContextCompat.getDrawable(context, context.getResources().getIdentifier(res_name, "drawable", context.getPackageName()));
                if (image_background_d != null) {
                    DrawableCompat.setTint(DrawableCompat.wrap(image_background_d), context.getColor(R.color.floating_panel_stroke));
                }
                int imageResource = context.getResources().getIdentifier(res_name, null, context.getPackageName());
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setBackgroundResource(imageResource);
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).setOnTouchListener(new View.OnTouchListener() {
                    public int initialX;
                    public int initialY;
                    public float startRawX;
                    public float startRawY;
                    public String tagId;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        try {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN://This Event is called only once when user start touching
                                    // the pointer number is the trailing part of the drawable's entry name
                                    String resourceEntryName = v.getResources().getResourceEntryName(imageResource);
                                    if (resourceEntryName.length() == 3) {
                                        tagId = resourceEntryName.substring(resourceEntryName.length() - 2);
                                    } else if (resourceEntryName.length() > 3) {
                                        tagId = resourceEntryName.substring(resourceEntryName.length() - 3);
                                    } else {
                                        tagId = resourceEntryName.substring(resourceEntryName.length() - 1);
                                    }
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putInt("initialX", Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x);
                                    editor.putInt("initialY", Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y);
                                    editor.apply();
                                    initialX = Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x;
                                    initialY = Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y;
                                    startRawX = event.getRawX();
                                    startRawY = event.getRawY();
                                    xPositions.put("px_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x);
                                    yPositions.put("py_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y);

                                    break;
                                case MotionEvent.ACTION_UP:
                                    //This Event is called only once when user stop touching
                                    xPositions.put("px_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x);
                                    yPositions.put("py_auto" + tagId, (float) Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y);
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int Xdiff = (int) (event.getRawX() - startRawX);
                                    int Ydiff = (int) (event.getRawY() - startRawY);
                                    // Tap pointers always follow the finger; they have no line or
                                    // path to redraw.
                                    Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).x = (int) (initialX + Xdiff * 1f);
                                    Objects.requireNonNull(paramsMap.get("mParams_auto" + tagId)).y = (int) (initialY + Ydiff * 1f);
                                    windowManager.updateViewLayout(pointerViewMap.get("mPointerView_auto" + tagId), paramsMap.get("mParams_auto" + tagId));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
                // Same attach rule as for swipe pointers: only views not yet shown are added to
                // the window and to pointerViews.
                if (pointerViewMap.get("mPointerView_auto" + targetCount) != null && !Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + targetCount)).isShown()) {
                    windowManager.addView(pointerViewMap.get("mPointerView_auto" + targetCount), paramsMap.get("mParams_auto" + targetCount));
                    pointerViews.add(pointerViewMap.get("mPointerView_auto" + targetCount));
                }
            }
        }
    }

    /**
     * Detaches every shown pointer numbered 1 up to the map's size, and the label window of any
     * swipe whose number is in targetIds. It decrements targetCount once per detached window. Map
     * entries stay in place, and loadPoints later overwrites them.
     */
    public void removePreviousPoints() {
        ensureCollections();
        String log = "removePreviousPoints: size " + pointerViewMap.size();
        // Relies on keys being numbered 1 to n without gaps, as loadPoints creates them; numbers
        // above the map's size are not visited.
        for (int i = 1; i <= pointerViewMap.size(); i++) {
            if (pointerViewMap.get("mPointerView_auto" + i) != null && Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + i)).isShown()) {
                Objects.requireNonNull(pointerViewMap.get("mPointerView_auto" + i)).setVisibility(View.GONE);
                windowManager.removeView(pointerViewMap.get("mPointerView_auto" + i));
                pointerViews.remove(pointerViewMap.get("mPointerView_auto" + i));
                targetCount--;
                // j is an int, so remove deletes by index. Example with targetIds [1,2]: at i=1
                // the match is at j=0, so nothing is removed and label 1 is detached. At i=2 the
                // match is at j=1, so indices 1 then 0 are removed, leaving the list empty.
                for (int j = 0; j < targetIds.size(); j++) {
                    if (i == targetIds.get(j)) {
                        if (j - 1 >= 0) {
                            targetIds.remove(j);
                            targetIds.remove(j - 1);
                        }
                        // Labels are keyed by a swipe's start number, so only that number finds a
                        // label window; views already hidden or detached are skipped.
                        if (labelViewMap.get("mPointerView_auto_s" + i) != null && Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + i)).isShown()) {
                            Objects.requireNonNull(labelViewMap.get("mPointerView_auto_s" + i)).setVisibility(View.GONE);
                            windowManager.removeView(labelViewMap.get("mPointerView_auto_s" + i));
                            pointerViews.remove(pointerViewMap.get("mPointerView_auto" + i));
                            targetCount--;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new list with shift added to each value, leaving the input unchanged. Example:
     * [100.0, 240.5] with shift -15 gives [85.0, 225.5]. An empty list gives an empty list.
     */
    public final ArrayList<Float> shiftValues(ArrayList<Float> points, int shift) {
        ArrayList<Float> result = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            result.add(points.get(i) + shift);
        }
        return result;
    }

    /**
     * Row count follows the backing list directly, so changes to items appear once the adapter is
     * notified.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
