/*
 * Hands the splash screen a Flow of Resource states for a package's remote config, built by
 * loadResource around RemoteDataSource.fetchConfig.
 */
package splash

import androidx.lifecycle.ViewModel
import app.data.Resource
import app.data.loadResource
import app.model.AdConfig
import kotlinx.coroutines.flow.Flow
import repository.RemoteDataSource

/**
 * Loads the app's remote config for the splash.
 */
class SplashViewModel(private val remote: RemoteDataSource) : ViewModel() {
    /**
     * Nothing is cached, so each call builds a new flow, unlike WallpaperRepository.getData.
     */
    fun getRemoteConfig(packageName: String): Flow<Resource<AdConfig>> = loadResource { remote.fetchConfig(packageName) }
}
