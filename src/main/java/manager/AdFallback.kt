package manager

/**
 * The networks still to try, in order, after a failed load; network code 0 is no network and is skipped.
 */
abstract class AdFallback(vararg fallbacks: Pair<Int, String?>) : AdLoadListener {
    private val remaining = ArrayDeque(fallbacks.filter { it.first != 0 })

    override fun onAdLoaded() {
    }

    override fun onAdFailed() {
        val next = remaining.removeFirstOrNull()
        if (next != null) retry(next.first, next.second) else onAllFailed()
    }

    abstract fun retry(network: Int, unitId: String?)

    open fun onAllFailed() {
    }
}
