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
 * e() reads the elevation from r, and g(), l() and m() are no-ops. Both inset padding and
 * elevation animation depend on the API level.
 */
public final class FloatingActionButtonLollipop extends FloatingActionButtonImpl {

    public StateListAnimator stateListAnimator;

    public FloatingActionButtonLollipop(FloatingActionButton view, FloatingActionButton.b_2 shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public final float e() {
        return r.getElevation();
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
    public final void m() {
        // no-op
    }

    @Override
    public final void f(Rect rect) {
        // When the delegate's this$0.l flag is set, the rect is filled by the superclass.
        if (((FloatingActionButton.b_2) s).this$0.l) {
            super.f(rect);
            return;
        }

        // Without padding the rect is empty; otherwise half of the negative size is used on each side.
        if (!needsPadding()) {
            rect.set(0, 0, 0, 0);
        } else {
            int elevation = 0;
            // For example, a size of 56 gives -28 on all four sides. Integer division rounds
            // toward zero, so a size of 55 gives -27.
            int padding = (elevation - r.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        }
    }

    @Override
    public final void h() {
        n();
        throw null;
    }

    public final boolean needsPadding() {
        // f() and j() both use this to decide whether padding is needed.
        return ((FloatingActionButton.b_2) s).this$0.l || (b && r.getSizeDimension() < 0);
    }

    @Override
    public final void i(int[] state) {
        // Only API 21 applies elevation and translationZ by hand from the current state. A pressed
        // state takes precedence over focused or hovered.
        if (Build.VERSION.SDK_INT == 21) {
            if (r.isEnabled()) {
                r.setElevation(d);

                if (r.isPressed()) {
                    r.setTranslationZ(f);
                } else if (r.isFocused() || r.isHovered()) {
                    r.setTranslationZ(e);
                } else {
                    r.setTranslationZ(0);
                }
            } else {
                // A disabled button is flattened whatever its pressed or focused state.
                r.setElevation(0);
                r.setTranslationZ(0);
            }
        }
    }

    @Override
    public final void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int i = Build.VERSION.SDK_INT;
        if (i == 21) {
            r.refreshDrawableState();
        } else {
            // The animator is rebuilt only while the view still holds the one this class stored
            // last, so an animator installed elsewhere is left in place.
            if (stateListAnimator == r.getStateListAnimator()) {
                StateListAnimator newStateListAnimator = new StateListAnimator();

                newStateListAnimator.addState(
                        D,
                        buildElevationAnimator(elevation, pressedTranslationZ));

                newStateListAnimator.addState(
                        E,
                        buildElevationAnimator(elevation, hoveredFocusedTranslationZ));

                newStateListAnimator.addState(
                        F,
                        buildElevationAnimator(elevation, hoveredFocusedTranslationZ));

                newStateListAnimator.addState(
                        G,
                        buildElevationAnimator(elevation, hoveredFocusedTranslationZ));

                // For H, elevation is set at once, then translationZ returns to 0 over 100 ms.
                AnimatorSet set = new AnimatorSet();
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(
                        ObjectAnimator.ofFloat(r, "elevation", elevation).setDuration(0));

                // On API 22 to 24 an extra 100 ms step re-targets the current translationZ before
                // the drop to 0, so the whole return takes 0 + 100 + 100 = 200 ms.
                if (i >= 22 && i <= 24) {
                    animators.add(ObjectAnimator.ofFloat(
                            r,
                            View.TRANSLATION_Z,
                            r.getTranslationZ()).setDuration(100));
                }
                animators.add(ObjectAnimator.ofFloat(r, View.TRANSLATION_Z, 0).setDuration(100));
                set.playSequentially(animators.toArray(new Animator[0]));
                set.setInterpolator(y);

                newStateListAnimator.addState(H, set);

                newStateListAnimator.addState(I, buildElevationAnimator(0, 0));

                stateListAnimator = newStateListAnimator;
                r.setStateListAnimator(newStateListAnimator);
            }
        }

        if (needsPadding()) {
            n();
            throw null;
        }
    }

    /**
     * Elevation is applied immediately with a duration of 0, while translationZ animates over 100
     * ms. Both steps use interpolator y.
     */
    public final AnimatorSet buildElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();

        set.play(ObjectAnimator.ofFloat(r, "elevation", elevation)
                .setDuration(0))
                .with(ObjectAnimator.ofFloat(
                        r,
                        View.TRANSLATION_Z,
                        translationZ)
                        .setDuration(100));
        set.setInterpolator(y);

        return set;
    }
}
