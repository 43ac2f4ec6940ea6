/*
 * Tests FabBelowLollipopImpl and FabRotationListener on a real FloatingActionButton: the state
 * list animator j installs for its elevation arguments, the padding f computes from the button's
 * size and the b flag, and rotation changes passed on to m.
 */
package fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Looper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FabTest {
    private final FloatingActionButton button = new FloatingActionButton(RuntimeEnvironment.getApplication());
    private final FabBelowLollipopImpl impl = new FabBelowLollipopImpl(button, new FloatingActionButton.b_2(button));

    @Test
    public void elevationAnimatorsAreRebuiltOnlyWhileTheButtonHoldsTheLastOneSet() {
        // After a press and 300 ms for the animator to settle, elevation is 4 and translationZ is
        // 8, the pressed argument.
        impl.j(4f, 6f, 8f);
        StateListAnimator built = button.getStateListAnimator();
        assertNotNull(built);
        button.setPressed(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(4f, button.getElevation(), 0f);
        assertEquals(8f, button.getTranslationZ(), 0f);

        // A second call replaces the animator while the button still holds the one j built, but
        // once another animator has been set on the button, j leaves that one in place.
        impl.j(1f, 2f, 3f);
        assertNotSame(built, button.getStateListAnimator());
        StateListAnimator other = new StateListAnimator();
        button.setStateListAnimator(other);
        impl.j(4f, 6f, 8f);
        assertSame(other, button.getStateListAnimator());
    }

    @Test
    public void paddingIsHalfTheNegativeSizeOnlyWhenPaddingOut() {
        // With b true and size -40, each side becomes 20, half of 40; with b false the rect is
        // cleared to zero.
        button.size = -40;
        impl.b = true;
        Rect rect = new Rect(1, 1, 1, 1);
        impl.f(rect);
        assertEquals(new Rect(20, 20, 20, 20), rect);
        impl.b = false;
        impl.f(rect);
        assertEquals(new Rect(), rect);
    }

    @Test
    public void theRotationListenerCallsMOnlyWhenTheRotationChanged() {
        int[] updates = new int[1];
        // Every method has an empty body except m, which counts its calls.
        d_2 fab = new d_2(button, null) {
            public float e() { return 0; }
            public void g() { }
            public void h() { }
            public void i(int[] stateSet) { }
            public void j(float elevation, float hoveredFocused, float pressed) { }
            public void l() { }
            public void m() { updates[0]++; }
        };
        FabRotationListener listener = new FabRotationListener(fab);
        // One rotation change triggers m on the first pre-draw only, because the second finds the
        // same rotation; both calls return true, so drawing goes ahead.
        button.setRotation(45f);
        assertTrue(listener.onPreDraw());
        assertTrue(listener.onPreDraw());
        assertEquals(1, updates[0]);
    }
}
