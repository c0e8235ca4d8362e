package app.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A wallpaper: its title, grid thumbnail, full file url and file type (".mp4" video, ".gif" animation, else an
 * image). An item with a null title is an ad row in the lists.
 */
@Parcelize
data class WallpapersItem(
    val title: String?,
    val imageUrl: String?,
    val url: String?,
    val fileType: String?,
) : Parcelable
