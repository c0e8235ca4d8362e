/*
 * Inflates the wallpaper cell layout and finds its play icon and image by id; attachToParent goes
 * straight to LayoutInflater, which adds the root to parent only when it is true.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import net.mellara.flixhq.forumovie.R

/**
 * Views of one wallpaper cell.
 */
class MovieItemBinding(val root: View, val imgPlay: View, val imageView: ImageView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MovieItemBinding {
            val root = inflater.inflate(R.layout.item_wallpaper, parent, attachToParent)
            return MovieItemBinding(root, root.findViewById(R.id.imgPlay), root.findViewById(R.id.imageView))
        }
    }
}
