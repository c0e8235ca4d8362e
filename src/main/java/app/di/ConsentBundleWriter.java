/*
 * Copies three consent values, fixed at construction, into the Bundle that accept receives, under
 * the keys consent_string, fc_consent and iab_consent_info.
 */
package app.di;

import android.os.Bundle;

/**
 * Writes consent information into a bundle.
 */
public final class ConsentBundleWriter implements SignalConsumer {
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Bundle argument makes this cast throw ClassCastException; existing entries under
        // these keys are replaced.
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        bundle.putBundle("iab_consent_info", this.iabConsentInfo);
    }
}
