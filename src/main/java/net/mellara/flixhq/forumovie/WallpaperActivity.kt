/*
 * Shows one wallpaper item passed in the "wallpaper" extra. Glide loads its URL as a bitmap into a
 * WallpaperTarget built on this binding, and the apply button is wired to a
 * WallpaperChooserClickListener holding the system WallpaperManager. A banner is loaded at the top
 * or bottom as AdSettings selects. The share menu action works from the bitmap field: it saves the
 * image to MediaStore and offers it through a chooser, and it does nothing while that field is
 * null.
 */
package net.mellara.flixhq.forumovie

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.action.BannerCallback
import app.action.WallpaperChooserClickListener
import action.WallpaperTarget
import app.ads.AdController
import com.bumptech.glide.Glide
import app.ads.AdSettings
import app.domain.WallpapersItem as MediaItem
import org.koin.android.ext.android.inject
import app.databinding.WallpaperBinding

class WallpaperActivity : AppCompatActivity() {

    var wallpaper: MediaItem? = null
    var binding: WallpaperBinding? = null

    val adManager : AdController by inject()

    var bitmap: Bitmap? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WallpaperBinding.inflate(layoutInflater)
        this.binding = binding

        setContentView(binding.root)

        supportActionBar?.apply {
            title = getString(R.string.ccchneumnpgfbdqkqty)
            setDisplayHomeAsUpEnabled(true)
        }

        // A missing or wrongly typed extra leaves wallpaper null, and Glide then receives a null
        // URL.
        this.wallpaper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("wallpaper", MediaItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("wallpaper") as? MediaItem
        }

        // Only the bottom banner gets a BannerCallback, and the let calls skip a banner view that
        // the binding exposes as null.
        if (AdSettings.showWallpaperBanner) {
            if (AdSettings.bannerPosition == "Top") {
                binding.topBanner?.let { adManager.loadBanner(this, it, null) }
            } else {
                binding.bottomBanner?.let { adManager.loadBanner(this, it, BannerCallback()) }
            }
        }
        // Load the wallpaper image as a bitmap.
        binding.let {
            Glide.with(this)
                .asBitmap().load(wallpaper?.url)
                .into(WallpaperTarget(this, it))
        }

        val target = WallpaperManager.getInstance(this)
        binding.apply {
            val listener = WallpaperChooserClickListener(this, this@WallpaperActivity, target)
            applyButton.setOnClickListener(listener)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pcxvomafmnmqfa, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()

            R.id.shareWallpaper -> bitmap?.let {
                try {
                    // Any exception thrown while saving, parsing or starting the chooser is
                    // swallowed by the empty catch below, so a failed share shows nothing to the
                    // user.
                    val url = MediaStore.Images.Media.insertImage(
                        contentResolver, it,
                        wallpaper?.title ?: "Wallpaper", getString(R.string.olkamgtnr)
                    )
                    val uri = Uri.parse(url)
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/png"
                        putExtra(Intent.EXTRA_STREAM, uri)
                    }
                    val chooserIntent =
                        Intent.createChooser(shareIntent, getString(R.string.olkamgtnr))
                    startActivity(chooserIntent)
                } catch (_: Exception) {
                }
            }
        }
        // Both handled cases still fall through to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

}
