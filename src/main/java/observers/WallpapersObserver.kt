package observers

import androidx.lifecycle.Observer
import app.data.Resource
import app.domain.PackageData
import net.mellara.flixhq.forumovie.ui.wallpapers.WallpapersFragment

/**
 * Shows the progress bar while the package's data loads, then the wallpapers.
 */
class WallpapersObserver(private val fragment: WallpapersFragment) : Observer<Resource<PackageData>> {
    override fun onChanged(resource: Resource<PackageData>) {
        fragment.showLoading(resource is Resource.Loading)
        resource.data?.wallpapers?.let { fragment.adapter.setMovies(it) }
    }
}
