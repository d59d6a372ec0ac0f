/*
 * Holds a context, version info, client info and SDK info in final fields, and on each update call
 * pushes them to the shared AdServices client-info service.
 */
package app.media;

import android.content.Context;

public final class ClientInfoUpdater implements UpdateCallback {
    public final Context context;
    public final mobileads.VersionInfoParcel versionInfo;
    public final ClientInfo clientInfo;
    public final SdkInfo sdkInfo;

    public ClientInfoUpdater(Context context, mobileads.VersionInfoParcel versionInfo, ClientInfo clientInfo, SdkInfo sdkInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.clientInfo = clientInfo;
        this.sdkInfo = sdkInfo;
    }

    @Override
    public final void update() {
        // The client info value is converted to a string on every call, so its current state is
        // sent, not the state at construction.
        String value = this.clientInfo.value.toString();
        mobileads.AdServices.INSTANCE.clientInfo.update(this.context, this.versionInfo.version, value, this.sdkInfo.value);
    }
}
