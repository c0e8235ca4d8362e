/*
 * Stand-in for the SDK's obfuscated set helper: adds a provider to a target list, then builds the set of two lists.
 */
package androidx.appcompat.widget;

import app.di.up2;
import app.di.wp2;

import java.util.List;

public final class t0_2 {
    public static up2 a(List target, wp2 provider, List singles, List collections) {
        target.add(provider);
        return new up2(singles, collections);
    }
}
