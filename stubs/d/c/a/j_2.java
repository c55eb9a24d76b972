// Stand-in for Glide's request builder under the shrunk name the app calls; hands on to Glide 3.8.0.
package d.c.a;

import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;

public class j_2 {

    private DrawableRequestBuilder<String> request;

    public j_2(DrawableRequestBuilder<String> request) {
        this.request = request;
    }

    /** Sets the placeholder drawable (placeholder). */
    public j_2 W(int placeholderResId) {
        request = request.placeholder(placeholderResId);
        return this;
    }

    /** Loads a scaled-down copy first (thumbnail). */
    public j_2 H0(float sizeMultiplier) {
        request = request.thumbnail(sizeMultiplier);
        return this;
    }

    /** Shows the result in the view (into). */
    public void B0(ImageView view) {
        request.into(view);
    }
}
