/*
 * Stand-in for the ad SDK's set provider (AppComponent2): gathers a list of single providers and a list of
 * collection providers.
 */
package app.di;

import java.util.List;

public final class SetProvider extends Gather {
    public static final int defaultSize = 0;

    public SetProvider(List singles, List collections) {
        super(singles, collections);
    }
}
