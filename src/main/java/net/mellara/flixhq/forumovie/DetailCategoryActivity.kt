/*
 * Shows the items of one category, received as a parcelable intent extra, in a single-column list
 * that can mix in native ads, with a banner ad loaded into the layout. Tapping an item passes it
 * to WallpaperHelper.setWallpaper and then asks the ad controller to show an app open ad. When the
 * storage permission request with code 1 comes back granted, the item held in
 * MainActivity.storageCallback goes to the same helper. That permission path therefore depends on
 * that shared static value being set before the request is made.
 */
package net.mellara.flixhq.forumovie

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdController
import app.ads.AdSettings
import databinding.DetailCategoryBinding
import app.domain.CategoryItem as MediaCategory
import app.domain.WallpapersItem as MediaItem
import app.movielist.ConfigNativeAdList
import app.movielist.MovieClickListener
import app.movielist.MovieListAdapter
import org.koin.android.ext.android.inject
import app.wallpaper.GridSpacingDecoration
import app.wallpaper.WallpaperHelper

class DetailCategoryActivity : AppCompatActivity() {

    lateinit var adapter: MovieListAdapter
    lateinit var binding: DetailCategoryBinding

    val adManager : AdController by inject()
    var category: MediaCategory? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On Android 13 and later the typed getParcelableExtra overload is used, and older
        // versions use the deprecated overload with a safe cast, so a missing or wrongly typed
        // extra gives null on both paths.
        category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("detailCategory", MediaCategory::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("detailCategory") as? MediaCategory
        }

        supportActionBar?.apply {
            // With no category, the title falls back to a string resource.
            title = category?.name ?: getString(R.string.ccchneumnpgfbdqkqty)
            setDisplayHomeAsUpEnabled(true)
        }
        // --- CẤU HÌNH ADAPTER ---
        adapter = MovieListAdapter(context = this, adManager).apply {
            // The three AdSettings flags are read once here, and native ads are enabled only when
            // all of them are true.
            setNativeAdConfig(
                ConfigNativeAdList(
                    isShowAds = AdSettings.fullscreenAdsEnabled && AdSettings.bannerAdsEnabled && AdSettings.networkInitEnabled
                )
            )
            setMovieClickListener(object : MovieClickListener {
                override fun onMovieClick(movie: MediaItem) {
                    WallpaperHelper.setWallpaper(this@DetailCategoryActivity, movie)
                    adManager.showAppOpenAd(this@DetailCategoryActivity)
                }
            })
        }

        binding.recyclerView.apply {
            // A span count of 1 lays the grid out as a single column.
            layoutManager = GridLayoutManager(this@DetailCategoryActivity, 1)
            addItemDecoration(GridSpacingDecoration())
            setHasFixedSize(true)
            adapter = this@DetailCategoryActivity.adapter
        }


        if ("Top" == "Top") {
            adManager.loadBanner(this, binding.topBanner, null)
        } else {
            adManager.loadBanner(this, binding.bottomBanner, null)
        }

        // A null category or a null item list leaves the adapter without data.
        category?.items?.let { adapter.setMovies(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // The home case does not return true, so the superclass handler still runs after finish().
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Storage permission request
        if (requestCode == 1) {
            // An empty result array (a cancelled request) counts as denied, so a pending
            // wallpaper is applied only on a grant.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    getString(R.string.msg_turn_on_storage_permission),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // If no item is stored, a grant does nothing.
                MainActivity.storageCallback?.let {
                    WallpaperHelper.setWallpaper(this, it)
                }
            }
        }
    }
}
