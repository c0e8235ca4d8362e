/*
 * Stand-in for Material's FloatingActionButtonImpl under the names app/fab uses: the view (r), its shadow delegate (s),
 * the resting elevation and hovered/focused and pressed translationZ (d, e, f, from Material's dimens), the last seen
 * rotation (k), the state sets D..I, the shadow padding (f(Rect), applied by n()) and the hooks a subclass overrides.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.google.android.material.R;

public class FloatingActionButtonImpl {
    public static final int[] D = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] E = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] F = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] G = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] H = {android.R.attr.state_enabled};
    public static final int[] I = {};

    public final FloatingActionButton r;
    public final FloatingActionButton.b_2 s;
    public boolean b;
    public float d;
    public float e;
    public float f;
    public float k;
    public TimeInterpolator y = new LinearInterpolator();

    public FloatingActionButtonImpl(FloatingActionButton view, FloatingActionButton.b_2 shadowViewDelegate) {
        r = view;
        s = shadowViewDelegate;
        Resources resources = view.getResources();
        d = resources.getDimension(R.dimen.design_fab_elevation);
        e = resources.getDimension(R.dimen.design_fab_translation_z_hovered_focused);
        f = resources.getDimension(R.dimen.design_fab_translation_z_pressed);
        k = view.getRotation();
    }

    public float e() {
        return d;
    }

    // With compat padding, room on each side for the shadow at its highest (elevation plus pressed translationZ).
    public void f(Rect rect) {
        int shadow = s.this$0.l ? (int) Math.ceil(e() + f) : 0;
        rect.set(shadow, shadow, shadow, shadow);
    }

    public void g() {
    }

    public void h() {
        n();
    }

    public void i(int[] state) {
    }

    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public void l() {
    }

    public void m() {
    }

    public void n() {
        Rect padding = new Rect();
        f(padding);
        s.this$0.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
