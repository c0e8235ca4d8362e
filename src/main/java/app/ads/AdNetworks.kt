package app.ads

/**
 * The ad networks the app can use, by the names the remote config gives; code 0 is no network.
 */
object AdNetworks {
    private val names = listOf("admob", "applovin", "unity", "meta")

    @JvmStatic
    fun parse(name: String): Int = names.indexOf(name.trim().lowercase()) + 1
}
