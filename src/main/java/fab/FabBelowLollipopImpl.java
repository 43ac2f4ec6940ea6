/*
 * Drives a FloatingActionButton's elevation and translationZ for d_2: j builds a StateListAnimator
 * whose states each run an AnimatorSet on the view and installs it. f and needsCompatPadding share
 * one test on b and the size dimension; f bypasses it and defers to d_2 when the owning button's D
 * is set.
 */
package fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

/** Floating action button impl that animates its elevation through a {@link StateListAnimator}. */
public final class FabBelowLollipopImpl extends d_2 {

    /**
     * The animator j last installed; j rebuilds only while the view still holds this one. It
     * starts null, so the first j call builds only if the view has none.
     */
    public StateListAnimator stateListAnimator;

    @Override
    public final void f(Rect rect) {
        if (((FloatingActionButton.b_2) r).this$0.D) {
            super.f(rect);
        } else {
            // Padding is nonzero only when b is true and the size is negative: the conditional
            // gives 0, the == 0 test passes, and a size of -40 gives (0 - -40) / 2 = 20 on every
            // side.
            int minCompatPadding =
                    (b
                                            && q.getSizeDimension() < 0
                                        ? 0
                                        : 1)
                            == 0
                    ? (0 - q.getSizeDimension()) / 2
                    : 0;
            rect.set(minCompatPadding, minCompatPadding, minCompatPadding, minCompatPadding);
        }
    }

    @Override
    public final void i(int[] stateSet) {}

    @Override
    public final void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Build the state animator only while the view still uses the one set here last
        if (q.getStateListAnimator() == stateListAnimator) {
            StateListAnimator animator = new StateListAnimator();
            // State C uses pressedTranslationZ while D, E and F all use
            // hoveredFocusedTranslationZ.
            animator.addState(d_2.C, createPressAnimator(elevation, pressedTranslationZ));
            animator.addState(d_2.D, createPressAnimator(elevation, hoveredFocusedTranslationZ));
            animator.addState(d_2.E, createPressAnimator(elevation, hoveredFocusedTranslationZ));
            animator.addState(d_2.F, createPressAnimator(elevation, hoveredFocusedTranslationZ));

            AnimatorSet set = new AnimatorSet();
            ArrayList<Animator> animators = new ArrayList<>();
            // State G plays its parts in order: elevation jumps, then on SDK 24 and below
            // translationZ animates to its current value for 100 ms, holding it still, then it
            // falls to 0 over 100 ms.
            animators.add(ObjectAnimator.ofFloat(q, "elevation", elevation).setDuration(0));
            if (sdkInt <= 24) {
                animators.add(
                        ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, q.getTranslationZ())
                                .setDuration(100));
            }
            animators.add(ObjectAnimator.ofFloat(q, View.TRANSLATION_Z, 0f).setDuration(100));
            set.playSequentially(animators.toArray(new Animator[0]));
            set.setInterpolator(d_2.x);
            animator.addState(d_2.G, set);

            // State H ends at zero elevation and zero translationZ.
            animator.addState(d_2.H, createPressAnimator(0f, 0f));
            stateListAnimator = animator;
            q.setStateListAnimator(animator);
        }
        if (needsCompatPadding()) {
            n();
            throw null;
        }
    }

    @Override
    public final void l() {
        // No-op.
    }

    @Override
    public final void m() {}

    @Override
    public final void h() {
        n();
        throw null;
    }

    @Override
    public final float e() {
        return q.getElevation();
    }

    @Override
    public final void g() {}

    public final boolean needsCompatPadding() {
        // True when D is set, or when b holds with a negative size, the same test f uses to choose
        // nonzero padding.
        return ((FloatingActionButton.b_2) r).this$0.D
                || (b && q.getSizeDimension() < 0
                        ? 0
                        : 1)
                        == 0;
    }

    public FabBelowLollipopImpl(
            FloatingActionButton button,
            FloatingActionButton.b_2 shadowDrawableWrapperFactory) {
        super(button, shadowDrawableWrapperFactory);
    }

    /**
     * Both animators start together: the 0 ms elevation change lands at once while translationZ
     * moves over 100 ms with interpolator x.
     */
    public final android.animation.AnimatorSet createPressAnimator(float elevation, float translationZ) {
        android.animation.AnimatorSet set = new android.animation.AnimatorSet();
        set.play(
                        ObjectAnimator.ofFloat(q, "elevation", elevation)
                                .setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(
                                        q,
                                        View.TRANSLATION_Z,
                                        translationZ)
                                .setDuration(100));
        set.setInterpolator(x);

        return set;
    }
}
