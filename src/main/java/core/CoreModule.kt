/*
 * Koin singletons: one AdsManager around one AdProvider, and an AdController.
 */
package core

import app.ads.AdController
import manager.AdProvider
import manager.AdsManager
import org.koin.dsl.module

val coreModule = module {
    single { AdsManager(AdProvider()) }
    single { AdController(get()) }
}
