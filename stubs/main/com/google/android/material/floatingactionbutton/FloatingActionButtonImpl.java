/*
 * Stand-in for Material's FloatingActionButtonImpl with the members app/fab uses: the view, its shadow delegate, the
 * resting elevation and hovered/focused and pressed translationZ (from Material's dimens), the last seen rotation, the
 * state sets, the shadow padding (getPadding, applied by updatePadding) and the hooks a subclass overrides.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.google.android.material.R;

public class FloatingActionButtonImpl {
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE_SET = {};

    public final FloatingActionButton view;
    public final FloatingActionButton.ShadowDelegateImpl shadowViewDelegate;
    public boolean b;
    public float elevation;
    public float hoveredFocusedTranslationZ;
    public float pressedTranslationZ;
    public float rotation;
    public TimeInterpolator elevationAnimInterpolator = new LinearInterpolator();

    public FloatingActionButtonImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
        Resources resources = view.getResources();
        elevation = resources.getDimension(R.dimen.design_fab_elevation);
        hoveredFocusedTranslationZ = resources.getDimension(R.dimen.design_fab_translation_z_hovered_focused);
        pressedTranslationZ = resources.getDimension(R.dimen.design_fab_translation_z_pressed);
        rotation = view.getRotation();
    }

    public float getElevation() {
        return elevation;
    }

    // With compat padding, room on each side for the shadow at its highest (elevation plus pressed translationZ).
    public void getPadding(Rect rect) {
        int shadow = shadowViewDelegate.view.compatPadding ? (int) Math.ceil(getElevation() + pressedTranslationZ) : 0;
        rect.set(shadow, shadow, shadow, shadow);
    }

    public void g() {
    }

    public void h() {
        updatePadding();
    }

    public void onDrawableStateChanged(int[] state) {
    }

    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public void l() {
    }

    public void updateFromViewRotation() {
    }

    public void updatePadding() {
        Rect padding = new Rect();
        getPadding(padding);
        shadowViewDelegate.view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
