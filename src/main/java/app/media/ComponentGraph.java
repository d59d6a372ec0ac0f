/*
 * Builds and holds the object graph for the media component: the constructor creates each factory
 * from the root component, the module config, the dependency module and the owner and store
 * modules, wraps most of them with SourceCache.single and stores them in final fields. Each source
 * is created after the sources it takes, and many are gathered into SetSource item and group lists
 * that are handed to later factories such as the request engine, connector, session builder and
 * event sink. The event sink and five of its inputs refer to each other, so that loop is closed
 * through a DelegateSource once the sink exists. The public methods read from this graph after the
 * constructor has returned; getEventSink relies on the delegate the constructor assigns near its
 * end.
 */
package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Every field is final and assigned once in the constructor; the ValueSource fields are the
 * wrapped providers, while interceptors, clientFactory, callFactory, bufferFactory and
 * encoderFactory are plain factory objects passed unwrapped to many sources.
 */
public final class ComponentGraph extends GraphScope {
    public final RootComponent component;
    public final ModuleConfig config;
    /**
     * One LockPool instance, created with 5, is passed to queueProvider, streamProvider and the
     * limiter monitor, so all three receive the same pool.
     */
    public final LockPool lockPool;
    public final OwnerModule owner;
    public final StoreModule store;
    public final ValueSource timeProvider;
    public final InterceptorFactory interceptors;
    public final ClientFactory clientFactory;
    public final ValueSource retryProvider;
    public final CallFactory callFactory;
    public final ValueSource networkProvider;
    public final ValueSource dispatcherProvider;
    public final ValueSource sessionProvider;
    public final ValueSource tokenProvider;
    public final ValueSource cacheProvider;
    public final ValueSource headerProvider;
    public final ValueSource storageProvider;
    public final ValueSource queueProvider;
    public final ValueSource routeProvider;
    public final ValueSource scheduler;
    public final ValueSource policyProvider;
    public final BufferFactory bufferFactory;
    public final EncoderFactory encoderFactory;
    public final ValueSource listenerProvider;
    public final ValueSource reporterProvider;
    public final ValueSource sinkProvider;
    public final ValueSource engineProvider;
    public final ValueSource workerProvider;
    public final ValueSource logProvider;
    public final ValueSource pipelineProvider;
    public final ValueSource sourceProvider;
    public final ValueSource resolverProvider;
    public final ValueSource decoderProvider;
    public final ValueSource readerProvider;
    public final ValueSource filterProvider;
    public final ValueSource alarmProvider;
    public final ValueSource timerProvider;
    public final ValueSource fetchProvider;
    public final ValueSource uploadProvider;
    public final ValueSource dataProvider;
    public final ValueSource mapperProvider;
    public final ValueSource sinkSetProvider;
    public final ValueSource adapterProvider;
    public final ValueSource emitterProvider;
    public final ValueSource proxyProvider;
    public final ValueSource linkProvider;
    public final ValueSource cursorProvider;
    public final ValueSource inboxProvider;
    public final ValueSource receiverProvider;
    public final ValueSource streamProvider;
    public final ValueSource validatorProvider;
    public final ValueSource limiterProvider;
    public final ValueSource gaugeProvider;
    public final ValueSource monitorProvider;
    public final ValueSource notifierProvider;
    public final ValueSource exporterProvider;
    public final ValueSource observerProvider;
    public final ValueSource watcherProvider;
    public final ValueSource resultProvider;
    public final ValueSource flusherProvider;
    public final ValueSource binderProvider;
    public final ValueSource hookProvider;
    public final ValueSource routerProvider;
    public final ValueSource requestEngineProvider;
    public final ValueSource gatewayProvider;
    public final ValueSource connectorProvider;
    public final ValueSource closerProvider;
    /**
     * Its delegate is null until the constructor assigns the built event sink.
     */
    public final DelegateSource eventSinkHolder;
    public final ValueSource cacheLazy;
    public final ValueSource mediaProvider;
    public final ValueSource assetProvider;
    public final ValueSource signalProvider;
    public final ValueSource snapshotProvider;
    public final ValueSource pendingQueueProvider;
    public final ValueSource statusSourceProvider;
    public final ValueSource statusProvider;
    public final ValueSource metricsProvider;

    /**
     * dependencies is not kept in a field; it is only passed to the interceptor, buffer, encoder
     * and dependency-link factories created here.
     */
    public ComponentGraph(
            RootComponent component,
            ModuleConfig config,
            DependencyModule dependencies,
            OwnerModule owner,
            StoreModule store) {

        this.component = component;
        this.config = config;
        this.lockPool = new LockPool(5);
        this.owner = owner;
        this.store = store;
        // Built first because tokenProvider and cacheProvider below take it as an argument.
        this.timeProvider = SourceCache.single(new TimeSourceFactory(1, component.timeSource));

        // This single InterceptorFactory is shared by the retry, storage, engine, worker, log,
        // origin, sink-set, link, router, request-builder, request-engine, queue and status-source
        // factories.
        this.interceptors = new InterceptorFactory(dependencies);
        this.clientFactory = new ClientFactory(store);
        // Chain of construction: interceptors and clientFactory feed retryProvider, which feeds
        // callFactory, which feeds networkProvider; each must exist before the next constructor
        // call.
        this.retryProvider = SourceCache.single(new RetryFactory(this.interceptors, clientFactory, 2));
        this.callFactory = new CallFactory(retryProvider);
        this.networkProvider = SourceCache.single(new NetworkFactory(store, this.callFactory, 4));

        // Two default factories are in use: baseDefaults goes to the dispatcher, origin and
        // gateway sources, while defaults from DefaultSources goes to most of the wrappers further
        // down.
        DefaultsFactory baseDefaults = SharedFactories.baseFactory;
        this.dispatcherProvider = SourceCache.single(
                new DispatcherFactory(component.options, this.networkProvider, baseDefaults, 0));

        this.sessionProvider = SourceCache.single(
                new SessionFactory(component.contextFactory, this.dispatcherProvider, 0));
        this.tokenProvider = SourceCache.single(
                new TokenFactory(this.dispatcherProvider, timeProvider, SharedFactories.tokenFactory, 0));
        // cacheProvider combines the time, session and token sources with the component's executor
        // and handler sources, and is later read by the header, timer, hook and request-engine
        // factories.
        this.cacheProvider = SourceCache.single(new CacheFactory(timeProvider, sessionProvider,
                component.executorSource, tokenProvider, component.handlerSource));
        DefaultsFactory defaults = DefaultSources.standard;
        this.headerProvider = SourceCache.single(
                new HeaderFactory(this.cacheProvider, defaults, this.networkProvider, 0));

        this.storageProvider = SourceCache.single(
                new LinkedFactory(this.config.configSource, this.interceptors, component.storageSettings, 2));
        this.queueProvider = SourceCache.single(
                new QueueFactory(this.lockPool, this.storageProvider, 1));
        // Sets take single entries first and collection contributions second.
        List routeItems = new ArrayList<>(1);
        // Route set: one item (queueProvider) and three groups (route extras, route defaults,
        // headerProvider); each list's initial capacity equals the number of adds it receives.
        List routeGroups = new ArrayList<>(3);
        routeGroups.add(this.config.routeExtras);
        routeGroups.add(this.config.routeDefaults);
        routeGroups.add(this.headerProvider);
        routeItems.add(this.queueProvider);
        // The route set is passed to the request builder near the end of the constructor.
        this.routeProvider = SourceCache.single(new GroupFactory(3, new SetSource(routeItems, routeGroups)));
        // The same scheduler source is the first argument of the policy, decoder, upload, data,
        // inbox, gauge and watcher sources and is also given to the request builder.
        this.scheduler = SourceCache.single(SharedFactories.schedulerFactory);
        this.policyProvider = SourceCache.single(new PolicyFactory(this.scheduler, component.executorSource, 1));

        this.bufferFactory = new BufferFactory(dependencies);
        this.encoderFactory = new EncoderFactory(dependencies);
        this.listenerProvider = SourceCache.single(new ListenerFactory(component.contextFactory, 1));
        this.reporterProvider = SourceCache.single(SharedFactories.reporterFactory);
        // sinkProvider is shared later by the engine, pending-queue, status and metrics sources.
        this.sinkProvider = SourceCache.single(new SinkBuilder(
                component.contextFactory,
                component.clock,
                this.listenerProvider,
                this.reporterProvider,
                defaults,
                component.clockSource,
                component.flagSource,
                0));

        this.engineProvider = SourceCache.single(new EngineFactory(
                component.networkSource,
                component.sessionSource,
                this.interceptors,
                encoderFactory,
                sinkProvider,
                this.config.eventSource));

        // workerProvider is wrapped below by six unwrapped factories built with defaults (results,
        // policy, retry, proxy, session, watcher), which join the pipeline, alarm, emitter, proxy,
        // validator and watcher sets respectively.
        this.workerProvider = SourceCache.single(new WorkerFactory(
                component.contextFactory,
                component.executorSource,
                component.flagSource,
                this.bufferFactory,
                this.interceptors,
                this.config.workerHooks,
                this.engineProvider,
                new OwnerBinding(1, owner),
                new IndexedSupplier(3, owner),
                component.loggerSource,
                this.config.workerTargets,
                component.workerSettings,
                this.config.eventSource,
                this.config.handlers));
        // Not wrapped with SourceCache.single; it exists only as an item of the pipeline set.
        ResultFactory workerResults = new ResultFactory(this.workerProvider, defaults, 0);

        this.logProvider = SourceCache.single(new LogFactory(
                this.interceptors,
                component.logSettings,
                0));
        ReaderFactory logReader = new ReaderFactory(this.logProvider, defaults, 2);

        // Pipeline set: four items (pipeline contribution, policyProvider, workerResults,
        // logReader) and two groups (pipeline extras and defaults), matching the list capacities.
        List pipelineItems = new ArrayList<>(4);
        List pipelineGroups = new ArrayList<>(2);
        pipelineItems.add(this.config.pipelineContribution);
        pipelineGroups.add(this.config.pipelineExtras);
        pipelineGroups.add(this.config.pipelineDefaults);
        pipelineItems.add(this.policyProvider);
        pipelineItems.add(workerResults);
        pipelineItems.add(logReader);
        // pipelineProvider is read later by limiterProvider, pendingQueueProvider and
        // metricsProvider.
        this.pipelineProvider = SourceCache.single(
                new PipelineFactory(0, new SetSource(pipelineItems, pipelineGroups)));

        // sourceProvider is the base of the resolver, fetch, exporter and result sources built
        // below.
        this.sourceProvider = SourceCache.single(new OriginFactory(
                component.contextFactory,
                component.originSource,
                component.hostSource,
                this.bufferFactory,
                this.interceptors,
                component.networkSource,
                baseDefaults,
                0));

        this.resolverProvider = SourceCache.single(new ResolverFactory(this.sourceProvider, defaults, 1));
        this.decoderProvider = SourceCache.single(new DecoderFactory(this.scheduler, component.executorSource, 2));

        this.readerProvider = SourceCache.single(new ReaderFactory(component.readerSource, config.settings, 1));
        this.filterProvider = SourceCache.single(new LogFactory(this.readerProvider, defaults, 3));
        PolicyFactory workerPolicy = new PolicyFactory(this.workerProvider, defaults, 0);

        // Alarm set: five items (contribution, target, resolverProvider, decoderProvider,
        // workerPolicy) and three groups (extras, defaults, filterProvider); adds to the two lists
        // are interleaved, but each list keeps its own add order.
        List alarmItems = new ArrayList<>(5);
        List alarmGroups = new ArrayList<>(3);
        alarmItems.add(this.config.alarmContribution);
        alarmItems.add(this.config.alarmTarget);
        alarmGroups.add(this.config.alarmExtras);
        alarmGroups.add(this.config.alarmDefaults);
        alarmItems.add(this.resolverProvider);
        alarmItems.add(this.decoderProvider);
        alarmGroups.add(this.filterProvider);
        alarmItems.add(workerPolicy);
        // alarmProvider is read by the request engine and by the pending-queue and metrics
        // builders.
        this.alarmProvider = SourceCache.single(new GroupFactory(2, new SetSource(alarmItems, alarmGroups)));

        this.timerProvider = SourceCache.single(
                new TimerFactory(this.cacheProvider, defaults, this.networkProvider, 0));
        this.fetchProvider = SourceCache.single(new FetchFactory(this.sourceProvider, defaults, 0));
        this.uploadProvider = SourceCache.single(new RetryFactory(this.scheduler, component.executorSource, 1));
        this.dataProvider = SourceCache.single(new DataFactory(this.scheduler, component.executorSource, 2));
        this.mapperProvider = SourceCache.single(SharedFactories.mapperFactory);
        MapperFactory mapper = new MapperFactory(this.mapperProvider, defaults, 1);

        // Sink set: two items (dataProvider, mapper) and one group (sink extras); sinkData then
        // wraps the finished set for the emitter set.
        List sinkItems = new ArrayList<>(2);
        List sinkGroups = new ArrayList<>(1);
        sinkGroups.add(this.config.sinkExtras);
        sinkItems.add(this.dataProvider);
        sinkItems.add(mapper);
        this.sinkSetProvider = SourceCache.single(
                new DecoderFactory(new SetSource(sinkItems, sinkGroups), this.interceptors, 3));
        DataFactory sinkData = new DataFactory(this.sinkSetProvider, defaults, 1);
        RetryFactory workerRetry = new RetryFactory(this.workerProvider, defaults, 0);

        // This one OwnerAdapter is shared by the adapter, request-engine, closer and
        // session-builder factories, the five sources that take eventSinkHolder, and the event
        // sink itself.
        OwnerAdapter ownerAdapter = new OwnerAdapter(owner);
        this.adapterProvider = SourceCache.single(new CompositeFactory(
                ownerAdapter,
                this.callFactory,
                component.executorSource,
                defaults,
                3));
        EmitterFactory emitter = new EmitterFactory(store, this.adapterProvider, 4);

        // Emitter set: seven items (contribution, target, fetchProvider, uploadProvider, sinkData,
        // workerRetry, emitter) and three groups (extras, defaults, timerProvider), matching the
        // capacities 7 and 3.
        List emitterItems = new ArrayList<>(7);
        List emitterGroups = new ArrayList<>(3);
        emitterItems.add(this.config.emitterContribution);
        emitterItems.add(this.config.emitterTarget);
        emitterGroups.add(this.config.emitterExtras);
        emitterGroups.add(this.config.emitterDefaults);
        emitterGroups.add(this.timerProvider);
        emitterItems.add(this.fetchProvider);
        emitterItems.add(this.uploadProvider);
        emitterItems.add(sinkData);
        emitterItems.add(workerRetry);
        emitterItems.add(emitter);
        this.emitterProvider = SourceCache.single(
                new EmitterSetFactory(new SetSource(emitterItems, emitterGroups), 1));

        ProxyFactory workerProxy = new ProxyFactory(this.workerProvider, defaults, 2);
        // Proxy set: workerProxy as its only item and the proxy extras as its only group; the
        // result goes to the request builder.
        List proxyItems = new ArrayList<>(1);
        List proxyGroups = new ArrayList<>(1);
        proxyGroups.add(this.config.proxyExtras);
        proxyItems.add(workerProxy);
        this.proxyProvider = SourceCache.single(new ProxySetFactory(new SetSource(proxyItems, proxyGroups), 1));

        this.linkProvider = SourceCache.single(new FetchFactory(this.interceptors, this.component.sessionSource, 1));
        DecoderFactory linkDecoder = new DecoderFactory(this.linkProvider, defaults, 1);
        // Cursor set: linkDecoder as its only item and the cursor extras as its only group.
        List cursorItems = new ArrayList<>(1);
        List cursorGroups = new ArrayList<>(1);
        cursorGroups.add(this.config.cursorExtras);
        cursorItems.add(linkDecoder);
        this.cursorProvider = SourceCache.single(new CursorFactory(new SetSource(cursorItems, cursorGroups), 2));

        this.inboxProvider = SourceCache.single(new InboxFactory(this.scheduler, this.component.executorSource, 0));
        // Receiver set: inboxProvider plus the receiver extras; the result is read by the request
        // engine and the metrics builder.
        List receiverItems = new ArrayList<>(1);
        List receiverGroups = new ArrayList<>(1);
        receiverGroups.add(this.config.receiverExtras);
        receiverItems.add(this.inboxProvider);
        this.receiverProvider = SourceCache.single(
                new GroupFactory(4, new SetSource(receiverItems, receiverGroups)));

        // Takes the same lockPool and storageProvider as queueProvider, differing only in the
        // factory type and its trailing number.
        this.streamProvider = SourceCache.single(new NetworkFactory(lockPool, this.storageProvider, 2));
        SessionFactory workerSession = new SessionFactory(this.workerProvider, defaults, 1);
        // Validator set: six items (contribution, target, rule, check, streamProvider,
        // workerSession) and four groups (extras, defaults, overrides, fallbacks), matching the
        // capacities 6 and 4.
        List validatorItems = new ArrayList<>(6);
        List validatorGroups = new ArrayList<>(4);
        validatorItems.add(this.config.validatorContribution);
        validatorGroups.add(this.config.validatorExtras);
        validatorItems.add(this.config.validatorTarget);
        validatorItems.add(this.config.validatorRule);
        validatorGroups.add(this.config.validatorDefaults);
        validatorGroups.add(this.config.validatorOverrides);
        validatorGroups.add(this.config.validatorFallbacks);
        validatorItems.add(this.config.validatorCheck);
        validatorItems.add(this.streamProvider);
        validatorItems.add(workerSession);
        this.validatorProvider = SourceCache.single(
                new ValidatorSetFactory(new SetSource(validatorItems, validatorGroups), 0));

        // limiterProvider is built on pipelineProvider, and limiterMonitor pairs it with the
        // shared lockPool as a monitor set item.
        this.limiterProvider = SourceCache.single(new LimiterFactory(this.pipelineProvider, 1));
        MonitorFactory limiterMonitor = new MonitorFactory(this.lockPool, limiterProvider, 1);
        this.gaugeProvider = SourceCache.single(new ProxyFactory(this.scheduler, this.component.executorSource, 3));
        List monitorItems = new ArrayList<>(2);
        List monitorGroups = new ArrayList<>(1);
        monitorGroups.add(this.config.monitorExtras);
        monitorItems.add(limiterMonitor);
        monitorItems.add(this.gaugeProvider);
        this.monitorProvider = SourceCache.single(
                new MonitorSetFactory(new SetSource(monitorItems, monitorGroups), 3));

        // No single items here; Collections.emptyList() is immutable, so any add to notifierItems
        // would throw UnsupportedOperationException.
        List notifierItems = Collections.emptyList();
        List notifierGroups = new ArrayList<>(1);
        notifierGroups.add(this.config.notifierExtras);
        this.notifierProvider = SourceCache.single(new NotifierFactory(new SetSource(notifierItems, notifierGroups)));

        this.exporterProvider = SourceCache.single(new MapperFactory(this.sourceProvider, defaults, 0));
        List observerItems = new ArrayList<>(1);
        // Observer set has exporterProvider as its only item and an immutable empty group list.
        List observerGroups = Collections.emptyList();
        observerItems.add(this.exporterProvider);
        this.observerProvider = SourceCache.single(
                new PipelineFactory(1, new SetSource(observerItems, observerGroups)));

        this.watcherProvider = SourceCache.single(new WatcherFactory(this.scheduler, this.component.executorSource, 1));
        WatcherFactory workerWatcher = new WatcherFactory(this.workerProvider, defaults, 0);
        List watcherItems = new ArrayList<>(2);
        List watcherGroups = new ArrayList<>(1);
        watcherGroups.add(this.config.watcherExtras);
        watcherItems.add(this.watcherProvider);
        watcherItems.add(workerWatcher);
        // The watcher set is not wrapped; it is handed straight to the flusher factory below.
        WatcherSet watchers = new WatcherSet(new SetSource(watcherItems, watcherGroups));

        this.resultProvider = SourceCache.single(new ResultFactory(this.sourceProvider, defaults, 1));
        List resultItems = new ArrayList<>(1);
        List resultGroups = Collections.emptyList();
        resultItems.add(this.resultProvider);
        this.flusherProvider = SourceCache.single(new CompositeFactory(
                watchers,
                new SetSource(resultItems, resultGroups),
                defaults,
                this.component.flagSource,
                1));

        // dependencyLinks is shared by the builder options and by the cacheLazy, media and asset
        // sources built later.
        DependencyLinkFactory dependencyLinks = new DependencyLinkFactory(dependencies);
        BuilderOptions builderOptions = new BuilderOptions(
                this.interceptors,
                dependencyLinks,
                this.config.builderSource,
                this.encoderFactory,
                this.config.builderFlags);
        List builderItems = new ArrayList<>(1);
        List builderGroups = new ArrayList<>(1);
        builderGroups.add(this.config.builderExtras);
        builderItems.add(this.config.builderContribution);
        BuilderSet builderSet = new BuilderSet(new SetSource(builderItems, builderGroups));
        // Gathers the route, validator, builder and proxy sets with the builder options; this
        // request builder is passed only to the event sink.
        RequestBuilderFactory requestBuilder = new RequestBuilderFactory(
                this.bufferFactory,
                this.interceptors,
                this.routeProvider,
                this.validatorProvider,
                this.config.routeSpec,
                builderOptions,
                scheduler,
                builderSet,
                proxyProvider);

        // One StoreBinding is shared by binderProvider, the request engine, the connector and
        // connectorDecoder.
        StoreBinding storeBinding = new StoreBinding(store);
        this.binderProvider = SourceCache.single(new PolicyFactory(storeBinding, component.handlerSource, 3));
        this.hookProvider = SourceCache.single(
                new LinkedFactory(this.cacheProvider, defaults, this.networkProvider, 1));
        // Router set has no single items; its groups are the router extras and hookProvider.
        List routerItems = Collections.emptyList();
        List routerGroups = new ArrayList<>(2);
        routerGroups.add(this.config.routerExtras);
        routerGroups.add(this.hookProvider);
        this.routerProvider = SourceCache.single(new RouterFactory(this.config.configSource,
                new SetSource(routerItems, routerGroups),
                this.interceptors, 0));

        // Must follow the emitter, alarm, receiver, binder and router sources, all of which it
        // takes as arguments.
        this.requestEngineProvider = SourceCache.single(
                new RequestEngineFactory(this.config.configSource,
                        this.config.engineSettings,
                        this.clientFactory,
                        storeBinding,
                        ownerAdapter,
                        this.component.loggerSource,
                        this.emitterProvider,
                        this.alarmProvider,
                        this.receiverProvider,
                        this.interceptors,
                        this.component.options,
                        this.config.settings,
                        this.cacheProvider,
                        this.binderProvider,
                        this.component.handlerSource,
                        this.routerProvider,
                        this.component.sessionSource,
                        this.config.eventSource,
                        this.component.profileSource,
                        this.reporterProvider));
        // engineBinding hands the request engine to both the connector and the event sink.
        EngineBinding engineBinding = new EngineBinding(requestEngineProvider);

        // gatewayProvider feeds connectorProvider, which is used by the connector and by
        // statusProvider.
        this.gatewayProvider = SourceCache.single(new PolicyFactory(
                component.options,
                baseDefaults, 2));
        this.connectorProvider = SourceCache.single(new CompositeFactory(
                this.gatewayProvider,
                component.executorSource,
                this.config.configSource,
                component.handlerSource,
                2));

        ConnectorFactory connector = new ConnectorFactory(
                this.config.connectorSource,
                storeBinding,
                this.connectorProvider,
                engineBinding,
                0);
        DecoderFactory connectorDecoder = new DecoderFactory(this.config.connectorSource, storeBinding, 5);
        OwnerCloser ownerCloser = new OwnerCloser(ownerAdapter);
        // closerProvider is passed to both the session builder and the event sink.
        this.closerProvider = SourceCache.single(new PipelineFactory(4, ownerCloser));
        // The session builder is shared by snapshotProvider and the event sink.
        SessionBuilder sessionBuilder = new SessionBuilder(
                this.component.clock,
                this.config.settings,
                this.callFactory,
                ownerAdapter,
                connector,
                connectorDecoder,
                this.component.executorSource,
                this.closerProvider);

        // The event sink depends on sources that read it back through this delegate.
        this.eventSinkHolder = new DelegateSource();
        // These five sources capture eventSinkHolder while its delegate is still unset. The delegate is
        // assigned only after the event sink, which depends on them, has been built.
        this.cacheLazy = SourceCache.single(new DispatcherFactory(dependencyLinks, eventSinkHolder, ownerAdapter, 2));
        this.mediaProvider = SourceCache.single(new TokenFactory(dependencyLinks, eventSinkHolder, ownerAdapter, 3));
        this.assetProvider = SourceCache.single(
                new AssetFactory(dependencyLinks, eventSinkHolder, ownerAdapter, this.component.hostSource, 1));
        this.signalProvider = SourceCache.single(new ReaderFactory(eventSinkHolder, ownerAdapter, 3));
        this.snapshotProvider = SourceCache.single(
                new SnapshotFactory(this.component.contextFactory, ownerAdapter, sessionBuilder, eventSinkHolder, 1));
        ContextSettings contextSettings = new ContextSettings(this.component.contextFactory, this.config.settings);
        // Kept in a local variable rather than a field, so outside the constructor it is reached
        // only through eventSinkHolder.
        ValueSource eventSink = SourceCache.single(new EventSinkFactory(
                requestBuilder,
                this.component.executorSource,
                ownerAdapter,
                engineBinding,
                sessionBuilder,
                this.callFactory,
                this.config.engineSettings,
                this.cacheLazy,
                this.mediaProvider,
                this.assetProvider,
                this.signalProvider,
                this.snapshotProvider,
                contextSettings,
                this.component.loggerSource,
                this.component.options,
                this.component.contextFactory,
                this.closerProvider,
                this.mapperProvider,
                this.component.sinkSource));
        // Guards the one-time assignment: if a delegate were already set, construction fails with
        // IllegalStateException instead of replacing it.
        if (this.eventSinkHolder.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on, getEventSink() reaches this sink through eventSinkHolder.
        this.eventSinkHolder.delegate = eventSink;

        // The pending-queue and metrics builders take the same first five arguments (alarm,
        // pipeline, queue source, monitor, queue flags) and differ in the rest.
        this.pendingQueueProvider = SourceCache.single(new QueueBuilder(this.alarmProvider, this.pipelineProvider,
                this.config.queueSource, this.monitorProvider, this.config.queueFlags, this.interceptors,
                this.encoderFactory, this.sinkProvider, 0));

        this.statusSourceProvider = SourceCache.single(
                new DecoderFactory(this.config.configSource, this.interceptors, 4));

        // Combines the executor, connector, status-source and sink providers.
        this.statusProvider = SourceCache.single(new CompositeFactory(this.component.executorSource,
                this.connectorProvider, this.statusSourceProvider, this.sinkProvider, 4));

        this.metricsProvider = SourceCache.single(new MetricsBuilder(this.alarmProvider, this.pipelineProvider,
                this.config.queueSource, this.monitorProvider, this.config.queueFlags, this.receiverProvider,
                this.component.hostSource, this.component.sessionSource, this.component.networkSource,
                this.sinkProvider));
    }

    /**
     * Casts the snapshot config, owner state and store result and throws NullPointerException if
     * any is still null, then passes snapshotProvider through SourceCache.lazy instead of calling
     * get on it here.
     */
    public final Snapshot buildSnapshot() {
        SnapshotConfig snapshotConfig = (SnapshotConfig) this.config.snapshotModule.state;
        Objects.requireNonNull(snapshotConfig);
        OwnerState ownerState = (OwnerState) this.owner.state;
        Objects.requireNonNull(ownerState);
        StoreState storeState = (StoreState) this.store.result;
        Objects.requireNonNull(storeState);
        LazyValue snapshotLazy = SourceCache.lazy(this.snapshotProvider);
        return new Snapshot(snapshotConfig, ownerState, storeState, snapshotLazy);
    }

    public final EventSink getEventSink() {
        // Goes through the holder, so this works only after the constructor has assigned the
        // delegate; the cast throws ClassCastException if the sink is not an EventSink.
        return (EventSink) this.eventSinkHolder.get();
    }

    /**
     * Each getter casts its provider's result to the expected type, so a provider yielding another
     * type fails with ClassCastException here.
     */
    public final StatusHolder getStatusHolder() {
        return (StatusHolder) this.statusProvider.get();
    }

    public final PendingQueue getQueue() {
        return (PendingQueue) this.pendingQueueProvider.get();
    }

    public final Metrics getMetrics() {
        return (Metrics) this.metricsProvider.get();
    }

}
