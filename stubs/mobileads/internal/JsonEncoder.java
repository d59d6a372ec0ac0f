// Stand-in for the ad SDK's JSON writer (a value to JSONObject).
package mobileads.internal;

public interface JsonEncoder {
    org.json.JSONObject encode(Object value);
}
