/*
 * Builds the app's main screen: it inflates the layout, reads an optional config object from the
 * launching intent, starts ad loading, sets up the navigation drawer and observes repository data
 * for this package. onCreate must run first, because binding, navController and
 * appBarConfiguration are lateinit and every later callback uses them. The config read in onCreate
 * is kept in appConfig and used again by the About and privacy menu actions. Drawer taps go to
 * onNavigationItemSelected. It navigates when the item's ID is a destination in the navigation
 * graph and otherwise runs a share, rate, about or privacy action.
 */
package net.mellara.flixhq.forumovie

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings

import com.google.android.material.navigation.NavigationView

import org.koin.android.ext.android.inject

import app.ads.AdController
import app.model.AdConfig as AppConfig
import databinding.ActivityMainBinding
import repository.WallpaperRepository
import app.domain.WallpapersItem as WallpaperItem
import observers.PackageDataObserver
import wallpaper.AboutNegativeListener
import wallpaper.AboutPositiveListener
import wallpaper.AppDialogs
import wallpaper.ExitCancelListener
import wallpaper.ExitConfirmListener
import wallpaper.RateCallback
import app.wallpaper.WallpaperHelper

class MainActivity : HostActivity(),
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Koin resolves both dependencies lazily, on first access, and the first access is in
     * onCreate.
     */
    private val adController: AdController by inject()
    private val repository: WallpaperRepository by inject()

    /**
     * Stays null if the intent has no configApp extra or the extra is another Parcelable type, so
     * every reader uses safe calls.
     */
    private var appConfig: AppConfig? = null

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    companion object {
        /**
         * Lives in the companion object, so it is not tied to one activity instance; only the
         * permission result for request code 1 reads it here.
         */
        var storageCallback: WallpaperItem? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)

        // read the app config passed with the intent
        appConfig = when {
            // From API 33 the typed overload returns the extra as AppConfig. The older path casts
            // with as?, which gives null when the type does not match.
            Build.VERSION.SDK_INT >= 33 -> intent.getParcelableExtra(
                "configApp",
                AppConfig::class.java
            )
            else -> intent.getParcelableExtra<Parcelable>("configApp") as? AppConfig
        }
        // A missing config counts as ads enabled; only a config whose showAds() returns false
        // turns them off.
        val enableShowAds = appConfig?.showAds() ?: true

        // load ads
        adController.preloadAds(
            enableShowAds,
            this
        )

        // setup nav controller & app bar configuration
        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // nav_home and nav_category are top-level destinations, so they show the drawer toggle
        // instead of an Up arrow.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_home,
                R.id.nav_category
            )
        ).let { config ->
            config.setOpenableLayout(drawerLayout)
            // When NavigationUI cannot go up, the fallback returns false, and onSupportNavigateUp
            // then falls through to super.
            config.setFallbackOnNavigateUpListener { false }
            config.build()
        }
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(navView, navController)
        // Setting this listener replaces the one installed by setupWithNavController, so
        // onNavigationItemSelected must do destination navigation and close the drawer itself.
        navView.setNavigationItemSelectedListener(this)

        // observe the data for this package
        repository.getData(packageName).observe(this, PackageDataObserver(this))

        // load an interstitial ad
        adController.loadInterstitial(this)

        // show the configured notice when it is enabled
        if (appConfig?.isNoticeEnabled() == true) {
            // The notice appears only when the flag is true and noticeLink() is non-null; the
            // message may still be null.
            appConfig?.noticeLink()?.let { url ->
                AppDialogs.showNotice(
                    this,
                    this,
                    url,
                    appConfig?.noticeMessage()
                )
            }
        }

        // for rate us app
        AppDialogs.showRateDialog(this, this, null)
    }

    override fun onSupportNavigateUp(): Boolean {
        // super is consulted only when NavigationUI reports that it could not navigate up.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled; other codes get nothing beyond the super call.
        when (requestCode) {
            // A denied or empty (cancelled) result shows the toast. A grant applies
            // storageCallback when one is set.
            1 -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this,
                    getString(R.string.msg_turn_on_storage_permission),
                    Toast.LENGTH_LONG).show()
            } else {
                storageCallback?.let { WallpaperHelper.setWallpaper(this, it) }
            }
        }
    }

    /**
     * super is never called, so Back always opens this dialog instead of popping the navigation
     * stack; leaving depends on ExitConfirmListener.
     */
    override fun onBackPressed() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this).apply {
            setCancelable(true)
            setIcon(R.mipmap.ic_launcher)
            setTitle(getString(R.string.djwyiwsvloedx))
            setMessage(getString(R.string.oqgrihhpfsdhja))
            setPositiveButton("Yes", ExitConfirmListener(this@MainActivity))
            setNegativeButton("No", ExitCancelListener())
        }
        builder.create().show()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Stays true only for graph destinations, so action items such as share or about are not
        // marked as the checked menu item.
        var navigationItemSelected = true
        when {
            // findNode looks up the item ID in the graph, so menu item IDs must match destination
            // IDs for navigation to happen.
            navController.graph.findNode(item.itemId) != null -> NavigationUI.onNavDestinationSelected(
                item,
                navController
            )
            else -> {
                when (item.itemId) {
                    R.id.action_share_app -> {
                        // The store address is built from packageName, so it follows whatever
                        // application ID is installed.
                        val storeUrl = "https://play.google.com/store/apps/details?id=${packageName}"
                        val text = getString(R.string.rqqaxxxiggquezjrdy, storeUrl)
                        // Any exception from startActivity is swallowed, for example when no app
                        // handles ACTION_SEND, so the tap then does nothing.
                        try {
                            val sendIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, text)
                                type = "text/plain"
                            }
                            startActivity(sendIntent)
                        } catch (_: Exception) {
                        }
                    }
                    // Unlike the call in onCreate, this passes a RateCallback, so choosing to rate
                    // opens the store page.
                    R.id.action_rate_app -> AppDialogs.showRateDialog(
                        this@MainActivity,
                        this,
                        object : RateCallback {
                            override fun onRate() {
                                val storeUrl = "https://play.google.com/store/apps/details?id=${packageName}"
                                AppDialogs.openUrl(this@MainActivity, storeUrl)
                            }
                        }
                    )
                    R.id.action_about_app -> {
                        val config = appConfig
                        val view = layoutInflater.inflate(R.layout.vuqzalecauviacv, null, false)
                        // missingId follows the first absent view. If imgLogo is missing it stays
                        // imgLogo; if imgLogo exists but tvAppName does not, it becomes tvAppName.
                        // In both cases tvVersion stays null.
                        var missingId = R.id.imgLogo
                        var tvVersion: TextView? = null
                        if (ViewBindings.findChildViewById<View>(view, R.id.imgLogo) as ImageView? != null) {
                            missingId = R.id.tvAppName
                            if (ViewBindings.findChildViewById<View>(view, R.id.tvAppName) as TextView? != null) {
                                missingId = R.id.tvVersion
                                tvVersion = ViewBindings.findChildViewById<View>(view, R.id.tvVersion) as TextView?
                            }
                        }
                        // tvVersion is null if any of the three views is missing, and the
                        // exception message gives the resource name held in missingId.
                        if (tvVersion == null) {
                            val resourceName = view.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        val layout = view as LinearLayout
                        val builder = AlertDialog.Builder(this)
                        // The version shown comes from the literal passed to the format string,
                        // not from package info.
                        tvVersion.text = getString(R.string.eexkygklhwryfykz, "1.9.7")

                        builder.setView(layout)
                        // The negative listener receives the config captured when the menu item
                        // was tapped, which may be null.
                        builder.setNegativeButton(getString(R.string.lsyobyqyyvl),
                            AboutNegativeListener(this, config))
                        builder.setPositiveButton(getString(R.string.zivhwaoawwhm),
                            AboutPositiveListener())
                        builder.setCancelable(true)
                        builder.show()
                    }
                    R.id.action_privacy_policy -> {
                        // Nothing happens when there is no config or no privacy policy URL.
                        val appLink = appConfig?.privacyPolicyUrl
                        if (appLink != null) {
                            AppDialogs.openUrl(this@MainActivity, appLink)
                        }
                    }
                    else -> {
                    }
                }
                // Set for every non-graph item, including IDs that match no action.
                navigationItemSelected = false
            }
        }
        // Runs on both branches, so the drawer closes after any tap.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return navigationItemSelected
    }
}
