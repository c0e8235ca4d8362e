/*
 * Stand-in for the SDK's JSON helper: nestedObject gives the object under a name, adding an empty one when absent.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjects {
    public static JSONObject nestedObject(String name, JSONObject parent) throws JSONException {
        JSONObject child = parent.optJSONObject(name);
        if (child == null) {
            child = new JSONObject();
            parent.put(name, child);
        }
        return child;
    }
}
