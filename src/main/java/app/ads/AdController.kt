package app.ads

import app.action.BannerCallback
import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import initialization.InitializationListener
import manager.AdsManager
import manager.BannerAdListener
import manager.FullscreenAdListener
import timer.AppOpenTimer
import java.util.Date

class AdController(@JvmField val adsManager: AdsManager) {

    // The primary network is always used; the fallback networks only when set (non-zero).
    fun initialize(context: Context, listener: InitializationListener) {
        // When AdSettings.adsEnabled is false, nothing runs and the listener is never notified.
        if (AdSettings.adsEnabled) {
            adsManager.provider.initialize(context, AdSettings.primarySdkKey, listener, AdSettings.primaryNetwork)
            if (AdSettings.fallbackNetwork1 != 0) {
                adsManager.provider.initialize(context, AdSettings.fallbackSdkKey1, listener, AdSettings.fallbackNetwork1)
            }
            if (AdSettings.fallbackNetwork2 != 0) {
                adsManager.provider.initialize(context, AdSettings.fallbackSdkKey2, listener, AdSettings.fallbackNetwork2)
            }
            if (AdSettings.fallbackNetwork3 != 0) {
                adsManager.provider.initialize(context, AdSettings.fallbackSdkKey3, listener, AdSettings.fallbackNetwork3)
            }
            // Fires right after the initialize calls are issued, once per call, whatever the
            // number of fallback networks.
            listener.onInitializationComplete()
        }
    }

    fun preloadAds(showAds: Boolean, activity: Activity) {
        if (AdSettings.adsEnabled) {
            adsManager.provider.preloadAds(activity, showAds, AdSettings.primaryNetwork)
            if (AdSettings.fallbackNetwork1 != 0) {
                adsManager.provider.preloadAds(activity, showAds, AdSettings.fallbackNetwork1)
            }
            if (AdSettings.fallbackNetwork2 != 0) {
                adsManager.provider.preloadAds(activity, showAds, AdSettings.fallbackNetwork2)
            }
            if (AdSettings.fallbackNetwork3 != 0) {
                adsManager.provider.preloadAds(activity, showAds, AdSettings.fallbackNetwork3)
            }
        }
    }

    fun loadInterstitial(activity: Activity) {
        if (AdSettings.adsEnabled && AdSettings.fullscreenAdsEnabled) {
            // Each network is paired with its own unit.
            adsManager.provider.loadInterstitial(activity, AdSettings.primaryNetwork, AdSettings.primaryFullscreenUnit)
            if (AdSettings.fallbackNetwork1 != 0) {
                adsManager.provider.loadInterstitial(activity, AdSettings.fallbackNetwork1, AdSettings.fallbackFullscreenUnit1)
            }
            if (AdSettings.fallbackNetwork2 != 0) {
                adsManager.provider.loadInterstitial(activity, AdSettings.fallbackNetwork2, AdSettings.fallbackFullscreenUnit2)
            }
            if (AdSettings.fallbackNetwork3 != 0) {
                adsManager.provider.loadInterstitial(activity, AdSettings.fallbackNetwork3, AdSettings.fallbackFullscreenUnit3)
            }
        }
    }

    fun loadBanner(activity: Activity, layout: RelativeLayout?, callback: BannerCallback?) {
        val size = 1
        // Only the primary network is requested here; the fallbacks and their units go to the
        // listener in order.
        if (AdSettings.adsEnabled && AdSettings.bannerAdsEnabled) {
            // The listener falls back to the next network when the primary banner fails.
            adsManager.provider.loadBanner(
                activity,
                layout,
                size,
                AdSettings.primaryNetwork,
                AdSettings.primaryBannerUnit,
                BannerAdListener(
                    AdSettings.fallbackNetwork1,
                    callback,
                    adsManager,
                    activity,
                    layout,
                    AdSettings.fallbackBannerUnit1,
                    AdSettings.fallbackNetwork2,
                    AdSettings.fallbackBannerUnit2,
                    AdSettings.fallbackNetwork3,
                    AdSettings.fallbackBannerUnit3
                )
            )
        }
    }

    fun showAppOpenAd(activity: FragmentActivity) {
        if (AdSettings.adsEnabled && AdSettings.fullscreenAdsEnabled) {
            // Only show once the configured interval (in seconds) has passed since the last time.
            val currentTime = Date()
            // Integer division truncates, so 29.9 seconds counts as 29 and fails a limit of 30.
            val timeDiff = (currentTime.time - AppOpenTimer.lastShown.time) / 1000

            val shouldLoad = timeDiff >= AdSettings.appOpenIntervalSeconds
            // The timestamp moves before the load starts, so a failed load still restarts the
            // wait. Example: with AdSettings.appOpenIntervalSeconds at 30, a call 45 seconds after the last
            // counts, and the next is possible 30 seconds later.
            if (shouldLoad) AppOpenTimer.lastShown = currentTime

            if (shouldLoad) {
                adsManager.provider.loadAppOpen(
                    activity,
                    FullscreenAdListener(
                        AdSettings.fallbackNetwork1,
                        adsManager,
                        activity,
                        AdSettings.fallbackFullscreenUnit1,
                        AdSettings.fallbackNetwork2,
                        AdSettings.fallbackFullscreenUnit2,
                        AdSettings.fallbackNetwork3,
                        AdSettings.fallbackFullscreenUnit3
                    ),
                    AdSettings.primaryNetwork,
                    AdSettings.primaryFullscreenUnit
                )
            }
        }
    }
}
