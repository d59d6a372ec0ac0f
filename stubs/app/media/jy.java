// Stand-in for the ad SDK's JSON reader (JSONObject to a value).
package app.media;

public interface jy {
    Object d(org.json.JSONObject json);
}
