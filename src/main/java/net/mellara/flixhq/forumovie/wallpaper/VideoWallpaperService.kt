package net.mellara.flixhq.forumovie.wallpaper

import android.media.MediaPlayer
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

class VideoWallpaperService : WallpaperService() {

    companion object {
        /**
         * Read once per engine, when VideoEngine is constructed, so it must be set before
         * onCreateEngine.
         */
        var videoUrl = ""
    }

    override fun onCreateEngine(): Engine {
        return VideoEngine()
    }

    inner class VideoEngine : Engine() {

        /**
         * The player is created with the engine, before any surface exists; playback starts only
         * in onSurfaceCreated.
         */
        val mediaPlayer: MediaPlayer = MediaPlayer.create(this@VideoWallpaperService, Uri.parse(videoUrl))

        init {
            mediaPlayer.isLooping = true
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            mediaPlayer.let {
                it.setSurface(holder.surface)
                it.start()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // the current position is read but not kept
            mediaPlayer.currentPosition
            mediaPlayer.reset()
            mediaPlayer.release()
        }
    }
}
