package action

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import app.action.PaletteColorListener
import app.databinding.WallpaperBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import net.mellara.flixhq.forumovie.WallpaperActivity

/**
 * Receives the wallpaper's image: keeps it for sharing, shows it in the crop view and colours the bars from it.
 */
class WallpaperTarget(private val activity: WallpaperActivity, private val binding: WallpaperBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.bitmap = resource
        binding.cropImageView.setImageBitmap(resource)
        Palette.from(resource).generate(PaletteColorListener(activity, binding))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
