/*
 * Stand-in for the ad networks' SDKs, which the app's dispatcher (manager.AdProvider) calls by network code. It
 * serves the codes in servedNetworks: it keeps each network's test devices, records every call with its key or unit,
 * fills a banner or native slot with a plain placeholder view and reports a full-screen ad as shown. For any other
 * code every load fails, so the app's own fallback chains run.
 */
package adnetwork

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object StandInAdNetwork {
    val servedNetworks = mutableSetOf(1, 2, 3)
    val testDevices = mutableMapOf<Int, List<String>>()

    /** Every initialisation and request as "network:kind:key or unit", in order. */
    val requests = mutableListOf<String>()

    fun initialize(network: Int, key: String?, onComplete: () -> Unit) {
        requests += "$network:init:$key"
        onComplete()
    }

    fun setTestDevices(network: Int, deviceIds: List<String>) {
        if (network in servedNetworks) testDevices[network] = deviceIds
    }

    /** Loads (and, for full-screen kinds, shows) an ad; onResult tells whether it was served. */
    fun load(activity: Activity, network: Int, kind: String, unitId: String?, slot: ViewGroup?, onResult: (Boolean) -> Unit) {
        requests += "$network:$kind:$unitId"
        val served = network in servedNetworks
        if (served && slot != null) {
            slot.removeAllViews()
            slot.addView(TextView(activity).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.rgb(255, 213, 79))
            }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        onResult(served)
    }
}
