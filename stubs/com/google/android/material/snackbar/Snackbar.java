// Stand-in for Material's Snackbar: a short message along the bottom of the screen.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Snackbar {
    public static final long DURATION_MS = 2750;
    public final FrameLayout parent;
    public final TextView view;

    Snackbar(FrameLayout parent, CharSequence text) {
        this.parent = parent;
        this.view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(50, 50, 50));
        view.setPadding(32, 24, 32, 24);
    }

    /** Makes a snackbar in the screen's content frame that holds the view. */
    public static Snackbar make(View view, CharSequence text) {
        View content = view;
        while (content.getId() != android.R.id.content && content.getParent() instanceof View) {
            content = (View) content.getParent();
        }
        return new Snackbar((FrameLayout) content, text);
    }

    /** Shows the snackbar, which goes again after a short while. */
    public void show() {
        // Each call adds its view at once for DURATION_MS, so several snackbars stack. Material's
        // make takes the duration, and Material shows one snackbar at a time.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(() -> parent.removeView(view), DURATION_MS);
    }
}
