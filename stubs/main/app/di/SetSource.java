/*
 * Stand-in for the push SDK's set provider (AppComponent): gathers a list of single providers and a list of
 * collection providers.
 */
package app.di;

import java.util.List;

public final class SetSource extends Gather {
    public static final int defaultSize = 0;

    public SetSource(List singles, List collections) {
        super(singles, collections);
    }
}
