package app.overlay.rom;

import android.content.Context;
import android.content.Intent;

/**
 * Xiaomi: the permission is an app op, granted in the ROM's permission editor for the app.
 */
public final class XiaomiPermissionHelper {

    public static boolean checkPermission(Context context) {
        return GenericOverlayHelper.checkPermission(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        GenericOverlayHelper.open(context, intent);
    }
}
