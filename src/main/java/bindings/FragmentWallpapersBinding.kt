package bindings

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * Views of the wallpapers screen.
 */
class FragmentWallpapersBinding(val root: FrameLayout, val progressBar: ProgressBar, val rvWallpapers: RecyclerView)
