package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class PreDrawRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl impl;

    public PreDrawRotationListener(FloatingActionButtonImpl fabImpl) {
        this.impl = fabImpl;
    }

    @Override
    public boolean onPreDraw() {
        // Calls updateFromViewRotation() only when the rotation has changed since the last frame.
        // Returning true never cancels the pending draw.
        float currentRotation = impl.view.getRotation();
        if (impl.rotation != currentRotation) {
            impl.rotation = currentRotation;
            impl.updateFromViewRotation();
        }
        return true;
    }
}
