/*
 * Sets up process-wide services when the app starts: it starts Koin with four modules, initializes
 * the ad controller and OneSignal, and keeps the AppOpenAdManager resolved from the container. It
 * listens both to every activity's lifecycle and to the process lifecycle. Each activity start
 * loads an app open ad unless one is showing, and each return of the process to the foreground
 * shows one on the manager's current activity. The null-checked calls do nothing while the manager
 * field is still unset.
 */
package net.mellara.flixhq.forumovie

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import admodule.adModule
import app.ads.AdController
import ads.AppOpenAdManager
import com.onesignal.OneSignal
import core.coreModule
import datamodule.dataModule
import g.i_2
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import wallpapermodule.wallpaperModule

class MainApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    var appOpenAdManager: AppOpenAdManager? = null

    override fun onCreate() {
        super.onCreate()
        i_2.B()
        registerActivityLifecycleCallbacks(this)

        // The two get() calls below resolve from this Koin instance, so it has to be started
        // first.
        val koin = startKoin {
            androidLogger(Level.INFO)
            androidContext(this@MainApplication)
            modules(listOf(coreModule, adModule, dataModule, wallpaperModule))
        }

        // Process-level ON_START fires when the app's first activity becomes visible again after
        // all of them were stopped.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        val controller = koin.koin.get<AdController>()

        // The completion callback is empty, so nothing here waits for initialization to finish.
        controller.initialize(this) {
        }

        appOpenAdManager  = koin.koin.get<AppOpenAdManager>()

        OneSignal.setLogLevel()
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

    }

    override fun onActivityStarted(activity: Activity) {
        // Comparing with false skips the load both when the manager is null and when an ad is
        // already showing.
        if (appOpenAdManager?.isShowingAd == false) {
            appOpenAdManager?.loadAd(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Hiển thị App Open Ad khi ứng dụng chuyển sang foreground
        appOpenAdManager?.currentActivity?.let {
            appOpenAdManager?.show(it, null)
        }
    }

}
