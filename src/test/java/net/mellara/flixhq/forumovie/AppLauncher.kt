package net.mellara.flixhq.forumovie

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: launches the app under Robolectric against the backend stand-in (MainApplication, SplashActivity,
 * then MainActivity once the config arrives), prints each screen reached and saves a PNG of it in target/screens.
 * Run it with: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTest() {
    @Test
    fun launch() {
        println("Backend stand-in at ${backend.baseUrl}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screen(splash, "splash")
        idleUntil { splash.isFinishing }

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val grid = main.findViewById<RecyclerView>(R.id.rvWallpapers)
        idleUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        val imagesLoaded = System.currentTimeMillis() + 2_000
        idleUntil { System.currentTimeMillis() > imagesLoaded }
        println("Wallpapers in the grid: ${grid.adapter!!.itemCount}")
        screen(main, "main")
    }

    private fun screen(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen reached: ${activity.javaClass.simpleName} (${activity.title}) -> $file")
    }
}
