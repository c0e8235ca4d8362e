/*
 * Shows a splash layout and observes the remote configuration flow from SplashViewModel, keyed by
 * this package name, through an AdsStateObserver bound to this activity. The companion helper
 * opens MainActivity with the given AdConfig as the "configApp" extra. The ad controller and
 * config manager are held as public Lazy fields, resolved from Koin on first access.
 */
package net.mellara.flixhq.forumovie

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import app.action.AdsStateObserver
import app.ads.AdController
import ads.AppOpenAdManager
import app.model.AdConfig as AppConfig
import app.ads.AdConfigManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.SplashViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startConfigActivity(activity: SplashActivity, appConfig: AppConfig?) {
            // Move to main activity
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("configApp", appConfig)
            activity.startActivity(intent)
        }
    }

    var navigated : Boolean = false
    val viewModel: SplashViewModel by viewModel()
    @JvmField val adManager: Lazy<AdController> = inject()
    @JvmField val config: Lazy<AdConfigManager> = inject()
    val appOpenAdManager: AppOpenAdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zuqmxngwewthaotmjnnq)
        // asLiveData collects the flow only while the observer is active, so updates reach
        // AdsStateObserver only while this activity is at least started.
        viewModel.getRemoteConfig(packageName).asLiveData().observe(
            this,
            AdsStateObserver(this)
        )
    }

}
