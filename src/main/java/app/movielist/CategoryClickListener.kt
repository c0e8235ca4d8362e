/*
 * Callback that CategoryAdapter calls with the category of a tapped row.
 */
package app.movielist

import app.domain.CategoryItem

interface CategoryClickListener {
    fun onCategoryClick(category: CategoryItem)
}
