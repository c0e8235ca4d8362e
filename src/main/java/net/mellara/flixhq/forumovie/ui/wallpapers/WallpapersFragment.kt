/*
 * Lists wallpapers in a two-column grid, with a toolbar search that filters the adapter's
 * contents. onCreate turns on the options menu, onCreateView builds the binding by hand and throws
 * if a required view is missing, and onViewCreated creates the adapter and observes the repository
 * data for the view's lifetime. The binding is cleared in onDestroyView, so showLoading is valid
 * only while the view exists. The search listener works on the same adapter field, so it expects
 * onViewCreated to have run first.
 */
package net.mellara.flixhq.forumovie.ui.wallpapers

import app.movielist.MovieListAdapter
import app.ads.AdController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.FragmentWallpapersBinding
import app.wallpaper.GridSpacingDecoration
import listeners.WallpaperClickListener
import net.mellara.flixhq.forumovie.R
import observers.WallpapersObserver
import org.koin.android.ext.android.inject
import repository.WallpaperRepository
import androidx.viewbinding.ViewBindings

class WallpapersFragment : Fragment() {

    private var _binding: FragmentWallpapersBinding? = null
    /**
     * Throws a NullPointerException when read outside the view's lifetime, because _binding is
     * null then.
     */
    private val binding get() = _binding!!
    lateinit var adapter: MovieListAdapter
    private val wallpaperRepository: WallpaperRepository by inject()
    /**
     * Used only to build the adapter.
     */
    private val adController: AdController by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = MovieListAdapter(requireContext(), adController)
        adapter.setMovieClickListener(WallpaperClickListener(this))

        // Scoped to viewLifecycleOwner, so updates stop when the view is destroyed rather than
        // when the fragment is.
        wallpaperRepository.getData(requireContext().packageName).observe(viewLifecycleOwner, WallpapersObserver(this))

        with(binding.rvWallpapers) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpacingDecoration())
            setHasFixedSize(true)
            adapter = this@WallpapersFragment.adapter
        }
    }

    fun showLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if(isLoading) View.VISIBLE else View.GONE
        // Exactly one view shows: true shows the progress bar and sets the list to GONE, and false
        // does the reverse.
        binding.rvWallpapers.visibility = if(isLoading) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the search action never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.xaoinjfcqiscyjfq, menu)

        val searchItem = menu.findItem(R.id.actionSearch)
        // The inflated menu must contain actionSearch with a SearchView as its action view, or
        // this cast throws.
        val searchView: SearchView = searchItem?.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Filtering runs on submit; returning true marks the event as handled.
                adapter.filter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // an emptied query resets the filter
                if(newText.isEmpty()) {
                    // Typing alone never filters: "sea" changes nothing until it is submitted, and
                    // clearing the field to "" runs the filter with an empty query.
                    adapter.filter.filter(newText)
                }
                return true
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.colzgbdnjilywsjqquz, container, false)
        var missingId = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
        if (progressBar != null) {
            // Holds the ID being looked up, so the exception names the first missing view.
            missingId = R.id.rvWallpapers
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rvWallpapers) as RecyclerView?
            if (recyclerView != null) {
                // The root must be a FrameLayout; it is returned directly as the fragment's view.
                val root = view as FrameLayout
                _binding = FragmentWallpapersBinding(root, progressBar, recyclerView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, so any later use of binding throws.
        _binding = null
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
