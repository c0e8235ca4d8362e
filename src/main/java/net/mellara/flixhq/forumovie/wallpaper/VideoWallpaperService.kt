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
         * in onSurfaceCreated. A video that can't be opened gives no player.
         */
        val mediaPlayer: MediaPlayer? = MediaPlayer.create(this@VideoWallpaperService, Uri.parse(videoUrl))

        init {
            mediaPlayer?.isLooping = true
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            mediaPlayer?.let {
                it.setSurface(holder.surface)
                it.start()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // the current position is read but not kept; the player pauses there until the next
            // surface, and is released when the engine is destroyed
            mediaPlayer?.currentPosition
            mediaPlayer?.pause()
        }

        override fun onDestroy() {
            super.onDestroy()
            mediaPlayer?.reset()
            mediaPlayer?.release()
        }
    }
}
