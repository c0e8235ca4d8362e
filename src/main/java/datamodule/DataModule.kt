/*
 * Koin singletons: one RemoteDataSource, which the single WallpaperRepository is given.
 */
package datamodule

import org.koin.dsl.module
import repository.RemoteDataSource
import repository.WallpaperRepository

val dataModule = module {
    single { RemoteDataSource() }
    single { WallpaperRepository(get()) }
}
