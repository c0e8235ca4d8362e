package net.mellara.flixhq.forumovie

import adnetwork.StandInAdNetwork
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import backend.BackendStandIn
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app against a fresh backend stand-in, with the stand-in ad network reset and the manifest's providers
 * started, and stops Koin afterwards.
 */
abstract class AppTest {
    lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn()
        System.setProperty("backend.url", backend.baseUrl)
        StandInAdNetwork.requests.clear()
        StandInAdNetwork.testDevices.clear()
    }

    /** As Android does when the process starts, before any activity: the manifest's content providers are created. */
    @Before
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    @After
    fun stopApp() {
        stopKoin()
        backend.close()
    }

    /** Runs the main looper (and its clock) until the condition holds, while background loads go on. */
    fun idleUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
