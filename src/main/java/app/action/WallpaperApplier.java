/*
 * Writes one bitmap to the home screen, the lock screen or both through WallpaperManager, then
 * shows a short toast with the outcome and finishes the wallpaper activity.
 */
package app.action;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import java.io.IOException;

import net.mellara.flixhq.forumovie.R;
import net.mellara.flixhq.forumovie.WallpaperActivity;

/**
 * Sets the cropped image on the home screen, the lock screen or both, tells the user how it went and closes the
 * wallpaper screen.
 */
public final class WallpaperApplier {
    public final WallpaperActivity activity;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;

    public WallpaperApplier(WallpaperActivity activity, WallpaperManager wallpaperManager, Bitmap bitmap) {
        this.activity = activity;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
    }

    public final void applyHome() {
        apply(true, false);
    }

    public final void applyLock() {
        apply(false, true);
    }

    public final void applyBoth() {
        apply(true, true);
    }

    /**
     * Home is set before lock, so when both are asked and the lock step throws, the home wallpaper
     * stays changed; an IOException from either step switches the toast to the failure message.
     */
    private void apply(boolean home, boolean lock) {
        int message = R.string.wallpaper_set;
        try {
            if (home) {
                HomeWallpaperSetter.setHomeWallpaper(wallpaperManager, bitmap);
            }
            if (lock) {
                LockWallpaperSetter.setLockWallpaper(wallpaperManager, bitmap);
            }
        } catch (IOException e) {
            message = R.string.wallpaper_not_set;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        // Reached after success and after a caught IOException alike, so both outcomes close the
        // screen.
        activity.finish();
    }
}
