/*
 * Stand-in for the SDK's seed holder whose seed SupplierHolder hands out (kinds other than 0).
 */
package app.di;

public class SeedHolder {
    public Object seed;
}
