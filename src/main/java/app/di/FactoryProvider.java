package app.di;

/**
 * Produces a value from source according to kind, casting source to a different type for each
 * case.
 */
public final class FactoryProvider implements np2 {
    public final int kind;
    public final Object source;

    public FactoryProvider(Object source, int factoryProviderId) {
        this.kind = factoryProviderId;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kinds 0 to 2 expect a provider-typed source; any other kind reads field i of an iu0.
            // A mismatched source fails with ClassCastException.
            case 0:
                return new sk0((t51) ((wp2) this.source).get());
            case 1:
                return ((dn0) (wp2) this.source).get();
            case 2:
                return new fn1(((jh0) (wp2) this.source).a());
            default:
                return ((iu0) this.source).i;
        }
    }
}
