/*
 * Drives MainActivity under Robolectric against the backend set up by AppTest, starting it with an
 * intent that carries an AdConfig. Helpers select drawer items, take the next started activity,
 * click dialog buttons and find the current navigation fragment. The tests cover drawer
 * navigation, the notice and rate dialogs shown at start, the share, rate, about and privacy
 * actions, the exit prompt on back, and the storage permission result. Shown dialogs and started
 * intents are read in order through Robolectric's shadows.
 */
package net.mellara.flixhq.forumovie

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.domain.WallpapersItem
import app.model.AdConfig
import com.google.android.material.navigation.NavigationView
import net.mellara.flixhq.forumovie.ui.categories.CategoriesFragment
import net.mellara.flixhq.forumovie.ui.wallpapers.WallpapersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import repository.WallpaperRepository

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    /**
     * Expected store link for the app's package, used by the rate and share checks.
     */
    private val storeLink = "https://play.google.com/store/apps/details?id=net.mellara.flixhq.forumovie"

    /**
     * The default config turns the notice on and supplies a privacy URL; pass AdConfig() for a
     * config without them.
     */
    private fun start(config: AdConfig? = AdConfig(noticeEnabled = true, noticeLink = "https://example.com/news",
        noticeMessage = "News", privacyPolicyUrl = "https://example.com/privacy")): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("configApp", config)
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Calls the activity's selection handler directly with the menu item and returns whether it
     * reported the item as handled.
     */
    private fun MainActivity.select(id: Int) = onNavigationItemSelected(findViewById<NavigationView>(R.id.nav_view).menu.findItem(id))

    /**
     * Each call takes the next started intent off the queue, so the following call sees the next
     * one, or null.
     */
    private fun MainActivity.opened(): Intent? = shadowOf(this).nextStartedActivity

    private fun Dialog.click(which: Int) {
        ((this as? AlertDialog)?.getButton(which) ?: (this as android.app.AlertDialog).getButton(which)).performClick()
        // Idling the main looper runs the handlers the click posted before the test checks their
        // effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The nav host's child fragment manager holds the shown destination as its primary navigation
     * fragment.
     */
    private fun MainActivity.fragment() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun drawerNavigatesBetweenHomeAndCategoriesAndCloses() {
        val main = start()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertTrue(main.fragment() is WallpapersFragment)
        assertEquals("Home", main.supportActionBar!!.title.toString())

        // the drawer slides open and closed as it is drawn
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        main.onSupportNavigateUp()
        // The condition draws the window on each pass so the drawer's slide moves on until it
        // reports open.
        idleUntil { main.window.decorView.draw(canvas); drawer.isDrawerOpen(GravityCompat.START) }

        // Selecting categories reports the item as handled and closes the drawer.
        assertTrue(main.select(R.id.nav_category))
        idleUntil { main.window.decorView.draw(canvas); !drawer.isDrawerOpen(GravityCompat.START) }
        assertTrue(main.fragment() is CategoriesFragment)
        assertEquals("Categories", main.supportActionBar!!.title.toString())
    }

    @Test
    fun startShowsTheNoticeAndTheRatePromptAndLoadsThePackageData() {
        val main = start()
        // The notice and the rate prompt are destructured in the order they were shown.
        val (notice, rate) = ShadowDialog.getShownDialogs()
        assertEquals("News", notice.findViewById<TextView>(android.R.id.message).text)
        notice.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals("https://example.com/news", main.opened()!!.dataString)
        rate.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(storeLink, main.opened()!!.dataString)
        // Startup requests the package's data, which leaves an observer on the repository's
        // LiveData for that package.
        assertTrue(GlobalContext.get().get<WallpaperRepository>().getData(main.packageName).hasObservers())
    }

    @Test
    fun drawerActionsShareRateAboutAndPrivacy() {
        val main = start()
        // Share reports the item as not handled, yet it still starts a send intent.
        assertFalse(main.select(R.id.action_share_app))
        val share = main.opened()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text is a fixed string followed by a space and the store link.
        assertEquals("rqqaxxxiggquezjrdy $storeLink", share.getStringExtra(Intent.EXTRA_TEXT))

        main.select(R.id.action_rate_app)
        ShadowDialog.getLatestDialog().click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(storeLink, main.opened()!!.dataString)

        main.select(R.id.action_about_app)
        val about = ShadowDialog.getLatestDialog()
        assertEquals("eexkygklhwryfykz 1.9.7", about.findViewById<TextView>(R.id.tvVersion).text)
        // The about dialog's negative button opens the privacy URL.
        about.click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("https://example.com/privacy", main.opened()!!.dataString)

        main.select(R.id.action_privacy_policy)
        assertEquals("https://example.com/privacy", main.opened()!!.dataString)
    }

    @Test
    fun privacyPolicyWithoutAUrlDoesNothing() {
        val main = start(AdConfig())
        main.select(R.id.action_privacy_policy)
        // With no privacy URL in the config, no activity is started.
        assertNull(main.opened())
    }

    @Test
    fun backAsksBeforeLeaving() {
        val main = start()
        main.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        // The negative button dismisses the prompt and leaves the activity running.
        exit.click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(exit.isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        ShadowDialog.getLatestDialog().click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(main.isFinishing)
    }

    @Test
    fun storagePermissionResultAppliesThePendingWallpaperOrExplains() {
        val main = start()
        MainActivity.storageCallback = WallpapersItem("Lake", null, "${backend.baseUrl}/files/lake.png", ".png")
        // The pending item must be set before the result arrives. Request code 1 with a denied
        // result shows a toast and starts nothing.
        main.onRequestPermissionsResult(1, arrayOf(""), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(main.getString(R.string.msg_turn_on_storage_permission), ShadowToast.getTextOfLatestToast())
        assertNull(main.opened())
        main.onRequestPermissionsResult(1, arrayOf(""), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // A granted result opens WallpaperActivity for the pending item.
        assertEquals(WallpaperActivity::class.java.name, main.opened()!!.component!!.className)
    }
}
