package manager

/**
 * Told whether an ad network served a requested ad.
 */
interface AdLoadListener {
    fun onAdLoaded()

    fun onAdFailed()
}
