package app.media;

import android.content.Context;

public final class ClientInfoUpdater implements xm0 {
    public final Context context;
    public final mobileads.VersionInfoParcel settings;
    public final xi1 session;
    public final jj1 callback;

    public ClientInfoUpdater(Context context, mobileads.VersionInfoParcel config, xi1 clientInfo, jj1 sdkInfo) {
        this.context = context;
        this.settings = config;
        this.session = clientInfo;
        this.callback = sdkInfo;
    }

    @Override
    public final void d0() {
        Context context2 = this.context;
        String value = this.session.C.toString();
        mobileads.AdServices.INSTANCE.clientInfo.update(context2, this.settings.version, value, this.callback.f);
    }
}
