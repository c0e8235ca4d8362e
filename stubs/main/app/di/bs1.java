/*
 * Stand-ins for the SDK's app set ID pieces: bs1 (the shared lookup Task, begun through Play services' AppSet client,
 * and its lock), uj0 (the owner of its context), bz1 (Task to future), ri1/si1 (AppSetIdInfo to ui1), s91 (the
 * fallback to the default ui1), ui1 (id and scope), sa0 (an id client, only stored) and sr (the flags AppSetIdFetcher reads).
 */
package app.di;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

import g5.r_2;

import java.util.function.Function;

final class bs1 {
    static final Object c = new Object();
    static Task<AppSetIdInfo> a;

    // Begins a lookup when none is held, or always when refreshing.
    static void a(Context context, boolean refresh) {
        synchronized (c) {
            if (a == null || refresh) {
                a = AppSet.getClient(context).getAppSetIdInfo();
            }
        }
    }
}

final class uj0 {
    final Context c;

    uj0(Context c) {
        this.c = c;
    }
}

final class bz1 {
    static <T> q62 a(Task<T> task) {
        q62 result = new q62();
        task.addOnCompleteListener(qb0.f, done -> {
            if (done.isCanceled()) {
                result.cancel(false);
            } else if (done.isSuccessful()) {
                result.complete(done.getResult());
            } else {
                result.completeExceptionally(done.getException());
            }
        });
        return result;
    }
}

final class ri1 {
    static final Function<Object, Object> a = info -> new ui1(((AppSetIdInfo) info).getId(), ((AppSetIdInfo) info).getScope());
}

final class si1 {
    static final Function<Object, Object> a = ri1.a;
}

final class s91 implements Function<Object, Object> {
    final Object owner;
    final int kind;

    s91(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        return new ui1(null, -1);
    }
}

final class ui1 {
    final String id;
    final int scope;

    ui1(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}

final class sa0 {
}

final class sr {
    static final r_2.Flag e2 = new r_2.Flag(true);
    static final r_2.Flag f2 = new r_2.Flag(false);
    static final r_2.Flag g2 = new r_2.Flag(false);
    static final r_2.Flag h2 = new r_2.Flag(2000L);
    static final r_2.Flag i2 = new r_2.Flag(false);
    static final r_2.Flag j2 = new r_2.Flag(false);
}
