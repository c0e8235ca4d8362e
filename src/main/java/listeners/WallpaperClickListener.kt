/*
 * Passes a tapped wallpaper to WallpaperHelper together with the fragment's activity;
 * requireActivity throws when the fragment is detached.
 */
package listeners

import app.domain.WallpapersItem
import app.movielist.MovieClickListener
import app.wallpaper.WallpaperHelper
import net.mellara.flixhq.forumovie.ui.wallpapers.WallpapersFragment

/**
 * Uses the tapped wallpaper.
 */
class WallpaperClickListener(private val fragment: WallpapersFragment) : MovieClickListener {
    override fun onMovieClick(movie: WallpapersItem) {
        WallpaperHelper.setWallpaper(fragment.requireActivity(), movie)
    }
}
