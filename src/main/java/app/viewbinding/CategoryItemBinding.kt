/*
 * Inflates the category cell layout and binds its name text, thumbnail and the background behind
 * the text; attachToParent goes unchanged to LayoutInflater, which adds the root to parent only
 * when true.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.mellara.flixhq.forumovie.R

/**
 * Views of one category cell.
 */
class CategoryItemBinding(val root: View, val tvCategory: TextView, val imgCategory: ImageView, val bgTextCategory: View) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CategoryItemBinding {
            val root = inflater.inflate(R.layout.item_category, parent, attachToParent)
            return CategoryItemBinding(root, root.findViewById(R.id.tvCategory), root.findViewById(R.id.imgCategory), root.findViewById(R.id.bgTextCategory))
        }
    }
}
