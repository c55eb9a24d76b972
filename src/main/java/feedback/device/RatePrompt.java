/*
 * Builds an alert with three buttons. Rate marks the app rated through PrefsHelper before calling
 * ActivityExit.launchUpdate, Feedback starts the mail intent from feedbackIntent, and Never sets
 * the never-ask flag. The mail body comes from deviceDetails, which walks Device.values() and asks
 * detail for each entry. detail picks its value by the case number that
 * DeviceSwitchMap.CASE_BY_ORDINAL gives for the entry's ordinal.
 */
package feedback.device;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R;
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.rateandfeedback.library_feedback.Device;

import java.util.Locale;
import java.util.TimeZone;

import app.swipe.exit.ActivityExit;
import app.swipe.exit.PrefsHelper;

/**
 * Asks the user to rate the app: Rate opens the store page, Feedback writes an e-mail that carries
 * the device details, Never stops the exit prompt from asking again.
 */
public final class RatePrompt {

    public static void show(Context context) {
        PrefsHelper prefs = new PrefsHelper(context);
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage("Enjoying the app? Please rate it, or tell us what to improve.")
                .setPositiveButton("Rate", (dialog, which) -> {
                    prefs.setRated(true);
                    ActivityExit.INSTANCE.launchUpdate(context);
                })
                .setNegativeButton("Feedback", (dialog, which) -> context.startActivity(feedbackIntent(context)))
                .setNeutralButton("Never", (dialog, which) -> prefs.setNeverAskAgain(true))
                .show();
    }

    public static Intent feedbackIntent(Context context) {
        // ACTION_SENDTO with a bare mailto: URI offers only e-mail apps and leaves the recipient
        // for the user to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, deviceDetails(context));
        return intent;
    }

    /** One "NAME: value" line for each Device entry, in declaration order. */
    public static String deviceDetails(Context context) {
        StringBuilder details = new StringBuilder();
        for (Device device : Device.values()) {
            details.append(device.name()).append(": ").append(detail(context, device)).append('\n');
        }
        return details.toString();
    }

    static String detail(Context context, Device device) {
        // Memory is queried on every call, even for entries that use no memory value.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        switch (DeviceSwitchMap.CASE_BY_ORDINAL[device.ordinal()]) {
            case 1:
                return Locale.getDefault().getDisplayLanguage(Locale.ENGLISH);
            case 2:
                return TimeZone.getDefault().getID();
            case 3:
                // Bytes are divided by 1,048,576 with integer division, so 3,221,225,472 bytes
                // shows as 3072 MB and any remainder is dropped.
                return memory.totalMem / (1024 * 1024) + " MB";
            case 4:
                return memory.availMem / (1024 * 1024) + " MB";
            case 5:
                return "Android " + Build.VERSION.RELEASE;
            case 6:
                return "API " + Build.VERSION.SDK_INT;
            case 7:
                return Build.MANUFACTURER + " " + Build.MODEL;
            // An ordinal with no case gives an empty value, so the line still appears as "NAME: ".
            default:
                return "";
        }
    }
}
