/*
 * Holds an mj array with value equality and a lazily cached hash, for use as a map or set key.
 */
package app.di;

import java.util.Arrays;

public final class ElementGroup {
    public int cachedHash;
    public final mj[] elements;

    public ElementGroup(mj... elements) {
        this.elements = elements;
    }

    public final mj elementAt(int index) {
        return this.elements[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ElementGroup.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.elements, ((ElementGroup) obj).elements);
    }

    @Override
    public final int hashCode() {
        // A zero cachedHash means not yet computed. An empty array hashes to 1 + 527 = 528. The
        // array is not copied, so changing elements after hashing leaves a stale cached value.
        if (this.cachedHash == 0) {
            this.cachedHash = Arrays.hashCode(this.elements) + 527;
        }
        return this.cachedHash;
    }
}
