/*
 * Receives a message and casts it to JSONObject, doing nothing else.
 */
package app.di;

import org.json.JSONObject;

public final class JsonEventHandler implements MessageHandler {
    @Override
    public final void onMessage(Object obj) {
        JSONObject json = (JSONObject) obj;
    }
}
