/*
 * Stand-in for the SDK's JCE engine factories: hands on to Tink's EngineFactory.
 */
package app.di;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.EngineWrapper;

import javax.crypto.Mac;

public final class CryptoEngines {
    public static final EngineFactory<EngineWrapper.TMac, Mac> mac = EngineFactory.MAC;
}
