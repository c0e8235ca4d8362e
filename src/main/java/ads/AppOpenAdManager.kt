package ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ads.AdController

/**
 * Keeps the activity in front, for the app-open ad shown when the app comes to the foreground.
 */
class AppOpenAdManager(private val adController: AdController) {
    var isShowingAd = false
    var currentActivity: Activity? = null

    fun loadAd(activity: Activity) {
        currentActivity = activity
    }

    fun show(activity: Activity, onShown: (() -> Unit)?) {
        if (activity !is FragmentActivity) return
        isShowingAd = true
        adController.showAppOpenAd(activity)
        isShowingAd = false
        onShown?.invoke()
    }
}
