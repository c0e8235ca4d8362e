/*
 * Stand-ins for the SDK's signal source interface (SignalFetcher) and the empty signal task EmptyRequestSource submits (sj1):
 * it yields itself, a signal that writes nothing.
 */
package app.di;

import java.util.concurrent.Callable;

interface SignalFetcher {
    q62 fetch();

    int getSourceId();
}

final class sj1 implements Callable<Object>, SignalConsumer {
    @Override
    public Object call() {
        return this;
    }

    @Override
    public void accept(Object target) {
    }
}
