// Stand-in for the daily-notification library's builder under the shrunk name the app calls; schedules with AlarmManager.
package d.f.b;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class b_2 {

    /** Factory the app reaches as b_2.q. */
    public static final Factory q = new Factory();

    public static final class Factory {
        public b_2 a(Context context) {
            return new b_2(context);
        }
    }

    private final Context context;
    private int hour;
    private int minute;
    private int second;
    private boolean repeatDaily;
    private boolean autoCancel;
    private int smallIcon;
    private String title;
    private String text;
    private Class<? extends Activity> activity;

    public b_2(Context context) {
        this.context = context;
    }

    public b_2 m(int hour) {
        this.hour = hour;
        return this;
    }

    public b_2 j(int minute) {
        this.minute = minute;
        return this;
    }

    public b_2 p(int second) {
        this.second = second;
        return this;
    }

    public b_2 l(boolean repeatDaily) {
        this.repeatDaily = repeatDaily;
        return this;
    }

    public b_2 q(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public b_2 k(int smallIconRes) {
        this.smallIcon = smallIconRes;
        return this;
    }

    public b_2 u(String title) {
        this.title = title;
        return this;
    }

    public b_2 o(String text) {
        this.text = text;
        return this;
    }

    public b_2 s(Class<? extends Activity> activityToOpen) {
        this.activity = activityToOpen;
        return this;
    }

    /** Schedules the notification at the next occurrence of hour:minute:second. */
    public void e() {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra(NotificationReceiver.EXTRA_TITLE, title);
        intent.putExtra(NotificationReceiver.EXTRA_TEXT, text);
        intent.putExtra(NotificationReceiver.EXTRA_ICON, smallIcon);
        intent.putExtra(NotificationReceiver.EXTRA_AUTO_CANCEL, autoCancel);
        if (activity != null) {
            intent.putExtra(NotificationReceiver.EXTRA_ACTIVITY, activity.getName());
        }
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar time = Calendar.getInstance();
        long now = time.getTimeInMillis();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, second);
        time.set(Calendar.MILLISECOND, 0);
        if (time.getTimeInMillis() <= now) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (repeatDaily) {
            alarms.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pending);
        } else {
            alarms.set(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), pending);
        }
    }
}
