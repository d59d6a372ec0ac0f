// Stand-in for the ad SDK's JSON writer (a value to JSONObject).
package app.media;

public interface ly {
    org.json.JSONObject f_5(Object value);
}
