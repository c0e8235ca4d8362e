/*
 * Sends every ad call to the network layer, passing the int network code and an ad kind string.
 * Loads whose listener is an AdLoadListener report back through it; for an AdFallback, a failure
 * moves on to the next configured network. Preload and interstitial loads pass an empty callback,
 * so their result goes nowhere.
 */
package manager

import adnetwork.StandInAdNetwork
import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import initialization.InitializationListener

/**
 * Routes every ad call to the ad network chosen by its int code.
 */
class AdProvider {
    fun initialize(context: Context, key: String?, listener: InitializationListener, network: Int) {
        // The network's completion callback is forwarded to the listener, which for
        // NetworkInitCallback starts the next network.
        StandInAdNetwork.initialize(network, key) { listener.onInitializationComplete() }
    }

    fun addTestDevices(activity: Activity, deviceIds: List<String>, network: Int) {
        StandInAdNetwork.setTestDevices(network, deviceIds)
    }

    fun preloadAds(activity: Activity, showAds: Boolean, network: Int) {
        // Nothing is requested when showAds is false.
        if (showAds) StandInAdNetwork.load(activity, network, "preload", null, null) {}
    }

    fun loadInterstitial(activity: Activity, network: Int, unitId: String?) {
        // With an empty callback, a failed interstitial starts no fallback.
        StandInAdNetwork.load(activity, network, "interstitial", unitId, null) {}
    }

    fun loadBanner(activity: Activity, layout: RelativeLayout?, size: Int, network: Int, unitId: String?, listener: AdLoadListener) {
        // The size is folded into the kind string; size 1, as BannerAdListener passes, gives
        // "banner1".
        load(activity, network, "banner$size", unitId, layout, listener)
    }

    fun loadAppOpen(activity: FragmentActivity, listener: AdLoadListener, network: Int, unitId: String?) {
        load(activity, network, "appOpen", unitId, null, listener)
    }

    fun loadNativeAd(activity: Activity, container: RelativeLayout, size: Int, network: Int, unitId: String?, listener: AdLoadListener) {
        // Likewise size 2 from NativeAdFallbackCallback gives "native2", and the ad is placed in
        // container.
        load(activity, network, "native$size", unitId, container, listener)
    }

    /**
     * Maps the served flag to exactly one listener call: onAdLoaded when true, onAdFailed when
     * false.
     */
    private fun load(activity: Activity, network: Int, kind: String, unitId: String?, slot: RelativeLayout?, listener: AdLoadListener) {
        StandInAdNetwork.load(activity, network, kind, unitId, slot) { served ->
            if (served) listener.onAdLoaded() else listener.onAdFailed()
        }
    }
}
