/*
 * Stand-in for the SDK's obfuscated set provider (AppComponent4): gathers an entry list and an extras list.
 */
package app.di;

import java.util.List;

public final class up2 extends Gather {
    public static int c = 0;

    public up2(List entries, List extras) {
        super(entries, extras);
    }
}
