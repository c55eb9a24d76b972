/*
 * Binds saved configuration records to expandable list rows and, on Load, turns one record's JSON
 * back into on-screen overlay pointers through the static state of FloatingViewService. Each row
 * offers delete, load and rename actions, and at most one row is expanded at a time, tracked by
 * selectedPosition and redrawn through notifyItemChanged. Loading runs in a fixed order.
 * removePreviousPoints detaches the current pointers, targetCount is reset to 0, and the saved
 * indices, swipe types, drawings and paths replace the adapter's maps. restorePointers then
 * rebuilds numbered pointers and swipe-line views from them, and each pointer gets a touch
 * listener that drags it and redraws its swipe line.
 */
package app.save.list;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.utilites.LabelPointerView;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.utilites.ViewPointerAuto;

import app.dialog.save.SaveNameDialog;
import app.support.OverlayTouchHelper;
import app.support.SaveConfigDatabase;
import app.swipe.data.FloatPair;
import app.swipe.data.PointerDrawing;
import app.swipe.data.SaveRecord;
import app.swipe.data.SwipeData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SaveListAdapter extends RecyclerView.Adapter<SaveListAdapter.ItemViewHolder> {
    /**
     * The backing list; every position argument indexes into it, and nothing in this class adds to
     * or removes from it, so a delete only changes the store and sends broadcasts.
     */
    public ArrayList<SaveRecord> items;
    public Context context;
    /**
     * A shared field that is replaced on every bind; a delete handler reads whichever instance the
     * field holds when it is clicked.
     */
    public SaveConfigDatabase configStore;
    /**
     * Action string of the broadcast sent after a delete; it is also handed to the rename dialog.
     */
    public String actionName;
    /**
     * Store name passed to deleteRow and to the rename dialog.
     */
    public String storeName;
    public Activity activity;
    /**
     * Its id decides which of the click, swipe or zoom mode flags Load sets, and Load resets its
     * look to the off state.
     */
    public Button toggleButton;
    /**
     * Adapter position of the single expanded row, or -1 when every row is collapsed.
     */
    public int selectedPosition = -1;
    /**
     * These four maps are keyed by label names of the form mPointerView_auto_s plus a pointer
     * number, and are replaced from the loaded record just before restorePointers reads them.
     */
    public Map<String, String> swipeTypes = new HashMap<>();
    public Map<String, PointerDrawing> pointerItems = new HashMap<>();
    public Map<String, ArrayList<Float>> pathXValues = new HashMap<>();
    public Map<String, ArrayList<Float>> pathYValues = new HashMap<>();
    /**
     * Elapsed-realtime of the last accepted Load or Rename tap; both buttons share it, so a tap on
     * one also blocks the other for a while.
     */
    public long lastClickTime = 0;
    @SuppressLint("StaticFieldLeak")
    public String tag = SaveListAdapter.class.getSimpleName();

    /**
     * Stores references only; configStore is created later, in onBindViewHolder.
     */
    public SaveListAdapter(ArrayList<SaveRecord> items, Context context, String actionName, String storeName, Activity activity, Button button) {
        this.items = items;
        this.context = context;
        this.actionName = actionName;
        this.storeName = storeName;
        this.activity = activity;
        this.toggleButton = button;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The lambdas below capture this bound position, not a fresh adapter position, so each
        // listener acts on the record the row held when it was bound.
        String name = (items.get(position)).getName();

        holder.nameText.setText(name);

        String date = items.get(position).getSaveDate();
        holder.dateText.setText(date);

        configStore = new SaveConfigDatabase(context);
        // Delete asks for confirmation first; cancel, back or a touch outside the dialog only
        // dismisses it.
        holder.itemView.findViewById(R.id.recycle_item_linear_delete).setOnClickListener(view -> {
            Dialog deleteDialog = new Dialog(context, R.style.Transparent);
            deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            deleteDialog.setCanceledOnTouchOutside(true);
            deleteDialog.setCancelable(true);
            deleteDialog.setContentView(R.layout.dialog_delete_config);
            deleteDialog.findViewById(R.id.delete_config_cancel).setOnClickListener(view1 -> deleteDialog.dismiss());
            deleteDialog.findViewById(R.id.delete_config_ok).setOnClickListener(view12 -> {
                // The row is removed by its slot, not by list position, and the two broadcasts
                // tell receivers of actionName and of "Choose" that the stored data changed.
                configStore.deleteRow(storeName, items.get(position).getSlot());
                Intent config = new Intent(actionName);
                context.sendBroadcast(config);
                Intent choose = new Intent("Choose");
                context.sendBroadcast(choose);
                deleteDialog.dismiss();
                // items itself is not modified, so the deleted record's name is still readable for
                // the toast.
                Toast.makeText(context, items.get(position).getName() + " Deleted", Toast.LENGTH_SHORT).show();
            });
            deleteDialog.show();
        });

        holder.itemView.findViewById(R.id.recycle_item_linear_load).setOnClickListener(view -> {
            // Debounce: a Load within 1000 ms of the last accepted tap is ignored. Example:
            // accepted at 10000 ms, a tap at 10600 ms gives 600 < 1000 and returns.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            } else {
                lastClickTime = SystemClock.elapsedRealtime();
            }

            // The floating panel is shown and made draggable before any saved pointers are put
            // back.
            FloatingViewService.floatingView.setVisibility(View.VISIBLE);
            OverlayTouchHelper.dragEnabled = Boolean.TRUE;
            toggleButton.setBackgroundResource(R.drawable.toggle_off);
            toggleButton.setText(context.getString(R.string.enable));

            // Exactly one of the three mode flags ends up true, chosen by which chooser button
            // this adapter was given; any other button id leaves all three as they were.
            if (toggleButton.getId() == R.id.choose_activity_btn_auto_click) {
                context.getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", true).apply();
                context.getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit().putBoolean("swipe", false).apply();
                context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", false).apply();
            } else if (toggleButton.getId() == R.id.choose_activity_btn_auto_swipe) {
                context.getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", false).apply();
                context.getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit().putBoolean("swipe", true).apply();
                context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", false).apply();
            } else if (toggleButton.getId() == R.id.choose_activity_btn_auto_zoom) {
                context.getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", false).apply();
                context.getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit().putBoolean("swipe", false).apply();
                context.getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", true).apply();
            }

            // The "eye" flag and the show icon mark the pointers as visible.
            SharedPreferences.Editor editor = FloatingViewService.preferences.edit();
            FloatingViewService.showImage.setImageDrawable(context.getResources().getDrawable(R.drawable.floating_ic_show));
            editor.putBoolean("eye", true);
            editor.apply();

            // Nothing is restored unless the panel is attached and shown; a collapsed menu is
            // expanded first.
            if (FloatingViewService.floatingView != null && FloatingViewService.floatingView.isShown()) {
                if (FloatingViewService.isCollapsed()) {
                    FloatingViewService.expandFloatingMenu();
                }

                Gson gson = new Gson();
                String json = "mSaveDate: jsons :: " + FloatingViewService.preferences.getString(items.get(position).getName(), "");

                // Checked again after expandFloatingMenu, so the load goes ahead only when the
                // menu now reports expanded.
                if (!FloatingViewService.isCollapsed()) {
                    // getSaveValue holds the SwipeData JSON; Gson returns null for an empty
                    // string, which makes requireNonNull below throw.
                    SwipeData obj = gson.fromJson(items.get(position).getSaveValue(), new SwipeDataToken(this).getType());
                    // Order matters: the old pointers are removed while targetIds and targetCount
                    // still describe them, and only then is the counter zeroed and targetIds
                    // replaced for restorePointers.
                    removePreviousPoints();
                    // The counter restarts at 0 so restorePointers numbers the new pointers from
                    // 1.
                    FloatingViewService.targetCount = 0;
                    FloatingViewService.targetIds = Objects.requireNonNull(obj).getIndices();
                    // These maps must be in place before restorePointers, which looks them up by
                    // label key.
                    swipeTypes = obj.getSwipeTypes();
                    pointerItems = obj.getPointerViews();
                    pathXValues = obj.getDrawingX();
                    pathYValues = obj.getDrawingY();
                    restorePointers(obj.getXPositions(), obj.getYPositions());
                    // Remembers which list position was loaded and clears the new-config flag.
                    context.getSharedPreferences("savedId", Context.MODE_PRIVATE).edit().putInt("clickSave", position).apply();
                    context.getSharedPreferences("NewConfig", Context.MODE_PRIVATE).edit().putBoolean("New", false).apply();
                    Toast.makeText(context, items.get(position).getName() + " Loaded", Toast.LENGTH_SHORT).show();
                    // Overlay touch handling is switched off and the hosting activity closed,
                    // leaving the restored pointers on screen.
                    OverlayTouchHelper.touchEnabled = Boolean.FALSE;
                    activity.finish();
                }
            }
        });

        // Rebinding drives the expand state: the selected row animates open with the drop-down
        // icon, and every other row animates closed with the next icon.
        if (selectedPosition == position) {
            expandView(holder.itemsLayout);
            holder.nextIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.settings_ic_drop_down));
        } else {
            collapseView(holder.itemsLayout);
            holder.nextIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.settings_ic_next));
        }

        // Tapping the open row closes it in place. Tapping another row rebinds both the old and
        // new positions, so the old one collapses and the new one expands. Example: row 2 open,
        // tap row 5, notifyItemChanged(2) then notifyItemChanged(5), selectedPosition becomes 5.
        holder.itemView.setOnClickListener(view -> {
            if (position == selectedPosition) {
                collapseView(holder.itemsLayout);
                holder.nextIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.settings_ic_next));
                selectedPosition = -1;
            } else {
                if (selectedPosition != -1) {
                    notifyItemChanged(selectedPosition);
                }
                selectedPosition = position;
                notifyItemChanged(position);
            }
        });

        holder.itemView.findViewById(R.id.recycle_item_linear_rename).setOnClickListener(view -> {
            // Rename uses a longer 1500 ms window on the same timestamp, so a Load accepted at
            // 10000 ms blocks Rename until 11500 ms.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                return;
            } else {
                lastClickTime = SystemClock.elapsedRealtime();
            }

            // The dialog receives the list position together with actionName and storeName.
            new SaveNameDialog().showDialog(context, position, actionName, storeName);
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.save_recycle_item, parent, false));
    }

    /**
     * Rebuilds overlay pointers from saved top-left positions, numbering them 1, 2, 3 and so on
     * through FloatingViewService.targetCount, which the caller resets to 0. targetIds holds the
     * numbers at which a swipe starts. Such a number makes a start pointer (drawable s<n>), a
     * full-screen label view for its line or drawn path, and an end pointer (drawable s<n+1>) at
     * the next position. Any other number makes a tap pointer (drawable t<n>). Example: three
     * positions with targetIds [1] give swipe pointers 1 and 2, then tap pointer 3.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void restorePointers(ArrayList<Integer> xPositions, ArrayList<Integer> yPositions) {
        FloatingViewService.ensureCollections();
        // i stays equal to the next pointer number, because a swipe advances both i and
        // targetCount by two and a tap advances both by one.
        for (int i = 1; i <= xPositions.size(); i++) {
            String made = String.valueOf(FloatingViewService.targetIds.size());
            boolean targ = false;

            // A linear scan; targ becomes true when any entry equals i, and duplicate entries
            // change nothing.
            for (int j = 0; j < FloatingViewService.targetIds.size(); j++) {
                String made2 = i + ", " + FloatingViewService.targetIds.get(j);
                if (i == FloatingViewService.targetIds.get(j)) {
                    targ = true;
                }
            }

            if (targ) {
                // A swipe uses two saved positions: its start pointer is created first, its end pointer after it
                i++;
                FloatingViewService.targetCount++;
                FloatingViewService.ensureCollections();
                // Start-pointer coordinates are stored under the _s keys, while its view and
                // window params use the plain mPointerView_auto and mParams_auto keys with the
                // same number.
                FloatingViewService.xPositions.put("px_auto_s" + FloatingViewService.targetCount, 0f);
                FloatingViewService.yPositions.put("py_auto_s" + FloatingViewService.targetCount, 0f);
                FloatingViewService.pointerViewMap.put("mPointerView_auto" + FloatingViewService.targetCount, new ViewPointerAuto(context));
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setClickable(true);
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setFocusable(true);
                // Pointer windows wrap their content and never take focus; TOP|LEFT gravity makes
                // x and y absolute offsets from the screen's top-left corner.
                FloatingViewService.paramsMap.put("mParams_auto" + FloatingViewService.targetCount, new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, FloatingViewService.overlayType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount)).gravity = Gravity.TOP | Gravity.LEFT;
                // Position lists are 0-based while pointer numbers start at 1, hence targetCount -
                // 1.
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount)).x = xPositions.get(FloatingViewService.targetCount - 1);
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount)).y = yPositions.get(FloatingViewService.targetCount - 1);

                // The drawable name is built at run time, so pointer 3 looks up drawable/s3. A
                // name with no resource gives id 0, and loading id 0 throws, so a drawable must
                // exist for every pointer number used.
                String drawableId = "drawable/s" + FloatingViewService.targetCount;
                Drawable drawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier(drawableId, "drawable", context.getPackageName()));
                if (drawable != null) {
                    DrawableCompat.setTint(DrawableCompat.wrap(drawable), context.getColor(R.color.floating_panel_stroke));
                }
                // The type is already part of "drawable/s3", so getIdentifier needs no default
                // type here.
                int imageResource = context.getResources().getIdentifier(drawableId, null, context.getPackageName());
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setBackgroundResource(imageResource);

                FloatingViewService.xPositions.put("px_auto_s" + FloatingViewService.targetCount, 0f);
                FloatingViewService.yPositions.put("py_auto_s" + FloatingViewService.targetCount, 0f);

                // The label view is keyed mPointerView_auto_s plus the start pointer's number;
                // both touch handlers find it again by that key.
                FloatingViewService.labelViewMap.put("mPointerView_auto_s" + FloatingViewService.targetCount, new LabelPointerView(context));
                Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount)).setClickable(true);
                Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount)).setFocusable(true);

                LabelPointerView labelPointer = FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount);
                if (labelPointer != null) {
                    // The swipe type comes from the loaded map under the same key, and the
                    // branches below test it against "4".
                    labelPointer.setSwipe_type(swipeTypes.get("mPointerView_auto_s" + FloatingViewService.targetCount));
                }

                // The label spans the whole screen and is not touchable, so it can draw anywhere
                // while touches pass through to the pointers and to whatever lies below.
                FloatingViewService.paramsMap.put("mParams_auto_s" + FloatingViewService.targetCount, new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, FloatingViewService.legacyOverlayType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT));
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto_s" + FloatingViewService.targetCount)).gravity = Gravity.TOP | Gravity.LEFT;
                // The label window takes the start pointer's position.
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto_s" + FloatingViewService.targetCount)).x = xPositions.get(FloatingViewService.targetCount - 1);
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto_s" + FloatingViewService.targetCount)).y = yPositions.get(FloatingViewService.targetCount - 1);

                // Straight swipes shift the stored Y path up by half of pointerSize. -pointerSize
                // / 2 truncates toward zero: a pointerSize of 7 gives -3.
                if (!Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount)).getSwipe_type().equals("4")) {

                    LabelPointerView labelPointerX = FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount);
                    if (labelPointerX != null) {
                        labelPointerX.setDrawingPath_X(pathXValues.get("mPointerView_auto_s" + FloatingViewService.targetCount));
                    }

                    LabelPointerView labelPointerY = FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount);
                    if (labelPointerY != null) {
                        labelPointerY.setDrawingPath_Y(offsetValues(Objects.requireNonNull(pathYValues.get("mPointerView_auto_s" + FloatingViewService.targetCount)), -FloatingViewService.pointerSize / 2));
                    }
                } else {

                    // Free-drawn swipes keep both stored paths unchanged.
                    LabelPointerView labelPointerX = FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount);
                    if (labelPointerX != null) {
                        labelPointerX.setDrawingPath_X(pathXValues.get("mPointerView_auto_s" + FloatingViewService.targetCount));
                    }

                    LabelPointerView labelPointerY = FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount);
                    if (labelPointerY != null) {
                        labelPointerY.setDrawingPath_Y(pathYValues.get("mPointerView_auto_s" + FloatingViewService.targetCount));
                    }
                }

                // Swipe type "4" is a free-drawn path rebuilt from its saved points
                if (Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount)).getSwipe_type().equals("4")) {
                    // Only this swipe's own drawing goes into the list, so the loop below runs
                    // once.
                    ArrayList<PointerDrawing> s_list = new ArrayList<>();
                    s_list.add(pointerItems.get("mPointerView_auto_s" + FloatingViewService.targetCount));
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type, so Gson builds FloatPair
                    // objects rather than plain maps.
                    Type temp_pathPointsType = new TypeToken<ArrayList<FloatPair>>() {
                    }.getType();
                    for (int k = 0; k < s_list.size(); k++) {
                        // The drawing's label holds a JSON array of FloatPair points. A null or
                        // empty array skips setPath for that drawing.
                        ArrayList<FloatPair> temp_pathPoints = gson.fromJson(s_list.get(k).getLabel(), temp_pathPointsType);
                        Path path = new Path();
                        if (temp_pathPoints != null && temp_pathPoints.size() != 0) {
                            path.moveTo(temp_pathPoints.get(0).getX(), temp_pathPoints.get(0).getY());
                            // lineTo the same point as moveTo gives a zero-length first segment
                            // before the remaining points are joined in order.
                            path.lineTo(temp_pathPoints.get(0).getX(), temp_pathPoints.get(0).getY());
                            for (int j = 1; j < temp_pathPoints.size(); j++) {
                                path.lineTo(temp_pathPoints.get(j).getX(), temp_pathPoints.get(j).getY());
                            }
                            s_list.get(k).setPath(path);
                        }

                    }
                    Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount)).setDrawingClassArrayList_outer(s_list);
                }

                // A static flag shared by all label views, set before the view is attached.
                LabelPointerView.drawEnabled = true;
                // The label window is added before its line is set; setLine, invalidate and
                // updateViewLayout then redraw it in place.
                FloatingViewService.windowManager.addView(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount), FloatingViewService.paramsMap.get("mParams_auto_s" + FloatingViewService.targetCount));

                if (!Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount)).getSwipe_type().equals("4")) {
                    // The endpoints are the saved start and end top-lefts, each shifted by
                    // screenHeight / 15 / 2 with integer division. Example: screenHeight 2400
                    // gives 160 then 80, so positions (300, 500) and (700, 500) give a line from
                    // (380, 580) to (780, 580).
                    Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount)).setLine(
                            xPositions.get(FloatingViewService.targetCount - 1) + FloatingViewService.screenHeight / 15 / 2,
                            yPositions.get(FloatingViewService.targetCount - 1) + FloatingViewService.screenHeight / 15 / 2,
                            xPositions.get(FloatingViewService.targetCount) + FloatingViewService.screenHeight / 15 / 2,
                            yPositions.get(FloatingViewService.targetCount) + FloatingViewService.screenHeight / 15 / 2);
                }
                // invalidate redraws the line, and updateViewLayout reapplies the label's window
                // params.
                Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount)).invalidate();
                FloatingViewService.windowManager.updateViewLayout(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + FloatingViewService.targetCount), FloatingViewService.paramsMap.get("mParams_auto_s" + FloatingViewService.targetCount));

                // The handler recovers its pointer's number from the drawable name, so it does not
                // depend on targetCount, which keeps moving after this listener is set.
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setOnTouchListener(new View.OnTouchListener() {
                    // Per-listener drag state: the window position and raw screen touch point at
                    // ACTION_DOWN, plus this pointer's number as text.
                    public int startParamX;
                    public int startParamY;
                    public float startRawX;
                    public float startRawY;
                    public String pointerTag;

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        try {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // The pointer number is the tail of its drawable's entry name
                                    String resourceName = view.getResources().getResourceEntryName(imageResource);
                                    // Takes the digits after a one-letter prefix: "s7" gives "7",
                                    // "s12" gives "12" and "s123" gives "123"; a longer name still
                                    // yields only its last three characters.
                                    if (resourceName.length() == 3) {
                                        pointerTag = resourceName.substring(resourceName.length() - 2);
                                    } else if (resourceName.length() > 3) {
                                        pointerTag = resourceName.substring(resourceName.length() - 3);
                                    } else {
                                        pointerTag = resourceName.substring(resourceName.length() - 1);
                                    }

                                    // The down position is also stored in the shared preferences
                                    // as initialX and initialY.
                                    SharedPreferences.Editor editor = FloatingViewService.preferences.edit();
                                    editor.putInt("initialX", Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x);
                                    editor.putInt("initialY", Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y);
                                    editor.apply();

                                    startParamX = Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x;
                                    startParamY = Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y;
                                    startRawX = event.getRawX();
                                    startRawY = event.getRawY();

                                    // The px_auto and py_auto entries for this number are written
                                    // on down and again on up, so after a drag they hold where it
                                    // ended.
                                    FloatingViewService.xPositions.put("px_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x);
                                    FloatingViewService.yPositions.put("py_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y);
                                    break;
                                case MotionEvent.ACTION_UP:
                                    FloatingViewService.xPositions.put("px_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x);
                                    FloatingViewService.yPositions.put("py_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y);
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    // The pointer follows the finger by adding the raw screen
                                    // delta to its starting window position. Example: start x 100,
                                    // down at raw 500, move to raw 530 gives x 130.
                                    int deltaX = (int) (event.getRawX() - startRawX);
                                    int deltaY = (int) (event.getRawY() - startRawY);

                                    // A free-drawn swipe's start pointer stays where it is; only
                                    // straight swipes let it move.
                                    if (!Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + pointerTag)).getSwipe_type().equals("4")) {
                                        Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x = (int) (startParamX + deltaX * 1.0f);
                                        Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y = (int) (startParamY + deltaY * 1.0f);
                                        FloatingViewService.windowManager.updateViewLayout(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag), FloatingViewService.paramsMap.get("mParams_auto" + pointerTag));
                                    }

                                    // Set again on every move so label views keep drawing.
                                    LabelPointerView.drawEnabled = true;
                                    // Redraw the swipe line from this start pointer to the following end pointer
                                    if (!Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + pointerTag)).getSwipe_type().equals("4")) {
                                        // Here the offset is half of this pointer view's measured
                                        // width, and the end pointer is the one numbered one
                                        // higher.
                                        Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + pointerTag)).setLine(
                                                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x + Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag)).getWidth() / 2,
                                                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y + Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag)).getWidth() / 2,
                                                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + (Integer.parseInt(pointerTag) + 1))).x + Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag)).getWidth() / 2,
                                                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + (Integer.parseInt(pointerTag) + 1))).y + Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag)).getWidth() / 2
                                        );
                                        Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + pointerTag)).invalidate();
                                        FloatingViewService.windowManager.updateViewLayout(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + pointerTag), FloatingViewService.paramsMap.get("mParams_auto_s" + pointerTag));
                                    }
                                    break;
                                default:
                                    // Events other than down, up and move are left alone.
                                    return false;
                            }
                            // Returning false lets the view's own onTouchEvent also see each
                            // event.
                            return false;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            return false;
                        }
                    }
                });

                // A freshly created view is not attached, so isShown is false; it is added to the
                // window and recorded in pointerViews.
                if (FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount) != null && !Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).isShown()) {
                    FloatingViewService.windowManager.addView(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount), FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount));
                    FloatingViewService.pointerViews.add(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount));
                }


                // The end pointer takes the next number and the next saved position with drawable
                // s<n>, for example s2 after start s1.
                FloatingViewService.targetCount++;
                FloatingViewService.ensureCollections();
                FloatingViewService.xPositions.put("px_auto" + FloatingViewService.targetCount, 0f);
                FloatingViewService.yPositions.put("py_auto" + FloatingViewService.targetCount, 0f);
                FloatingViewService.pointerViewMap.put("mPointerView_auto" + FloatingViewService.targetCount, new ViewPointerAuto(context));
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setClickable(true);
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setFocusable(true);
                FloatingViewService.paramsMap.put("mParams_auto" + FloatingViewService.targetCount, new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, FloatingViewService.overlayType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount)).gravity = Gravity.TOP | Gravity.LEFT;
                // For end pointer 2 this reads index 1, the position right after the start's.
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount)).x = xPositions.get(FloatingViewService.targetCount - 1);
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount)).y = yPositions.get(FloatingViewService.targetCount - 1);

                String nextDrawableId = "drawable/s" + FloatingViewService.targetCount;
                Drawable nextDrawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier(nextDrawableId, "drawable", context.getPackageName()));
                if (nextDrawable != null) {
                    DrawableCompat.setTint(DrawableCompat.wrap(nextDrawable), context.getColor(R.color.floating_panel_stroke));
                }
                int nextImageResource = context.getResources().getIdentifier(nextDrawableId, null, context.getPackageName());
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setBackgroundResource(nextImageResource);

                // The end pointer's handler uses its number minus one to reach the swipe's label
                // and start pointer, so it relies on the start being numbered just below it.
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setOnTouchListener(new View.OnTouchListener() {
                    public int startParamX;
                    public int startParamY;
                    public float startRawX;
                    public float startRawY;
                    public String pointerTag;

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        try {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // The pointer number is the tail of its drawable's entry name
                                    String resourceName = view.getResources().getResourceEntryName(nextImageResource);
                                    if (resourceName.length() == 3) {
                                        pointerTag = resourceName.substring(resourceName.length() - 2);
                                    } else if (resourceName.length() > 3) {
                                        pointerTag = resourceName.substring(resourceName.length() - 3);
                                    } else {
                                        pointerTag = resourceName.substring(resourceName.length() - 1);
                                    }

                                    SharedPreferences.Editor editor = FloatingViewService.preferences.edit();
                                    editor.putInt("initialX", Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x);
                                    editor.putInt("initialY", Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y);
                                    editor.apply();

                                    startParamX = Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x;
                                    startParamY = Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y;
                                    startRawX = event.getRawX();
                                    startRawY = event.getRawY();

                                    FloatingViewService.xPositions.put("px_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x);
                                    FloatingViewService.yPositions.put("py_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y);
                                    break;
                                case MotionEvent.ACTION_UP:
                                    FloatingViewService.xPositions.put("px_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x);
                                    FloatingViewService.yPositions.put("py_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y);
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int deltaX = (int) (event.getRawX() - startRawX);
                                    int deltaY = (int) (event.getRawY() - startRawY);

                                    // Whether the end pointer may move is decided by the start's
                                    // label: a free-drawn swipe keeps it fixed.
                                    if (!Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(pointerTag) - 1))).getSwipe_type().equals("4")) {
                                        Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x = (int) (startParamX + deltaX * 1.0f);
                                        Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y = (int) (startParamY + deltaY * 1.0f);
                                        FloatingViewService.windowManager.updateViewLayout(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag), FloatingViewService.paramsMap.get("mParams_auto" + pointerTag));
                                    }

                                    LabelPointerView.drawEnabled = true;
                                    // Redraw the swipe line from the preceding start pointer to this end pointer
                                    if (!Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(pointerTag) - 1))).getSwipe_type().equals("4")) {
                                        // The line runs from the start pointer (number - 1) to
                                        // this one, each end offset by half of this pointer's
                                        // width.
                                        Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(pointerTag) - 1))).setLine(
                                                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + (Integer.parseInt(pointerTag) - 1))).x + Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag)).getWidth() / 2,
                                                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + (Integer.parseInt(pointerTag) - 1))).y + Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag)).getWidth() / 2,
                                                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x + Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag)).getWidth() / 2,
                                                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y + Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag)).getWidth() / 2
                                        );
                                        Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(pointerTag) - 1))).invalidate();
                                        // The label's window params are keyed with _s and the
                                        // start pointer's number.
                                        FloatingViewService.windowManager.updateViewLayout(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + (Integer.parseInt(pointerTag) - 1)), FloatingViewService.paramsMap.get("mParams_auto_s" + (Integer.parseInt(pointerTag) - 1)));
                                    }
                                    break;
                                default:
                                    return false;
                            }
                            return false;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            return false;
                        }
                    }
                });

                if (FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount) != null && !Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).isShown()) {
                    FloatingViewService.windowManager.addView(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount), FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount));
                    FloatingViewService.pointerViews.add(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount));
                }

            } else {

                // A tap pointer is a single view at this position with a t-prefixed drawable and
                // no label or line.
                FloatingViewService.targetCount++;
                FloatingViewService.ensureCollections();
                FloatingViewService.xPositions.put("px_auto" + FloatingViewService.targetCount, 0f);
                FloatingViewService.yPositions.put("py_auto" + FloatingViewService.targetCount, 0f);
                FloatingViewService.pointerViewMap.put("mPointerView_auto" + FloatingViewService.targetCount, new ViewPointerAuto(context));
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setClickable(true);
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setFocusable(true);
                FloatingViewService.paramsMap.put("mParams_auto" + FloatingViewService.targetCount, new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, FloatingViewService.overlayType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount)).gravity = Gravity.TOP | Gravity.LEFT;
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount)).x = xPositions.get(FloatingViewService.targetCount - 1);
                Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount)).y = yPositions.get(FloatingViewService.targetCount - 1);

                // For example, pointer 3 looks up drawable/t3.
                String drawableId = "drawable/t" + FloatingViewService.targetCount;
                Drawable drawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier(drawableId, "drawable", context.getPackageName()));
                if (drawable != null) {
                    DrawableCompat.setTint(DrawableCompat.wrap(drawable), context.getColor(R.color.floating_panel_stroke));
                }
                int imageResource = context.getResources().getIdentifier(drawableId, null, context.getPackageName());
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setBackgroundResource(imageResource);

                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).setOnTouchListener(new View.OnTouchListener() {
                    public int startParamX;
                    public int startParamY;
                    public float startRawX;
                    public float startRawY;
                    public String pointerTag;

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        try {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // The pointer number is the tail of its drawable's entry name
                                    String resourceName = view.getResources().getResourceEntryName(imageResource);
                                    if (resourceName.length() == 3) {
                                        pointerTag = resourceName.substring(resourceName.length() - 2);
                                    } else if (resourceName.length() > 3) {
                                        pointerTag = resourceName.substring(resourceName.length() - 3);
                                    } else {
                                        pointerTag = resourceName.substring(resourceName.length() - 1);
                                    }

                                    SharedPreferences.Editor editor = FloatingViewService.preferences.edit();
                                    editor.putInt("initialX", Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x);
                                    editor.putInt("initialY", Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y);
                                    editor.apply();

                                    startParamX = Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x;
                                    startParamY = Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y;
                                    startRawX = event.getRawX();
                                    startRawY = event.getRawY();

                                    FloatingViewService.xPositions.put("px_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x);
                                    FloatingViewService.yPositions.put("py_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y);
                                    break;
                                case MotionEvent.ACTION_UP:
                                    FloatingViewService.xPositions.put("px_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x);
                                    FloatingViewService.yPositions.put("py_auto" + pointerTag, (float) Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y);
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int deltaX = (int) (event.getRawX() - startRawX);
                                    int deltaY = (int) (event.getRawY() - startRawY);

                                    // Tap pointers always follow the drag, and there is no line to
                                    // redraw.
                                    Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).x = (int) (startParamX + deltaX * 1.0f);
                                    Objects.requireNonNull(FloatingViewService.paramsMap.get("mParams_auto" + pointerTag)).y = (int) (startParamY + deltaY * 1.0f);
                                    FloatingViewService.windowManager.updateViewLayout(FloatingViewService.pointerViewMap.get("mPointerView_auto" + pointerTag), FloatingViewService.paramsMap.get("mParams_auto" + pointerTag));
                                    break;
                                default:
                                    return false;
                            }
                            return false;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            return false;
                        }
                    }
                });

                if (FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount) != null && !Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount)).isShown()) {
                    FloatingViewService.windowManager.addView(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount), FloatingViewService.paramsMap.get("mParams_auto" + FloatingViewService.targetCount));
                    FloatingViewService.pointerViews.add(FloatingViewService.pointerViewMap.get("mPointerView_auto" + FloatingViewService.targetCount));
                }

            }
        }
    }

    /**
     * Detaches the pointers currently on screen by scanning numbers 1 up to the size of
     * pointerViewMap, lowering targetCount once per pointer removed and once per label removed.
     * The views stay in the maps; only the window manager and the pointerViews list let go of
     * them. It must run before targetIds is replaced, since it uses the old list to find swipe
     * labels.
     */
    public void removePreviousPoints() {
        FloatingViewService.ensureCollections();
        String log = "removePreviousPoints: size " + FloatingViewService.pointerViewMap.size();
        // The map is not changed inside the loop, so the bound stays the count of its entries;
        // numbers with no entry or with a view not shown are skipped.
        for (int i = 1; i <= FloatingViewService.pointerViewMap.size(); i++) {
            if (FloatingViewService.pointerViewMap.get("mPointerView_auto" + i) != null && Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + i)).isShown()) {
                Objects.requireNonNull(FloatingViewService.pointerViewMap.get("mPointerView_auto" + i)).setVisibility(View.GONE);
                FloatingViewService.windowManager.removeView(FloatingViewService.pointerViewMap.get("mPointerView_auto" + i));
                FloatingViewService.pointerViews.remove(FloatingViewService.pointerViewMap.get("mPointerView_auto" + i));
                FloatingViewService.targetCount--;

                // When i is found at index j and j is not 0, the entries at j and j - 1 are
                // dropped, with j removed first so that j - 1 still names the same element.
                // Example: [1, 3, 5] with i = 3 removes index 1 then index 0, leaving [5].
                for (int j = 0; j < FloatingViewService.targetIds.size(); j++) {
                    if (i == FloatingViewService.targetIds.get(j)) {
                        int afterIndex = j - 1;
                        if (afterIndex >= 0) {
                            FloatingViewService.targetIds.remove(j);
                            FloatingViewService.targetIds.remove(afterIndex);
                        }
                        // The label keyed by the same number is removed too if it is showing.
                        if (FloatingViewService.labelViewMap.get("mPointerView_auto_s" + i) != null && Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + i)).isShown()) {
                            Objects.requireNonNull(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + i)).setVisibility(View.GONE);
                            FloatingViewService.windowManager.removeView(FloatingViewService.labelViewMap.get("mPointerView_auto_s" + i));
                            FloatingViewService.pointerViews.remove(FloatingViewService.pointerViewMap.get("mPointerView_auto" + i));
                            FloatingViewService.targetCount--;
                        }

                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly.
        return items.size();
    }

    /**
     * Caches each row's views once per inflated layout; binding reads nameText, dateText,
     * itemsLayout and nextIcon from it.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, dateText;
        public ConstraintLayout itemLayout;
        public LinearLayout deleteLayout, loadLayout, renameLayout, itemsLayout;
        public ImageView nextIcon;

        public ItemViewHolder(View view) {
            super(view);
            deleteLayout = view.findViewById(R.id.recycle_item_linear_delete);
            loadLayout = view.findViewById(R.id.recycle_item_linear_load);
            renameLayout = view.findViewById(R.id.recycle_item_linear_rename);
            nameText = view.findViewById(R.id.recycle_item_tv_point_names);
            dateText = view.findViewById(R.id.recycle_item_tv_point_date);
            itemLayout = view.findViewById(R.id.recycle_item);
            itemsLayout = view.findViewById(R.id.recycle_item_linear_items);
            nextIcon = view.findViewById(R.id.recycle_item_img_next);
        }
    }

    /**
     * Returns a new list with offset added to every value and leaves the input as it is. Example:
     * [100.0, 250.5] with offset -3 gives [97.0, 247.5]; an empty list gives an empty list.
     */
    public final ArrayList<Float> offsetValues(ArrayList<Float> values, int offset) {
        ArrayList<Float> result = new ArrayList<>();

        for (int i = 0; i < values.size(); i++) {

            result.add(values.get(i) + offset);

        }
        return result;
    }

    /**
     * Measures the view at the full screen width with unbounded height to learn its natural
     * height, then grows it from 1 px to that height over 500 ms. The final frame sets the height
     * to WRAP_CONTENT so later content changes are not clipped. Example: a measured height of 240
     * steps through values below 240, and the frame at 240 switches to WRAP_CONTENT.
     */
    public final void expandView(View view) {
        view.setVisibility(View.VISIBLE);

        // Resources.getSystem supplies the whole display width, not the parent's, as the exact
        // measuring width.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(Resources.getSystem().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        ViewGroup.LayoutParams startParams = view.getLayoutParams();
        // Starting at 1 matches the animator's first value, so the row begins nearly closed.
        startParams.height = 1;
        view.setLayoutParams(startParams);
        view.measure(widthSpec, heightSpec);

        final int measuredHeight = view.getMeasuredHeight();
        final ValueAnimator valueAnimator = ObjectAnimator.ofInt(1, measuredHeight);

        // This is the same LayoutParams object as startParams; every frame changes it and applies
        // it again.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        valueAnimator.addUpdateListener(animation -> {
            final int newHeight = (int) animation.getAnimatedValue();
            // While the animated value is below the measured height, that exact value is used as
            // the height.
            if (measuredHeight > newHeight) {
                layoutParams.height = newHeight;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            view.setLayoutParams(layoutParams);
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * post defers the work so getHeight is read after the current binding has returned, then
     * shrinks the height to 0 over 500 ms and marks the view GONE at 0. LayoutParams keeps the
     * last positive frame value, which expandView later replaces. A view whose height is already 0
     * goes straight to GONE.
     */
    public final void collapseView(View view) {
        view.post(() -> {
            final int initialHeight = view.getHeight();
            // With no target object, ofInt works as a plain value animator stepping from the
            // current height down to 0.
            final ValueAnimator valueAnimator = ObjectAnimator.ofInt(initialHeight, 0);
            valueAnimator.addUpdateListener(animation -> {
                int finalValue = (int) animation.getAnimatedValue();
                if (finalValue > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.height = finalValue;
                    view.setLayoutParams(layoutParams);
                } else {
                    view.setVisibility(View.GONE);
                }
            });
            valueAnimator.setDuration(500);
            valueAnimator.start();
        });
    }
}
