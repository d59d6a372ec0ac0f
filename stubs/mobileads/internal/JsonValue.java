// Stand-in for the ad SDK's value read from a JSON object.
package mobileads.internal;

import org.json.JSONObject;

public class JsonValue {
    public final JSONObject json;

    public JsonValue(JSONObject json) {
        this.json = json;
    }
}
