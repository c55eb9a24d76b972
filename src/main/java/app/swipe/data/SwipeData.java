/*
 * Takes a snapshot of the targets held in FloatingViewService's static maps and copies it into
 * lists and maps that the Gson type tokens describe. The constructor walks target numbers 1 to
 * targetCount. It records every target's x and y from the "mParams_auto" entries, and for targets
 * listed in targetIds it also copies drawing data from the "mPointerView_auto_s" label views. All
 * input is static state shared with the service, so a SwipeData reflects only what the service
 * holds at construction time.
 */
package app.swipe.data;

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SwipeData {
    public String tag = SwipeData.class.getSimpleName();
    /* SAVE SWIPE DATA */
    public ArrayList<Integer> xPositions = new ArrayList<>();
    /**
     * Parallel to xPositions: index j holds the y of target j + 1.
     */
    public ArrayList<Integer> yPositions = new ArrayList<>();
    /**
     * 1-based numbers of the targets that carry drawing data. The constructor replaces this list
     * with the service's targetIds object itself, so changing it here also changes the service's
     * list.
     */
    public ArrayList<Integer> indices = new ArrayList<>();
    /**
     * Keyed "mPointerView_auto_s" plus the target number. The value is only the last drawing step
     * of that target.
     */
    public Map<String, PointerDrawing> pointerViews = new HashMap<>();
    /**
     * Same keys as pointerViews; the value is whatever getSwipe_type returned for that view.
     */
    public Map<String, String> swipeTypes = new HashMap<>();

    /* GET DRAWING_X & DRAWING_Y */
    public Map<String, ArrayList<Float>> drawingX = new HashMap<>();
    /**
     * Same keys as drawingX; the value is whatever list getDrawingPath_Y returned.
     */
    public Map<String, ArrayList<Float>> drawingY = new HashMap<>();

    public SwipeData() {
        // Runs before any of the service's static maps are read below.
        FloatingViewService.ensureCollections();
        // setCapacity has an empty body, so the map size read here has no effect on the lists.
        setCapacity(FloatingViewService.pointerViewMap.size());
        /* Get the data needed for saving swipe */
        setIndices(FloatingViewService.targetIds);
        // Debug messages are built but not logged
        String message = "swipe_target.size()" + this.indices.size();
        // Target keys are 1-based and inclusive. For example, targetCount 3 reads mParams_auto1 to
        // mParams_auto3, and a missing entry makes .x throw NullPointerException.
        for (int i = 1; i <= FloatingViewService.targetCount; i++) {
            int x = FloatingViewService.paramsMap.get("mParams_auto" + i).x;
            int y = FloatingViewService.paramsMap.get("mParams_auto" + i).y;
            this.xPositions.add(x);
            this.yPositions.add(y);

            // Positions are stored for every target, but drawing data only for numbers found in
            // indices. For example, with indices [2] and targetCount 3, all three positions are
            // saved but only target 2's drawing. A number listed twice just overwrites the same
            // map entries.
            for (int k = 0; k < this.indices.size(); k++) {
                message = "swipe_target.get(k)" + this.indices.get(k);
                // Comparing int with Integer unboxes, so this compares values, and a null element
                // would throw NullPointerException.
                if (i == this.indices.get(k)) {
                    // Without a label view the target keeps only its position, with no entry in
                    // any of the four maps.
                    if (FloatingViewService.labelViewMap.get("mPointerView_auto_s" + i) != null) {
                        message = "mPointerView_auto_s" + i + " not null";
                        // An empty drawingSteps list adds no pointerViews entry, but drawingX,
                        // drawingY and the swipe type are still stored below.
                        if (FloatingViewService.labelViewMap.get("mPointerView_auto_s" + i).drawingSteps
                            .size() > 0) {
                            message = "mPointerView_auto_s" + i + " "
                                + FloatingViewService.labelViewMap.get(
                                "mPointerView_auto_s" + i).drawingSteps.size();
                            ArrayList<PointerDrawing> drawings = FloatingViewService.labelViewMap.get(
                                "mPointerView_auto_s" + i
                            ).drawingSteps;
                            // Stores the step at size - 1; with 4 steps that is index 3.
                            this.pointerViews.put(
                                "mPointerView_auto_s" + i,
                                drawings.get(
                                    FloatingViewService.labelViewMap.get(
                                        "mPointerView_auto_s" + i
                                    ).drawingSteps.size() - 1
                                )
                            );
                        } else {
                            message = "mPointerView_auto_s" + i + " "
                                + FloatingViewService.labelViewMap.get(
                                "mPointerView_auto_s" + i
                            ).drawingSteps.size();
                        }
                        message = "drawing_x" + FloatingViewService.labelViewMap.get(
                            "mPointerView_auto_s" + i).getDrawingPath_X();
                        this.drawingX.put(
                            "mPointerView_auto_s" + i,
                            FloatingViewService.labelViewMap.get(
                                "mPointerView_auto_s" + i
                            ).getDrawingPath_X()
                        );
                        message = "drawing_y" + FloatingViewService.labelViewMap.get(
                            "mPointerView_auto_s" + i).getDrawingPath_Y();
                        this.drawingY.put(
                            "mPointerView_auto_s" + i,
                            FloatingViewService.labelViewMap.get(
                                "mPointerView_auto_s" + i
                            ).getDrawingPath_Y()
                        );
                        message = "swipe_type" + FloatingViewService.labelViewMap.get(
                            "mPointerView_auto_s" + i).getSwipe_type();
                        this.swipeTypes.put(
                            "mPointerView_auto_s" + i,
                            FloatingViewService.labelViewMap.get(
                                "mPointerView_auto_s" + i
                            ).getSwipe_type()
                        );
                    } else {
                        message = "mPointerView_auto_s" + i + " null";
                    }
                }
            }
            // Each setter assigns a field its own current map, so these calls leave the object
            // unchanged on every iteration.
            this.setPointerViews(this.pointerViews);
            this.setSwipeTypes(this.swipeTypes);
            this.setDrawingX(this.drawingX);
            this.setDrawingY(this.drawingY);
        }
        // Like the setters in the loop, these reassign the lists already held.
        this.setXPositions(this.xPositions);
        this.setYPositions(this.yPositions);
    }

    /* GETTERS & SETTERS */
    public Map<String, ArrayList<Float>> getDrawingX() {
        return drawingX;
    }

    public void setXPositions(ArrayList<Integer> xPositions) {
        this.xPositions = xPositions;
    }

    public void setDrawingX(Map<String, ArrayList<Float>> drawingX) {
        this.drawingX = drawingX;
    }

    public Map<String, ArrayList<Float>> getDrawingY() {
        return drawingY;
    }

    public void setYPositions(ArrayList<Integer> yPositions) {
        this.yPositions = yPositions;
    }

    public void setDrawingY(Map<String, ArrayList<Float>> drawingY) {
        this.drawingY = drawingY;
    }

    public Map<String, String> getSwipeTypes() {
        return swipeTypes;
    }

    /**
     * Stores the given list reference as is, so the caller and this object then share one list.
     */
    public void setIndices(ArrayList<Integer> indices) {
        this.indices = indices;
    }

    public void setSwipeTypes(Map<String, String> swipeTypes) {
        this.swipeTypes = swipeTypes;
    }

    public void setPointerViews(Map<String, PointerDrawing> pointerViews) {
        this.pointerViews = pointerViews;
    }

    public ArrayList<Integer> getXPositions() {
        return xPositions;
    }

    public ArrayList<Integer> getYPositions() {
        return yPositions;
    }

    /**
     * For an object built by the constructor, this is the same list object as
     * FloatingViewService.targetIds.
     */
    public ArrayList<Integer> getIndices() {
        return indices;
    }


    public Map<String, PointerDrawing> getPointerViews() {
        return pointerViews;
    }

    // Does nothing
    public void setCapacity(int capacity) {
    }

}
