package timer

import java.util.Date

/**
 * When the last app-open ad was requested.
 */
object AppOpenTimer {
    var lastShown = Date(0)
}
