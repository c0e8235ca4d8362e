/*
 * Stand-in for the SDK's obfuscated provider interface (AppComponent4's fields, FactoryProvider's sources).
 */
package app.di;

public interface wp2 {
    Object get();
}
