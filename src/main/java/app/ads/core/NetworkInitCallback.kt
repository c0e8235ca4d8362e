package app.ads.core

import app.action.AdsInitCallback
import initialization.InitializationListener
import net.mellara.flixhq.forumovie.SplashActivity

/**
 * Once a network is initialised, initialises the next non-zero one of o, p and q with its key k, l or m; after
 * the last, reports that ad setup is complete.
 */
class NetworkInitCallback(
    o: Int,
    private val adsInitCallback: AdsInitCallback,
    private val initializer: AdInitializer,
    private val activity: SplashActivity,
    k: String?,
    p: Int,
    l: String?,
    q: Int,
    m: String?,
) : InitializationListener {
    private val remaining = ArrayDeque(listOf(o to k, p to l, q to m).filter { it.first != 0 })

    override fun onInitializationComplete() {
        val next = remaining.removeFirstOrNull()
        if (next != null) {
            initializer.initialize(activity, this, next.first, next.second)
        } else {
            adsInitCallback.onComplete("ads on")
        }
    }
}
