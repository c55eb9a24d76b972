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
import app.overlay.rom.PermissionDeviceDetector;
import app.overlay.rom.PermissionHelperFour;
import app.overlay.rom.PermissionHelperOne;
import app.overlay.rom.PermissionHelperThree;
import app.overlay.rom.PermissionHelperTwo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OverlayPermission {

    /**
     * volatile lets the double-checked lock in getInstance hand out only a fully built instance.
     */
    public static volatile OverlayPermission instance;
    public Dialog dialog;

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

    /**
     * Above Android N the ROM-specific branches are skipped. Otherwise the first matching check
     * wins, so order decides for a device matching several. With no match, nothing is shown.
     */
    public void requestPermission(Context context) {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            requestPermissionOnOs(context);
            return;
        }
        if (PermissionDeviceDetector.isHelperTwoRom()) {
            requestPermissionC(context);
        } else if (PermissionDeviceDetector.isHelperOneRom()) {
            requestPermissionB(context);
        } else if (PermissionDeviceDetector.isGenericRom()) {
            requestGenericPermission(context);
        } else if (PermissionDeviceDetector.isHelperFourRom()) {
            requestDefault(context);
        } else if (PermissionDeviceDetector.isHelperThreeRom()) {
            requestPermissionD(context);
        }
    }

    /**
     * Uses the same order as requestPermission, so each ROM is checked by the helper that requests
     * it. Unmatched ROMs fall back to canDrawOverlaysLegacy.
     */
    public boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            return canDrawOverlaysLegacy(context);
        }
        if (PermissionDeviceDetector.isHelperTwoRom()) {
            return hasPermissionC(context);
        } else if (PermissionDeviceDetector.isHelperOneRom()) {
            return hasPermissionB(context);
        } else if (PermissionDeviceDetector.isGenericRom()) {
            return checkGenericPermission(context);
        } else if (PermissionDeviceDetector.isHelperFourRom()) {
            return hasPermissionE(context);
        } else if (PermissionDeviceDetector.isHelperThreeRom()) {
            return hasPermissionD(context);
        }
        return canDrawOverlaysLegacy(context);
    }

    public final boolean hasPermissionB(Context context) {
        return PermissionHelperOne.checkPermission(context);
    }

    public final void requestPermissionB(Context context) {
        showPermissionDialog(context, isConfirm -> {
            if (isConfirm) {
                PermissionHelperOne.applyPermission(context);
            }
        });
    }

    public final boolean hasPermissionC(Context context) {
        return PermissionHelperTwo.checkPermission(context);
    }

    public final void requestPermissionC(Context context) {
        showPermissionDialog(context, isConfirm -> {
            if (isConfirm) {
                PermissionHelperTwo.applyPermission(context);
            }
        });
    }

    public final boolean hasPermissionD(Context context) {
        return PermissionHelperThree.checkPermission(context);
    }

    public final void requestPermissionD(Context context) {
        showPermissionDialog(context, isConfirm -> {
            if (isConfirm) {
                PermissionHelperThree.applyPermission(context);
            }
        });
    }

    public final boolean hasPermissionE(Context context) {
        return PermissionHelperFour.checkPermission(context);
    }

    public final void requestDefault(Context context) {
        showPermissionDialog(context, isConfirm -> {
            if (isConfirm) {
                PermissionHelperFour.applyPermission(context);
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

    /**
     * Only one dialog is kept: a showing one is closed before the field is replaced. Because the
     * dialog is cancelable and has no cancel listener, back or outside taps close it without
     * calling the callback.
     */
    public final void showDialog(Context context, String message, final PermissionCallback callback) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(context).setCancelable(true).setTitle("").setMessage(message).setPositiveButton(
            "Yes",
            (dialog, which) -> {
                // Here dialog is the lambda parameter, which shadows the field. The callback runs
                // before the dialog closes.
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
     * requestPermission calls this only above N. HelperOne ROMs get their own dialog; every other
     * ROM is offered the system's overlay settings.
     */
    public final void requestPermissionOnOs(Context context) {
        if (PermissionDeviceDetector.isHelperOneRom()) {
            requestPermissionB(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showPermissionDialog(context, callback -> {
                if (callback) {
                    try {
                        openOverlaySettings(context);
                    } catch (Exception e) {
                        // getStackTraceString only returns text, so the failure is dropped and no
                        // settings screen opens.
                        Log.getStackTraceString(e);
                    }
                }
            });
        }
    }

    /**
     * The action name is read by reflection, so a missing field throws instead of launching.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen, and the package: URI
     * points it at this app.
     */
    public static void openOverlaySettings(Context context) throws NoSuchFieldException, IllegalAccessException {
        Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
        Intent intent = new Intent(field.get((Object) null).toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * Defaults to true. Below M, where the permission comes with the install, or when the
     * reflective call fails, a device that is not HelperOne reports the permission as granted.
     */
    public final boolean canDrawOverlaysLegacy(Context context) {
        if (PermissionDeviceDetector.isHelperOneRom()) {
            return hasPermissionB(context);
        }
        Boolean res = Boolean.TRUE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Method method = Settings.class.getDeclaredMethod("canDrawOverlays", Context.class);
                res = (Boolean) method.invoke(null, context);
            } catch (Exception e) {
                Log.getStackTraceString(e);
            }
        }
        return res;
    }

    public interface PermissionCallback {
        void onResult(boolean isConfirm);
    }
}
