/*
 * Stand-in for the SDK's obfuscated set helper: adds a provider to a target list, then builds the set of two lists.
 */
package androidx.appcompat.widget;

import app.di.BindingSource;
import app.di.InternalProvider;
import app.di.ProviderSet;
import app.di.ProviderSetFactory;
import app.di.SetProvider;
import app.di.SetSource;
import app.di.ValueProvider;
import app.di.ValueSource;
import app.di.up2;
import app.di.wp2;

import java.util.List;

public final class t0_2 {
    public static SetSource a(List target, ValueSource provider, List singles, List collections) {
        target.add(provider);
        return new SetSource(singles, collections);
    }

    public static SetProvider a(List target, InternalProvider provider, List singles, List collections) {
        target.add(provider);
        return new SetProvider(singles, collections);
    }

    public static ProviderSetFactory a(List target, BindingSource provider, List singles, List collections) {
        target.add(provider);
        return new ProviderSetFactory(singles, collections);
    }

    public static ProviderSet a(List target, ValueProvider provider, List singles, List collections) {
        target.add(provider);
        return new ProviderSet(singles, collections);
    }

    public static up2 a(List target, wp2 provider, List singles, List collections) {
        target.add(provider);
        return new up2(singles, collections);
    }
}
