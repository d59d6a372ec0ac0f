// Stand-in for the ad SDK's singleton of its services; the client info it is handed goes nowhere here.
package mobileads;

import android.content.Context;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final ClientInfo clientInfo = new ClientInfo();

    public static final class ClientInfo {
        public void update(Context context, Object version, String clientInfo, Object sdkInfo) {
        }
    }
}
