package app.sorting

/** A [Comparator] which is equivalent to [Comparable.compareTo] with arguments reversed. */
public object ReverseNaturalOrderComparator : Comparator<Comparable<Any>> {
  override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator

  /**
   * Swaps the operands instead of negating the result, since negating Int.MIN_VALUE overflows.
   */
  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
}
