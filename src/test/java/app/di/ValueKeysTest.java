/*
 * Checks equality and hashing of small key types. IdentityIntKey compares its object by reference
 * together with an int. ElementGroup and ParameterSet compare the contents they were built from.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ValueKeysTest {
    @Test
    public void identityIntKeyComparesTheObjectByReference() {
        String a = new String("k");
        String b = new String("k");
        assertEquals(new IdentityIntKey(a, 1), new IdentityIntKey(a, 1));
        assertEquals(new IdentityIntKey(a, 1).hashCode(), new IdentityIntKey(a, 1).hashCode());
        assertNotEquals(new IdentityIntKey(a, 1), new IdentityIntKey(b, 1));
        assertNotEquals(new IdentityIntKey(a, 1), new IdentityIntKey(a, 2));
        // The hash is the int plus identityHashCode times 65535. For example, int 5 with an
        // identity hash of 2 gives 5 + 131070 = 131075, and any int overflow wraps the same way on
        // both sides.
        assertEquals(5 + System.identityHashCode(a) * 65535, new IdentityIntKey(a, 5).hashCode());
    }

    @Test
    public void elementGroupAndParameterSetCompareTheirArrays() {
        mj m = new mj();
        assertEquals(new ElementGroup(m), new ElementGroup(m));
        assertNotEquals(new ElementGroup(m), new ElementGroup(new mj()));
        assertEquals(528, new ElementGroup().hashCode());
        Parameter p = new Parameter();
        assertEquals(new ParameterSet(p), new ParameterSet(p));
        assertEquals(new ParameterSet(p).hashCode(), new ParameterSet(p).hashCode());
        assertNotEquals(ParameterSet.EMPTY, new ParameterSet(p));
        // A new empty set equals the shared EMPTY instance, so an empty result can be compared
        // with it by equals.
        assertEquals(ParameterSet.EMPTY, new ParameterSet());
    }
}
