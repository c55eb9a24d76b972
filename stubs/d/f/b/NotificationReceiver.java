// Stand-in for the daily-notification library's alarm receiver; posts the notification the builder scheduled.
package d.f.b;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotificationReceiver extends BroadcastReceiver {

    public static final String EXTRA_TITLE = "d.f.b.title";
    public static final String EXTRA_TEXT = "d.f.b.text";
    public static final String EXTRA_ICON = "d.f.b.icon";
    public static final String EXTRA_AUTO_CANCEL = "d.f.b.autoCancel";
    public static final String EXTRA_ACTIVITY = "d.f.b.activity";

    static final String CHANNEL_ID = "daily";
    static final int NOTIFICATION_ID = 1;

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Daily", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }

        int icon = intent.getIntExtra(EXTRA_ICON, 0);
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                .setContentText(intent.getStringExtra(EXTRA_TEXT))
                .setAutoCancel(intent.getBooleanExtra(EXTRA_AUTO_CANCEL, false));

        String activity = intent.getStringExtra(EXTRA_ACTIVITY);
        if (activity != null) {
            Intent open = new Intent();
            open.setClassName(context, activity);
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(
                    PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
        }

        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
