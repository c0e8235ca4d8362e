/*
 * Robolectric tests for the main wallpaper grid, the categories grid, the category detail screen
 * and MovieListAdapter, all fed from the backend at backend.baseUrl. Each test builds a screen
 * with Robolectric and uses idleUntil to wait for background loads to settle. Rows are bound by
 * hand with the bind helper instead of being read from laid-out children. Screens started by a
 * click are read back from shadowOf(activity).nextStartedActivity. Ad traffic is read from
 * StandInAdNetwork.requests, whose entries have the form "network:kind:unit".
 */
package net.mellara.flixhq.forumovie

import adnetwork.StandInAdNetwork
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.domain.CategoryItem
import app.domain.WallpapersItem
import app.movielist.CategoryAdapter
import app.movielist.ConfigNativeAdList
import app.movielist.MovieListAdapter
import com.google.android.material.navigation.NavigationView
import app.ads.AdSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppTest() {
    /**
     * Only the title varies: every item points at lake.png on the backend and carries ".png" as
     * its extension argument.
     */
    private fun item(title: String?) = WallpapersItem(title, null, "${backend.baseUrl}/files/lake.png", ".png")

    /**
     * setup() takes MainActivity through create, start and resume before the instance is returned.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Does by hand what a laid-out RecyclerView would do: create a holder for the view type at the
     * position, then bind it.
     */
    private fun RecyclerView.bind(position: Int): RecyclerView.ViewHolder {
        val holder = adapter!!.createViewHolder(this, adapter!!.getItemViewType(position))
        // adapter is typed Adapter<*>, so bindViewHolder cannot take a holder until it is cast.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
        return holder
    }

    /**
     * A null category leaves the "detailCategory" extra out, so the screen runs its path for
     * having no category.
     */
    private fun detail(category: CategoryItem?): DetailCategoryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailCategoryActivity::class.java)
        category?.let { intent.putExtra("detailCategory", it) }
        return Robolectric.buildActivity(DetailCategoryActivity::class.java, intent).setup().get()
    }

    @Test
    fun wallpapersGridFillsFromTheBackendSearchesAndOpensAWallpaper() {
        val main = main()
        val grid = main.findViewById<RecyclerView>(R.id.rvWallpapers)
        // The grid fills asynchronously, and the backend data gives nine rows.
        idleUntil { grid.adapter!!.itemCount == 9 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(View.VISIBLE, grid.bind(6).itemView.findViewById<View>(R.id.imgPlay).visibility)
        assertEquals(View.GONE, grid.bind(0).itemView.findViewById<View>(R.id.imgPlay).visibility)

        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.actionSearch).actionView as SearchView
        // Submitting "LAKE" leaves the one Lake row, so the search ignores case. Clearing the
        // query without submitting brings all nine back.
        search.setQuery("LAKE", true)
        idleUntil { grid.adapter!!.itemCount == 1 }
        search.setQuery("", false)
        idleUntil { grid.adapter!!.itemCount == 9 }

        // Lake sits at row 2, and its item travels to WallpaperActivity under "wallpaper".
        grid.bind(2).itemView.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WallpaperActivity::class.java.name, opened.component!!.className)
        assertEquals("Lake", opened.getParcelableExtra<WallpapersItem>("wallpaper")!!.title)
    }

    @Test
    fun categoriesGridColoursItsLabelsAndOpensTheCategory() {
        val main = main()
        // The categories grid appears only after this switch, so the wait uses safe calls until
        // the RecyclerView exists.
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_category))
        idleUntil { main.findViewById<RecyclerView>(R.id.rvCategories)?.adapter?.itemCount == 3 }
        val grid = main.findViewById<RecyclerView>(R.id.rvCategories)
        val holder = grid.bind(0) as CategoryAdapter.CategoryViewHolder
        assertEquals("Nature", holder.binding.tvCategory.text.toString())
        // The label's background is set only after the thumbnail has loaded and its colour has
        // been picked.
        idleUntil { holder.binding.bgTextCategory.background != null }
        // Palette's dominant colour of the solid thumbnail (46, 125, 50), up to its quantisation
        val label = (holder.binding.bgTextCategory.background as ColorDrawable).color
        // Each channel may be off by up to 8. For example, a green of 130 passes (off by 5), and
        // 134 fails.
        listOf(Color.red(label) - 46, Color.green(label) - 125, Color.blue(label) - 50).forEach { assertTrue(Math.abs(it) <= 8) }

        holder.itemView.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DetailCategoryActivity::class.java.name, opened.component!!.className)
        assertEquals("Nature", opened.getParcelableExtra<CategoryItem>("detailCategory")!!.name)
    }

    @Test
    fun categoryRowRecycledWhileItsImageLoadsShowsOnlyTheNewImage() {
        // Builds the adapter without an activity, using two categories whose images differ.
        val adapter = CategoryAdapter(RuntimeEnvironment.getApplication())
        adapter.categories = arrayListOf(CategoryItem("City", "${backend.baseUrl}/files/city.png", null),
            CategoryItem("Nature", "${backend.baseUrl}/files/nature.png", null))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        fun image(holder: RecyclerView.ViewHolder) =
            ((holder as CategoryAdapter.CategoryViewHolder).binding.imgCategory.drawable as BitmapDrawable?)?.bitmap
        // Loads Nature's image into a first holder and waits for it, so that a later bind of
        // Nature finds it loaded.
        val first = adapter.createViewHolder(parent, 0)
        adapter.bindViewHolder(first, 1)
        idleUntil { image(first) != null }

        // the row starts loading City's image, then is bound to Nature, whose image is at hand
        val row = adapter.createViewHolder(parent, 0)
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        // Two seconds of wall-clock time are long enough for any late result of City's load to
        // arrive and overwrite the row.
        val loaded = System.currentTimeMillis() + 2_000
        idleUntil { System.currentTimeMillis() > loaded }
        // The row must still show Nature's solid green.
        assertEquals(Color.rgb(46, 125, 50), image(row)!!.getPixel(0, 0))
    }

    @Test
    fun categoryDetailListsItsWallpapersWithAdRowsAndATopBanner() {
        // Every ad switch is on. Network 1 is primary, and the 0s leave no fallback network.
        AdSettings.adsEnabled = true; AdSettings.networkInitEnabled = true; AdSettings.bannerAdsEnabled = true; AdSettings.fullscreenAdsEnabled = true; AdSettings.nativeAdsEnabled = true
        // An interval of 0 lets the app-open ad go out at once. The units "v" and "z" are what the
        // request entries record.
        AdSettings.primaryNetwork = 1; AdSettings.fallbackNetwork1 = 0; AdSettings.fallbackNetwork2 = 0; AdSettings.fallbackNetwork3 = 0; AdSettings.appOpenIntervalSeconds = 0; AdSettings.primaryBannerUnit = "v"; AdSettings.primaryFullscreenUnit = "z"
        val activity = detail(CategoryItem("Sea", null, (1..5).map { item("Wave $it") }))
        assertEquals("Sea", activity.supportActionBar!!.title)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Five wallpapers plus one ad row make six rows, and view type 2 at position 4 is that ad
        // row.
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals(2, list.adapter!!.getItemViewType(4))
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.topBanner).childCount)
        // the banner, and the app-open ad as the app comes to the foreground
        assertEquals(listOf("1:banner1:v", "1:appOpen:z"), StandInAdNetwork.requests)

        StandInAdNetwork.requests.clear()
        // The click opens WallpaperActivity, and the only new request is the fullscreen unit "z".
        list.bind(0).itemView.performClick()
        assertEquals(WallpaperActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(listOf("1:appOpen:z"), StandInAdNetwork.requests)

        // With fullscreen ads off, a fresh screen lists only the five wallpapers, with no ad row.
        AdSettings.fullscreenAdsEnabled = false
        assertEquals(5, detail(CategoryItem("Sea", null, (1..5).map { item("Wave $it") })).adapter.itemCount)
    }

    @Test
    fun categoryDetailWithoutACategoryFallsBackToTheStringTitle() {
        // Without a category, the title comes from a string resource and the list is empty.
        val activity = detail(null)
        assertEquals("ccchneumnpgfbdqkqty", activity.supportActionBar!!.title)
        assertEquals(0, activity.adapter.itemCount)
    }

    @Test
    fun categoryDetailAppliesThePendingWallpaperOnceStorageIsAllowed() {
        val activity = detail(null)
        // storageCallback holds the wallpaper waiting for storage access. Request code 1 is the
        // code WallpaperHelper asks with.
        MainActivity.storageCallback = item("Lake")
        activity.onRequestPermissionsResult(1, arrayOf(""), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(activity.getString(R.string.msg_turn_on_storage_permission), ShadowToast.getTextOfLatestToast())
        // Once the permission is granted, the pending wallpaper opens in WallpaperActivity.
        activity.onRequestPermissionsResult(1, arrayOf(""), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(WallpaperActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun movieListAdapterInsertsAdRowsAndFiltersWithoutThem() {
        val adapter = MovieListAdapter(RuntimeEnvironment.getApplication(), GlobalContext.get().get())
        // An interval of 3 makes every third row an ad row. Five fruits therefore become seven
        // rows, with ads at positions 2 and 5.
        adapter.setNativeAdConfig(ConfigNativeAdList(isShowAds = true, intervalAds = 3))
        adapter.setMovies(listOf("apple", "apricot", "banana", "blueberry", "cherry").map { item(it) })
        assertEquals(listOf("apple", "apricot", null, "banana", "blueberry", null, "cherry"), titles(adapter))

        // While a filter is active, the results carry no ad rows. The empty filter restores all
        // seven rows, ads included.
        adapter.filter.filter("ap")
        idleUntil { adapter.itemCount == 2 }
        adapter.filter.filter("b")
        idleUntil { titles(adapter) == listOf("banana", "blueberry") }
        adapter.filter.filter("")
        idleUntil { adapter.itemCount == 7 }
    }

    /**
     * Reads the private movies list by reflection. Ad rows show up as items with a null title.
     */
    @Suppress("UNCHECKED_CAST")
    private fun titles(adapter: MovieListAdapter) = (MovieListAdapter::class.java.getDeclaredField("movies")
        .apply { isAccessible = true }.get(adapter) as List<WallpapersItem>).map { it.title }
}
