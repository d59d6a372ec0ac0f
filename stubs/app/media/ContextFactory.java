// Stand-in for the ad SDK's Dagger provider of the application context.
package app.media;

import android.content.Context;

public interface ContextFactory extends ValueSupplier {
    Context context();
}
