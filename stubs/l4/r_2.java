// Stand-in for the ad SDK's singleton of its services; the client info it is handed goes nowhere here.
package l4;

import android.content.Context;

public final class r_2 {
    public static final r_2 A = new r_2();

    public final ClientInfo m = new ClientInfo();

    public static final class ClientInfo {
        public void g(Context context, Object version, String clientInfo, Object sdkInfo) {
        }
    }
}
