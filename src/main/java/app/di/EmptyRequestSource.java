/*
 * A bm1 source with id 19 whose fetch submits a fresh sj1 to the executor's K and returns the
 * resulting future.
 */
package app.di;

public final class EmptyRequestSource implements bm1 {
    public final r62 executor;

    public EmptyRequestSource(pb0 executor) {
        this.executor = executor;
    }

    @Override // j6.bm1
    public final q62 fetch() {
        return this.executor.K(new sj1());
    }

    @Override // j6.bm1
    public final int getSourceId() {
        return 19;
    }
}
