/*
 * Supplies seed values: with kind 0, each get call returns a new SeedValue; any other kind casts
 * target to SeedHolder and returns its seed field.
 */
package app.di;

public final class SupplierHolder implements InstanceSource
{
    public final int kind;
    public final Object target;

    public SupplierHolder(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        switch (this.kind)
        {
            case 0:
            {
                return new SeedValue();
            }
            default:
            {
                return ((SeedHolder) this.target).seed;
            }
        }
    }
}
