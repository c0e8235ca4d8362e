/*
 * Provider whose get() builds a fresh ProvidedItem on each call.
 */
package app.di;

public final class ProviderFactory implements Provider {

    @Override
    public final Object get() {
        return new ProvidedItem();
    }
}
