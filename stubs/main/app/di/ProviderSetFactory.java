/*
 * Stand-in for the ad SDK's set provider (AppComponent3): gathers a list of single providers and a list of
 * collection providers.
 */
package app.di;

import java.util.List;

public final class ProviderSetFactory extends Gather {
    public static final int presetSize = 0;

    public ProviderSetFactory(List singles, List collections) {
        super(singles, collections);
    }
}
