// Stand-in for the jdrodi library's EraserView; the app only reads its class name.
package com.example.jdrodi.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EraserView extends View {

    public EraserView(Context context) {
        super(context);
    }

    public EraserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
