package engine

import android.os.SystemClock
import net.mellara.flixhq.forumovie.wallpaper.MovieWallpaperService

/**
 * Draws the GIF's current frame scaled to the surface, then runs again after frameDelay ms while the wallpaper
 * is visible; an engine without a movie draws nothing. The second argument picks the kind of work; drawing frames
 * is the only one.
 */
class FrameRunnable(private val engine: MovieWallpaperService.MovieEngine, kind: Int) : Runnable {
    override fun run() {
        if (!engine.visible) return
        val movie = engine.movie ?: return
        val duration = movie.duration()
        movie.setTime(if (duration > 0) (SystemClock.uptimeMillis() % duration).toInt() else 0)
        val holder = engine.surfaceHolder
        val canvas = holder?.lockCanvas()
        if (canvas != null) {
            canvas.save()
            canvas.scale(canvas.width.toFloat() / movie.width(), canvas.height.toFloat() / movie.height())
            movie.draw(canvas, 0f, 0f)
            canvas.restore()
            holder.unlockCanvasAndPost(canvas)
        }
        engine.handler.postDelayed(this, engine.frameDelay.toLong())
    }
}
