/*
 * Stand-in for Material's FloatingActionButton under the names app/fab uses: l is the compat padding flag, b_2 the
 * shadow view delegate; the size is Material's normal FAB size.
 */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

import com.google.android.material.R;

public class FloatingActionButton extends ImageButton {
    public boolean l;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public int getSizeDimension() {
        return getResources().getDimensionPixelSize(R.dimen.design_fab_size_normal);
    }

    public static class b_2 {
        public FloatingActionButton this$0;

        public b_2(FloatingActionButton view) {
            this$0 = view;
        }
    }
}
