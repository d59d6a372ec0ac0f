// Stand-in for the ad SDK's JSON reader (JSONObject to a value).
package mobileads.internal;

public interface JsonDecoder {
    Object decode(org.json.JSONObject json);
}
