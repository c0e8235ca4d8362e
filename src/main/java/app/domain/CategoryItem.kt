package app.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category: its name, thumbnail and wallpapers.
 */
@Parcelize
data class CategoryItem(
    val name: String?,
    val imageUrl: String?,
    val items: List<WallpapersItem>?,
) : Parcelable
