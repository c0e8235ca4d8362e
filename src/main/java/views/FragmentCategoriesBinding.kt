package views

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * Views of the categories screen.
 */
class FragmentCategoriesBinding(val root: FrameLayout, val progressBar: ProgressBar, val rvCategories: RecyclerView)
