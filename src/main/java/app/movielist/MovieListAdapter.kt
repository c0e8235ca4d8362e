/*
 * Shows a grid of movies with native ad rows mixed in, and supports title search. setMovies copies
 * the input, inserts an empty item at every intervalAds-th position when ads are on, and stores
 * the result as both the shown list and the search source. Items with a null title are bound as ad
 * rows, which load a native ad through the AdController's provider. Others are bound as movie
 * rows. Searching replaces the shown list, and ad rows are dropped from any non-empty search.
 */
package app.movielist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import app.ads.AdSettings

import app.ads.AdController
import app.databinding.MovieItemBinding
import app.di.NativeAdItemBinding
import app.domain.WallpapersItem
import app.nativeads.NativeAdFallbackCallback

private const val VIEW_TYPE_MOVIE_GRID = 1
private const val VIEW_TYPE_NATIVE_AD_GRID = 2

class MovieListAdapter(
    private val context: Context,
    private val adLoader: AdController,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * Read only by setMovies, so it must be set before the list is loaded to take effect.
     */
    private var nativeAdConfig = ConfigNativeAdList()
    fun setNativeAdConfig(nativeAdConfig: ConfigNativeAdList) {
        this.nativeAdConfig = nativeAdConfig
    }

    private var movies = ArrayList<WallpapersItem>()
    private var filteredMovies = ArrayList<WallpapersItem>()
    private var movieClickListener: MovieClickListener? = null

    fun setMovieClickListener(listener: MovieClickListener) {
        movieClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMovies(list: List<WallpapersItem>) {
        movies.clear()
        movies.addAll(list)

        // The check on intervalAds being above zero keeps the division and modulo below from
        // dividing by zero.
        if (nativeAdConfig.isShowAds && nativeAdConfig.intervalAds > 0) {
            // Example: with 10 movies and an interval of 5, max is 12. Indexes 5 and 10 match, so
            // empty items are inserted at positions 4 and 9, giving 12 entries in all.
            val max = list.size + list.size / nativeAdConfig.intervalAds
            for (i in 0..max) {
                val index = i + 1

                if (index % nativeAdConfig.intervalAds == 0) {
                    movies.add(
                        i,
                        WallpapersItem(
                            null,
                            null,
                            null,
                            null,
                        )
                    )
                }
            }
        }

        // Both fields now point to the same list. A later search reassigns movies but leaves
        // filteredMovies as the full source.
        filteredMovies = movies
        notifyDataSetChanged()
    }

    inner class MovieFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Matching ignores case, because both the query and each title are lowercased.
            val search = constraint.toString().lowercase()

            // An empty query returns the full list, ads included. Otherwise only items with a
            // non-null title containing the query are kept, so ad entries disappear. For example,
            // "star" keeps "Lone Star".
            val filteredList =
                if (search.isEmpty()) filteredMovies
                else {
                    ArrayList<WallpapersItem>().apply {
                        filteredMovies.forEach { movie ->
                            val title = movie.title?.lowercase()
                            if (title?.contains(search) == true) {
                                add(movie)
                            }
                        }
                    }
                }

            return FilterResults().apply {
                values = filteredList
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            movies = results?.values as ArrayList<WallpapersItem>
            notifyDataSetChanged()
        }
    }

    /**
     * Each call returns a new MovieFilter. All of them read and write this adapter's lists.
     */
    override fun getFilter(): Filter = MovieFilter()

    override fun getItemCount(): Int {
        return movies.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = movies[position]

        return when {
            data.title != null -> VIEW_TYPE_MOVIE_GRID // Movie data
            else -> VIEW_TYPE_NATIVE_AD_GRID // Native Ad data
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MOVIE_GRID -> {
                val binding = MovieItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                MovieViewHolder(binding)
            }
            else -> {
                val binding = NativeAdItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )

                AdViewHolder(binding)
            }
        }
    }

    @Suppress("KotlinConstantConditions")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when (viewType) {
            VIEW_TYPE_MOVIE_GRID -> {
                holder as MovieViewHolder

                val dataItem = movies[position]
                val binding = holder.binding

                // The play icon appears only when fileType is exactly ".mp4".
                binding.imgPlay.visibility = if (dataItem.fileType == ".mp4") View.VISIBLE else View.GONE

                Glide.with(context)
                    .load(dataItem.imageUrl)
                    .centerCrop()
                    .into(binding.imageView)

                binding.root.setOnClickListener {
                    // dataItem is captured at bind time, so the tap reports the item that was
                    // bound to this row.
                    movieClickListener?.onMovieClick(dataItem)
                }
            }
            else -> {
                holder as AdViewHolder

                val adContainer: RelativeLayout = holder.binding.rlNativeAd
                // The adapter must be built with an Activity context, otherwise this cast throws
                // when an ad row is bound.
                val activity = context as Activity

                // When either flag is off, the ad container is left as inflated. Each bind of an
                // ad row starts a new load request.
                if (AdSettings.adsEnabled && AdSettings.nativeAdsEnabled) {
                    val adsManager = adLoader.adsManager
                    // Passes the primary network and unit, plus a NativeAdFallbackCallback that
                    // carries the three fallback network and unit pairs with the same activity and
                    // container.
                    adsManager.provider.loadNativeAd(
                        activity,
                        adContainer,
                        2,
                        AdSettings.primaryNetwork,
                        AdSettings.primaryNativeUnit,
                        NativeAdFallbackCallback(
                            AdSettings.fallbackNetwork1,
                            adsManager,
                            activity,
                            adContainer,
                            AdSettings.fallbackNativeUnit1,
                            AdSettings.fallbackNetwork2,
                            AdSettings.fallbackNativeUnit2,
                            AdSettings.fallbackNetwork3,
                            AdSettings.fallbackNativeUnit3,
                        ),
                    )
                }
            }
        }
    }

    inner class MovieViewHolder(
        val binding: MovieItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(
        val binding: NativeAdItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
