// Stand-in for Material's floating action button impl base: the button, its shadow delegate, and the states its elevation animators use.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public abstract class d_2 {
    public static final TimeInterpolator x = new LinearInterpolator();
    public static final int[] C = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] D = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] E = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] F = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] G = {android.R.attr.state_enabled};
    public static final int[] H = {};

    /** Whether a button smaller than its touch target is padded out to it. */
    public boolean b;
    /** The button's rotation when last seen. */
    public float j;
    public final FloatingActionButton q;
    public final Object r;

    public d_2(FloatingActionButton button, FloatingActionButton.b_2 shadowViewDelegate) {
        this.q = button;
        this.r = shadowViewDelegate;
    }

    /** The shadow's padding: the elevation, rounded up, on every side. */
    public void f(Rect rect) {
        // Only the elevation counts here, and b is ignored; the real implementation also pads out
        // a button smaller than its minimum touch target.
        int padding = (int) Math.ceil(e());
        rect.set(padding, padding, padding, padding);
    }

    /** Pads the button by f's padding. */
    public void n() {
        Rect rect = new Rect();
        f(rect);
        q.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    public abstract float e();

    public abstract void g();

    public abstract void h();

    public abstract void i(int[] stateSet);

    public abstract void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void l();

    public abstract void m();
}
