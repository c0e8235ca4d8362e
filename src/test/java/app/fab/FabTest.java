/*
 * Checks FloatingActionButtonLollipop on a FloatingActionButton under Robolectric. The state list
 * animator it installs maps pressed, hovered and disabled states to elevation and translation Z,
 * and it is replaced only while the view still holds the impl's own animator. Padding reflects
 * compat padding and shadow size, and the API 21 path sets the values straight from the drawable
 * state. PreDrawRotationListener forwards only rotation changes. Tests set the view and impl
 * fields directly to build each case.
 */
package app.fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.animation.StateListAnimator;
import android.app.Application;
import android.graphics.Rect;
import android.os.Build;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FabTest {
    /**
     * JUnit creates a new test instance per method, so each test gets a fresh view and impl.
     */
    private final FloatingActionButton view = new FloatingActionButton(RuntimeEnvironment.getApplication());
    private final FloatingActionButtonLollipop impl = new FloatingActionButtonLollipop(view, new FloatingActionButton.ShadowDelegateImpl(view));

    private void settle() {
        // Animator transitions run on the main looper, so idling it for a second lets them reach
        // their end values.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void stateListAnimatorFollowsTheStatesAndIsRebuiltOnlyWhileItsOwn() {
        impl.onElevationsChanged(4f, 6f, 8f);
        StateListAnimator first = view.getStateListAnimator();
        assertNotNull(first);
        view.setPressed(true);
        settle();
        // Pressed keeps the base elevation of 4 and raises translation Z to the pressed value of
        // 8.
        assertEquals(4f, view.getElevation(), 0f);
        assertEquals(8f, view.getTranslationZ(), 0f);
        view.setPressed(false);
        view.setHovered(true);
        settle();
        // Hovered uses the second argument, 6.
        assertEquals(6f, view.getTranslationZ(), 0f);
        view.setHovered(false);
        settle();
        assertEquals(0f, view.getTranslationZ(), 0f);
        view.setEnabled(false);
        settle();
        // Disabled drops elevation to 0.
        assertEquals(0f, view.getElevation(), 0f);

        impl.onElevationsChanged(2f, 3f, 5f);
        // While the view still holds the impl's own animator, new elevations replace it.
        assertNotSame(first, view.getStateListAnimator());
        StateListAnimator foreign = new StateListAnimator();
        view.setStateListAnimator(foreign);
        impl.onElevationsChanged(1f, 1f, 1f);
        // An animator set on the view from outside is left in place.
        assertSame(foreign, view.getStateListAnimator());
    }

    @Test
    public void paddingIsEmptyWithoutCompatPaddingAndHoldsTheShadowWithIt() {
        Rect rect = new Rect(1, 1, 1, 1);
        impl.getPadding(rect);
        // Without compat padding, the rect is reset to zero even though it held 1 on each side.
        assertEquals(new Rect(), rect);

        view.compatPadding = true;
        view.setElevation(4f);
        impl.pressedTranslationZ = 2.5f;
        impl.getPadding(rect);
        // Elevation 4 plus pressed translation Z 2.5 gives a 6.5 shadow, and the padding comes out
        // at 7 on each side.
        assertEquals(new Rect(7, 7, 7, 7), rect);
        assertThrows(NullPointerException.class, () -> impl.onElevationsChanged(4f, 6f, 8f));
        // The view's left padding after the call matches the 7 from getPadding.
        assertEquals(7, view.getPaddingLeft());
    }

    @Test
    public void api21AppliesElevationAndTranslationZByState() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 21 so onDrawableStateChanged takes its API 21 branch, and finally puts
        // back the real level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            impl.elevation = 4f;
            impl.hoveredFocusedTranslationZ = 6f;
            impl.pressedTranslationZ = 8f;
            view.setPressed(true);
            view.setHovered(true);
            impl.onDrawableStateChanged(view.getDrawableState());
            assertEquals(4f, view.getElevation(), 0f);
            // With both pressed and hovered set, pressed takes priority and translation Z is 8.
            assertEquals(8f, view.getTranslationZ(), 0f);
            view.setPressed(false);
            impl.onDrawableStateChanged(view.getDrawableState());
            assertEquals(6f, view.getTranslationZ(), 0f);
            view.setEnabled(false);
            impl.onDrawableStateChanged(view.getDrawableState());
            assertEquals(0f, view.getElevation(), 0f);
            assertEquals(0f, view.getTranslationZ(), 0f);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        view.setEnabled(true);
        impl.onDrawableStateChanged(view.getDrawableState());
        // Back at the real SDK level, the state change leaves elevation at 0 even after
        // re-enabling, so this path no longer sets it.
        assertEquals(0f, view.getElevation(), 0f);
    }

    @Test
    public void preDrawUpdatesOnlyWhenTheRotationChanged() {
        int[] calls = {0};
        // The subclass only counts calls instead of doing the rotation update.
        FloatingActionButtonImpl counting = new FloatingActionButtonImpl(view, new FloatingActionButton.ShadowDelegateImpl(view)) {
            @Override
            public void updateFromViewRotation() {
                calls[0]++;
            }
        };
        PreDrawRotationListener listener = new PreDrawRotationListener(counting);
        listener.onPreDraw();
        // A rotation of 0 matches the stored rotation, so the first pre-draw does nothing.
        assertEquals(0, calls[0]);
        view.setRotation(45f);
        listener.onPreDraw();
        listener.onPreDraw();
        // After rotating to 45, the first pre-draw updates and stores 45, and the second sees no
        // change.
        assertEquals(1, calls[0]);
        assertEquals(45f, counting.rotation, 0f);
    }
}
