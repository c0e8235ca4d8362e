/*
 * Shows a two-column grid of categories filled from a repository data stream, with a progress bar
 * shown in place of the list while loading. onCreateView inflates the layout and builds the
 * binding by hand, and it throws if either the progress bar or the list is missing. onViewCreated
 * then sets up the adapter and starts observing the data for the view's lifetime. The binding is
 * cleared in onDestroyView, so binding and showLoading work only between onCreateView and
 * onDestroyView.
 */
package net.mellara.flixhq.forumovie.ui.categories

import app.movielist.CategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.CategoriesObserver
import callbacks.CategoryClickListener
import app.wallpaper.GridSpacingDecoration
import net.mellara.flixhq.forumovie.R
import org.koin.android.ext.android.inject
import repository.WallpaperRepository
import androidx.viewbinding.ViewBindings
import views.FragmentCategoriesBinding

class CategoriesFragment : Fragment() {

    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Reading this while _binding is null, before onCreateView or after onDestroyView, throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Set in onViewCreated, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CategoryAdapter
    private val repository: WallpaperRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = CategoryAdapter(requireContext())
        adapter.clickListener = CategoryClickListener(this)

        with(binding.rvCategories) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpacingDecoration())
            setHasFixedSize(true)
            adapter = this@CategoriesFragment.adapter
        }

        val categoriesFlow = repository.getData(requireContext().packageName)
        // The observer is scoped to viewLifecycleOwner rather than the fragment, so delivery stops
        // when the view is destroyed.
        categoriesFlow.observe(viewLifecycleOwner, CategoriesObserver(this))
    }

    fun showLoading(isLoading: Boolean) {
        // Exactly one of the two views is visible: true shows the progress bar and removes the
        // list from layout (GONE), and false does the reverse.
        binding.progressBar.visibility = if(isLoading) View.VISIBLE else View.GONE
        binding.rvCategories.visibility = if(isLoading) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.piyaxcqbuv, container, false)
        // Holds the ID being looked up, so the exception names the first view not found; for
        // example, a found progress bar with no list reports rvCategories.
        var missingId = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.rvCategories
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.rvCategories) as RecyclerView?
            if (recyclerView != null) {
                // The layout's root view must be a FrameLayout, or this cast throws
                // ClassCastException.
                _binding = FragmentCategoriesBinding(view as FrameLayout, progressBar, recyclerView)
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
