package config

import model.Defaults

/**
 * The defaults every request starts from.
 */
object DefaultsProvider {
    val DEFAULTS = Defaults()
}
