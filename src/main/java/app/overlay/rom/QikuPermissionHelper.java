package app.overlay.rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Qihoo 360: the permission is an app op, granted in the ROM's security app.
 */
public final class QikuPermissionHelper {

    public static boolean checkPermission(Context context) {
        return GenericOverlayHelper.checkPermission(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.qihoo360.mobilesafe",
                "com.qihoo360.mobilesafe.ui.index.AppEnterActivity"));
        GenericOverlayHelper.open(context, intent);
    }
}
