package app.media;

import android.content.Context;

public final class ClientInfoUpdater implements UpdateCallback {
    public final Context context;
    public final q4.a_2 versionInfo;
    public final ClientInfo clientInfo;
    public final SdkInfo sdkInfo;

    public ClientInfoUpdater(Context context, q4.a_2 versionInfo, ClientInfo clientInfo, SdkInfo sdkInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.clientInfo = clientInfo;
        this.sdkInfo = sdkInfo;
    }

    @Override
    public final void update() {
        String value = this.clientInfo.value.toString();
        l4.r_2.A.m.g(this.context, this.versionInfo.i, value, this.sdkInfo.value);
    }
}
