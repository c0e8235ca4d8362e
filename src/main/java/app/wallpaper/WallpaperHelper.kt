/*
 * Chooses by file type what a wallpaper tap does. A video URL is stored on the video service and
 * the system live wallpaper picker opens. A GIF first needs the storage permission; once granted,
 * it is downloaded on a background thread to a fixed file in Pictures, and the picker opens for
 * the GIF service. Any other type opens the wallpaper screen with the item as an extra.
 */
package app.wallpaper

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.domain.WallpapersItem
import net.mellara.flixhq.forumovie.MainActivity
import net.mellara.flixhq.forumovie.R
import net.mellara.flixhq.forumovie.WallpaperActivity
import net.mellara.flixhq.forumovie.wallpaper.MovieWallpaperService
import net.mellara.flixhq.forumovie.wallpaper.VideoWallpaperService
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

/**
 * Uses a wallpaper: a video becomes the video live wallpaper, a GIF is saved to the pictures folder (which needs
 * the storage permission) and becomes the GIF live wallpaper, and an image opens the wallpaper screen.
 */
object WallpaperHelper {
    /**
     * The match is exact and case-sensitive, so ".MP4" or a null fileType falls to the image
     * branch.
     */
    fun setWallpaper(activity: Activity, item: WallpapersItem) {
        when (item.fileType) {
            ".mp4" -> {
                // A missing url is stored as an empty string before the picker is launched.
                VideoWallpaperService.videoUrl = item.url ?: ""
                openLiveWallpaperPicker(activity, VideoWallpaperService::class.java)
            }
            ".gif" -> if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Keeps the item in a static field on MainActivity while the permission request
                // with code 1 is pending.
                MainActivity.storageCallback = item
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            } else {
                saveGif(activity, item)
            }
            else -> activity.startActivity(Intent(activity, WallpaperActivity::class.java).putExtra("wallpaper", item))
        }
    }

    /**
     * Runs on a new thread because network and file I/O must not block the main thread; the file
     * name is fixed, so each GIF replaces the previous one.
     */
    private fun saveGif(activity: Activity, item: WallpapersItem) = thread {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "live_wallpaper.gif")
        try {
            file.parentFile?.mkdirs()
            // use closes both streams even when the copy throws.
            URL(item.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            // The service path and startActivity are set back on the UI thread, and only after the
            // file is fully written.
            activity.runOnUiThread {
                MovieWallpaperService.moviePath = file.path
                openLiveWallpaperPicker(activity, MovieWallpaperService::class.java)
            }
        } catch (e: IOException) {
            // Only IOException is caught; a failed download shows the wallpaper-not-set toast.
            activity.runOnUiThread { Toast.makeText(activity, R.string.wallpaper_not_set, Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * Opens the system live wallpaper picker preset to the given service of this app.
     */
    private fun openLiveWallpaperPicker(activity: Activity, service: Class<*>) {
        activity.startActivity(
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(activity, service))
        )
    }
}
