/*
 * Reflects each load state of the package data in the categories screen: the progress bar is
 * visible only during Loading, and the adapter's list is replaced when categories arrive.
 */
package callbacks

import androidx.lifecycle.Observer
import app.data.Resource
import app.domain.PackageData
import net.mellara.flixhq.forumovie.ui.categories.CategoriesFragment

/**
 * Shows the progress bar while the package's data loads, then the categories.
 */
class CategoriesObserver(private val fragment: CategoriesFragment) : Observer<Resource<PackageData>> {
    override fun onChanged(resource: Resource<PackageData>) {
        fragment.showLoading(resource is Resource.Loading)
        // Loading and Error carry no data, and a Success without categories also stops here,
        // leaving the current list shown.
        val categories = resource.data?.categories ?: return
        // Copies into a new ArrayList so the adapter does not hold the loaded list itself.
        fragment.adapter.categories = ArrayList(categories)
        fragment.adapter.notifyDataSetChanged()
    }
}
