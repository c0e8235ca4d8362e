/*
 * Koin singletons for the app-open ad manager and the ad config manager; get() resolves their
 * dependencies.
 */
package admodule

import ads.AppOpenAdManager
import app.ads.AdConfigManager
import app.ads.core.AdInitializer
import org.koin.dsl.module

val adModule = module {
    single { AppOpenAdManager(get()) }
    single { AdConfigManager(AdInitializer(get())) }
}
