/*
 * Fetches an app set ID signal as a SignalFetcher with id 11, with each branch chosen by boolean
 * flags read from g5.r_2.d.c. The flags choose whether the signal is skipped, whether the ID comes
 * from the client directly or from a bs1-held task, and whether a time limit and an Exception
 * fallback apply. When the signal is skipped or no task exists, fetch returns ui1(null, -1).
 */
package app.di;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AppSetIdFetcher implements SignalFetcher {
    public AppSetIdClient sourceFactory;
    public final Context appContext;
    public final sa0 idClient;
    public final ScheduledExecutorService scheduler;
    public final r62 executor;

    public AppSetIdFetcher(Context context, sa0 idClient, ScheduledExecutorService scheduler, pb0 executor) {
        // The client is created only when flag i2 is off; when i2 is on, sourceFactory stays null
        // and the task comes from bs1 instead.
        if (!((Boolean) g5.r_2.d.c.a(sr.i2)).booleanValue()) {
            this.sourceFactory = AppSet.getClient(context);
        }
        this.appContext = context;
        this.idClient = idClient;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final q62 fetch() {
        // Flag e2 off or flag j2 on skips the lookup entirely and yields the default ui1(null,
        // -1).
        if (!((Boolean) g5.r_2.d.c.a(sr.e2)).booleanValue() || ((Boolean) g5.r_2.d.c.a(sr.j2)).booleanValue()) {
            return f82.o(new ui1(null, -1));
        }
        if (!((Boolean) g5.r_2.d.c.a(sr.f2)).booleanValue()) {
            return f82.q(bz1.a(this.sourceFactory.getAppSetIdInfo()), ri1.a, qb0.f);
        }
        Task appSetIdInfo;
        if (((Boolean) g5.r_2.d.c.a(sr.i2)).booleanValue()) {
            bs1.a(this.appContext, false);
            // The shared task is read under the bs1.c lock after bs1.a is called with false.
            synchronized (bs1.c) {
                appSetIdInfo = bs1.a;
            }
        } else {
            appSetIdInfo = this.sourceFactory.getAppSetIdInfo();
        }
        if (appSetIdInfo == null) {
            return f82.o(new ui1(null, -1));
        }
        q62 result = f82.r(bz1.a(appSetIdInfo), si1.a, qb0.f);
        if (((Boolean) g5.r_2.d.c.a(sr.g2)).booleanValue()) {
            // The value of flag h2 is applied in milliseconds on the scheduler, and only when flag
            // g2 is on.
            result = f82.s(result, ((Long) g5.r_2.d.c.a(sr.h2)).longValue(), TimeUnit.MILLISECONDS, this.scheduler);
        }
        // Any Exception from the chain is routed to s91 with this fetcher, on the executor.
        return f82.m(result, Exception.class, new s91(this, 1), this.executor);
    }

    @Override
    public final int getSourceId() {
        return 11;
    }
}
