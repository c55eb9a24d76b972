package app.overlay.rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * OPPO: the permission is an app op, granted in the ROM's floating-window list.
 */
public final class OppoPermissionHelper {

    public static boolean checkPermission(Context context) {
        return GenericOverlayHelper.checkPermission(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.coloros.safecenter",
                "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
        GenericOverlayHelper.open(context, intent);
    }
}
