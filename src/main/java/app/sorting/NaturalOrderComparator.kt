package app.sorting

/** A [Comparator] which is equivalent to [Comparable.compareTo]. */
public object NaturalOrderComparator : Comparator<Comparable<Any>> {
  /**
   * Returns the shared reverse singleton, so reversing twice gives back this same object.
   */
  override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrderComparator

  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}
