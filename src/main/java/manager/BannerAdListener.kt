package manager

import android.app.Activity
import android.widget.RelativeLayout
import app.action.BannerCallback

/**
 * Falls back to networks o, p and q with their banner units when a banner load fails, and reports the result to
 * the callback when one is given.
 */
class BannerAdListener(
    o: Int,
    private val callback: BannerCallback?,
    private val adsManager: AdsManager,
    private val activity: Activity,
    private val layout: RelativeLayout?,
    w: String?,
    p: Int,
    x: String?,
    q: Int,
    y: String?,
) : AdFallback(o to w, p to x, q to y) {
    override fun onAdLoaded() {
        callback?.onBannerLoaded()
    }

    override fun retry(network: Int, unitId: String?) {
        adsManager.provider.loadBanner(activity, layout, 1, network, unitId, this)
    }

    override fun onAllFailed() {
        callback?.onBannerFailed()
    }
}
