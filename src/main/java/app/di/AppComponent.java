/*
 * Wires the app's object graph from four input modules: config, root, base and context. The
 * constructor makes one pass in dependency order, turning their sources into factories wrapped by
 * CachedSource.of and storing each in a public final field. Later factories receive earlier
 * fields, or local aliases of them. Groups of providers are first collected into a SetSource,
 * built from an entries list and a sets list, and then handed to one group factory. The getters
 * call get() on these sources and cast the result, while getSyncService and getTaskRunner assemble
 * new objects on every call.
 */
package app.di;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Builds and holds the providers of the app's components.
 */
public final class AppComponent extends BaseComponent {
    /**
     * Kept because later constructor steps read this.appConfig and getSyncService reads its
     * timeProvider; its executorSource, contextSource, clockInput and the various input sources
     * feed most of the factories.
     */
    public final AppConfig appConfig;
    /**
     * Supplies the listener sources merged into nearly every SetSource group, the
     * applicationService that getSyncService casts to an Android Context, and the platformProvider
     * that getTaskRunner and the content and badge factories read.
     */
    public final AppRoot appRoot;
    /**
     * Created once in the constructor and passed to UserFactory, AccountEntryFactory and
     * LiveActivitiesServiceFactory, so all three receive the same instance.
     */
    public final com.onesignal.k3_2 notificationManager;
    public final AppBase appBase;
    public final AppContext appContext;
    /**
     * Created in the constructor and passed only to RegistryEntryFactory near its end.
     */
    public final Registry registry;
    /**
     * Built from appBase and handed to most factories in the constructor, so they all share this
     * one helper.
     */
    public final TagSyncHelper tagSyncHelper;
    /**
     * Each ValueSource field is assigned exactly once in the constructor. A factory receives a
     * field's value when the factory is constructed, so a field must already be assigned before
     * any step that passes it on.
     */
    public final ValueSource accountRepositoryProvider;
    public final ValueSource userProvider;
    public final ValueSource sessionProvider;
    public final ValueSource prefsProvider;
    public final ValueSource syncProvider;
    public final ValueSource badgeProvider;
    public final ValueSource syncStateProvider;
    public final ValueSource syncService;
    public final ValueSource connectionProvider;
    public final ValueSource apiClientProvider;
    public final ValueSource preferencesProvider;
    public final ValueSource cacheProvider;
    public final ValueSource evaluatingEventServiceProvider;
    public final ValueSource subscriptionRepositoryProvider;
    public final ValueSource identityModelStoreProvider;
    public final ValueSource propertiesModelStoreProvider;
    public final ValueSource deviceDataCollectorProvider;
    public final ValueSource locationPromptProvider;
    public final ValueSource systemPromptProvider;
    public final ValueSource lifecycleEventManagerProvider;
    public final ValueSource taskRunnerProvider;
    public final ValueSource deviceInfoProvider;
    public final ValueSource sessionRepository;
    public final ValueSource operationRepository;
    public final ValueSource settingsProvider;
    public final ValueSource eventBusProvider;
    public final ValueSource outcomeEventsServiceProvider;
    public final ValueSource retryStrategyProvider;
    public final ValueSource userRepository;
    public final ValueSource identityStateProvider;
    public final ValueSource stateListenerProvider;
    public final ValueSource stateEntryProvider;
    public final ValueSource stateRepository;
    public final ValueSource accountEntryProvider;
    public final ValueSource storeProvider;
    public final ValueSource loggerProvider;
    public final ValueSource licenseServiceProvider;
    public final ValueSource sdkRegistrationServiceProvider;
    public final ValueSource analyticsTracker;
    public final ValueSource localeProvider;
    public final ValueSource outcomeProvider;
    public final ValueSource featureFlagsProvider;
    public final ValueSource storageEntryProvider;
    public final ValueSource networkStateProvider;
    public final ValueSource modelStoreTaskProvider;
    public final ValueSource storageProvider;
    public final ValueSource apiClientWrapperProvider;
    public final ValueSource notificationSourceProvider;
    public final ValueSource notificationRepository;
    public final ValueSource sessionServiceProvider;
    public final ValueSource updateHandler;
    public final ValueSource prefsEntryProvider;
    public final ValueSource notificationHandlerProvider;
    public final ValueSource remoteConfigProvider;
    public final ValueSource registryEntryProvider;
    public final ValueSource workProvider;
    public final ValueSource badgeCounter;
    public final ValueSource contentStore;

    public AppComponent(AppConfig appConfig, AppRoot appRoot, AppBase appBase, AppContext appContext) {
        this.appConfig = appConfig;
        this.appRoot = appRoot;
        notificationManager = new com.onesignal.k3_2();
        // Used only to build the CombinedFactory that becomes an entry of the api client group.
        DelegateHolder delegateHolder = new DelegateHolder();
        this.appBase = appBase;
        this.appContext = appContext;
        registry = new Registry();
        new ConstantFactory(0);
        // Must exist before the first provider, because AccountRepositoryFactory already needs it.
        this.tagSyncHelper = new TagSyncHelper(appBase);
        // getSyncService casts this root source's value to an Android Context. It is also the
        // first argument of AccountRepositoryFactory, ExternalUrlServiceFactory,
        // NotificationHandlerFactory, RemoteConfigFactory and RegistryEntryFactory.
        ValueSource applicationService = appRoot.applicationService;
        AccountInputSource accountInput = appConfig.accountInput;
        accountRepositoryProvider = CachedSource.of(new AccountRepositoryFactory(applicationService, this.tagSyncHelper, accountInput, 0));
        // Reads accountRepositoryProvider, so it must follow it. Its value is also one of the two
        // entries of the api client group.
        userProvider = CachedSource.of(new UserFactory(notificationManager, accountRepositoryProvider, 1));
        ValueSource sessionInput = appConfig.sessionInput;
        sessionProvider = CachedSource.of(new SessionFactory(sessionInput, 0));
        this.prefsProvider = CachedSource.of(new PrefsFactory(this.tagSyncHelper, 0));
        SchedulerSource schedulerSource = appConfig.schedulerSource;
        ConfigLoader configLoader = appRoot.configLoader;
        // Needs prefsProvider, which is assigned just above. Both badgeProvider and
        // syncStateProvider then depend on this source.
        this.syncProvider = CachedSource.of(new SyncFactory(this.tagSyncHelper, schedulerSource, this.prefsProvider, configLoader, 0));
        ContextSource contextSource = appConfig.contextSource;
        this.badgeProvider = CachedSource.of(new BadgeFactory(contextSource, this.syncProvider));
        ExecutorSource backgroundExecutor = DefaultSources.background;
        syncStateProvider = CachedSource.of(new SyncStateFactory(this.syncProvider, sessionProvider, backgroundExecutor, 0));
        ValueSource executorSource = appConfig.executorSource;
        ValueSource storageInput = appConfig.storageInput;
        // The end of a chain that fixes the order of these steps. syncService needs
        // sessionProvider, badgeProvider and syncStateProvider. Those need syncProvider, which
        // needs prefsProvider. So sessionProvider, prefsProvider, syncProvider, badgeProvider and
        // syncStateProvider all come before this line.
        this.syncService = CachedSource.of(new SyncServiceFactory(sessionProvider, this.badgeProvider, executorSource, syncStateProvider, storageInput, 0));
        TaskSource mainTasks = TaskSources.main;
        ValueSource prefs;
        // prefs is assigned inside this call, so it holds the same source as prefsProvider.
        // taskRunnerProvider reuses it further down.
        connectionProvider = CachedSource.of(new ConnectionFactory(this.syncService, mainTasks, prefs = this.prefsProvider, 0));
        // contextFactory is reused by SubscriptionRepositoryFactory and DeviceInfoFactory. Here it
        // is wrapped again and combined with delegateHolder into one api client entry.
        AppContextFactory contextFactory = new AppContextFactory(appContext);
        WrappedContextFactory wrappedContextFactory = new WrappedContextFactory(contextFactory);
        CombinedFactory delegateFactory = new CombinedFactory(delegateHolder, wrappedContextFactory);
        int defaultSize = SetSource.defaultSize;
        // Every group is built this way: add calls fill an entries list and a sets list, SetSource
        // takes both, and one group factory takes the SetSource. In each group, the number passed
        // to the list call equals the number of add calls that follow on that list. Here that is
        // two entries, userProvider and delegateFactory, and three sets.
        List apiClientEntries = com.onesignal.e3_2.k(2);
        List apiClientSets = com.onesignal.e3_2.k(3);
        apiClientSets.add(appRoot.apiClientListeners);
        apiClientSets.add(appRoot.apiClientDefaults);
        apiClientEntries.add(userProvider);
        apiClientSets.add(connectionProvider);
        apiClientEntries.add(delegateFactory);
        SetSource apiClientSet = new SetSource(apiClientEntries, apiClientSets);
        // Despite its name, this is the source that getSyncService and getPreferences cast to
        // Preferences. ApiClientWrapperFactory wraps it again for the notification group.
        apiClientProvider = CachedSource.of(new ApiClientFactory(apiClientSet));
        // Takes no inputs, so it can be built this early. Through the aliases preferences,
        // preferenceSource and preferenceStore, it reaches the location prompt, system prompt,
        // retry strategy and state entry factories. getSyncService casts its value to
        // PreferenceStore.
        this.preferencesProvider = CachedSource.of(ConstantFactory.instance);
        ValueSource cacheExecutor = appConfig.executorSource;
        this.cacheProvider = CachedSource.of(new CacheFactory(this.preferencesProvider, cacheExecutor, 0));
        EventTagHelper eventTagHelper = new EventTagHelper(appBase);
        IdentityTagHelper identityTagHelper = new IdentityTagHelper(appBase);
        ValueSource identityInput = appConfig.identityInput;
        ValueSource propertiesInput = appConfig.propertiesInput;
        ValueSource flagsInput = appRoot.flagsInput;
        // cache keeps cacheProvider for the event group further down, where it becomes one of that
        // group's entries.
        ValueSource cache = this.cacheProvider;
        // identityTagHelper is used only here. eventTagHelper goes to the subscription repository,
        // identity store and properties store factories.
        evaluatingEventServiceProvider = CachedSource.of(new EvaluatingEventServiceFactory(identityInput, propertiesInput, this.tagSyncHelper, identityTagHelper, flagsInput));
        // The same factory class builds userRepository further down from the user group and 0.
        // This instance, built from appContext and 2, feeds only SubscriptionRepositoryFactory.
        UserRepositoryFactory contextRepositoryFactory = new UserRepositoryFactory(appContext, 2);
        ContextSource repositoryContext = appConfig.contextSource;
        ValueSource repositoryExecutor = appConfig.executorSource;
        ValueSource clockInput = appConfig.clockInput;
        ValueSource deviceSource = appRoot.deviceSource;
        ValueSource deviceInput = appConfig.deviceInput;
        ValueSource preferences = this.preferencesProvider;
        ValueSource networkSource = appRoot.networkSource;
        VersionSource versionSource = appConfig.versionSource;
        ValueSource repositoryFlags = appRoot.flagsInput;
        ValueSource syncServiceSource = this.syncService;
        EventTagHelper eventTags;
        TagSyncHelper tagHelper;
        // Reads evaluatingEventServiceProvider, so it must follow it. The aliases eventTags and
        // tagHelper are assigned inside this call, and IdentityModelStoreFactory reuses them on
        // the next step.
        this.subscriptionRepositoryProvider = CachedSource.of(new SubscriptionRepositoryFactory(repositoryContext, repositoryExecutor, clockInput, eventTags = eventTagHelper, tagHelper = this.tagSyncHelper, deviceSource, evaluatingEventServiceProvider, contextRepositoryFactory, contextFactory, deviceInput, networkSource, versionSource, repositoryFlags));
        TaskSource mainTaskSource;
        // mainTaskSource is the alias of TaskSources.main used by every later step. This entry
        // factory joins the event group's entries.
        SubscriptionEntryFactory subscriptionEntry = new SubscriptionEntryFactory(this.subscriptionRepositoryProvider, mainTaskSource = mainTasks, 0);
        ContextSource identityContext = appConfig.contextSource;
        ValueSource modelInput = appConfig.modelInput;
        ValueSource subscriptionInput = appConfig.subscriptionInput;
        ValueSource identityStoreInput = appConfig.identityInput;
        this.identityModelStoreProvider = CachedSource.of(new IdentityModelStoreFactory(identityContext, modelInput, subscriptionInput, eventTags, tagHelper, identityStoreInput));
        ContextSource propertiesContext = appConfig.contextSource;
        ValueSource propertiesModelInput = appConfig.modelInput;
        ValueSource propertiesIdentityInput = appConfig.identityInput;
        ValueSource localeInput = appConfig.localeInput;
        ValueSource localeSource = appRoot.localeSource;
        // identityModelStore aliases the identity store. Together with
        // propertiesModelStoreProvider it feeds DeviceDataCollectorFactory and
        // ModelStoreTaskFactory. Through the further aliases identityStore and propertiesStore, it
        // also feeds OutcomeEventsServiceFactory and OutcomeFactory.
        ValueSource identityModelStore = this.identityModelStoreProvider;
        this.propertiesModelStoreProvider = CachedSource.of(new PropertiesModelStoreFactory(propertiesContext, propertiesModelInput, eventTagHelper, this.tagSyncHelper, propertiesIdentityInput, localeInput, localeSource));
        // Needs both model stores, so it follows both of them.
        deviceDataCollectorProvider = CachedSource.of(new DeviceDataCollectorFactory(identityModelStore, this.propertiesModelStoreProvider, 0));
        ValueSource locationExecutor = appConfig.executorSource;
        ValueSource preferenceSource;
        // preferenceSource, assigned here, holds preferencesProvider and is reused for the system
        // prompt on the next step.
        locationPromptProvider = CachedSource.of(new LocationPromptFactory(preferenceSource = preferences, locationExecutor));
        ValueSource promptExecutor = appConfig.executorSource;
        systemPromptProvider = CachedSource.of(new SystemPromptFactory(preferenceSource, promptExecutor));
        // Group with one entry, systemPromptProvider, and one set taken from the root.
        List lifecycleEntries = com.onesignal.e3_2.k(1);
        List lifecycleSets = com.onesignal.e3_2.k(1);
        lifecycleSets.add(appRoot.lifecycleListeners);
        lifecycleEntries.add(systemPromptProvider);
        SetSource lifecycleSet = new SetSource(lifecycleEntries, lifecycleSets);
        lifecycleEventManagerProvider = CachedSource.of(new LifecycleEventManagerFactory(lifecycleSet, this.tagSyncHelper, 0));
        // ForegroundCollectorFactory and MessageDataCollectorFactory are not wrapped by
        // CachedSource.of; both go straight into the session group's entries. The same
        // ForegroundCollectorFactory class is reused with preferencesProvider and 1 for
        // licenseServiceProvider.
        ForegroundCollectorFactory foregroundCollector = new ForegroundCollectorFactory(lifecycleEventManagerProvider, mainTaskSource, 0);
        MessageDataCollectorFactory messageDataCollector = new MessageDataCollectorFactory(this.subscriptionRepositoryProvider, mainTaskSource, 0);
        // Built from the same three sources as connectionProvider: syncService, the main task
        // source and prefsProvider, here through their aliases. It becomes one of the session
        // group's sets.
        taskRunnerProvider = CachedSource.of(new TaskRunnerFactory(syncServiceSource, mainTaskSource, prefs, 0));
        ContextSource deviceContext = appConfig.contextSource;
        SchedulerSource deviceScheduler = appConfig.schedulerSource;
        ForwardingFactory forwardingFactory = appRoot.forwardingFactory;
        ValueSource subscriptionRepository = this.subscriptionRepositoryProvider;
        ValueSource taskRunner = taskRunnerProvider;
        ValueSource propertiesModelStore = this.propertiesModelStoreProvider;
        // Takes the root forwardingFactory, which SettingsFactory also receives.
        deviceInfoProvider = CachedSource.of(new DeviceInfoFactory(deviceContext, contextFactory, this.tagSyncHelper, deviceScheduler, forwardingFactory));
        DeviceInfoEntryFactory deviceInfoEntry = new DeviceInfoEntryFactory(appContext, deviceInfoProvider, 1);
        // Session group with seven entries and three sets. Two of each come from the root; the
        // rest are the device data collector, location prompt, foreground and message collectors,
        // device info entry and task runner.
        List sessionEntries = com.onesignal.e3_2.k(7);
        List sessionSets = com.onesignal.e3_2.k(3);
        sessionEntries.add(appRoot.sessionListeners);
        sessionEntries.add(appRoot.sessionObservers);
        sessionSets.add(appRoot.sessionListenerSet);
        sessionSets.add(appRoot.sessionObserverSet);
        sessionEntries.add(deviceDataCollectorProvider);
        sessionEntries.add(locationPromptProvider);
        sessionEntries.add(foregroundCollector);
        sessionEntries.add(messageDataCollector);
        sessionSets.add(taskRunner);
        sessionEntries.add(deviceInfoEntry);
        SetSource sessionSet = new SetSource(sessionEntries, sessionSets);
        // operationRepository reads this source, so it must be assigned first.
        sessionRepository = CachedSource.of(new SessionRepositoryFactory(sessionSet, 1));
        ValueSource operationClock = appConfig.clockInput;
        ValueSource deviceInfo = deviceInfoProvider;
        // Its value feeds OperationEntryFactory in the event group, OperationTaskFactory in the
        // storage group, OutcomeEventsControllerFactory in the feature group and
        // RepositoryTaskFactory in the notification handler group. getSyncService also passes it
        // to appContext.collectListeners.
        operationRepository = CachedSource.of(new OperationRepositoryFactory(sessionRepository, this.tagSyncHelper, operationClock, mainTaskSource, 1));
        OperationEntryFactory operationEntry = new OperationEntryFactory(appContext, operationRepository, 0);
        ContextSource settingsContext = appConfig.contextSource;
        FormatProvider formatProvider = appRoot.formatProvider;
        // settingsProvider combines the shared-pref cache, the context, the config's
        // preferenceInput, the shared-prefs factory and the root forwarder. getSyncService binds
        // its value on the secondary executor.
        SharedPrefCacheFactory sharedPrefCache = new SharedPrefCacheFactory(settingsContext, formatProvider);
        SharedPrefsFactory sharedPrefs = new SharedPrefsFactory(appContext);
        ValueSource preferenceInput = appConfig.preferenceInput;
        ForwardingFactory settingsForwarder = appRoot.forwardingFactory;
        settingsProvider = CachedSource.of(new SettingsFactory(sharedPrefCache, settingsContext, preferenceInput, sharedPrefs, settingsForwarder));
        SettingsEntryFactory settingsEntry = new SettingsEntryFactory(appContext, settingsProvider, 0);
        // Event group with five entries and three sets. It adds cache, the subscription entry and
        // the settings entry to the root's sources, with the operation entry as a set.
        List eventEntries = com.onesignal.e3_2.k(5);
        List eventSets = com.onesignal.e3_2.k(3);
        eventEntries.add(this.appRoot.eventListeners);
        eventSets.add(this.appRoot.eventListenerSet);
        eventSets.add(this.appRoot.eventObserverSet);
        eventEntries.add(this.appRoot.eventObservers);
        eventEntries.add(cache);
        eventEntries.add(subscriptionEntry);
        eventSets.add(operationEntry);
        eventEntries.add(settingsEntry);
        SetSource eventSet = new SetSource(eventEntries, eventSets);
        // Feeds LoggerFactory, SessionServiceFactory, BadgeCounterFactory and ContentStoreFactory,
        // and is read by getEventBus and getTaskRunner.
        eventBusProvider = CachedSource.of(new EventBusFactory(eventSet, 0));
        ValueSource propertiesStore;
        ValueSource identityStore;
        // identityStore and propertiesStore are assigned inside this call and reused by
        // OutcomeFactory.
        outcomeEventsServiceProvider = CachedSource.of(new OutcomeEventsServiceFactory(identityStore = identityModelStore, mainTaskSource, propertiesStore = propertiesModelStore, 0));
        ValueSource retryExecutor = this.appConfig.executorSource;
        ValueSource preferenceStore;
        // preferenceStore, assigned here, still holds preferencesProvider and is reused for
        // stateEntryProvider.
        retryStrategyProvider = CachedSource.of(new RetryStrategyFactory(preferenceStore = preferenceSource, retryExecutor, 0));
        ValueSource subscriptions;
        SubscriptionTaskFactory subscriptionTask = new SubscriptionTaskFactory(subscriptions = subscriptionRepository, mainTaskSource, 0);
        // User group with five entries and two sets. It adds the outcome events service, retry
        // strategy and subscription task to four root sources.
        List userEntries = com.onesignal.e3_2.k(5);
        List userSets = com.onesignal.e3_2.k(2);
        userEntries.add(this.appRoot.userListeners);
        userEntries.add(this.appRoot.userObservers);
        userSets.add(this.appRoot.userListenerSet);
        userSets.add(this.appRoot.userObserverSet);
        userEntries.add(outcomeEventsServiceProvider);
        userEntries.add(retryStrategyProvider);
        userEntries.add(subscriptionTask);
        SetSource userSet = new SetSource(userEntries, userSets);
        userRepository = CachedSource.of(new UserRepositoryFactory(userSet, 0));
        ValueSource identityProperties = this.appConfig.propertiesInput;
        // CombinedFactory appears here with the tag helper, the properties input and 2. It is
        // built with other inputs for the api client entry and for stateEntryProvider.
        identityStateProvider = CachedSource.of(new CombinedFactory(this.tagSyncHelper, identityProperties, 2));
        StateTaskFactory identityStateTask = new StateTaskFactory(identityStateProvider, mainTaskSource, 0);
        List stateEntries = com.onesignal.e3_2.k(1);
        List stateSets = com.onesignal.e3_2.k(1);
        stateSets.add(this.appRoot.auxiliaryListenerSet);
        stateEntries.add(identityStateTask);
        SetSource stateSet = new SetSource(stateEntries, stateSets);
        // EventBusFactory is used again, now with the state group and 1, while eventBusProvider
        // used the event group and 0.
        stateListenerProvider = CachedSource.of(new EventBusFactory(stateSet, 1));
        ValueSource stateExecutor = this.appConfig.executorSource;
        stateEntryProvider = CachedSource.of(new CombinedFactory(preferenceStore, stateExecutor, 1));
        List stateRepositoryEntries = com.onesignal.e3_2.k(1);
        List stateRepositorySets = com.onesignal.e3_2.k(1);
        stateRepositorySets.add(this.appRoot.stateRepositoryListenerSet);
        stateRepositoryEntries.add(stateEntryProvider);
        SetSource stateRepositorySet = new SetSource(stateRepositoryEntries, stateRepositorySets);
        ValueSource stateRepositorySource;
        // Two aliases are kept: stateRepositorySource for BadgeCounterFactory and
        // stateRepositoryRef for ContentStoreFactory.
        stateRepository = stateRepositorySource = CachedSource.of(new StateRepositoryFactory(stateRepositorySet, 1));
        // Takes the same three inputs as userProvider: notificationManager,
        // accountRepositoryProvider and 1.
        accountEntryProvider = CachedSource.of(new AccountEntryFactory(notificationManager, accountRepositoryProvider, 1));
        SubscriptionCheckFactory subscriptionCheck = new SubscriptionCheckFactory(subscriptions, mainTaskSource, 0);
        DeviceInfoTaskFactory deviceInfoTask = new DeviceInfoTaskFactory(appContext, deviceInfo, 1);
        AppRoot root = this.appRoot;
        ValueSource rootApplicationService = root.applicationService;
        SchedulerSource urlScheduler = this.appConfig.schedulerSource;
        FormatProvider urlFormatProvider = root.formatProvider;
        ValueSource stateRepositoryRef = stateRepository;
        ExternalUrlServiceFactory externalUrlService = new ExternalUrlServiceFactory(rootApplicationService, urlScheduler, this.tagSyncHelper, urlFormatProvider);
        // Store group with eight entries and three sets. It adds the account entry, subscription
        // check, device info task and external url service to the root's sources.
        List storeEntries = com.onesignal.e3_2.k(8);
        List storeSets = com.onesignal.e3_2.k(3);
        storeEntries.add(this.appRoot.storeListeners);
        storeEntries.add(this.appRoot.storeObservers);
        storeEntries.add(this.appRoot.storeHandlers);
        storeSets.add(this.appRoot.storeListenerSet);
        storeSets.add(this.appRoot.storeObserverSet);
        storeSets.add(this.appRoot.storeHandlerSet);
        storeEntries.add(this.appRoot.storeCallbacks);
        storeEntries.add(accountEntryProvider);
        storeEntries.add(subscriptionCheck);
        storeEntries.add(deviceInfoTask);
        storeEntries.add(externalUrlService);
        SetSource storeSet = new SetSource(storeEntries, storeSets);
        storeProvider = CachedSource.of(new StoreFactory(storeSet, 0));
        // Needs eventBusProvider. LiveActivitiesServiceFactory then needs this logger source, so
        // the order is event bus, then logger, then live activities.
        loggerProvider = CachedSource.of(new LoggerFactory(eventBusProvider, 1));
        LiveActivitiesServiceFactory liveActivitiesService = new LiveActivitiesServiceFactory(notificationManager, loggerProvider, 1);
        ValueSource licenseExecutor = this.appConfig.executorSource;
        licenseServiceProvider = CachedSource.of(new ForegroundCollectorFactory(this.preferencesProvider, licenseExecutor, 1));
        sdkRegistrationServiceProvider = CachedSource.of(new SdkRegistrationServiceFactory(this.syncService, this.prefsProvider));
        StateTaskFactory deviceInfoState = new StateTaskFactory(appContext, deviceInfo);
        // Analytics group with three entries and two sets. Its sets include
        // sdkRegistrationServiceProvider.
        List analyticsEntries = com.onesignal.e3_2.k(3);
        List analyticsSets = com.onesignal.e3_2.k(2);
        analyticsSets.add(this.appRoot.analyticsListenerSet);
        analyticsEntries.add(liveActivitiesService);
        analyticsEntries.add(licenseServiceProvider);
        analyticsSets.add(sdkRegistrationServiceProvider);
        analyticsEntries.add(deviceInfoState);
        SetSource analyticsSet = new SetSource(analyticsEntries, analyticsSets);
        ValueSource analytics;
        analyticsTracker = analytics = CachedSource.of(new AnalyticsTrackerFactory(analyticsSet, 0));
        // Its entries list gets no add calls, so the locale group holds only the root's
        // localeListenerSet.
        List localeEntries = com.onesignal.e3_2.k(0);
        List localeSets = com.onesignal.e3_2.k(1);
        localeSets.add(this.appRoot.localeListenerSet);
        SetSource localeSet = new SetSource(localeEntries, localeSets);
        localeProvider = CachedSource.of(new LocaleFactory(localeSet));
        outcomeProvider = CachedSource.of(new OutcomeFactory(identityStore, propertiesStore));
        OutcomeEventsControllerFactory outcomeEventsController = new OutcomeEventsControllerFactory(appContext, operationRepository, 1);
        // Feature group with one entry and one set.
        List featureEntries = com.onesignal.e3_2.k(1);
        List featureSets = com.onesignal.e3_2.k(1);
        featureEntries.add(outcomeProvider);
        featureSets.add(outcomeEventsController);
        SetSource featureSet = new SetSource(featureEntries, featureSets);
        featureFlagsProvider = CachedSource.of(new FeatureFlagsFactory(featureSet));
        ValueSource storageExecutor = this.appConfig.executorSource;
        storageEntryProvider = CachedSource.of(new StorageEntryFactory(this.preferencesProvider, storageExecutor, 0));
        RepositoryTaskFactory subscriptionRepositoryTask = new RepositoryTaskFactory(this.subscriptionRepositoryProvider);
        OperationTaskFactory operationTask = new OperationTaskFactory(appContext, operationRepository, 1);
        ContextSource networkContext = this.appConfig.contextSource;
        ValueSource networkFlags = this.appRoot.flagsInput;
        // Its value is used three times: through NetworkStateEntryFactory in the storage group,
        // through NetworkStateTaskFactory in the notification group, and in getSyncService, bound
        // on the secondary executor.
        networkStateProvider = CachedSource.of(new NetworkStateFactory(networkContext, networkFlags, 1));
        NetworkStateEntryFactory networkStateEntry = new NetworkStateEntryFactory(appContext, networkStateProvider, 1);
        List storageEntries = com.onesignal.e3_2.k(3);
        List storageSets = com.onesignal.e3_2.k(2);
        storageSets.add(this.appRoot.storageListenerSet);
        storageEntries.add(storageEntryProvider);
        storageEntries.add(subscriptionRepositoryTask);
        storageSets.add(operationTask);
        storageEntries.add(networkStateEntry);
        SetSource storageSet = new SetSource(storageEntries, storageSets);
        StorageSetFactory storageSetFactory = new StorageSetFactory(storageSet);
        modelStoreTaskProvider = CachedSource.of(new ModelStoreTaskFactory(this.identityModelStoreProvider, mainTaskSource, this.propertiesModelStoreProvider, 0));
        List modelStoreEntries = com.onesignal.e3_2.k(1);
        SetSource modelStoreSet = androidx.appcompat.widget.t0_2.a(modelStoreEntries, modelStoreTaskProvider, modelStoreEntries, com.onesignal.e3_2.k(0));
        ValueSource storageClock = this.appConfig.clockInput;
        // Combines the storage group, through storageSetFactory, with the model store group, the
        // main task source and the config clock.
        storageProvider = CachedSource.of(new StorageFactory(storageSetFactory, modelStoreSet, mainTaskSource, storageClock, 0));
        apiClientWrapperProvider = CachedSource.of(new ApiClientWrapperFactory(apiClientProvider));
        ForwardingFactory apiClientForwarder = new ForwardingFactory(apiClientWrapperProvider, 0);
        NetworkStateTaskFactory networkStateTask = new NetworkStateTaskFactory(appContext, networkStateProvider, 1);
        List notificationEntries = com.onesignal.e3_2.k(1);
        List notificationSets = com.onesignal.e3_2.k(1);
        notificationSets.add(apiClientForwarder);
        notificationEntries.add(networkStateTask);
        SetSource notificationSet = new SetSource(notificationEntries, notificationSets);
        notificationSourceProvider = CachedSource.of(new NotificationSourceFactory(notificationSet, 0));
        // RetryStrategyFactory is reused here with analyticsTracker, notificationSourceProvider
        // and 1; getNotificationRepository casts this value to NotificationRepository.
        notificationRepository = CachedSource.of(new RetryStrategyFactory(analyticsTracker, notificationSourceProvider, 1));
        sessionServiceProvider = CachedSource.of(new SessionServiceFactory(eventBusProvider, this.tagSyncHelper, 1));
        SubscriptionTaskFactory sessionServiceTask = new SubscriptionTaskFactory(appContext, sessionServiceProvider);
        List updateEntries = com.onesignal.e3_2.k(1);
        List updateSets = com.onesignal.e3_2.k(0);
        updateEntries.add(sessionServiceTask);
        SetSource updateSet = new SetSource(updateEntries, updateSets);
        // Its sets list gets no add calls, so the update group holds only the session service
        // task.
        updateHandler = CachedSource.of(new UpdateHandlerFactory(updateSet, 1));
        prefsEntryProvider = CachedSource.of(new PrefsEntryFactory(this.syncService, this.prefsProvider));
        RepositoryTaskFactory operationRepositoryTask = new RepositoryTaskFactory(operationRepository, 0);
        // Its entries list gets no add calls. The three sets are the root's
        // notificationListenerSet, prefsEntryProvider and the operation repository task.
        List notificationHandlerEntries = com.onesignal.e3_2.k(0);
        List notificationHandlerSets = com.onesignal.e3_2.k(3);
        notificationHandlerSets.add(this.appRoot.notificationListenerSet);
        notificationHandlerSets.add(prefsEntryProvider);
        notificationHandlerSets.add(operationRepositoryTask);
        SetSource notificationHandlerSet = new SetSource(notificationHandlerEntries, notificationHandlerSets);
        ValueSource handlerApplicationService = this.appRoot.applicationService;
        ValueSource notificationHandler;
        this.notificationHandlerProvider = notificationHandler = CachedSource.of(new NotificationHandlerFactory(handlerApplicationService, notificationHandlerSet, this.tagSyncHelper, 0));
        ValueSource configApplicationService = this.appRoot.applicationService;
        AppConfig config = this.appConfig;
        SchedulerSource configScheduler = config.schedulerSource;
        RegistryInputSource registryInput = config.registryInput;
        ValueSource remoteConfig;
        this.remoteConfigProvider = remoteConfig = CachedSource.of(new RemoteConfigFactory(configApplicationService, configScheduler, this.tagSyncHelper, registryInput));
        ValueSource registryApplicationService = this.appRoot.applicationService;
        ValueSource registryEntry;
        // Needs remoteConfigProvider, so it must follow it.
        registryEntryProvider = registryEntry = CachedSource.of(new RegistryEntryFactory(registry, registryApplicationService, this.remoteConfigProvider, 0));
        ValueSource workExecutor = this.appConfig.executorSource;
        WorkEntryFactory workEntry = new WorkEntryFactory(appContext, workExecutor);
        List workEntries = com.onesignal.e3_2.k(1);
        List workSets = com.onesignal.e3_2.k(1);
        workSets.add(this.appRoot.workListenerSet);
        workEntries.add(workEntry);
        SetSource workSet = new SetSource(workEntries, workSets);
        ValueSource work;
        workProvider = work = CachedSource.of(new WorkFactory(workSet, 0));
        AppRoot badgeRoot = this.appRoot;
        ValueSource systemFunctions = badgeRoot.systemFunctionsProvider;
        ValueSource platform = badgeRoot.platformProvider;
        AppConfig badgeConfig = this.appConfig;
        ValueSource badgeExecutor = badgeConfig.executorSource;
        ValueSource badgeDeviceInput = badgeConfig.deviceInput;
        ValueSource badgeIdentityInput = badgeConfig.identityInput;
        ValueSource badgePropertiesInput = badgeConfig.propertiesInput;
        ValueSource badgeSubscriptionInput = badgeConfig.subscriptionInput;
        ValueSource badgeLocaleInput = badgeConfig.localeInput;
        // Needs seventeen sources, reached through the aliases kept above, so it is built only
        // after all of them exist.
        badgeCounter = CachedSource.of(new BadgeCounterFactory(userRepository, eventBusProvider, systemFunctions, analytics, platform, badgeExecutor, notificationHandler, this.syncService, registryEntry, remoteConfig, badgeDeviceInput, work, badgeIdentityInput, badgePropertiesInput, badgeSubscriptionInput, badgeLocaleInput, stateRepositorySource));
        ValueSource contentPlatform = this.appRoot.platformProvider;
        // Receives the same eleven sources, in the same order, that getTaskRunner passes to the
        // TaskRunner constructor.
        contentStore = CachedSource.of(new ContentStoreFactory(userRepository, stateRepositoryRef, sessionRepository, eventBusProvider, storeProvider, storageProvider, contentPlatform, localeProvider, analyticsTracker, updateHandler, featureFlagsProvider));
    }

    /**
     * Each of these getters returns the value of one constructor-built source, cast to the type
     * the override declares.
     */
    @Override
    public final UserRepository getUserRepository() {
        return (UserRepository) userRepository.get();
    }

    @Override
    public final SessionRepository getSessionRepository() {
        return (SessionRepository) sessionRepository.get();
    }

    @Override
    public final UpdateHandler getUpdateHandler() {
        return (UpdateHandler) updateHandler.get();
    }

    @Override
    public final NotificationRepository getNotificationRepository() {
        return (NotificationRepository) notificationRepository.get();
    }

    /**
     * Builds a new SyncService on every call rather than reading a cached source.
     */
    @Override
    public final SyncService getSyncService() {
        // appBase.taskExecutor is read and passed to Checks.checkNotNull three times, once for
        // each place it is used.
        BackgroundExecutor backgroundExecutor = (BackgroundExecutor) this.appBase.backgroundExecutor;
        Checks.checkNotNull(backgroundExecutor);
        TaskExecutor taskExecutor = (TaskExecutor) this.appBase.taskExecutor;
        Checks.checkNotNull(taskExecutor);
        // Same source and cast as getPreferences.
        Preferences preferences = (Preferences) apiClientProvider.get();
        Store store = (Store) storeProvider.get();
        TaskScheduler scheduler = this.appRoot.baseModule.scheduler;
        TaskExecutor requestExecutor = (TaskExecutor) this.appBase.taskExecutor;
        Checks.checkNotNull(requestExecutor);
        String appId = this.appBase.appId;
        IdentityStore identityStore = (IdentityStore) this.appRoot.identityStore.get();
        // newSession() is called on every getSyncService call, so each RequestContext is given the
        // result of a fresh call.
        SessionInfo sessionInfo = this.appBase.newSession();
        String config = (String) this.appRoot.configProvider.get();
        RequestContext requestContext = new RequestContext(requestExecutor, appId, identityStore, sessionInfo, config);
        PreferenceStore preferenceStore = (PreferenceStore) preferencesProvider.get();
        int sizeMarker = FrozenSet.sizeMarker;
        // Listener set made of the base module's default entries plus userService bound to the
        // primary executor.
        SetBuilder builder = new SetBuilder(2);
        builder.addAll(this.appRoot.baseModule.defaultEntries);
        UserService userService = (UserService) this.appRoot.userService.get();
        ExecutorRef primaryExecutor = ExecutorChoices.primary;
        Checks.checkNotNull(primaryExecutor);
        builder.add(new ListenerBinding(userService, primaryExecutor));
        FrozenSet listeners = builder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        SyncEngine syncEngine = new SyncEngine(backgroundExecutor, taskExecutor, preferences, store, scheduler, requestContext, preferenceStore, listenerSet);
        Context context = (Context) this.appRoot.applicationService.get();
        ContextModule contextModule = this.appContext;
        Scope scope = contextModule.scope;
        ModuleConfig moduleConfig = contextModule.moduleConfig;
        Checks.checkNotNull(moduleConfig);
        // Group made of the listeners collected from the operation repository's value, plus
        // settings and network state, each bound to the secondary executor.
        SetBuilder groupBuilder = new SetBuilder(3);
        Set set = this.appContext.collectListeners((OperationRepository) operationRepository.get());
        Checks.checkNotNull(set);
        groupBuilder.addAll(set);
        Settings settings = (Settings) settingsProvider.get();
        ExecutorRef secondaryExecutor = ExecutorChoices.secondary;
        groupBuilder.add(new ListenerBinding(settings, secondaryExecutor));
        NetworkState networkState = (NetworkState) networkStateProvider.get();
        groupBuilder.add(new ListenerBinding(networkState, secondaryExecutor));
        FrozenSet group = groupBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(group);
        Storage storage = (Storage) storageProvider.get();
        SystemFunctions systemFunctions = (SystemFunctions) this.appRoot.systemFunctionsProvider.get();
        AppLogger logger = (AppLogger) loggerProvider.get();
        TaskExecutor syncExecutor = (TaskExecutor) this.appBase.taskExecutor;
        Checks.checkNotNull(syncExecutor);
        Clock clock = (Clock) this.appConfig.timeProvider.get();
        ThreadUtils threadUtils = (ThreadUtils) this.appRoot.threadUtilsProvider.get();
        return new SyncService(syncEngine, context, scope, moduleConfig, listenerGroup, storage, systemFunctions, logger, syncExecutor, clock, threadUtils);
    }

    @Override
    public final BadgeCounter getBadgeCounter() {
        return (BadgeCounter) badgeCounter.get();
    }

    public final AnalyticsTracker getAnalyticsTracker() {
        return (AnalyticsTracker) analyticsTracker.get();
    }

    public final Preferences getPreferences() {
        return (Preferences) apiClientProvider.get();
    }

    public final EventBus getEventBus() {
        return (EventBus) eventBusProvider.get();
    }

    public final ContentStore getContentStore() {
        return (ContentStore) contentStore.get();
    }

    /**
     * Builds a new TaskRunner on every call from the same sources, in the same order, that
     * ContentStoreFactory receives.
     */
    public final TaskRunner getTaskRunner() {
        return new TaskRunner((UserRepository) userRepository.get(), (StateRepository) stateRepository.get(), (SessionRepository) sessionRepository.get(), (EventBus) eventBusProvider.get(), (Store) storeProvider.get(), (Storage) storageProvider.get(), (Platform) appRoot.platformProvider.get(),
                (LocaleInfo) localeProvider.get(), (AnalyticsTracker) analyticsTracker.get(), (UpdateHandler) updateHandler.get(), (FeatureFlags) featureFlagsProvider.get());
    }
}
