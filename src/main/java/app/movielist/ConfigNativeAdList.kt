/*
 * Settings for mixing native ad rows into the movie list: off by default, with an ad at every
 * fifth slot when on.
 */
package app.movielist

data class ConfigNativeAdList(
    var isShowAds: Boolean = false,
    var intervalAds: Int = 5,
)
