/*
 * Opens the category detail screen for a tapped category and passes the category to it.
 */
package callbacks

import android.content.Intent
import app.domain.CategoryItem
import net.mellara.flixhq.forumovie.DetailCategoryActivity
import net.mellara.flixhq.forumovie.ui.categories.CategoriesFragment

/**
 * Opens the tapped category's detail screen.
 */
class CategoryClickListener(private val fragment: CategoriesFragment) : app.movielist.CategoryClickListener {
    override fun onCategoryClick(category: CategoryItem) {
        // requireContext throws when the fragment is not attached.
        val context = fragment.requireContext()
        // The category travels as a Parcelable extra under the key detailCategory.
        context.startActivity(Intent(context, DetailCategoryActivity::class.java).putExtra("detailCategory", category))
    }
}
