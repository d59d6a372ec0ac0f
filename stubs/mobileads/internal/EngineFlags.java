// Stand-in for the ad SDK's flag table; reportEngineFailure gates the engine-failure report (off by
// default).
package mobileads.internal;

import app.media.Flag;

public final class EngineFlags {
    public static Flag reportEngineFailure = new Flag(Boolean.FALSE);

    private EngineFlags() {
    }
}
