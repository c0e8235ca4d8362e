/*
 * Tests the app's start-up: the Koin graph, app-open manager and push setup that MainApplication
 * performs, and SplashActivity's handling of the remote config. A loaded config is copied into
 * AdSettings and initialises each ad network before MainActivity opens exactly once. A config that
 * fails to parse or is disabled keeps the splash open and leaves AdSettings untouched.
 */
package net.mellara.flixhq.forumovie

import adnetwork.StandInAdNetwork
import ads.AppOpenAdManager
import app.ads.AdConfigManager
import app.ads.AdController
import app.model.AdConfig
import app.ads.AdSettings
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.WallpaperRepository

@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTest() {
    /**
     * This is the path the backend answers with the config, and serve swaps its body in the
     * failure test.
     */
    private val configPath = "/apps/net.mellara.flixhq.forumovie/config"

    @Test
    fun appStartStartsKoinTheAppOpenManagerAndPush() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val koin = GlobalContext.get()
        // The manager held by the application is the same instance Koin hands out.
        assertSame(koin.get<AppOpenAdManager>(), app.appOpenAdManager)
        // These gets pass only if Koin can build each of the three components.
        koin.get<AdController>()
        koin.get<AdConfigManager>()
        koin.get<WallpaperRepository>()
        // Push is initialised with the application as its context.
        assertSame(app, OneSignal.context)
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId)
    }

    @Test
    fun loadedConfigIsCopiedIntoTheAdSettingsAndOpensTheMainScreenOnce() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash finishes itself once it has started the main screen.
        idleUntil { splash.isFinishing }

        // The network ids and the interval come straight from the backend's config.
        assertEquals(listOf(1, 2, 3, 0), listOf(AdSettings.primaryNetwork, AdSettings.fallbackNetwork1, AdSettings.fallbackNetwork2, AdSettings.fallbackNetwork3))
        assertEquals(30, AdSettings.appOpenIntervalSeconds)
        assertEquals(listOf("admob-banner", "applovin-banner", "unity-banner", "meta-banner"), listOf(AdSettings.primaryBannerUnit, AdSettings.fallbackBannerUnit1, AdSettings.fallbackBannerUnit2, AdSettings.fallbackBannerUnit3))
        assertEquals(listOf("admob-native", "meta-native"), listOf(AdSettings.primaryNativeUnit, AdSettings.fallbackNativeUnit3))
        // AdController initialised each network with its SDK key, then the network initialiser walked them with theirs
        val inits = StandInAdNetwork.requests.filter { ":init:" in it }
        assertEquals(listOf("1:init:admob-sdk-key", "2:init:applovin-sdk-key", "3:init:unity-sdk-key",
            "1:init:admob-init-key", "2:init:applovin-init-key", "3:init:unity-init-key"), inits)
        // testDevices is keyed by network id. Only network 2 is checked here.
        assertEquals(listOf("TEST-DEVICE-1"), StandInAdNetwork.testDevices[2])

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The whole config travels to MainActivity under "configApp".
        assertEquals("https://example.com/privacy", next.getParcelableExtra<AdConfig>("configApp")!!.privacyPolicyUrl)
        // A second started activity would mean the main screen was opened twice.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun failedOrDisabledConfigStaysOnTheSplash() {
        // -1 marks AdSettings as untouched, so it still being -1 afterwards shows nothing was
        // copied.
        AdSettings.primaryNetwork = -1
        // Two bodies are tried: one that is not JSON, and one that parses but has "enabled" set to
        // false.
        for (config in listOf("not json", """{"enabled": false, "fbInterId": "admob"}""")) {
            backend.serve(configPath, config)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Nothing signals that the splash has given up, so the test waits one wall-clock
            // second.
            val end = System.currentTimeMillis() + 1_000
            idleUntil { System.currentTimeMillis() > end }
            assertFalse(splash.isFinishing)
            assertNull(shadowOf(splash).nextStartedActivity)
            assertEquals(-1, AdSettings.primaryNetwork)
        }
    }
}
