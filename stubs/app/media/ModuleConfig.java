// Stand-in for the ad SDK's Dagger module sources that ComponentGraph takes, and its snapshot module.
package app.media;

public class ModuleConfig {
    public ValueSource alarmContribution;
    public ValueSource alarmDefaults;
    public ValueSource alarmExtras;
    public ValueSource alarmTarget;
    public ValueSource builderContribution;
    public ValueSource builderExtras;
    public ValueSource builderFlags;
    public ValueSource builderSource;
    public ValueSource configSource;
    public ValueSource connectorSource;
    public ValueSource cursorExtras;
    public ValueSource emitterContribution;
    public ValueSource emitterDefaults;
    public ValueSource emitterExtras;
    public ValueSource emitterTarget;
    public ValueSource engineSettings;
    public ValueSource eventSource;
    public ValueSource handlers;
    public ValueSource monitorExtras;
    public ValueSource notifierExtras;
    public ValueSource pipelineContribution;
    public ValueSource pipelineDefaults;
    public ValueSource pipelineExtras;
    public ValueSource proxyExtras;
    public ValueSource queueFlags;
    public ValueSource queueSource;
    public ValueSource receiverExtras;
    public ValueSource routeDefaults;
    public ValueSource routeExtras;
    public ValueSource routeSpec;
    public ValueSource routerExtras;
    public ValueSource settings;
    public ValueSource sinkExtras;
    public ValueSource validatorCheck;
    public ValueSource validatorContribution;
    public ValueSource validatorDefaults;
    public ValueSource validatorExtras;
    public ValueSource validatorFallbacks;
    public ValueSource validatorOverrides;
    public ValueSource validatorRule;
    public ValueSource validatorTarget;
    public ValueSource watcherExtras;
    public ValueSource workerHooks;
    public ValueSource workerTargets;
    /** The module whose state is the snapshot's config. */
    public OwnerModule snapshotModule;
}
