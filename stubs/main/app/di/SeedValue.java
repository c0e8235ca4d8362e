/*
 * Stand-in for the SDK's seed value, built fresh by SupplierHolder (kind 0) and AppComponent3.
 */
package app.di;

public final class SeedValue {
}
