/*
 * Stand-ins for the SDK's flags SnapshotCallable reads through config.FlagService, with their defaults.
 */
package app.di;

import g5.r_2;

final class Flags {
    static final BooleanFlag reportMaxVolume = new BooleanFlag(false);
    static final LongFlag appIdTimeout = new LongFlag(2000L);
}

final class BooleanFlag extends r_2.Flag {
    BooleanFlag(boolean defaultValue) {
        super(defaultValue);
    }
}

final class LongFlag extends r_2.Flag {
    LongFlag(long defaultValue) {
        super(defaultValue);
    }
}
