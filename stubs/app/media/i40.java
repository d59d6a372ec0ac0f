// Stand-in for the ad SDK's value read from a JSON object.
package app.media;

import org.json.JSONObject;

public class i40 {
    public final JSONObject json;

    public i40(JSONObject json) {
        this.json = json;
    }
}
