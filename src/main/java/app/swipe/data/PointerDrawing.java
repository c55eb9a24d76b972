/*
 * Holds one drawn pointer stroke: its Path, the Paint used to draw it and a text label, each read
 * and replaced through plain accessors.
 */
package app.swipe.data;

import android.graphics.Paint;
import android.graphics.Path;

public class PointerDrawing {
    public Path path;
    public Paint paint;
    public String label;

    public Path getPath() {
        return path;
    }

    public String getLabel() {
        return label;
    }

    public Paint getPaint() {
        return paint;
    }



    public void setPath(Path path) {
        this.path = path;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    /**
     * Behaves exactly like setPath: it replaces the reference and does not reset the path's
     * contents.
     */
    public void resetPath(Path path) {
        this.path = path;
    }


}
