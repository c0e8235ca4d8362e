/*
 * Stand-in for the SDK's MAC settings: the algorithm name and its key.
 */
package app.di;

import java.security.Key;

public final class MacParams {
    public final String algorithm;
    public final Key key;

    public MacParams(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
