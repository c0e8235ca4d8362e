/*
 * Tests how WallpaperHelper routes a wallpaper by its extension, what WallpaperActivity shows and
 * sets, and the two live-wallpaper engines. Videos go straight to the live picker through
 * VideoWallpaperService.videoUrl. GIFs first need storage access: they wait in
 * MainActivity.storageCallback, are saved to MovieWallpaperService.moviePath, and are then drawn
 * through Movie. Native graphics mode gives real pixels, so bitmaps can be compared and colours
 * read.
 */
package net.mellara.flixhq.forumovie

import adnetwork.StandInAdNetwork
import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.domain.WallpapersItem
import app.wallpaper.WallpaperHelper
import com.canhub.cropper.CropImageView
import app.ads.AdSettings
import net.mellara.flixhq.forumovie.wallpaper.MovieWallpaperService
import net.mellara.flixhq.forumovie.wallpaper.VideoWallpaperService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperTest : AppTest() {
    /**
     * Builds the URL of a named file served by the backend.
     */
    private fun file(name: String) = "${backend.baseUrl}/files/$name"

    /**
     * Provides a plain activity from which WallpaperHelper can be called.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Takes the next started activity off the queue. It returns the live-wallpaper component only
     * when that activity is the system's live-wallpaper picker.
     */
    private fun Activity.livePicker(): ComponentName? = shadowOf(this).nextStartedActivity
        ?.takeIf { it.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER }
        ?.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)

    /**
     * Waits for both the loaded bitmap and the bar colour that is taken from it.
     */
    private fun wallpaperScreen(): WallpaperActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperActivity::class.java)
            .putExtra("wallpaper", WallpapersItem("Lake", null, file("lake.png"), ".png"))
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java, intent).setup().get()
        idleUntil { activity.bitmap != null && activity.findViewById<View>(R.id.container).background != null }
        return activity
    }

    @Test
    fun videoAndGifBecomeLiveWallpapersAfterTheStoragePermission() {
        val activity = host()
        // An .mp4 needs no permission: its URL is stored and the picker names the video service
        // right away.
        WallpaperHelper.setWallpaper(activity, WallpapersItem("Waves", null, file("waves.mp4"), ".mp4"))
        assertEquals(file("waves.mp4"), VideoWallpaperService.videoUrl)
        assertEquals(VideoWallpaperService::class.java.name, activity.livePicker()!!.className)

        val gif = WallpapersItem("Sparkle", null, file("sparkle.gif"), ".gif")
        // Without storage access, a .gif is parked in storageCallback and permission is requested
        // with code 1.
        WallpaperHelper.setWallpaper(activity, gif)
        assertEquals(gif, MainActivity.storageCallback)
        assertEquals(1, shadowOf(activity).lastRequestedPermission.requestCode)

        // After the grant, the GIF is downloaded before the picker opens, so the test waits. 1245
        // bytes is the served file's size.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        WallpaperHelper.setWallpaper(activity, gif)
        var picker: ComponentName? = null
        idleUntil { picker = activity.livePicker(); picker != null }
        assertEquals(MovieWallpaperService::class.java.name, picker!!.className)
        assertEquals(1245L, File(MovieWallpaperService.moviePath).length())
    }

    @Test
    fun wallpaperScreenShowsTheImageAndSetsItOnHomeLockOrBoth() {
        val manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
        for ((button, flags) in listOf(R.id.btnSetWallHomeScreen to listOf(WallpaperManager.FLAG_SYSTEM),
            R.id.btnSetWallLockScreen to listOf(WallpaperManager.FLAG_LOCK),
            R.id.btnSetWallBoth to listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK))) {
            // Clearing both wallpapers before each round lets the count below see only this
            // round's result.
            manager.setBitmap(null, null, true, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
            val activity = wallpaperScreen()
            // the bars take Palette's dominant colour of the solid image (0, 121, 107), up to its quantisation
            val bar = (activity.findViewById<View>(R.id.container).background as ColorDrawable).color
            listOf(Color.red(bar) - 0, Color.green(bar) - 121, Color.blue(bar) - 107).forEach { assertTrue(Math.abs(it) <= 8) }
            // The cropped image is taken before applying, to compare against what the manager
            // receives.
            val cropped = activity.findViewById<CropImageView>(R.id.cropImageView).getCroppedImage()!!
            activity.findViewById<View>(R.id.applyButton).performClick()
            // The latest dialog is the target chooser, and the clicked button picks home, lock or
            // both.
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            for (flag in flags) {
                assertTrue(shadowOf(manager).getBitmap(flag)!!.sameAs(cropped))
            }
            // Exactly the expected targets hold a bitmap, and the screen closes afterwards.
            assertEquals(flags.size, listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK).count { shadowOf(manager).getBitmap(it) != null })
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun wallpaperScreenLoadsItsBottomBannerOnlyWithAdsOn() {
        // Fullscreen ads are off, so the banner is the only request.
        AdSettings.adsEnabled = true; AdSettings.bannerAdsEnabled = true; AdSettings.fullscreenAdsEnabled = false; AdSettings.primaryNetwork = 1; AdSettings.primaryBannerUnit = "v"
        val activity = wallpaperScreen()
        assertEquals(listOf("1:banner1:v"), StandInAdNetwork.requests)
        // The banner goes into the bottom slot, and the top slot stays empty.
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.bottomBanner).childCount)
        assertEquals(0, activity.findViewById<ViewGroup>(R.id.topBanner).childCount)

        // With ads off, opening the screen makes no ad request at all.
        AdSettings.adsEnabled = false
        StandInAdNetwork.requests.clear()
        wallpaperScreen()
        assertEquals(emptyList<String>(), StandInAdNetwork.requests)
    }

    @Test
    fun wallpaperScreenCancelsTheChooserAndSharesTheImage() {
        val activity = wallpaperScreen()
        activity.findViewById<View>(R.id.applyButton).performClick()
        val chooser = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        chooser.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The dialog is dismissed through the main looper, so it must be run before the dialog's
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(chooser.isShowing)

        shadowOf(activity).clickMenuItem(R.id.shareWallpaper)
        // Share starts a chooser whose wrapped intent is an ACTION_SEND carrying the image as
        // EXTRA_STREAM.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    /** A surface holder whose canvas a test can look at. */
    private class TestHolder : SurfaceHolder {
        /**
         * Every lockCanvas draws into this one bitmap, so the last frame's pixels stay readable.
         */
        val bitmap: Bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        /**
         * Counts the frames posted, so a test can tell whether drawing goes on.
         */
        var frames = 0
        override fun lockCanvas() = Canvas(bitmap)
        override fun lockCanvas(dirty: Rect?) = lockCanvas()
        override fun unlockCanvasAndPost(canvas: Canvas) { frames++ }
        /**
         * The interface requires a Surface, so one is built on a fresh SurfaceTexture.
         */
        override fun getSurface(): Surface = Surface(android.graphics.SurfaceTexture(0))
        override fun getSurfaceFrame() = Rect(0, 0, 64, 64)
        override fun isCreating() = false
        override fun addCallback(callback: SurfaceHolder.Callback?) {}
        override fun removeCallback(callback: SurfaceHolder.Callback?) {}
        override fun setFixedSize(width: Int, height: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        @Deprecated("") override fun setType(type: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
    }

    @Test
    fun gifWallpaperDrawsTheSavedGifsFramesWhileVisible() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = host()
        WallpaperHelper.setWallpaper(activity, WallpapersItem("Sparkle", null, file("sparkle.gif"), ".gif"))
        idleUntil { activity.livePicker() != null }
        // The engine is driven by hand, with onCreate then onSurfaceCreated, as the system would
        // call them.
        val engine = Robolectric.setupService(MovieWallpaperService::class.java).onCreateEngine() as MovieWallpaperService.MovieEngine
        val holder = TestHolder()
        engine.onCreate(holder)
        engine.onSurfaceCreated(holder)
        // sparkle.gif (32 x 32, drawn 2x) starts over at each whole second: a small yellow circle on pink for 500 ms,
        // then a bigger one, which covers (4, 16)
        val looper = shadowOf(Looper.getMainLooper())
        // Moves the clock to the next whole second, where the GIF starts over. For example, an
        // uptime of 12,340 ms idles 660 ms to reach 13,000.
        looper.idleFor(Duration.ofMillis(1000 - SystemClock.uptimeMillis() % 1000))
        engine.onVisibilityChanged(true)
        looper.idle()
        // (8, 32) on the canvas is (4, 16) in the GIF at double size. At the start it still shows
        // the pink background.
        assertEquals(0xffe91e63.toInt(), holder.bitmap.getPixel(8, 32))
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(0xffffeb3b.toInt(), holder.bitmap.getPixel(8, 32))

        // Once hidden, the engine posts no more frames.
        engine.onVisibilityChanged(false)
        val drawn = holder.frames
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(drawn, holder.frames)
    }

    @Test
    fun gifWallpaperWithoutItsGifDrawsNothing() {
        // An empty path gives no GIF to decode, so the visible engine never posts a frame.
        MovieWallpaperService.moviePath = ""
        val engine = Robolectric.setupService(MovieWallpaperService::class.java).onCreateEngine() as MovieWallpaperService.MovieEngine
        val holder = TestHolder()
        engine.onCreate(holder)
        engine.onVisibilityChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, holder.frames)
    }

    @Test
    fun videoWallpaperLoopsTheVideoOnItsSurface() {
        VideoWallpaperService.videoUrl = file("waves.mp4")
        // Registers the URL with ShadowMediaPlayer, with a duration of 1000 ms and no preparation
        // delay, so the player can open it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(VideoWallpaperService.videoUrl)), ShadowMediaPlayer.MediaInfo(1000, 0))
        val engine = Robolectric.setupService(VideoWallpaperService::class.java).onCreateEngine() as VideoWallpaperService.VideoEngine
        // The player is created with the engine and set to loop.
        assertTrue(engine.mediaPlayer!!.isLooping)
        // as on Android, a call in a state that does not allow it throws
        shadowOf(engine.mediaPlayer).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        engine.onSurfaceCreated(TestHolder())
        assertTrue(engine.mediaPlayer!!.isPlaying)
        // the surface goes and comes back: the same player plays on the new one
        engine.onSurfaceDestroyed(TestHolder())
        engine.onSurfaceCreated(TestHolder())
        assertTrue(engine.mediaPlayer!!.isPlaying)
        // Destroying the engine releases the player, which ends in the END state.
        engine.onDestroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(engine.mediaPlayer).state)

        // a video that can't be opened gives no player, and the engine stays blank
        VideoWallpaperService.videoUrl = ""
        // With an empty URL, the engine ends up with no player.
        val blank = Robolectric.setupService(VideoWallpaperService::class.java).onCreateEngine() as VideoWallpaperService.VideoEngine
        blank.onSurfaceCreated(TestHolder())
        assertEquals(null, blank.mediaPlayer)
    }
}
