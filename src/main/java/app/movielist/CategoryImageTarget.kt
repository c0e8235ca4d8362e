/*
 * A Glide target for one category row. It shows the loaded bitmap, then tints the row's label with
 * the image's dominant colour once Palette has worked it out.
 */
package app.movielist

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.palette.graphics.Palette

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import app.viewbinding.CategoryItemBinding

class CategoryImageTarget(
    val binding: CategoryItemBinding,
    val adapter: CategoryAdapter,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        binding.imgCategory.setImageBitmap(bitmap)

        // Palette generates asynchronously and delivers its callback on the main thread, so the
        // tint appears after the bitmap. If there is no palette or no dominant swatch, the
        // background becomes transparent.
        Palette.from(bitmap).generate { palette ->
            @ColorInt val dominantColor = palette?.getDominantColor(Color.TRANSPARENT) ?: Color.TRANSPARENT
            binding.bgTextCategory.setBackgroundColor(dominantColor)
        }
    }

    /**
     * Glide takes the bitmap back once the request is cleared, so the row stops showing it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        binding.imgCategory.setImageDrawable(placeholder)
    }

    /**
     * A failed load leaves the row's image and label colour as they were.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }
}
