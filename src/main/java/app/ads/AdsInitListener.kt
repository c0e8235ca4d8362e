package app.ads

import initialization.InitializationListener

/**
 * The splash needs nothing when the ad networks are initialised.
 */
class AdsInitListener : InitializationListener {
    override fun onInitializationComplete() {
    }
}
