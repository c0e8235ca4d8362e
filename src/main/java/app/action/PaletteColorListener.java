/*
 * Applies a color taken from a generated Palette to the wallpaper screen: the action bar
 * background, a darker status bar and the container background.
 */
package app.action;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import app.databinding.WallpaperBinding;
import net.mellara.flixhq.forumovie.R;
import net.mellara.flixhq.forumovie.WallpaperActivity;

public final class PaletteColorListener implements Palette.PaletteAsyncListener {
    public final WallpaperActivity activity;
    public final WallpaperBinding binding;

    public PaletteColorListener(WallpaperActivity activity, WallpaperBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onGenerated(Palette palette) {
        Integer primaryColor = null;
        if (palette != null) {
            int colorPrimary = ContextCompat.getColor(activity, R.color.colorPrimary);
            Palette.Swatch v = palette.getDominantSwatch();
            // Falls back to R.color.colorPrimary when the palette has no dominant swatch. A null
            // palette leaves primaryColor null, and nothing is changed.
            primaryColor = v != null ? v.getRgb() : colorPrimary;
        }

        ActionBar wallActionBar = activity.getSupportActionBar();
        if (wallActionBar != null && primaryColor != null) {
            wallActionBar.setBackgroundDrawable(new ColorDrawable(primaryColor));
            // setStatusBarColor needs API 21, hence the version check; the action bar color is set
            // on every level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                if (window != null) {
                    // Status bar uses the same color darkened to 80%.
                    int alpha = Color.alpha(primaryColor);
                    // Worked example: a channel of 200 becomes round(160.0) = 160, and 255 becomes
                    // 204. Alpha is kept unchanged.
                    int red = Math.round(Color.red(primaryColor) * 0.8F);
                    int green = Math.round(Color.green(primaryColor) * 0.8F);
                    int blue = Math.round(Color.blue(primaryColor) * 0.8F);
                    window.setStatusBarColor(Color.argb(alpha, red > 255 ? 255 : red, green > 255 ? 255 : green, blue > 255 ? 255 : blue));
                }
            }
        }

        // The container is colored even when there is no action bar.
        if (primaryColor != null) {
            binding.container.setBackgroundColor(primaryColor);
        }
    }
}
