/*
 * Decides whether the app may draw over other apps and, if it may not, asks the user in a dialog
 * before sending them to where the permission can be granted. requestPermission and hasPermission
 * choose a path in the same way. From API 25 up they use the system-level path; otherwise the
 * first ROM detector that matches picks a vendor helper. Every request goes through showDialog,
 * which keeps one dialog in a shared field, and a helper runs only after the user taps Yes. The
 * singleton is created lazily with double-checked locking.
 */
package app.overlay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import app.overlay.rom.GenericOverlayHelper;
import app.overlay.rom.MeizuPermissionHelper;
import app.overlay.rom.OppoPermissionHelper;
import app.overlay.rom.PermissionDeviceDetector;
import app.overlay.rom.QikuPermissionHelper;
import app.overlay.rom.XiaomiPermissionHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OverlayPermission {

    /**
     * Volatile so that a thread reading a non-null value in getInstance's unlocked check also sees
     * the constructed object.
     */
    public static volatile OverlayPermission instance;
    /**
     * The most recently built dialog, kept so that the next showDialog call can dismiss it before
     * showing another.
     */
    public Dialog dialog;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static OverlayPermission getInstance() {
        if (instance == null) {
            synchronized (OverlayPermission.class) {
                if (instance == null) {
                    instance = new OverlayPermission();
                }
            }
        }
        return instance;
    }

    public void requestPermission(Context context) {

        // SDK_INT must be strictly greater than N (24), so API 24 and lower take the ROM checks
        // below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            requestPermissionOnOs(context);
            return;
        }
        // Only the first matching detector counts. A device that matches none of them gets no
        // dialog at all, although hasPermission falls back to hasPermissionOnOs in that case.
        if (PermissionDeviceDetector.isXiaomiRom()) {
            requestXiaomiPermission(context);
        } else if (PermissionDeviceDetector.isMeizuRom()) {
            requestMeizuPermission(context);
        } else if (PermissionDeviceDetector.isHuaweiRom()) {
            // This branch uses GenericOverlayHelper rather than a ROM-specific helper, and
            // hasPermission checks it with the same helper.
            requestGenericPermission(context);
        } else if (PermissionDeviceDetector.isQikuRom()) {
            requestQikuPermission(context);
        } else if (PermissionDeviceDetector.isOppoRom()) {
            requestOppoPermission(context);
        }
    }

    /**
     * Uses the same order as requestPermission, so each ROM is checked by the helper that requests
     * it. Unmatched ROMs fall back to hasPermissionOnOs.
     */
    public boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            return hasPermissionOnOs(context);
        }
        if (PermissionDeviceDetector.isXiaomiRom()) {
            return hasXiaomiPermission(context);
        } else if (PermissionDeviceDetector.isMeizuRom()) {
            return hasMeizuPermission(context);
        } else if (PermissionDeviceDetector.isHuaweiRom()) {
            return checkGenericPermission(context);
        } else if (PermissionDeviceDetector.isQikuRom()) {
            return hasQikuPermission(context);
        } else if (PermissionDeviceDetector.isOppoRom()) {
            return hasOppoPermission(context);
        }
        return hasPermissionOnOs(context);
    }

    public final boolean hasMeizuPermission(Context context) {
        return MeizuPermissionHelper.checkPermission(context);
    }

    public final void requestMeizuPermission(Context context) {
        // A No answer reaches the callback with false, so the helper is never called and nothing
        // else happens.
        showPermissionDialog(context, isConfirm -> {
            if (isConfirm) {
                MeizuPermissionHelper.applyPermission(context);
            }
        });
    }

    public final boolean hasXiaomiPermission(Context context) {
        return XiaomiPermissionHelper.checkPermission(context);
    }

    public final void requestXiaomiPermission(Context context) {
        showPermissionDialog(context, isConfirm -> {
            if (isConfirm) {
                XiaomiPermissionHelper.applyPermission(context);
            }
        });
    }

    public final boolean hasOppoPermission(Context context) {
        return OppoPermissionHelper.checkPermission(context);
    }

    public final void requestOppoPermission(Context context) {
        showPermissionDialog(context, isConfirm -> {
            if (isConfirm) {
                OppoPermissionHelper.applyPermission(context);
            }
        });
    }

    public final boolean hasQikuPermission(Context context) {
        return QikuPermissionHelper.checkPermission(context);
    }

    public final void requestQikuPermission(Context context) {
        showPermissionDialog(context, isConfirm -> {
            if (isConfirm) {
                QikuPermissionHelper.applyPermission(context);
            }
        });
    }

    public final void showPermissionDialog(Context context, PermissionCallback callback) {
        showDialog(
            context,
            "Your phone does not grant the permission of the floating window, please open it and try again",
            callback
        );
    }

    public final void showDialog(Context context, String message, final PermissionCallback callback) {
        // Dismissing the old dialog first keeps repeated requests from stacking dialogs on screen;
        // the field is then pointed at the new one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Because the dialog is cancelable, back or an outside touch closes it without running
        // either button listener, so the callback is never called in that case.
        dialog = new AlertDialog.Builder(context).setCancelable(true).setTitle("").setMessage(message).setPositiveButton(
            "Yes",
            (dialog, which) -> {
                // The lambda's dialog parameter shadows the field and refers to the dialog that
                // was clicked. The callback runs before that dialog is dismissed.
                callback.onResult(true);
                dialog.dismiss();
            }
        ).setNegativeButton("No", (dialog, which) -> {
            callback.onResult(false);
            dialog.dismiss();
        }).create();
        dialog.show();
    }

    public final void requestGenericPermission(Context context) {
        showPermissionDialog(context, isConfirm -> {
            if (isConfirm) {
                GenericOverlayHelper.applyPermission(context);
            }
        });
    }

    public final boolean checkGenericPermission(Context context) {
        return GenericOverlayHelper.checkPermission(context);
    }

    /**
     * requestPermission calls this only above N. Meizu ROMs get their own dialog; every other
     * ROM is offered the system's overlay settings.
     */
    public final void requestPermissionOnOs(Context context) {
        // The Meizu check comes before the version check, so a Meizu ROM always gets the helper's
        // own flow, even at M and above.
        if (PermissionDeviceDetector.isMeizuRom()) {
            requestMeizuPermission(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showPermissionDialog(context, isConfirm -> {
                if (isConfirm) {
                    try {
                        openOverlaySettings(context);
                    } catch (Exception e) {
                        // The stack trace text is built but not written anywhere, so a failure to
                        // open settings leaves the user on the current screen.
                        Log.getStackTraceString(e);
                    }
                }
            });
        }
    }

    public static void openOverlaySettings(Context context) throws NoSuchFieldException, IllegalAccessException {
        // Reading the static constant reflectively means a Settings class without that field
        // throws NoSuchFieldException, which is passed to the caller. field.get(null) works only
        // because the field is static.
        Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
        Intent intent = new Intent(field.get(null).toString());
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package URI opens the settings entry for this app rather than the list of all apps.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Defaults to true. Below M, where the permission comes with the install, or when the
     * reflective call fails, a device that is not Meizu reports the permission as granted.
     */
    public final boolean hasPermissionOnOs(Context context) {
        if (PermissionDeviceDetector.isMeizuRom()) {
            return hasMeizuPermission(context);
        }
        // Stays TRUE unless the reflective call below returns a value, so any exception leaves the
        // answer as granted.
        Boolean res = Boolean.TRUE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // canDrawOverlays is static, so invoke takes a null receiver; the boxed result is
                // cast back to Boolean.
                Method method = Settings.class.getDeclaredMethod("canDrawOverlays", Context.class);
                res = (Boolean) method.invoke(null, context);
            } catch (Exception e) {
                Log.getStackTraceString(e);
            }
        }
        return res;
    }

    /**
     * Receives true when the user taps Yes and false on No.
     */
    public interface PermissionCallback {
        void onResult(boolean isConfirm);
    }
}
