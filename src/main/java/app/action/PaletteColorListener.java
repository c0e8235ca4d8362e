package app.action;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;

import app.databinding.WallpaperBinding;
import app.palette.ColorPalette;
import app.ui.AppBar;
import app.util.MathUtils;
import app.util.ResourceColors;
import net.mellara.flixhq.forumovie.R;
import net.mellara.flixhq.forumovie.WallpaperActivity;

/**
 * Colours the action bar, status bar and container from the palette's dominant swatch.
 */
public final class PaletteColorListener implements ColorPalette.GeneratedListener {
    public final WallpaperActivity activity;
    public final WallpaperBinding binding;

    public PaletteColorListener(WallpaperActivity activity, WallpaperBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onGenerated(ColorPalette palette) {
        Integer primaryColor = null;
        WallpaperActivity this$0 = this.activity;
        WallpaperBinding $binding = this.binding;
        // A null palette changes nothing. A palette without a dominant swatch falls back to
        // colorPrimary.
        if (palette != null) {
            int colorPrimary = ResourceColors.getColor(this$0, R.color.colorPrimary);
            ColorPalette.ColorSwatch v = palette.dominantSwatch;
            primaryColor = v != null ? v.rgb : colorPrimary;
        }

        int classInitMarker = WallpaperActivity.classInitMarker;

        AppBar wallActionBar = this$0.getSupportActionBar();
        // The action bar and status bar are skipped when there is no action bar, but the container
        // is still coloured below.
        if (wallActionBar != null && primaryColor != null) {
            wallActionBar.setBackgroundDrawable(new ColorDrawable(primaryColor));
            // setStatusBarColor exists only from Lollipop onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this$0.getWindow();
                if (window != null) {
                    // Status bar uses the same color darkened to 80%.
                    int alpha = Color.alpha(primaryColor);
                    // Each channel is scaled by 0.8 and rounded, for example 255 becomes 204 and
                    // 101 becomes 81 (from 80.8). Alpha is kept as it is.
                    int red = MathUtils.roundToInt((float)Color.red(primaryColor) * 0.8F);
                    int green = MathUtils.roundToInt((float)Color.green(primaryColor) * 0.8F);
                    int blue = MathUtils.roundToInt((float)Color.blue(primaryColor) * 0.8F);
                    window.setStatusBarColor(Color.argb(alpha, red > 255 ? 255 : red, green > 255 ? 255 : green, blue > 255 ? 255 : blue));
                }
            }
        }

        if (primaryColor != null) {
            $binding.container.setBackgroundColor(primaryColor);
        }
    }
}
