package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.data.Resource
import app.data.loadResource
import app.domain.PackageData

/**
 * Loads a package's categories and wallpapers once; every screen that asks shares that load.
 */
class WallpaperRepository(private val remote: RemoteDataSource) {
    private val loads = HashMap<String, LiveData<Resource<PackageData>>>()

    fun getData(packageName: String): LiveData<Resource<PackageData>> =
        loads.getOrPut(packageName) { loadResource { remote.fetchData(packageName) }.asLiveData() }
}
