/*
 * Writes the stored value into a target chosen by kind: kind 0 puts a string list into a Bundle,
 * and any other kind puts a non-empty string into a JSON object.
 */
package app.di;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import json.JsonObjects;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenWriter implements SignalConsumer
{
    public final int kind;
    public final Serializable value;

    public TokenWriter(Serializable value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object target)
    {
        switch (this.kind) {
            default:
                JSONObject jsonObject = (JSONObject) target;
                try {
                    // TextUtils.isEmpty is true for null or empty strings, so the pii lookup is
                    // skipped then; a JSONException is logged, not rethrown.
                    if (!TextUtils.isEmpty((String) this.value)) {
                        JSONObject pii = JsonObjects.nestedObject("pii", jsonObject);
                        pii.put("adsid", (String) this.value);
                    }
                } catch (JSONException e) {
                    SdkLog.logFailure("Failed putting trustless token.", e);
                }
                // Without this return, the default branch would fall through into the case 0 code.
                return;
            case 0:
                // value must be an ArrayList and target a Bundle, or a cast throws
                // ClassCastException.
                ArrayList arrayList = (ArrayList) this.value;
                String str = "android_permissions";
                ((Bundle) target).putStringArrayList(str, arrayList);
        }
    }
}
