/*
 * Checks that AppComponent4's late-bound delegate resolves to one cached product, reachable
 * through resolveDelegate, delegateProvider and bindings made before the delegate was bound. The
 * component is built from hi0, bi0, iu, n5.d_2 and r_2, with only the fields the assertions trace
 * filled in. The product has 19 inputs, among them "m" and the clock, and primarySources gathers
 * four elements.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class AppComponent4Test {
    @Test
    public void resolveDelegateServesTheLateBoundProductOnce() {
        hi0 module = new hi0();
        module.m = "m";
        bi0 config = new bi0();
        config.i1 = () -> List.of("i1");
        config.j1 = () -> List.of("j1");
        n5.d_2 clock = new n5.d_2();
        AppComponent4 c = new AppComponent4(module, config, new iu(), clock, new r_2());

        ux0 product = c.resolveDelegate();
        assertSame(product, c.resolveDelegate());
        assertSame(product, c.delegateProvider.get());
        // The product takes 19 inputs; only the first three are checked one by one.
        assertEquals(19, product.in.length);
        assertTrue(product.in[0] instanceof lq0);
        assertSame("m", product.in[1]);
        // The clock sits one level down, as the first input of the product's third entry.
        assertSame(clock, ((hy0) product.in[2]).in[0]);
        // the bindings built before the delegate was bound reach the same product through it
        assertSame(product, ((lp2) ((Built) c.delegateState.get()).in[1]).get());

        // primarySources: one entry (registrySource) and three extras (i1, j1, combinedSource)
        up2 primary = (up2) ((Built) c.primarySources.get()).in[0];
        Set gathered = (Set) primary.get();
        assertEquals(4, gathered.size());
        assertTrue(gathered.containsAll(List.of(c.registrySource.get(), "i1", "j1")));
    }
}
