// Stand-in for the ad SDK's runtime signal source that RuntimeFactory makes.
package app.media;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class RuntimeSignalSource {
    public RuntimeSignalSource(DeviceClock clock, Context context, AdRequestPool pool,
            ScheduledExecutorService scheduler, ContextHelper helper, RequestSettings settings, Options options) {
    }
}
