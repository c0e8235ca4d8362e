/*
 * Checks two writers that fill a Bundle or a JSONObject. ConsentBundleWriter overwrites the
 * consent string, writes fc_consent even when it is null, and stores the IAB consent bundle.
 * TokenWriter of kind 0 puts a permission list into a Bundle. Kind 1 puts an ads id into the pii
 * object, keeps the other pii fields and writes nothing for an empty or null id.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies working Bundle and org.json classes, which the plain android.jar stubs do
 * not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignalWritersTest {
    @Test
    public void consentBundleWriterReplacesTheThreeConsentKeys() {
        Bundle iab = new Bundle();
        Bundle bundle = new Bundle();
        bundle.putString("consent_string", "old");
        // The null second argument is still written, so fc_consent is present with a null value
        // rather than absent.
        new ConsentBundleWriter("cs", null, iab).accept(bundle);
        assertEquals("cs", bundle.getString("consent_string"));
        assertTrue(bundle.containsKey("fc_consent"));
        assertNull(bundle.getString("fc_consent"));
        // The IAB bundle is stored by reference, not copied.
        assertSame(iab, bundle.getBundle("iab_consent_info"));
    }

    @Test
    public void tokenWriterPutsPermissionsOrTheAdsIdByKind() throws Exception {
        ArrayList<String> permissions = new ArrayList<>(List.of("android.permission.INTERNET"));
        Bundle bundle = new Bundle();
        new TokenWriter(permissions, 0).accept(bundle);
        assertEquals(permissions, bundle.getStringArrayList("android_permissions"));

        JSONObject json = new JSONObject().put("pii", new JSONObject().put("other", 1));
        new TokenWriter("token", 1).accept(json);
        assertEquals("token", json.getJSONObject("pii").getString("adsid"));
        // The existing pii object is updated in place, so its other field survives next to adsid.
        assertEquals(1, json.getJSONObject("pii").getInt("other"));

        JSONObject empty = new JSONObject();
        new TokenWriter("", 1).accept(empty);
        new TokenWriter(null, 1).accept(empty);
        // An empty id and a null id both write nothing, not even an empty pii object.
        assertFalse(empty.has("pii"));
    }
}
