/*
 * Holds per-request flags and mutable listener and key collections, and builds an Options value
 * whose refresh flag a caller can force on.
 */
package app.request

import config.DefaultsProvider
import model.Defaults
import model.Listener
import options.OptionKey
import options.Options
import java.util.HashSet

class RequestOptions(
    val forceRefresh: Boolean,
    val readOnly: Boolean,
) {
    var active: Boolean = false

    val defaults: Defaults = DefaultsProvider.DEFAULTS
    val listeners: ArrayList<Listener> = ArrayList()
    val keys: HashSet<OptionKey<*>> = HashSet()

    fun copyWith(force: Boolean): Options {
        // ORs the flags, so a caller can only turn refresh on, never off; for example,
        // forceRefresh false with force true gives true.
        return Options(this.forceRefresh || force, readOnly, 4)
    }
}
