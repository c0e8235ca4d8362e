package app.nativeads

import android.app.Activity
import android.widget.RelativeLayout
import manager.AdFallback
import manager.AdsManager

/**
 * Falls back to networks o, p and q with their native units when a native ad row fails to load.
 */
class NativeAdFallbackCallback(
    o: Int,
    private val adsManager: AdsManager,
    private val activity: Activity,
    private val container: RelativeLayout,
    e: String?,
    p: Int,
    f: String?,
    q: Int,
    g: String?,
) : AdFallback(o to e, p to f, q to g) {
    override fun retry(network: Int, unitId: String?) {
        adsManager.provider.loadNativeAd(activity, container, 2, network, unitId, this)
    }
}
