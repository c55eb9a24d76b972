package app.overlay.rom;

import android.content.Context;
import android.content.Intent;

/**
 * Meizu: the permission is an app op, granted in the ROM's app security screen.
 */
public final class MeizuPermissionHelper {

    public static boolean checkPermission(Context context) {
        return GenericOverlayHelper.checkPermission(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
        intent.putExtra("packageName", context.getPackageName());
        GenericOverlayHelper.open(context, intent);
    }
}
