/*
 * Stand-ins for the SDK's futures helpers: q62 (a settable future), r62/pb0 (an executor whose K submits a task for
 * its future), qb0.f (the direct executor) and f82 (immediate, transforming, timed and catching futures).
 */
package app.di;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

class q62 extends CompletableFuture<Object> {
    q62 runOn(Executor executor, Callable<?> task) {
        executor.execute(() -> {
            try {
                complete(task.call());
            } catch (Throwable e) {
                completeExceptionally(e);
            }
        });
        return this;
    }

    void from(Object value, Throwable error) {
        if (error == null) {
            complete(value);
        } else {
            completeExceptionally(cause(error));
        }
    }

    static Throwable cause(Throwable error) {
        return error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
    }
}

interface r62 extends Executor {
    q62 K(Callable<?> task);
}

final class pb0 implements r62 {
    final Executor executor;

    pb0(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public q62 K(Callable<?> task) {
        return new q62().runOn(this, task);
    }
}

final class qb0 {
    static final Executor f = Runnable::run;
}

final class f82 {
    static q62 o(Object value) {
        q62 result = new q62();
        result.complete(value);
        return result;
    }

    static q62 q(q62 input, Function<Object, Object> function, Executor executor) {
        q62 result = new q62();
        input.whenComplete((value, error) -> {
            if (error != null) {
                result.from(null, error);
            } else {
                result.runOn(executor, () -> function.apply(value));
            }
        });
        return result;
    }

    static q62 r(q62 input, Function<Object, Object> function, Executor executor) {
        return q(input, function, executor);
    }

    static q62 s(q62 input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        q62 result = new q62();
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            if (result.completeExceptionally(new TimeoutException())) {
                input.cancel(true);
            }
        }, time, unit);
        input.whenComplete((value, error) -> {
            timer.cancel(false);
            result.from(value, error);
        });
        return result;
    }

    static q62 m(q62 input, Class<? extends Throwable> type, Function<Object, Object> fallback, Executor executor) {
        q62 result = new q62();
        input.whenComplete((value, error) -> {
            Throwable cause = error == null ? null : q62.cause(error);
            if (type.isInstance(cause)) {
                result.runOn(executor, () -> fallback.apply(cause));
            } else {
                result.from(value, error);
            }
        });
        return result;
    }
}
