/*
 * Koin module building SplashViewModel with a RemoteDataSource resolved through get().
 */
package wallpapermodule

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import splash.SplashViewModel

val wallpaperModule = module {
    viewModel { SplashViewModel(get()) }
}
