/*
 * Runs AdController's request paths and checks the ordered requests log, where each entry reads
 * network:kind:key. configureAds turns every ad kind on, sets the primary network to 4 and the
 * fallbacks to 0, 1 and 2, gives every key and unit a distinct letter, takes AdController from the
 * global Koin context, and clears the log. Tests cover initialisation and preloading, banner
 * fallback with its callback, the app-open interval, the master switch, native rows and the return
 * to the foreground.
 */
package app.ads

import adnetwork.StandInAdNetwork
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import app.action.BannerCallback
import app.domain.WallpapersItem
import app.movielist.ConfigNativeAdList
import app.movielist.MovieListAdapter
import app.ads.AdSettings
import net.mellara.flixhq.forumovie.AppTest
import net.mellara.flixhq.forumovie.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timer.AppOpenTimer
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTest() {
    private lateinit var activity: FragmentActivity
    private lateinit var ads: AdController
    private val requests get() = StandInAdNetwork.requests

    @Before
    fun configureAds() {
        // Every switch starts on; nothingIsRequestedWhenAdsAreOff later turns off only adsEnabled.
        AdSettings.adsEnabled = true; AdSettings.networkInitEnabled = true; AdSettings.bannerAdsEnabled = true; AdSettings.fullscreenAdsEnabled = true; AdSettings.nativeAdsEnabled = true
        // meta (4) is not served by the stand-in network, so it fails; a 0 slot is no network
        AdSettings.primaryNetwork = 4; AdSettings.fallbackNetwork1 = 0; AdSettings.fallbackNetwork2 = 1; AdSettings.fallbackNetwork3 = 2
        // Distinct letters show which slot's value was used: "1:init:t" means network 1, in the
        // second fallback slot, was given key t.
        AdSettings.primarySdkKey = "r"; AdSettings.fallbackSdkKey1 = "s"; AdSettings.fallbackSdkKey2 = "t"; AdSettings.fallbackSdkKey3 = "u"
        AdSettings.primaryBannerUnit = "v"; AdSettings.fallbackBannerUnit1 = "w"; AdSettings.fallbackBannerUnit2 = "x"; AdSettings.fallbackBannerUnit3 = "y"
        AdSettings.primaryFullscreenUnit = "z"; AdSettings.fallbackFullscreenUnit1 = "A"; AdSettings.fallbackFullscreenUnit2 = "B"; AdSettings.fallbackFullscreenUnit3 = "C"
        AdSettings.primaryNativeUnit = "D"; AdSettings.fallbackNativeUnit1 = "E"; AdSettings.fallbackNativeUnit2 = "F"; AdSettings.fallbackNativeUnit3 = "G"
        AdSettings.appOpenIntervalSeconds = 30
        ads = GlobalContext.get().get()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // The log is shared, so it is cleared after setup and each test sees only its own
        // requests.
        requests.clear()
    }

    @Test
    fun initializePreloadAndInterstitialReachEveryConfiguredNetwork() {
        var completions = 0
        ads.initialize(activity) { completions++ }
        ads.preloadAds(true, activity)
        ads.preloadAds(false, activity)
        ads.loadInterstitial(activity)
        // once from AdController, and once from each of the three networks as it finishes initialising
        assertEquals(4, completions)
        // Each group runs 4, 1, 2 in slot order; preload lines end in null, and the interstitial
        // uses the fullscreen units z, B and C.
        assertEquals(listOf("4:init:r", "1:init:t", "2:init:u", "4:preload:null", "1:preload:null", "2:preload:null",
            "4:interstitial:z", "1:interstitial:B", "2:interstitial:C"), requests)
    }

    @Test
    fun bannerFallsBackToTheNextNetworkAndReportsToItsCallback() {
        val results = mutableListOf<String>()
        val callback = object : BannerCallback() {
            override fun onBannerLoaded() { results += "loaded" }
            override fun onBannerFailed() { results += "failed" }
        }
        val slot = RelativeLayout(activity)
        ads.loadBanner(activity, slot, callback)
        // Network 4 fails on unit v, the 0 slot never appears, and network 1 loads unit x, so the
        // chain stops there.
        assertEquals(listOf("4:banner1:v", "1:banner1:x"), requests)
        assertEquals(1, slot.childCount)

        // Emptying the served networks makes every attempt fail, so the second load runs the whole
        // chain through "2:banner1:y".
        StandInAdNetwork.servedNetworks.clear()
        requests.clear()
        ads.loadBanner(activity, slot, callback)
        // Puts networks 1, 2 and 3 back once the failing load has run.
        StandInAdNetwork.servedNetworks += listOf(1, 2, 3)
        assertEquals(listOf("4:banner1:v", "1:banner1:x", "2:banner1:y"), requests)
        // One callback per load: "loaded" for the first, "failed" for the second.
        assertEquals(listOf("loaded", "failed"), results)
    }

    @Test
    fun appOpenAdWaitsForTheIntervalAndFallsBack() {
        AppOpenTimer.lastShown = Date(0)
        // App-open reuses the fullscreen units: z on network 4 fails, then B on network 1.
        ads.showAppOpenAd(activity)
        assertEquals(listOf("4:appOpen:z", "1:appOpen:B"), requests)

        // Right after a request the 30-second interval has not passed, so nothing new is
        // requested.
        ads.showAppOpenAd(activity)
        assertEquals(2, requests.size)

        // 31 seconds ago is past appOpenIntervalSeconds of 30, so the chain runs again: 2 + 2 = 4
        // requests.
        AppOpenTimer.lastShown = Date(System.currentTimeMillis() - 31_000)
        ads.showAppOpenAd(activity)
        assertEquals(4, requests.size)
    }

    @Test
    fun nothingIsRequestedWhenAdsAreOff() {
        AdSettings.adsEnabled = false
        AppOpenTimer.lastShown = Date(0)
        // The init listener writes into the log, so an empty log also shows it was never called.
        ads.initialize(activity) { requests += "listener" }
        ads.preloadAds(true, activity)
        ads.loadInterstitial(activity)
        ads.loadBanner(activity, RelativeLayout(activity), null)
        ads.showAppOpenAd(activity)
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun nativeAdRowsLoadWithFallback() {
        val adapter = MovieListAdapter(activity, ads)
        adapter.setNativeAdConfig(ConfigNativeAdList(isShowAds = true, intervalAds = 2))
        adapter.setMovies(listOf(WallpapersItem("a", null, null, ".png"), WallpapersItem("b", null, null, ".png")))
        val parent = FrameLayout(activity)
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        // Binding position 1 with intervalAds 2 is expected to request a native ad.
        adapter.onBindViewHolder(holder, 1)
        // Native units D and F go to networks 4 and 1; E, in the 0 slot, is never requested.
        assertEquals(listOf("4:native2:D", "1:native2:F"), requests)
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesBackToTheForeground() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // setup() brings MainActivity to resumed, then pause and stop send the app to the
        // background.
        main.pause().stop()
        // the process lifecycle reports the app stopped 700 ms after its last activity stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        requests.clear()
        // Cleared after the idle, so only the return to the foreground is measured.
        AppOpenTimer.lastShown = Date(0)
        main.start()
        // Starting the activity again brings the app back and runs the app-open chain once.
        assertEquals(listOf("4:appOpen:z", "1:appOpen:B"), requests)
    }
}
