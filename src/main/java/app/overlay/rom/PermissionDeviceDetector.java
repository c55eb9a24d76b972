package app.overlay.rom;

import android.os.Build;

/**
 * Tells which maker's ROM the device runs, from Build.MANUFACTURER, so OverlayPermission can pick
 * the helper that knows that ROM's floating-window permission.
 */
public final class PermissionDeviceDetector {

    /** Meizu (Flyme). */
    public static boolean isMeizuRom() {
        return isMaker("meizu");
    }

    /** Xiaomi (MIUI). */
    public static boolean isXiaomiRom() {
        return isMaker("xiaomi");
    }

    /** OPPO (ColorOS). */
    public static boolean isOppoRom() {
        return isMaker("oppo");
    }

    /** Qihoo 360. */
    public static boolean isQikuRom() {
        return isMaker("360") || isMaker("qiku");
    }

    /** Huawei (EMUI), whose permission lives in the system's own overlay settings. */
    public static boolean isHuaweiRom() {
        return isMaker("huawei");
    }

    private static boolean isMaker(String maker) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(maker);
    }
}
