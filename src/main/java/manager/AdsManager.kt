package manager

/**
 * Holds the one dispatcher through which every ad call reaches a network.
 */
class AdsManager(@JvmField val provider: AdProvider)
