/*
 * Checks that copyWith ORs its argument into forceRefresh and keeps readOnly as it was, so a true
 * forceRefresh is never cleared in these three cases.
 */
package app.request

import org.junit.Assert.assertEquals
import org.junit.Test

class RequestOptionsTest {
    @Test
    fun copyWithKeepsATrueForceRefreshAndPassesReadOnlyOn() {
        val kept = RequestOptions(forceRefresh = true, readOnly = false).copyWith(false)
        assertEquals(listOf(true, false), listOf(kept.forceRefresh, kept.readOnly))
        val added = RequestOptions(forceRefresh = false, readOnly = true).copyWith(true)
        assertEquals(listOf(true, true), listOf(added.forceRefresh, added.readOnly))
        // With both flags false and a false argument, nothing is set.
        assertEquals(listOf(false, false), RequestOptions(false, false).copyWith(false).let { listOf(it.forceRefresh, it.readOnly) })
    }
}
