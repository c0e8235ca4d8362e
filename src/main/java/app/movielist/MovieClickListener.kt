/*
 * Callback that MovieListAdapter calls with the item of a tapped movie row.
 */
package app.movielist

import app.domain.WallpapersItem

interface MovieClickListener {
    fun onMovieClick(movie: WallpapersItem)
}
