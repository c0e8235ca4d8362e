/*
 * Runs a live wallpaper that decodes an animated image from the file at moviePath and gives it to
 * an engine that posts FrameRunnable on a Handler while visible. The path is read only when an
 * engine is created, so it must be set beforehand. A missing file gives an engine with a null
 * movie.
 */
package net.mellara.flixhq.forumovie.wallpaper

import android.graphics.Movie
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import engine.FrameRunnable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class MovieWallpaperService : WallpaperService() {

    companion object {
        var moviePath = ""
    }

    override fun onCreateEngine(): Engine {
        return MovieEngine(
            try {
                // Each engine decodes its own copy, and use closes the stream once decodeStream
                // returns.
                FileInputStream(File(moviePath)).use { Movie.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                // A missing file is logged, and the engine gets no movie instead of throwing here.
                e.printStackTrace()
                null
            }
        )
    }

    inner class MovieEngine(val movie: Movie?) : Engine() {

        val frameDelay = 20

        // track state
        var visible = false
        @JvmField var surfaceHolder: SurfaceHolder? = null
        val handler = Handler()
        val frameRunnable = FrameRunnable(this, 1)

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            this.surfaceHolder = surfaceHolder
        }

        override fun onDestroy() {
            super.onDestroy()
            handler.removeCallbacks(frameRunnable)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            // Posting when shown and removing when hidden keeps frame work going only while the
            // wallpaper is visible; onDestroy removes any pending post as well.
            if (visible) {
                handler.post(frameRunnable)
            } else handler.removeCallbacks(frameRunnable)
        }
    }

}
