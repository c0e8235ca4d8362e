package app.ads

import app.action.BannerCallback
import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.onesignal.s0_2
import initialization.InitializationListener
import manager.AdsManager
import manager.BannerAdListener
import manager.FullscreenAdListener
import timer.AppOpenTimer
import java.util.Date

class AdController(@JvmField val adsManager: AdsManager) {

    // The primary network is always used; the fallback networks only when set (non-zero).
    fun initialize(context: Context, listener: InitializationListener) {
        // When s0_2.d is false, nothing runs and the listener is never notified.
        if (s0_2.d) {
            adsManager.provider.initialize(context, s0_2.r, listener, s0_2.n)
            if (s0_2.o != 0) {
                adsManager.provider.initialize(context, s0_2.s, listener, s0_2.o)
            }
            if (s0_2.p != 0) {
                adsManager.provider.initialize(context, s0_2.t, listener, s0_2.p)
            }
            if (s0_2.q != 0) {
                adsManager.provider.initialize(context, s0_2.u, listener, s0_2.q)
            }
            // Fires right after the initialize calls are issued, once per call, whatever the
            // number of fallback networks.
            listener.onInitializationComplete()
        }
    }

    fun preloadAds(showAds: Boolean, activity: Activity) {
        if (s0_2.d) {
            adsManager.provider.preloadAds(activity, showAds, s0_2.n)
            if (s0_2.o != 0) {
                adsManager.provider.preloadAds(activity, showAds, s0_2.o)
            }
            if (s0_2.p != 0) {
                adsManager.provider.preloadAds(activity, showAds, s0_2.p)
            }
            if (s0_2.q != 0) {
                adsManager.provider.preloadAds(activity, showAds, s0_2.q)
            }
        }
    }

    fun loadInterstitial(activity: Activity) {
        if (s0_2.d && s0_2.g) {
            // Each network is paired with its own id: n with z, o with A, p with B, q with C.
            adsManager.provider.loadInterstitial(activity, s0_2.n, s0_2.z)
            if (s0_2.o != 0) {
                adsManager.provider.loadInterstitial(activity, s0_2.o, s0_2.A)
            }
            if (s0_2.p != 0) {
                adsManager.provider.loadInterstitial(activity, s0_2.p, s0_2.B)
            }
            if (s0_2.q != 0) {
                adsManager.provider.loadInterstitial(activity, s0_2.q, s0_2.C)
            }
        }
    }

    fun loadBanner(activity: Activity, layout: RelativeLayout?, callback: BannerCallback?) {
        val size = 1
        // Only the primary network is requested here; the fallbacks and their ids go to the
        // listener in order.
        if (s0_2.d && s0_2.f) {
            // The listener falls back to the next network when the primary banner fails.
            adsManager.provider.loadBanner(
                activity,
                layout,
                size,
                s0_2.n,
                s0_2.v,
                BannerAdListener(
                    s0_2.o,
                    callback,
                    adsManager,
                    activity,
                    layout,
                    s0_2.w,
                    s0_2.p,
                    s0_2.x,
                    s0_2.q,
                    s0_2.y
                )
            )
        }
    }

    fun showAppOpenAd(activity: FragmentActivity) {
        if (s0_2.d && s0_2.g) {
            // Only show once the configured interval (in seconds) has passed since the last time.
            val currentTime = Date()
            // Integer division truncates, so 29.9 seconds counts as 29 and fails a limit of 30.
            val timeDiff = (currentTime.time - AppOpenTimer.lastShown.time) / 1000

            val shouldLoad = timeDiff >= s0_2.i
            // The timestamp moves before the load starts, so a failed load still restarts the
            // wait. Example: with s0_2.i at 30, a call 45 seconds after the last counts, and the
            // next is possible 30 seconds later.
            if (shouldLoad) AppOpenTimer.lastShown = currentTime

            if (shouldLoad) {
                adsManager.provider.loadAppOpen(
                    activity,
                    FullscreenAdListener(
                        s0_2.o,
                        adsManager,
                        activity,
                        s0_2.A,
                        s0_2.p,
                        s0_2.B,
                        s0_2.q,
                        s0_2.C
                    ),
                    s0_2.n,
                    s0_2.z
                )
            }
        }
    }
}
