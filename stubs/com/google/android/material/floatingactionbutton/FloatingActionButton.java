// Stand-in for Material's FloatingActionButton: an image button with a size and a compat padding switch.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** Whether the button pads itself for its shadow. */
    public boolean D;
    /** The button's size in pixels. */
    public int size;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public int getSizeDimension() {
        // Returns the raw field, unlike the real button, which works this out from its size
        // setting.
        return size;
    }

    // Stand-in for the button's shadow view delegate: this$0 is its button.
    public static final class b_2 {
        public final FloatingActionButton this$0;

        public b_2(FloatingActionButton button) {
            this.this$0 = button;
        }
    }
}
