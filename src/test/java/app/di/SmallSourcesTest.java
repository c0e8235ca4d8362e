/*
 * Checks small providers and sources. OptionalValueProvider yields a factory only when its
 * AppOpenInfo has a non-empty key. FactoryProvider builds a different result for each kind from
 * the source it was given. SupplierHolder returns a new SeedValue or the seed of a holder.
 * EmptyRequestSource does its work on its executor and reports a fixed id.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SmallSourcesTest {
    @Test
    public void optionalValueProviderYieldsAResultOnlyForANonEmptyKey() throws Exception {
        AppOpenInfo info = new AppOpenInfo();
        // A null info, a null key and an empty key each resolve to null.
        assertNull(new OptionalValueProvider(null).getOptional().get());
        assertNull(new OptionalValueProvider(info).getOptional().get());
        info.key = "";
        assertNull(new OptionalValueProvider(info).getOptional().get());
        info.key = "k";
        OptionalValueProvider provider = new OptionalValueProvider(info);
        // The factory keeps a reference back to the provider that created it.
        assertSame(provider, ((OptionalResultFactory) provider.getOptional().get()).owner);
        assertEquals(15, provider.getProviderId());
    }

    @Test
    public void factoryProviderBuildsEachKindFromItsSource() {
        t51 product = new t51();
        // Kind 0 calls the source and wraps its result, while kind 1 returns the source's result
        // as is.
        assertSame(product, ((sk0) new FactoryProvider((wp2) () -> product, 0).get()).a);
        Object provided = new Object();
        assertSame(provided, new FactoryProvider((dn0) () -> provided, 1).get());
        jh0 module = new jh0() {
            public Object a() {
                return provided;
            }

            public Object get() {
                return null;
            }
        };
        // Kind 2 takes the value from the module's a() and not from get(), which returns null
        // here.
        assertSame(provided, ((fn1) new FactoryProvider(module, 2).get()).a);
        iu0 holder = new iu0();
        holder.i = provided;
        // Kind 3 reads the holder's field i directly.
        assertSame(provided, new FactoryProvider(holder, 3).get());
    }

    @Test
    public void supplierHolderGivesAFreshSeedOrTheTargetsSeed() {
        SupplierHolder fresh = new SupplierHolder(null, 0);
        assertTrue(fresh.get() instanceof SeedValue);
        // With a null target, each call creates a new SeedValue.
        assertNotSame(fresh.get(), fresh.get());
        SeedHolder holder = new SeedHolder();
        holder.seed = new Object();
        assertSame(holder.seed, new SupplierHolder(holder, 1).get());
    }

    @Test
    public void emptyRequestSourceSubmitsAnEmptySignalToItsExecutor() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        try {
            EmptyRequestSource source = new EmptyRequestSource(new pb0(pool));
            // The future completes on the pool thread, and the five-second limit stops a stuck
            // executor from hanging the test.
            assertTrue(source.fetch().get(5, TimeUnit.SECONDS) instanceof sj1);
            assertEquals(19, source.getSourceId());
        } finally {
            // Shutting down in finally stops the pool thread even when an assertion fails.
            pool.shutdown();
        }
    }
}
