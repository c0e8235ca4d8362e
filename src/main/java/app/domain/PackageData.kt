package app.domain

/**
 * The backend's data for one package: its categories and all of its wallpapers.
 */
class PackageData(
    val categories: List<CategoryItem>?,
    val wallpapers: List<WallpapersItem>?,
)
