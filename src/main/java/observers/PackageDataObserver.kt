package observers

import androidx.lifecycle.Observer
import app.data.Resource
import app.domain.PackageData
import net.mellara.flixhq.forumovie.MainActivity

/**
 * Keeps the package's data loading while the main screen lives, so that its screens share one load; they show it.
 */
class PackageDataObserver(private val activity: MainActivity) : Observer<Resource<PackageData>> {
    override fun onChanged(resource: Resource<PackageData>) {
    }
}
