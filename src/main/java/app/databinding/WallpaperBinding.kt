/*
 * Inflates the wallpaper screen and binds its crop view, apply button and the two optional banner
 * slots.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.canhub.cropper.CropImageView
import net.mellara.flixhq.forumovie.R

/**
 * Views of the wallpaper screen; container is its root.
 */
class WallpaperBinding(
    @JvmField val root: View,
    @JvmField val container: View,
    @JvmField val cropImageView: CropImageView,
    @JvmField val applyButton: View,
    @JvmField val topBanner: RelativeLayout?,
    @JvmField val bottomBanner: RelativeLayout?,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): WallpaperBinding {
            // Inflated without a parent, so the root gets its layout params when the activity sets
            // it as content; the same view serves as root and container.
            val root = inflater.inflate(R.layout.activity_wallpaper, null, false)
            // The banner slots are typed nullable, so binding still works when findViewById finds
            // no view with that id.
            return WallpaperBinding(root, root, root.findViewById(R.id.cropImageView), root.findViewById(R.id.applyButton),
                root.findViewById(R.id.topBanner), root.findViewById(R.id.bottomBanner))
        }
    }
}
