package app.ads

import app.ads.core.AdInitializer

/**
 * Holds the per-network initialiser the splash runs before it leaves.
 */
class AdConfigManager(@JvmField val initializer: AdInitializer)
