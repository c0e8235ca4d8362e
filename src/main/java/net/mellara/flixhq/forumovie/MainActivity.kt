package net.mellara.flixhq.forumovie

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.n_2
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.y0_2

import com.google.android.material.navigation.NavigationView
import com.onesignal.e3_2

import org.koin.android.ext.android.inject

import app.ads.AdController
import config.AppConfig
import databinding.ActivityMainBinding
import datasource.AppRepository
import models.WallpaperItem
import observers.PackageDataObserver
import app.action.q
import wallpaper.AboutNegativeListener
import wallpaper.AboutPositiveListener
import wallpaper.ExitCancelListener
import wallpaper.ExitConfirmListener
import wallpaper.RateCallback
import app.wallpaper.WallpaperHelper

import e6.k_2

import f.a_2

import g1.i_2
import g1.s_2
import g1.t_2
import g1.w_2

import java.util.NoSuchElementException

class MainActivity : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {
    private val consentManager: AdController by inject()
    private val repository: AppRepository by inject()

    private var appConfig: AppConfig? = null

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: i_2
    private lateinit var appBarConfiguration: j1.b_2

    companion object {
        /**
         * Held in the companion object, so the pending item outlives this activity instance and is
         * shared by all of them. It is read after the storage permission result arrives.
         */
        var storageCallback: WallpaperItem? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar as Toolbar)

        // read the app config passed with the intent
        appConfig = when {
            // From API 33 the typed overload is used; older releases use the untyped call and the
            // safe cast, so a missing or wrongly typed extra gives null instead of a crash.
            Build.VERSION.SDK_INT >= 33 -> intent.getParcelableExtra(
                "configApp",
                AppConfig::class.java
            )
            else -> intent.getParcelableExtra<Parcelable>("configApp") as? AppConfig
        }
        // Without a config, or when the extra is absent, ads default to enabled.
        val enableShowAds = appConfig?.showAds() ?: true

        // load ads
        consentManager.preloadAds(
            enableShowAds,
            this
        )

        // setup nav controller & app bar configuration
        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        navController = b0.a_2.c(this)
        appBarConfiguration = j1.b_2.a_2(
            setOf(
                R.id.nav_home,
                R.id.nav_category
            )
        ).let { config ->
            config.c(drawerLayout)
            config.b(q { false })
            config.a()
        }
        a1.b_2.f(this, navController, appBarConfiguration)
        i6.b_2.g(navController, navView)
        navView.setNavigationItemSelectedListener(this)

        // observe the data for this package
        val appPackageName = packageName
        repository.loadByPackageName(appPackageName).d(this, PackageDataObserver(this))

        // load an interstitial ad
        consentManager.loadInterstitial(this)

        // show the configured notice when it is enabled
        if (appConfig?.isNoticeEnabled() == true) {
            // The notice is shown only when it is enabled and a link is present. The message may
            // still be null.
            appConfig?.noticeLink()?.let { url ->
                n_2.b(
                    this,
                    this,
                    url,
                    appConfig?.noticeMessage()
                )
            }
        }

        // for rate us app
        n_2.l(this, this, null)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = b0.a_2.c(this)
        val drawerLayout = appBarConfiguration.b
        val fragmentCurrent = navController.g()
        val appBarConfig = appBarConfiguration.a
        // Records whether the up action was handled here. When false, the two fallbacks at the end
        // are tried in turn.
        var b = true
        // navigate up, relaunching the parent screens when opened from a deep link
        when {
            drawerLayout != null && fragmentCurrent != null && k_2.d(
                fragmentCurrent,
                appBarConfig
            ) -> drawerLayout.a()
            // Taken only when the launching intent carries no deep link id array.
            navController.h() == 1 && navController.b?.intent?.extras
                ?.getIntArray("android-support-nav:controller:deepLinkIds") == null -> {
                val currentDestination = navController.g()!!
                var id = currentDestination.j
                var parent = currentDestination.d
                b = false
                // Walks up the parent chain. The first parent whose n differs from the id one
                // level below triggers a relaunch. If no such parent exists, b stays false.
                while (parent != null) {
                    if (parent.n != id) {
                        val args = Bundle()
                        // The deep link intent and the arguments matched from it are forwarded
                        // only when the launching intent has a data URI.
                        if (navController.b != null && navController.b!!.intent != null && navController.b!!.intent.data != null) {
                            args.putParcelable(
                                "android-support-nav:controller:deepLinkIntent",
                                navController.b!!.intent
                            )
                            val mFinalGraph = navController.c_4!!
                            val deepLink = t_2(navController.b!!.intent)
                            val match = mFinalGraph.h(deepLink)
                            if (match != null) {
                                args.putAll(match.c.d(match.d))
                            }
                        }
                        val intent = s_2(navController)
                        val destinationId = parent.j
                        // Cleared so the rebuilt stack holds exactly one entry, the parent
                        // destination.
                        intent.d.clear()
                        intent.d.add(s_2.a_2(destinationId, null))
                        if (intent.c != null) {
                            intent.c()
                        }
                        intent.b.putExtra(
                            "android-support-nav:controller:deepLinkExtras",
                            args
                        )
                        intent.a().d()
                        // Finished after the new task is started, so this activity does not remain
                        // beneath it.
                        navController.b?.finish()
                        b = true
                        break
                    }
                    id = parent.j
                    parent = parent.d
                }
            }
            else -> {
                if (navController.h() == 1) {
                    if (!navController.f) {
                        b = false
                    } else {
                        val intent = navController.b!!.intent
                        val extras = intent.extras!!
                        val id = extras
                            .getIntArray("android-support-nav:controller:deepLinkIds")!!
                        val ids: MutableList<Int> = id.toMutableList()
                        val args = extras.getParcelableArrayList<Bundle>(
                            "android-support-nav:controller:deepLinkArgs")
                        // An empty id array fails here with an explicit message rather than inside
                        // the removal call.
                        if (ids.isEmpty()) {
                            throw NoSuchElementException("List is empty.")
                        }
                        var finalDestinationId = ids.removeAt(e3_2.c(ids))
                        // args is trimmed in step with ids, so the index in forEachIndexed below
                        // refers to the same destination in both lists.
                        if (args != null) {
                            if (args.isEmpty()) {
                                throw NoSuchElementException("List is empty.")
                            }
                            args.removeAt(e3_2.c(args))
                        }
                        // A single deep link id leaves nothing to go up to, so the event is not
                        // handled here.
                        if (ids.isEmpty()) {
                            b = false
                        } else {
                            val parent = i_2.e(navController.i(), finalDestinationId)
                            if (parent is w_2) {
                                finalDestinationId = w_2.a_2.a(parent).j
                            }
                            val currentDest = navController.g()
                            when {
                                // The stack is rebuilt only when the resolved final id equals the
                                // current destination. Any other destination leaves b false.
                                currentDest != null && finalDestinationId == currentDest.j -> {
                                    val deepLinkBuilder = s_2(navController)
                                    val arguments = y0_2.d(
                                        Pair("android-support-nav:controller:deepLinkIntent",
                                            intent)
                                    )
                                    // Stored deep link extras are merged after the intent entry,
                                    // so a same-named key from that bundle replaces it.
                                    val bundle = extras.getBundle("android-support-nav:controller:deepLinkExtras")
                                    if (bundle != null) {
                                        arguments.putAll(bundle)
                                    }
                                    deepLinkBuilder.b.putExtra(
                                        "android-support-nav:controller:deepLinkExtras",
                                        arguments
                                    )
                                    ids.forEachIndexed { i, destinationId ->
                                        val destinationArgs = args?.get(i)
                                        deepLinkBuilder.d.add(s_2.a_2(destinationId, destinationArgs))
                                        if (deepLinkBuilder.c != null) {
                                            deepLinkBuilder.c()
                                        }
                                    }
                                    deepLinkBuilder.a().d()
                                    navController.b?.finish()
                                }
                                else -> b = false
                            }
                        }
                    }
                } else if (navController.g_3.isEmpty()) {
                    b = false
                } else {
                    val currentDestination = navController.g()!!
                    if (!navController.n(
                            currentDestination.j,
                            true,
                            false
                        ) || !navController.c()
                    ) b = false
                }
            }
        }
        // Order matters: handling done above wins, then the configuration's b() hook, and only
        // then the default behaviour.
        return when {
            b -> true
            appBarConfiguration.c?.b() ?: false -> true
            else -> super.onSupportNavigateUp()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only a non-empty denied result shows the toast. A grant or an empty result array
            // applies storageCallback when one is set.
            1 -> if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this,
                    getString(R.string.msg_turn_on_storage_permission),
                    Toast.LENGTH_LONG).show()
            } else {
                storageCallback?.let { WallpaperHelper.setWallpaper(this, it) }
            }
        }
    }

    /**
     * super is never called, so leaving the screen always goes through this confirmation dialog.
     */
    override fun onBackPressed() {
        val builder = androidx.appcompat.app.b_2.a_2(this).apply {
            a.l = true
            a.c = R.mipmap.ic_launcher
            a.e = getString(R.string.djwyiwsvloedx)
            a.g = getString(R.string.oqgrihhpfsdhja)
            b()
            d("Yes", ExitConfirmListener())
            c("No", ExitCancelListener())
        }
        builder.a().show()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var navigationItemSelected = true
        when {
            // Items whose id exists in the navigation graph are routed through navigation. All
            // other ids are one-off actions.
            navController.i().m(item.itemId, true) != null -> k_2.e(
                item,
                navController
            )
            else -> {
                when (item.itemId) {
                    R.id.action_share_app -> {
                        // The store link is built from the running package name, so it follows the
                        // application id.
                        val appPackageName = "https://play.google.com/store/apps/details?id=${packageName}"
                        val text = getString(R.string.rqqaxxxiggquezjrdy, appPackageName)
                        // startActivity throws when no app accepts ACTION_SEND. The empty catch
                        // drops that case without feedback.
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
                    R.id.action_rate_app -> n_2.l(
                        this@MainActivity,
                        this,
                        object : RateCallback {
                            override fun onRate() {
                                val appPackageName = "https://play.google.com/store/apps/details?id=${packageName}"
                                n_2.j(this@MainActivity, appPackageName)
                            }
                        }
                    )
                    R.id.action_about_app -> {
                        val config = appConfig
                        val view = layoutInflater.inflate(R.layout.vuqzalecauviacv, null, false)
                        // missingId tracks the first required view not found, so the exception
                        // names that view. Lookups stop at the first miss.
                        var missingId = R.id.imgLogo
                        var tvVersion: TextView? = null
                        if (a_2.c(R.id.imgLogo, view) as ImageView? != null) {
                            missingId = R.id.tvAppName
                            if (a_2.c(R.id.tvAppName, view) as TextView? != null) {
                                missingId = R.id.tvVersion
                                tvVersion = a_2.c(R.id.tvVersion, view) as TextView?
                            }
                        }
                        // A null tvVersion means one of the three views was missing. The layout is
                        // unusable, so this throws instead of showing a partial dialog.
                        if (tvVersion == null) {
                            val resourceName = view.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                        val layout = view as LinearLayout
                        val builder = AlertDialog.Builder(this)
                        // The version shown is this fixed literal and is not read from the
                        // package.
                        tvVersion.text = getString(R.string.eexkygklhwryfykz, "1.9.7")

                        builder.setView(layout)
                        builder.setNegativeButton(getString(R.string.lsyobyqyyvl),
                            AboutNegativeListener(this, config))
                        builder.setPositiveButton(getString(R.string.zivhwaoawwhm),
                            AboutPositiveListener())
                        builder.setCancelable(true)
                        builder.show()
                    }
                    R.id.action_privacy_policy -> {
                        // When the config or its privacy URL is null, the item does nothing apart
                        // from the drawer call below.
                        val appLink = appConfig?.privacyPolicyUrl
                        if (appLink != null) {
                            n_2.j(this@MainActivity, appLink)
                        }
                    }
                    else -> {
                    }
                }
                // Action items return false, so they are not left marked as the selected
                // navigation entry.
                navigationItemSelected = false
            }
        }
        binding.drawerLayout.d()
        return navigationItemSelected
    }
}
