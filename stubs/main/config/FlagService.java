/*
 * Stand-in for the SDK's flag service: instance.values.read(flag) reads a flag's value, its default until one is set.
 */
package config;

import g5.r_2;

public final class FlagService {
    public static final FlagService instance = new FlagService();
    public final Values values = new Values();

    public static final class Values extends r_2.Values {
        public Object read(Object flag) {
            return a(flag);
        }
    }
}
