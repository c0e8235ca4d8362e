/*
 * Wires an application's object graph. The constructor turns the parent component, module, config,
 * context module and dispatcher into fifty-four InternalProvider fields. Each field is wrapped
 * with Memoizer.lazy and built from providers created before it. The constructor itself calls
 * get() on no provider, so graph objects are only produced when getRoot, buildContext, job,
 * getTaskRunner, createReport, createSession or rootGraph calls get() on a field. Many nodes take
 * a SetProvider assembled from two lists that mix this component's providers with entries the
 * module supplies. The helper, ConfigProvider and ExecutorDefaults.background values are shared
 * inputs across many nodes.
 */
package app.di;

import android.content.Context;

import androidx.activity.p_2;
import androidx.appcompat.widget.t0_2;

import app.defaults.Defaults;

import com.onesignal.e3_2;
import com.onesignal.k3_2;

import java.util.List;
import java.util.Set;

public final class AppComponent2 extends BaseComponent {
    public final ParentComponent parent;
    public final AppModule module;
    /**
     * Created here and handed to exactly three nodes: jobs, policy and the tracker wrapper built
     * near the end of the constructor.
     */
    public final k3_2 helper;
    public final AppConfig config;
    public final ContextModule context;
    public final Dispatcher dispatcher;

    /**
     * Created here and passed only to AdapterFactory.
     */
    public final LockObject lock;
    /**
     * Wraps config and is the most widely shared input, reaching the scheduler, event bus,
     * session, cache, token, path, lifecycle, observer and compliance nodes among others.
     */
    public final ConfigProvider factory;

    /**
     * Each InternalProvider field is assigned exactly once, in the constructor, and later
     * factories receive the provider itself rather than a resolved value.
     */
    public final InternalProvider scheduler;
    public final InternalProvider jobs;

    public final InternalProvider storage;
    public final InternalProvider eventBus;
    public final InternalProvider sessionStore;
    public final InternalProvider settings;
    public final InternalProvider repository;
    public final InternalProvider handler;

    public final InternalProvider reporter;
    public final InternalProvider executor;
    public final InternalProvider timer;
    public final InternalProvider connectionState;
    public final InternalProvider tokenProvider;
    public final InternalProvider sessionManager;
    public final InternalProvider cacheProvider;
    public final InternalProvider sendQueue;
    public final InternalProvider networkFactory;
    public final InternalProvider logger;
    public final InternalProvider jobCreator;
    public final InternalProvider notifier;
    public final InternalProvider debugReport;
    public final InternalProvider reportSender;
    public final InternalProvider settingsProvider;
    public final InternalProvider configLoader;
    public final InternalProvider sessionReader;
    public final InternalProvider aggregator;
    public final InternalProvider exporter;
    public final InternalProvider notificationStore;
    public final InternalProvider reportBuilder;
    public final InternalProvider pathProvider;
    public final InternalProvider eventFilter;
    public final InternalProvider jobFactory;
    public final InternalProvider dataProvider;
    public final InternalProvider policy;
    public final InternalProvider statusHolder;
    public final InternalProvider tracker;
    public final InternalProvider dbProvider;
    public final InternalProvider workQueue;
    public final InternalProvider sinkProvider;

    public final InternalProvider flowBuilder;
    public final InternalProvider metricsProvider;

    public final InternalProvider channelProvider;
    public final InternalProvider preferences;
    public final InternalProvider mapper;
    public final InternalProvider pipeline;

    public final InternalProvider bridge;
    public final InternalProvider lifecycle;

    public final InternalProvider observer;
    public final InternalProvider adapter;
    public final InternalProvider enricher;
    public final InternalProvider root;
    public final InternalProvider monitor;
    public final InternalProvider filter;
    public final InternalProvider deferred;

    /**
     * Statement order is dependency order: each provider must be assigned before any later factory
     * is handed it. Moving a line above the lines that create its inputs would pass an unset field
     * into the graph.
     */
    public AppComponent2(final ParentComponent parent, final AppModule module, final AppConfig config,
            final ContextModule context, final Dispatcher dispatcher) {
        this.parent = parent;
        this.module = module;
        this.helper = new k3_2();
        this.config = config;
        this.context = context;
        this.dispatcher = dispatcher;
        this.lock = new LockObject();
        new TimerFactory(0);
        this.factory = new ConfigProvider(config);
        final SchedulerSource schedulerSource = parent.schedulerSource;
        // The scheduler feeds both jobs and policy, which are built by JobsFactory and
        // PolicyFactory with the same argument shape (helper, scheduler, 1).
        this.scheduler = Memoizer.lazy(new SchedulerFactory(module.appContext, factory, schedulerSource, 0));
        this.jobs = Memoizer.lazy(new JobsFactory(helper, this.scheduler, 1));
        final InternalProvider storageSource = parent.storageSource;
        this.storage = Memoizer.lazy(new StorageFactory(storageSource, 0));
        this.eventBus = Memoizer.lazy(new EventBusFactory(factory, 0));
        final HostInfo hostInfo = parent.hostInfo;
        final SessionMode sessionMode = Defaults.sessionMode;
        this.sessionStore = Memoizer.lazy(new SessionStoreFactory(factory, hostInfo, this.eventBus, sessionMode, 0));
        final AppHolder app = parent.app;
        this.settings = Memoizer.lazy(new SettingsFactory(app, this.sessionStore));
        final RepositoryStrategy strategy = RepositoryDefaults.strategy;
        this.repository = Memoizer.lazy(new RepositoryFactory(this.sessionStore, this.storage, strategy, 0));
        final InternalProvider clock = parent.clock;
        final InternalProvider repositorySource = parent.repositorySource;
        // Holds the same provider as the eventBus field; reporter and debugReport receive it
        // through this local.
        final InternalProvider eventBus = this.eventBus;
        // The handler is reused by reporter, debugReport, bridge and root, so all four observe the
        // same storage, settings, clock and repository inputs.
        this.handler = Memoizer.lazy(new HandlerFactory(this.storage, this.settings, clock, this.repository,
                repositorySource, 0));
        final BackgroundExecutor background = ExecutorDefaults.background;
        this.reporter = Memoizer.lazy(new ReporterFactory(this.handler, background, eventBus, 0));

        final int setSize = SetProvider.defaultSize;
        // Each e3_2.k argument in this constructor equals the number of adds made to that list
        // before it reaches a SetProvider. Here that is 1 job and 3 other entries; keep the two in
        // step when adding or removing an entry.
        final List initJobsList = e3_2.k(1);
        final List otherInitList = e3_2.k(3);
        otherInitList.add(module.executorFirstTasks);
        otherInitList.add(module.executorSecondTasks);
        initJobsList.add(this.jobs);
        otherInitList.add(this.reporter);

        // broker gathers the jobs provider, both module executor task entries and the reporter,
        // and the executor is built from that SetProvider; getTaskRunner and buildContext resolve
        // the result.
        final SetProvider broker = new SetProvider(initJobsList, otherInitList);
        this.executor = Memoizer.lazy(new ExecutorFactory(broker));
        // Uses the shared TimerFactory.instance. The timer is paired with the parent clock by
        // seven nodes: connectionState, logger, jobCreator, notificationStore, jobFactory,
        // dbProvider and channelProvider.
        this.timer = Memoizer.lazy(TimerFactory.instance);
        this.connectionState = Memoizer.lazy(new ConnectionStateFactory(this.timer, clock, 0));

        // These two factories are not wrapped with Memoizer.lazy. jpFactory goes to
        // sessionManager, cacheProvider and sendQueue, while ipFactory goes only to tokenProvider.
        final PrimaryConfigFactory jpFactory = new PrimaryConfigFactory(config);
        final SecondaryConfigFactory ipFactory = new SecondaryConfigFactory(config);
        this.tokenProvider = Memoizer
                .lazy(new TokenProviderFactory(parent.network, parent.paths, factory, ipFactory, module.sharedState));
        final ReportBuilderFactory contextReports = new ReportBuilderFactory(context, 2);
        final ContextFactory contextFactory = new ContextFactory(context);
        // The session manager takes thirteen inputs from parent, module and this component. It is
        // then wrapped by five derived factories (sm, sb, netGen, guard, history), all but history
        // paired with the background executor.
        this.sessionManager = Memoizer.lazy(new SessionManagerFactory(parent.app, parent.clock, parent.workerPool,
                jpFactory, factory, module.sessionPolicy, this.tokenProvider, contextReports, contextFactory,
                parent.metadata, module.sessionObserver, parent.sessionSink, module.sharedState));

        final SessionEntryFactory sm = new SessionEntryFactory(this.sessionManager, background, 0);
        this.cacheProvider = Memoizer
                .lazy(new CacheProviderFactory(parent.app, parent.cacheSource, parent.userSource, jpFactory, factory,
                        parent.network));
        this.sendQueue = Memoizer.lazy(new SendQueueFactory(parent.app, parent.cacheSource, jpFactory, factory,
                parent.network, parent.auditSource, module.sendConfig));
        // The cacheProvider and sendQueue pair also feeds exporter and mapper (each with
        // background) and flowBuilder.
        this.networkFactory = Memoizer.lazy(new NetworkFactoryFactory(this.cacheProvider, this.sendQueue, 0));
        this.logger = Memoizer.lazy(new LoggerFactory(this.timer, clock));
        this.jobCreator = Memoizer.lazy(new JobCreatorFactory(this.timer, clock));
        final List initJobsList2 = e3_2.k(1);
        final List otherInitList2 = e3_2.k(1);
        otherInitList2.add(module.notifierTasks);
        initJobsList2.add(this.jobCreator);
        // broker2 holds jobCreator and the module's notifier tasks; the resulting notifier is
        // wrapped as sp and ends up in the settings set.
        final SetProvider broker2 = new SetProvider(initJobsList2, otherInitList2);
        this.notifier = Memoizer.lazy(new NotifierFactory(broker2, factory, 0));
        final NotifierEntryFactory sp = new NotifierEntryFactory(this.notifier, background, 0);
        final SessionTaskFactory sb = new SessionTaskFactory(this.sessionManager, background, 0);
        this.debugReport = Memoizer.lazy(new DebugReportFactory(this.handler, background, eventBus, 0));
        this.reportSender = Memoizer
                .lazy(new ReportSenderFactory(parent.app, contextFactory, factory, parent.hostInfo, p_2.f));

        final SenderEntryFactory senderEntry = new SenderEntryFactory(context, this.reportSender, 1);
        // The settings set is the broadest: 7 jobs (two module entries, networkFactory, logger,
        // sp, sb, senderEntry) plus 3 others (two module entry groups and debugReport).
        final List initJobsList3 = e3_2.k(7);
        final List otherInitList3 = e3_2.k(3);
        initJobsList3.add(module.settingsFirstEntry);
        initJobsList3.add(module.settingsSecondEntry);
        otherInitList3.add(module.settingsFirstEntries);
        otherInitList3.add(module.settingsSecondEntries);
        initJobsList3.add(this.networkFactory);
        initJobsList3.add(this.logger);

        initJobsList3.add(sp);
        initJobsList3.add(sb);

        otherInitList3.add(this.debugReport);

        initJobsList3.add(senderEntry);

        final SetProvider broker3 = new SetProvider(initJobsList3, otherInitList3);
        // settingsProvider is what getRoot returns, and configLoader depends on it. That makes
        // getRoot, buildContext, createReport and createSession all reach this set.
        this.settingsProvider = Memoizer.lazy(new SettingsProviderFactory(broker3, 1));
        // configLoader fans out to x_aggregator, stateDb, the local ConfigSettingsFactory named
        // settings and offline, and buildContext resolves it directly.
        this.configLoader = Memoizer.lazy(
                new ConfigLoaderFactory(this.settingsProvider, factory, parent.workerPool, background, 1));
        final ConfigEntryFactory x_aggregator = new ConfigEntryFactory(context, this.configLoader, 0);
        // The source and defaults factories are built inline and handed over unwrapped, while the
        // outer reader is lazily wrapped.
        this.sessionReader = Memoizer.lazy(new SessionReaderFactory(
                new SessionSourceFactory(parent.app, module.environment), parent.app,
                parent.sessionSource,
                new SessionDefaultsFactory(context), p_2.f));
        final ReaderEntryFactory y_exporter = new ReaderEntryFactory(context, this.sessionReader, 0);
        final List initJobsList4 = e3_2.k(4);
        final List otherInitList4 = e3_2.k(3);

        initJobsList4.add(module.aggregatorEntry);
        otherInitList4.add(module.aggregatorFirstEntries);
        otherInitList4.add(module.aggregatorSecondEntries);

        initJobsList4.add(this.connectionState);

        initJobsList4.add(sm);

        otherInitList4.add(x_aggregator);

        initJobsList4.add(y_exporter);

        // The aggregator set holds 4 jobs (module entry, connectionState, sm, y_exporter) and 3
        // others; tracker and root both depend on the result.
        final SetProvider broker4 = new SetProvider(initJobsList4, otherInitList4);
        this.aggregator = Memoizer.lazy(new AggregatorFactory(broker4, 0));
        this.exporter = Memoizer.lazy(new ExporterFactory(this.cacheProvider, background, this.sendQueue, 0));
        this.notificationStore = Memoizer.lazy(new NotificationStoreFactory(this.timer, this.parent.clock, 0));
        final SessionReportFactory netGen = new SessionReportFactory(this.sessionManager, background, 0);

        final List initJobsList5 = e3_2.k(5);
        final List otherInitList5 = e3_2.k(2);

        initJobsList5.add(this.module.reportFirstEntry);
        initJobsList5.add(this.module.reportSecondEntry);
        otherInitList5.add(this.module.reportFirstEntries);
        otherInitList5.add(this.module.reportSecondEntries);

        initJobsList5.add(this.exporter);
        initJobsList5.add(this.notificationStore);
        initJobsList5.add(netGen);

        final SetProvider broker5 = new SetProvider(initJobsList5, otherInitList5);
        this.reportBuilder = Memoizer.lazy(new ReportBuilderFactory(broker5, 0));
        this.pathProvider = Memoizer
                .lazy(new PathProviderFactory(factory, this.parent.paths, 2));
        final PathEntryFactory path = new PathEntryFactory(this.pathProvider, background, 0);

        final List initJobsList6 = e3_2.k(1);
        final List otherInitList6 = e3_2.k(1);
        otherInitList6.add(this.module.eventFilterEntries);
        initJobsList6.add(path);

        final SetProvider broker6 = new SetProvider(initJobsList6, otherInitList6);
        this.eventFilter = Memoizer.lazy(new AggregatorFactory(broker6, 1));

        this.jobFactory = Memoizer.lazy(new PathProviderFactory(this.timer, this.parent.clock, 1));

        final List initJobsList7 = e3_2.k(1);
        final List otherInitList7 = e3_2.k(1);
        otherInitList7.add(this.module.dataEntries);
        initJobsList7.add(this.jobFactory);

        final SetProvider broker7 = new SetProvider(initJobsList7, otherInitList7);
        this.dataProvider = Memoizer.lazy(new DataProviderFactory(broker7, 1));
        this.policy = Memoizer.lazy(new PolicyFactory(helper, this.scheduler, 1));
        final SessionGuardFactory guard = new SessionGuardFactory(this.sessionManager, background, 0);
        final SenderSyncFactory sync = new SenderSyncFactory(context, this.reportSender, 1);

        final ComplianceFactory compliance = new ComplianceFactory(this.module.appContext, this.parent.hostInfo,
                this.factory, this.module.environment);

        // The status set is the largest job list: 8 jobs (four module entries, policy, guard,
        // sync, compliance) and 3 module entry groups.
        final List initJobsList8 = e3_2.k(8);
        final List otherInitList8 = e3_2.k(3);

        initJobsList8.add(this.module.statusFirstEntry);
        initJobsList8.add(this.module.statusSecondEntry);
        initJobsList8.add(this.module.statusThirdEntry);

        otherInitList8.add(this.module.statusFirstEntries);
        otherInitList8.add(this.module.statusSecondEntries);
        otherInitList8.add(this.module.statusThirdEntries);

        initJobsList8.add(this.module.statusFourthEntry);

        initJobsList8.add(this.policy);
        initJobsList8.add(guard);
        initJobsList8.add(sync);

        initJobsList8.add(compliance);

        final SetProvider broker8 = new SetProvider(initJobsList8, otherInitList8);
        this.statusHolder = Memoizer.lazy(new StatusHolderFactory(broker8, 0));
        this.tracker = Memoizer.lazy(new TrackerFactory(this.aggregator, 1));
        // Wraps the tracker with the shared helper before it joins the work queue set.
        final TrackerEntryFactory wrapper = new TrackerEntryFactory(this.helper, this.tracker, 1);
        this.dbProvider = Memoizer.lazy(new NotifierEntryFactory(this.timer, this.parent.clock, 1));
        final PathEntryFactory cleaner = new PathEntryFactory(context, this.reportSender);

        final List initJobsList9 = e3_2.k(3);
        final List otherInitList9 = e3_2.k(1);
        otherInitList9.add(this.module.workQueueEntries);

        initJobsList9.add(wrapper);
        initJobsList9.add(this.dbProvider);
        initJobsList9.add(cleaner);

        final SetProvider broker9 = new SetProvider(initJobsList9, otherInitList9);
        this.workQueue = Memoizer.lazy(new WorkQueueFactory(broker9, 0));

        // A zero-sized job list is valid; this sink set is fed only by the module's sink entries.
        final List initJobsList10 = e3_2.k(0);
        final List otherInitList10 = e3_2.k(1);
        otherInitList10.add(this.module.sinkEntries);
        final SetProvider broker10 = new SetProvider(initJobsList10, otherInitList10);
        this.sinkProvider = Memoizer.lazy(
                new SinkProviderFactory(broker10));
        this.flowBuilder = Memoizer.lazy(
                new FlowBuilderFactory(this.cacheProvider, this.sendQueue));
        final ConfigStateFactory stateDb = new ConfigStateFactory(context, this.configLoader, 1);

        final List initJobsList11 = e3_2.k(1);
        final List otherInitList11 = e3_2.k(1);

        initJobsList11.add(this.flowBuilder);
        otherInitList11.add(stateDb);
        final SetProvider broker11 = new SetProvider(initJobsList11, otherInitList11);
        this.metricsProvider = Memoizer
                .lazy(new MetricsProviderFactory(broker11));

        this.channelProvider = Memoizer.lazy(
                new ChannelProviderFactory(this.timer, this.parent.clock, 0));
        final HistoryFactory history = new HistoryFactory(this.sessionManager);
        final ConfigSettingsFactory settings = new ConfigSettingsFactory(context, this.configLoader, 1);
        this.preferences = Memoizer.lazy(
                new PreferencesFactory(this.parent.app, this.module.sharedState, 1));
        final PreferencesEntryFactory prefs = new PreferencesEntryFactory(context, this.preferences, 1);

        final List initJobsList12 = e3_2.k(3);
        final List otherInitList12 = e3_2.k(2);

        otherInitList12.add(this.module.coordinatorEntries);

        initJobsList12.add(this.channelProvider);
        initJobsList12.add(history);

        otherInitList12.add(settings);
        initJobsList12.add(prefs);

        final SetProvider broker12 = new SetProvider(initJobsList12, otherInitList12);
        // The coordinator is not lazily wrapped itself; it goes straight into pipeline.
        final CoordinatorFactory coordinator = new CoordinatorFactory(broker12);

        this.mapper = Memoizer.lazy(
                new MapperFactory(this.cacheProvider, background, this.sendQueue, 0));
        final List mapperList = e3_2.k(1);
        // mapperList is passed as both the first and third argument, next to the mapper provider
        // and a zero-sized list, and the result is used as a SetProvider.
        final SetProvider broker13 = t0_2.a(mapperList, this.mapper, mapperList, e3_2.k(0));

        // pipeline is resolved by buildContext, createReport and createSession.
        this.pipeline = Memoizer.lazy(
                new PipelineFactory(coordinator, broker13,
                        background, this.parent.workerPool, 0));

        this.bridge = Memoizer.lazy(new BridgeFactory(this.handler, this.eventBus));

        final HistoryFactory offline = new HistoryFactory(this.configLoader, 0);

        final List initJobsList13 = e3_2.k(0);
        final List otherInitList13 = e3_2.k(3);
        otherInitList13.add(module.lifecycleEntries);
        otherInitList13.add(bridge);
        otherInitList13.add(offline);
        final SetProvider broker14 = new SetProvider(initJobsList13, otherInitList13);
        this.lifecycle = Memoizer.lazy(
                new LifecycleFactory(this.module.appContext, broker14, this.factory, 0));

        this.observer = Memoizer.lazy(
                new ObserverFactory(this.module.appContext, this.parent.hostInfo, this.factory,
                        this.parent.observerSource));
        this.adapter = Memoizer.lazy(
                new AdapterFactory(this.lock, this.module.appContext, this.observer, 0));
        final AppStateFactory appState = new AppStateFactory(context, this.parent.clock);

        final List initJobsList14 = e3_2.k(1);
        final List otherInitList14 = e3_2.k(1);

        otherInitList14.add(this.module.enricherEntries);
        initJobsList14.add(appState);
        final SetProvider broker15 = new SetProvider(initJobsList14, otherInitList14);
        this.enricher = Memoizer.lazy(new EnricherFactory(broker15, 0));

        // root takes seventeen inputs spanning report, aggregation, work queue, lifecycle,
        // adapter, observer and enricher nodes plus parent sources; rootGraph is its only reader
        // here.
        this.root = Memoizer.lazy(
                new RootFactory(
                        this.reportBuilder,
                        this.aggregator,
                        this.module.rootSource,
                        this.workQueue,
                        this.module.trackingStore,
                        this.parent.clock,
                        this.lifecycle,
                        this.handler,
                        this.adapter,
                        this.observer,
                        this.parent.metadata,
                        this.enricher,
                        this.parent.network,
                        this.parent.paths,
                        this.parent.userSource,
                        this.parent.auditSource,
                        this.dataProvider));
        // monitor wraps the same executor provider that getTaskRunner resolves, and flows through
        // pw_filter into the filter set.
        this.monitor = Memoizer
                .lazy(new MonitorFactory(this.executor));
        final MonitorEntryFactory pw_filter = new MonitorEntryFactory(this.monitor, 0);
        final PreferencesStateFactory preferencesState = new PreferencesStateFactory(context, this.preferences, 1);

        final List initJobsList15 = e3_2.k(1);
        final List otherInitList15 = e3_2.k(1);

        otherInitList15.add(pw_filter);
        initJobsList15.add(preferencesState);
        final SetProvider broker16 = new SetProvider(initJobsList15, otherInitList15);
        this.filter = Memoizer.lazy(new FilterFactory(broker16, 0));

        // deferred combines workQueue and filter, and job() returns it.
        this.deferred = Memoizer.lazy(
                new NotificationStoreFactory(this.workQueue, this.filter, 1));
    }

    /**
     * Resolves settingsProvider, the set built from broker3, not the root field.
     */
    @Override
    public final SettingsSet getRoot() {
        return (SettingsSet) settingsProvider.get();
    }

    /**
     * Assembles a ComponentContext from a Platform, the Android Context, the context module's
     * base, entry point and collected persistence set, a LocalManager and the pipeline. Each get()
     * call may build that provider's whole dependency chain; for example statusHolder pulls
     * policy, guard, sync and compliance.
     */
    @Override
    public final ComponentContext buildContext() {
        // The dataSource and requestConfig checks run before any provider is resolved.
        final var data = (DataSource) config.dataSource;
        Checks.checkNotNull(data);
        final var requestSettings = (RequestConfig) config.requestConfig;
        Checks.checkNotNull(requestSettings);
        final var taskRunner = (TaskRunner) executor.get();
        final var sessionRegistry = (StatusHolder) statusHolder.get();
        final InstallManager installManager = module.platform.installManager;
        // This local shadows the config field, which is why later reads in this method write
        // this.config.
        final RequestConfig config = (RequestConfig) this.config.requestConfig;
        Checks.checkNotNull(config);
        final String appName = this.config.appName;
        final ComponentRegistry componentProvider = (ComponentRegistry) module.components.get();

        final SignatureHelper signatureHelper = this.config.signatureHelper();
        final String dispatcher_tag = (String) module.tag.get();
        final RequestContext context = new RequestContext(
                config, appName,
                componentProvider, signatureHelper, dispatcher_tag);
        final var timerState = (Timer) timer.get();

        final int setSize = ElementSet.defaultSize;
        final ElementSetBuilder build1 = new ElementSetBuilder(2);
        build1.addAll(module.platform.extras);
        final var alarmScheduler = (AlarmScheduler) module.alarmScheduler.get();
        final Tag schedulerTag = Tags.scheduler;
        Checks.checkNotNull(schedulerTag);
        build1.add(new TaggedEntry(alarmScheduler, schedulerTag));
        final ElementSet contexts = build1.build();
        final ServiceContext serviceContext = new ServiceContext(contexts);
        final Platform platform = new Platform(data, requestSettings, taskRunner, sessionRegistry, installManager,
                context, timerState, serviceContext);

        // The module's context provider must yield an android.content.Context, or this cast fails.
        final var mParams = (Context) module.appContext.get();
        final ContextBase base = this.context.base;
        final int mode = dispatcher.mode;
        final UserStore userStore = (UserStore) parent.userSource.get();
        final DataSource localData = (DataSource) this.config.dataSource;
        Checks.checkNotNull(localData);
        final AuditLog auditLog = (AuditLog) parent.auditSource.get();
        final LocalManager localManager = new LocalManager(userStore, localData, auditLog);

        final EntryPoint entryPoint = this.context.entryPoint;
        Checks.checkNotNull(entryPoint);
        final ElementSetBuilder build = new ElementSetBuilder(3);
        final ConfigData bytesInterface = (ConfigData) configLoader.get();
        // The context module derives this set from the resolved config data, and it is checked
        // before being merged.
        final Set persistence = this.context.collect(bytesInterface);
        Checks.checkNotNull(persistence);
        build.addAll(persistence);
        final var identity = (Identity) sessionReader.get();
        final Tag identityTag = Tags.identity;
        // Both the identity and the preferences store are tagged with Tags.identity.
        build.add(new TaggedEntry(identity, identityTag));
        final PreferencesStore preferencesStore = (PreferencesStore) preferences.get();
        build.add(new TaggedEntry(preferencesStore, identityTag));
        final ElementSet contexts2 = build.build();
        final InfoContext infoContext = new InfoContext(contexts2);
        final Pipeline injector = (Pipeline) pipeline.get();
        final ComponentContext result = new ComponentContext(platform, mParams, base, mode, localManager, entryPoint,
                infoContext, injector);
        return result;
    }

    /**
     * Resolves deferred, which depends on workQueue and on filter, and through filter on the
     * executor.
     */
    @Override
    public final DeferredJob job() {
        return (DeferredJob) deferred.get();
    }

    /**
     * Returns the same provider's value that buildContext passes into Platform.
     */
    public final TaskRunner getTaskRunner() {
        return (TaskRunner) executor.get();
    }

    /**
     * Each call constructs a new Report, resolving ten providers in left-to-right argument order;
     * createSession uses the identical list.
     */
    public final Report createReport() {
        return new Report(
                (ReportBuilder) reportBuilder.get(),
                (DataProvider) dataProvider.get(),
                (SettingsSet) settingsProvider.get(),
                (Aggregator) aggregator.get(),
                (StatusHolder) statusHolder.get(),
                (TrackingStore) module.trackingStore.get(),
                (WorkQueue) workQueue.get(),
                (Sink) sinkProvider.get(),
                (Metrics) metricsProvider.get(),
                (Pipeline) pipeline.get());
    }

    /**
     * Same ten inputs in the same order as createReport, wrapped in a Session instead.
     */
    public final Session createSession() {
        return new Session(
                (ReportBuilder) reportBuilder.get(),
                (DataProvider) dataProvider.get(),
                (SettingsSet) settingsProvider.get(),
                (Aggregator) aggregator.get(),
                (StatusHolder) statusHolder.get(),
                (TrackingStore) module.trackingStore.get(),
                (WorkQueue) workQueue.get(),
                (Sink) sinkProvider.get(),
                (Metrics) metricsProvider.get(),
                (Pipeline) pipeline.get());
    }

    /**
     * Resolves root, whose factory received seventeen upstream providers.
     */
    public final RootGraph rootGraph() {
        return (RootGraph) root.get();
    }
}
