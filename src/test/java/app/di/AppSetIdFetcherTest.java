/*
 * Drives AppSetIdFetcher through five boolean flags and a shared scheduler, checking the default
 * result, the client's own id, a Task held in bs1.a with and without a timeout, and
 * DelayedInitRunnable's fresh lookup. flags() writes the flags into g5.r_2.d.c before each fetcher
 * is made, and await() idles the main looper until the future finishes. A default result has a
 * null id and a scope of -1.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// Play services is absent under Robolectric, so the real AppSet client falls back to its app-scoped local id.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppSetIdFetcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One scheduler thread is shared by every fetcher in a test and shut down afterwards, so
     * pending work doesn't outlive it.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    @After
    public void tearDown() {
        scheduler.shutdownNow();
    }

    private static void flags(boolean e2, boolean f2, boolean g2, boolean i2, boolean j2) {
        g5.r_2.Values flags = g5.r_2.d.c;
        flags.set(sr.e2, e2);
        flags.set(sr.f2, f2);
        flags.set(sr.g2, g2);
        flags.set(sr.i2, i2);
        flags.set(sr.j2, j2);
        flags.set(sr.h2, 100L);
    }

    private AppSetIdFetcher fetcher() {
        return new AppSetIdFetcher(context, new sa0(), scheduler, new pb0(qb0.f));
    }

    // The real client completes its Task through the main looper and a thread of its own.
    private static Object await(q62 future) throws Exception {
        // Up to 1000 rounds of 10 ms, about 10 seconds, idling the main looper each round; get
        // then waits one more second and throws TimeoutException if the future is still not done.
        for (int i = 0; i < 1000 && !future.isDone(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    private static void assertDefault(q62 future) throws Exception {
        ui1 result = (ui1) await(future);
        assertNull(result.id);
        assertEquals(-1, result.scope);
    }

    @Test
    public void skippedSignalGivesTheDefaultResult() throws Exception {
        // Two flag sets that both give the default: the first flag off, and then the first and
        // fifth flags on.
        flags(false, false, false, true, false);
        assertDefault(fetcher().fetch());
        flags(true, false, false, true, true);
        assertDefault(fetcher().fetch());
        assertEquals(11, fetcher().getSourceId());
    }

    @Test
    public void directClientGivesTheAppSetId() throws Exception {
        flags(true, false, false, false, false);
        ui1 first = (ui1) await(fetcher().fetch());
        assertNotNull(first.id);
        assertEquals(AppSetIdInfo.SCOPE_APP, first.scope);
        // A second fetcher returns the same id, so the local id stays stable across fetchers.
        assertEquals(first.id, ((ui1) await(fetcher().fetch())).id);
    }

    @Test
    public void sharedTaskIsTimedAndFallsBackOnFailure() throws Exception {
        flags(true, true, true, true, false);
        // Once bs1.a holds a completed Task, fetch must return that Task's id and developer scope.
        bs1.a = Tasks.forResult(new AppSetIdInfo("id", AppSetIdInfo.SCOPE_DEVELOPER));
        ui1 result = (ui1) await(fetcher().fetch());
        assertEquals("id", result.id);
        assertEquals(AppSetIdInfo.SCOPE_DEVELOPER, result.scope);

        // A failed Task gives the default result instead of an exception.
        bs1.a = Tasks.forException(new IllegalStateException());
        assertDefault(fetcher().fetch());

        // This Task never completes; with the third flag on, the fetch still ends with the
        // default.
        bs1.a = new TaskCompletionSource<AppSetIdInfo>().getTask();
        q62 timed = fetcher().fetch();
        assertDefault(timed);
        // Only the third flag is turned off, so the same pending Task leaves the future unfinished
        // after 300 ms.
        flags(true, true, false, true, false);
        q62 untimed = fetcher().fetch();
        Thread.sleep(300);
        assertFalse(untimed.isDone());
    }

    @Test
    public void delayedInitBeginsAFreshLookup() throws Exception {
        Task<AppSetIdInfo> held = Tasks.forResult(new AppSetIdInfo("old", AppSetIdInfo.SCOPE_APP));
        bs1.a = held;
        // Running DelayedInitRunnable replaces the Task held in bs1.a with a new one.
        new DelayedInitRunnable(new uj0(context)).run();
        assertNotSame(held, bs1.a);
        // The new Task, awaited through bz1.a, must give an AppSetIdInfo with an id.
        assertNotNull(((AppSetIdInfo) await(bz1.a(bs1.a))).getId());
    }
}
