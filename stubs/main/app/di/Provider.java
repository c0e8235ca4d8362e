/*
 * Stand-ins for the SDK's Provider interface (not javax.inject's) and the item ProviderFactory builds.
 */
package app.di;

interface Provider {
    Object get();
}

final class ProvidedItem {
}
