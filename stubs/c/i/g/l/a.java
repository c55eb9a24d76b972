// Stand-in for androidx DrawableCompat under the shrunk name the app calls; hands on to androidx.core DrawableCompat.
package c.i.g.l;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class a {

    public static Drawable r(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void n(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
