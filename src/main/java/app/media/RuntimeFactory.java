/*
 * Builds a new RuntimeSignalSource on every get() call from six suppliers given at construction
 * plus the shared request pool. Each supplier is stored under the general ValueSupplier type and
 * cast back to its concrete factory type when read, so a supplier of another type fails with
 * ClassCastException.
 */
package app.media;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class RuntimeFactory implements SourceFactory {
    public final ValueSupplier clockProvider;
    public final ValueSupplier contextProvider;
    public final ValueSupplier executorProvider;
    public final ValueSupplier applicationProvider;
    public final ValueSupplier settingsProvider;
    public final ValueSupplier optionsProvider;

    public RuntimeFactory(ClockFactory clockModule, ContextFactory contextModule, ValueSource executorModule,
            ContextBinding applicationModule,
            ValueSource settingsModule,
            OptionsFactory optionsModule) {
        this.clockProvider = clockModule;
        this.contextProvider = contextModule;
        this.executorProvider = executorModule;
        this.applicationProvider = applicationModule;
        this.settingsProvider = settingsModule;
        this.optionsProvider = optionsModule;
    }

    @Override
    public final Object get() {
        DeviceClock clock = ((ClockFactory) clockProvider).get();
        Context context = ((ContextFactory) contextProvider).context();
        AdRequestPool requestPool = RequestPools.shared;
        // Stops get() with NullPointerException if the shared request pool has not been set.
        Objects.requireNonNull(requestPool);
        ScheduledExecutorService service = (ScheduledExecutorService) executorProvider.get();
        // The helper takes its context from the application binding's own context source, separate
        // from the context read from contextProvider above.
        ContextHelper helper = new ContextHelper(
                ((ContextFactory) ((ContextBinding) applicationProvider).contextSource).context());
        RequestSettings settings = ((SettingsFactory) settingsProvider).settings();
        Options options = ((OptionsFactory) optionsProvider).options();

        return new RuntimeSignalSource(clock, context, requestPool, service, helper, settings, options);
    }
}
