/*
 * Groups Parameter values into one key that compares and hashes by element contents, caching the
 * hash after first use.
 */
package app.di;

import java.util.Arrays;

public final class ParameterSet {
    public static final ParameterSet EMPTY = new ParameterSet();
    public final Parameter[] items;
    public final int size;
    public int hashCache;

    /**
     * The caller's array is kept without copying; changing it afterwards alters equality while the
     * cached hash stays stale.
     */
    public ParameterSet(Parameter... items) {
        this.items = items;
        this.size = items.length;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that != null) {
            Class type = that.getClass();
            if (ParameterSet.class == type) {
                ParameterSet other = (ParameterSet) that;
                if (this.size == other.size && Arrays.equals(this.items, other.items)) {
                    return true;
                }
            }
        }
        return false;
    }

    // The hash is computed lazily and cached; zero means not yet computed.
    @Override
    public final int hashCode() {
        int hash = this.hashCache;
        // A set whose contents really hash to zero recomputes on every call, getting zero again
        // each time.
        if (hash == 0) {
            hash = Arrays.hashCode(this.items);
            this.hashCache = hash;
        }
        return hash;
    }
}
