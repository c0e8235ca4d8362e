/*
 * A SignalFetcher with id 19 whose fetch submits a fresh sj1 to the executor's K and returns the
 * resulting future.
 */
package app.di;

public final class EmptyRequestSource implements SignalFetcher {
    public final r62 executor;

    public EmptyRequestSource(pb0 executor) {
        this.executor = executor;
    }

    @Override
    public final q62 fetch() {
        return this.executor.K(new sj1());
    }

    @Override
    public final int getSourceId() {
        return 19;
    }
}
