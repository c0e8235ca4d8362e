/*
 * Gives each thread its own Mac, created on that thread's first get() from params.algorithm and
 * initialized with params.key; a GeneralSecurityException surfaces there as IllegalStateException.
 */
package app.di;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {
    public final MacParams params;

    public MacThreadLocal(MacParams params) {
        this.params = params;
    }

    @Override
    public final Object initialValue() {
        try {
            Mac mac = (Mac) CryptoEngines.mac.getInstance(this.params.algorithm);
            mac.init(this.params.key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
