package initialization

/**
 * Told when an ad network has finished initialising.
 */
fun interface InitializationListener {
    fun onInitializationComplete()
}
