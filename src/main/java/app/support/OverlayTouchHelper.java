/*
 * Holds process-wide static flags and counters for the floating pointer overlay. It switches every
 * view in FloatingViewService.pointerViews between touch-intercepting and pass-through by
 * rewriting that view's window flags and pushing them to the shared window manager.
 */
package app.support;

import android.view.WindowManager;

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.utilites.ViewPointerAuto;

public class OverlayTouchHelper {
    public static Boolean touchEnabled = false;

    public static Integer clickCounterStart = 1;
    public static Integer swipeCounterStart = 1;
    public static Integer zoomCounterStart = 1;
    public static Boolean dragEnabled = false;
    public static boolean fromAdapter = false;

    public static void setAllClickable(boolean enable) {
        // Each pointer gets both its clickable state and matching window flags, so the view and
        // its window never disagree.
        for (ViewPointerAuto vg : FloatingViewService.pointerViews) {
            vg.setClickable(enable);
            applyWindowFlags(vg, enable); // Update flags dynamically
        }
    }

    /**
     * Enable/Disable Touch Interception using Window Flags
     */
    public static void applyWindowFlags(ViewPointerAuto vg, boolean enable) {
        // The cast needs the view to already carry WindowManager.LayoutParams, so it must have
        // been added through a window manager first.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) vg.getLayoutParams();
        if (enable) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        } else {
            // Setting FLAG_NOT_TOUCHABLE lets touches fall through to whatever is underneath. The
            // enable branch clears it and keeps FLAG_NOT_FOCUSABLE so key input still goes to the
            // app below.
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }

        FloatingViewService.windowManager.updateViewLayout(vg, params);
    }
}
