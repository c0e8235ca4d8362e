/*
 * Stand-in for Material's FloatingActionButton with the members app/fab uses: the compat padding flag and the shadow
 * view delegate; the size is Material's normal FAB size.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

import com.google.android.material.R;

public class FloatingActionButton extends ImageButton {
    public boolean compatPadding;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public int getSizeDimension() {
        return getResources().getDimensionPixelSize(R.dimen.design_fab_size_normal);
    }

    public static class ShadowDelegateImpl {
        public FloatingActionButton view;

        public ShadowDelegateImpl(FloatingActionButton view) {
            this.view = view;
        }
    }
}
