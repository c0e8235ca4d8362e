/*
 * Drives a floating action button's depth through the view's own elevation and translationZ
 * properties. On API 21 these are set directly from the drawable state in
 * onDrawableStateChanged(). On other levels, onElevationsChanged() installs a StateListAnimator
 * that animates them for each state. The stateListAnimator field links the two by remembering
 * which animator this class installed. needsPadding() decides padding for both getPadding() and
 * onElevationsChanged().
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

/**
 * getElevation() reads the view's elevation, and g(), l() and updateFromViewRotation() are no-ops.
 * Both inset padding and elevation animation depend on the API level.
 */
public final class FloatingActionButtonLollipop extends FloatingActionButtonImpl {

    /**
     * Holds the last animator installed by onElevationsChanged(). A rebuild happens only while the
     * view still holds this exact instance, so the first build happens when both are null, and an
     * animator set on the view by other code is left alone.
     */
    public StateListAnimator stateListAnimator;

    public FloatingActionButtonLollipop(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public final float getElevation() {
        return view.getElevation();
    }

    @Override
    public final void g() {
        // no-op
    }

    @Override
    public final void l() {
        // no-op
    }

    @Override
    public final void updateFromViewRotation() {
        // no-op
    }

    @Override
    public final void getPadding(Rect rect) {
        // When the compat padding flag is set, the rect is filled by the superclass.
        if (shadowViewDelegate.view.compatPadding) {
            super.getPadding(rect);
            return;
        }

        // Without padding the rect is empty; otherwise half of the negative size is used on each side.
        if (!needsPadding()) {
            rect.set(0, 0, 0, 0);
        } else {
            int elevation = 0;
            // elevation is fixed at 0 here, so a size dimension of 56 gives (0 - 56) / 2 = -28 on
            // every side, and 55 gives -27 because integer division truncates toward zero.
            int padding = (elevation - view.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        }
    }

    @Override
    public final void h() {
        updatePadding();
        throw null;
    }

    /**
     * True when compat padding is on, or when b is set and the size dimension is negative.
     */
    public final boolean needsPadding() {
        // getPadding() and onElevationsChanged() both use this to decide whether padding is
        // needed.
        return shadowViewDelegate.view.compatPadding || (b && view.getSizeDimension() < 0);
    }

    @Override
    public final void onDrawableStateChanged(int[] state) {
        // Only API 21 sets elevation by hand; other levels leave it to the StateListAnimator built
        // in onElevationsChanged().
        if (Build.VERSION.SDK_INT == 21) {
            if (view.isEnabled()) {
                view.setElevation(elevation);

                // Pressed takes precedence over focused or hovered. A disabled view drops to zero
                // elevation and zero translationZ.
                if (view.isPressed()) {
                    view.setTranslationZ(pressedTranslationZ);
                } else if (view.isFocused() || view.isHovered()) {
                    view.setTranslationZ(hoveredFocusedTranslationZ);
                } else {
                    view.setTranslationZ(0);
                }
            } else {
                view.setElevation(0);
                view.setTranslationZ(0);
            }
        }
    }

    @Override
    public final void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int i = Build.VERSION.SDK_INT;
        if (i == 21) {
            view.refreshDrawableState();
        } else {
            if (stateListAnimator == view.getStateListAnimator()) {
                StateListAnimator newStateListAnimator = new StateListAnimator();

                // A StateListAnimator runs the first state set that matches. The pressed set
                // therefore goes before the hovered and focused ones, and EMPTY_STATE_SET, which
                // matches any state, goes last.
                newStateListAnimator.addState(
                        PRESSED_ENABLED_STATE_SET,
                        buildElevationAnimator(elevation, pressedTranslationZ));

                newStateListAnimator.addState(
                        HOVERED_FOCUSED_ENABLED_STATE_SET,
                        buildElevationAnimator(elevation, hoveredFocusedTranslationZ));

                newStateListAnimator.addState(
                        FOCUSED_ENABLED_STATE_SET,
                        buildElevationAnimator(elevation, hoveredFocusedTranslationZ));

                newStateListAnimator.addState(
                        HOVERED_ENABLED_STATE_SET,
                        buildElevationAnimator(elevation, hoveredFocusedTranslationZ));

                // For ENABLED_STATE_SET, elevation is set at once, then translationZ returns to 0 over
                // 100 ms.
                AnimatorSet set = new AnimatorSet();
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(
                        ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));

                // On API 22 to 24, an extra 100 ms step first animates translationZ to its current
                // value, so the return to 0 ends 200 ms after the change instead of 100 ms.
                if (i >= 22 && i <= 24) {
                    animators.add(ObjectAnimator.ofFloat(
                            view,
                            View.TRANSLATION_Z,
                            view.getTranslationZ()).setDuration(100));
                }
                animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0).setDuration(100));
                set.playSequentially(animators.toArray(new Animator[0]));
                set.setInterpolator(elevationAnimInterpolator);

                newStateListAnimator.addState(ENABLED_STATE_SET, set);

                // Any state not matched above, such as disabled, animates both elevation and
                // translationZ to 0.
                newStateListAnimator.addState(EMPTY_STATE_SET, buildElevationAnimator(0, 0));

                stateListAnimator = newStateListAnimator;
                view.setStateListAnimator(newStateListAnimator);
            }
        }

        if (needsPadding()) {
            updatePadding();
            throw null;
        }
    }

    /**
     * Elevation is applied immediately with a duration of 0, while translationZ animates over 100
     * ms. Both steps use elevationAnimInterpolator.
     */
    public final AnimatorSet buildElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();

        // play().with() starts both animators together, so elevation jumps at the moment
        // translationZ begins its 100 ms move.
        set.play(ObjectAnimator.ofFloat(view, "elevation", elevation)
                .setDuration(0))
                .with(ObjectAnimator.ofFloat(
                        view,
                        View.TRANSLATION_Z,
                        translationZ)
                        .setDuration(100));
        set.setInterpolator(elevationAnimInterpolator);

        return set;
    }
}
