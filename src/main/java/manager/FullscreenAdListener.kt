package manager

import androidx.fragment.app.FragmentActivity

/**
 * Falls back to networks o, p and q with their units when an app-open ad fails.
 */
class FullscreenAdListener(
    o: Int,
    private val adsManager: AdsManager,
    private val activity: FragmentActivity,
    a: String?,
    p: Int,
    b: String?,
    q: Int,
    c: String?,
) : AdFallback(o to a, p to b, q to c) {
    override fun retry(network: Int, unitId: String?) {
        adsManager.provider.loadAppOpen(activity, this, network, unitId)
    }
}
