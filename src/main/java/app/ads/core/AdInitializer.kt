package app.ads.core

import android.app.Activity
import initialization.InitializationListener
import manager.AdsManager

/**
 * Initialises one ad network with its key, then tells the callback.
 */
class AdInitializer(private val adsManager: AdsManager) {
    fun initialize(activity: Activity, callback: InitializationListener, network: Int, key: String?) {
        adsManager.provider.initialize(activity, key, callback, network)
    }
}
