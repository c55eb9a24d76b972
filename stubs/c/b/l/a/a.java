// Stand-in for the appcompat resource helper (getDrawable) under the shrunk name the app calls; hands on to androidx.core ContextCompat.
package c.b.l.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a {

    public static Drawable d(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
