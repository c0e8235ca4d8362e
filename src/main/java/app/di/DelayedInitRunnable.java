/*
 * Calls bs1.a with the owner's c and true, so that call can be handed to an executor.
 */
package app.di;

public final class DelayedInitRunnable implements Runnable {
    public final uj0 owner;

    public DelayedInitRunnable(uj0 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        bs1.a(this.owner.c, true);
    }
}
