/*
 * Map key pairing an object, compared by reference, with an int index.
 */
package app.di;

public final class IdentityIntKey {
    public final Object key;
    public final int index;

    public IdentityIntKey(Object key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityIntKey)) {
            return false;
        }
        IdentityIntKey identityIntKey = (IdentityIntKey) obj;
        // Keys are compared with ==, so two distinct objects that are equals() to each other still
        // give unequal keys.
        if (this.key != identityIntKey.key || this.index != identityIntKey.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object entry = this.key;
        // Example: an identity hash of 2 and index 5 give 2 * 65535 + 5 = 131075; larger products
        // wrap around in int arithmetic.
        return this.index + (System.identityHashCode(entry) * 65535);
    }
}
