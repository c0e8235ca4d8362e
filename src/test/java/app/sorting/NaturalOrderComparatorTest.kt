/*
 * Checks that NaturalOrderComparator and ReverseNaturalOrderComparator order Comparable values in
 * opposite directions, and that reversed() on each returns the other singleton rather than a new
 * wrapper.
 */
package app.sorting

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class NaturalOrderComparatorTest {
    /**
     * The cast lets strings go to comparators typed for Comparable<Any>, and the unchecked warning
     * it raises is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private val words = listOf("pear", "apple", "fig") as List<Comparable<Any>>

    @Test
    fun sortsBothWaysAndReversedPairsThem() {
        assertEquals(listOf("apple", "fig", "pear"), words.sortedWith(NaturalOrderComparator))
        assertEquals(listOf("pear", "fig", "apple"), words.sortedWith(ReverseNaturalOrderComparator))
        assertSame(ReverseNaturalOrderComparator, NaturalOrderComparator.reversed())
        assertSame(NaturalOrderComparator, ReverseNaturalOrderComparator.reversed())
    }
}
