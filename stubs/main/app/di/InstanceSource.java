/*
 * Stand-in for the SDK's instance-source interface that SupplierHolder implements.
 */
package app.di;

public interface InstanceSource {
    Object get();
}
