/*
 * Inflates the category detail screen without a parent and binds its list and the top and bottom
 * banner slots by id; these slots are non-null, unlike the wallpaper screen's.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import net.mellara.flixhq.forumovie.R

/**
 * Views of the category detail screen.
 */
class DetailCategoryBinding(val root: View, val recyclerView: RecyclerView, val topBanner: RelativeLayout, val bottomBanner: RelativeLayout) {
    companion object {
        fun inflate(inflater: LayoutInflater): DetailCategoryBinding {
            val root = inflater.inflate(R.layout.activity_detail_category, null, false)
            return DetailCategoryBinding(root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.topBanner), root.findViewById(R.id.bottomBanner))
        }
    }
}
