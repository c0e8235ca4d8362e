/*
 * Sets a bitmap as the home-screen wallpaper only, letting any IOException from WallpaperManager
 * reach the caller.
 */
package app.action;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class HomeWallpaperSetter {
    public static void setHomeWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }
}
