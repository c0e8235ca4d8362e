/*
 * An empty stand-in for an SDK 36 class: Robolectric 4.18.1's ShadowWallpaperManager names it in method signatures,
 * so WallpaperManager fails to load on SDK 35 without it (robolectric/robolectric#11520).
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
