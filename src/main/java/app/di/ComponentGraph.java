/*
 * Builds the object graph for one ad request by combining providers from an app-wide AppGraph, a
 * per-request RequestGraph, the request's RequestParams and a ListenerModule. The constructor
 * creates every provider in dependency order, wrapping most factories with CachedProvider.of and
 * passing earlier providers into later factories, so the order of assignments is part of the
 * contract. For each event kind, listener providers are gathered into two lists, bundled as a
 * ProviderSet and handed to an emitter factory. The getters and create methods then call get() on
 * these providers and cast the results, and createLoader also assembles listener sets and a
 * RequestPipeline for an AdLoader.
 */
package app.di;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Overrides from BaseComponentGraph expose the click, load, show and close emitters and the
 * loader; the remaining public methods add the impression and request emitters, presenter,
 * renderer and controller.
 */
public final class ComponentGraph extends BaseComponentGraph {
    /**
     * Created once per graph in the constructor and passed to the configListener,
     * configResponseListener and bridge impression factories, so those three share this one
     * instance.
     */
    public final com.onesignal.k3_2 sharedModule;
    /**
     * Read directly by createLoader for spec, target, name and buildOptions(), besides feeding
     * paramsProvider and the spec and target factories.
     */
    public final RequestParams params;
    public final ListenerModule listenerModule;
    public final StateHolder stateHolder;
    public final AppGraph appGraph;
    public final RequestGraph requestGraph;
    public final ParamsProvider paramsProvider;
    /**
     * Each ValueProvider field below holds a factory wrapped by CachedProvider.of; the constructor
     * passes these wrapped providers, not the raw factories, to later factories, and the getters
     * cast whatever get() returns to the expected type.
     */
    public final ValueProvider config;
    public final ValueProvider configListener;
    public final ValueProvider settings;
    public final ValueProvider httpClient;
    public final ValueProvider hostRequest;
    public final ValueProvider hostResponse;
    public final ValueProvider route;
    public final ValueProvider repository;
    public final ValueProvider repositoryListener;
    public final ValueProvider requestEvents;
    public final ValueProvider sessionTracker;
    public final ValueProvider sessionListener;
    public final ValueProvider tracking;
    public final ValueProvider adState;
    public final ValueProvider navigation;
    public final ValueProvider download;
    public final ValueProvider navigationListener;
    public final ValueProvider sessionLoadListener;
    public final ValueProvider sessionActivityListener;
    public final ValueProvider activityEvents;
    public final ValueProvider repositoryLoadListener;
    public final ValueProvider gestureMonitor;
    public final ValueProvider loadEvents;
    public final ValueProvider listenerRegistry;
    public final ValueProvider visibilityMonitor;
    public final ValueProvider failureEvents;
    public final ValueProvider navigationClickListener;
    public final ValueProvider sessionClickListener;
    public final ValueProvider clickEvents;
    public final ValueProvider preferencesMonitor;
    public final ValueProvider showEvents;
    public final ValueProvider sessionOpenListener;
    public final ValueProvider openEvents;
    public final ValueProvider configResponseListener;
    public final ValueProvider responseEvents;
    public final ValueProvider eventBridge;
    public final ValueProvider sessionImpressionListener;
    public final ValueProvider repositoryImpressionListener;
    public final ValueProvider impressionEvents;
    public final ValueProvider appEvents;
    public final ValueProvider navigationLeaveListener;
    public final ValueProvider leaveEvents;
    public final ValueProvider sessionVideoListener;
    public final ValueProvider activityMonitor;
    public final ValueProvider navigationVideoListener;
    public final ValueProvider videoEvents;
    public final ValueProvider requestCloseListener;
    public final ValueProvider closeHandlers;
    public final ValueProvider closeEvents;
    public final ValueProvider repositoryRenderListener;
    public final ValueProvider renderEvents;
    public final ValueProvider resolvedConfig;
    public final ValueProvider storage;
    public final ValueProvider policyEvents;
    public final ValueProvider controller;

    /**
     * Both graphs must already expose every field read here (contextProvider, auth, network, the
     * listener sets and so on), because each one is read once during construction and captured by
     * the factories.
     */
    public ComponentGraph(AppGraph appGraph, RequestGraph requestGraph, RequestParams params, ListenerModule listenerModule) {
        // The two graph references are stored first because later steps read them through
        // this.appGraph and this.requestGraph.
        this.appGraph = appGraph;
        this.requestGraph = requestGraph;
        sharedModule = new com.onesignal.k3_2();
        // Used only as an input to the HandlerFactory built a few lines below, whose result joins
        // the request event list.
        ParamHolder paramHolder = new ParamHolder();
        this.params = params;
        this.listenerModule = listenerModule;
        // Handed to StorageFactory near the end of the constructor.
        stateHolder = new StateHolder();
        new SessionTrackerFactory(0);
        // Not wrapped by CachedProvider.of; this one ParamsProvider goes to config, httpClient,
        // hostRequest, tracking, adState and many later factories, so all of them read the same
        // params.
        this.paramsProvider = new ParamsProvider(params);
        ValueProvider appProvider = requestGraph.contextProvider;
        SupplierHolder holder = appGraph.supplierHolder;
        // configListener and configResponseListener both receive this provider, so config has to
        // be assigned before either of them.
        config = CachedProvider.of(new ConfigFactory(appProvider, this.paramsProvider, holder, 0));
        configListener = CachedProvider.of(new ConfigListenerFactory(sharedModule, config, 1));
        ValueProvider settingsSource = appGraph.settingsStore;
        settings = CachedProvider.of(new SettingsFactory(settingsSource, 0));
        // The network chain is built strictly in order: httpClient feeds hostRequest, hostRequest
        // feeds hostResponse and route, and settings, hostResponse and route all feed repository;
        // moving a step earlier would hand a null field to a factory or fail to compile.
        this.httpClient = CachedProvider.of(new HttpClientFactory(this.paramsProvider, 0));
        HostConfig hostConfig = appGraph.hostConfig;
        DefaultState stateValue = shared.SharedDefaults.defaultState;
        this.hostRequest = CachedProvider.of(new HostRequestFactory(this.paramsProvider, hostConfig, this.httpClient, stateValue, 0));
        ModuleConfig moduleCfg = appGraph.moduleConfig;
        this.hostResponse = CachedProvider.of(new HostResponseFactory(moduleCfg, this.hostRequest));
        RouteTemplate routeValue = Routes.defaultRoute;
        route = CachedProvider.of(new RouteFactory(this.hostRequest, settings, routeValue, 0));
        ValueProvider authSource = appGraph.auth;
        ValueProvider repoSource = appGraph.repo;
        this.repository = CachedProvider.of(new RepositoryFactory(settings, this.hostResponse, authSource, route, repoSource, 0));
        Formatter formatter = Formatters.defaultFormatter;
        ValueProvider httpSource;
        // httpSource is an alias of httpClient, captured inline so the repository load factory can
        // reuse it later.
        repositoryListener = CachedProvider.of(new RepositoryListenerFactory(this.repository, formatter, httpSource = this.httpClient, 0));
        // clientFactory is shared: it wraps listenerModule here, goes through ClientWrapper into
        // the request handlers, and is passed again into adState and gestureMonitor.
        ClientFactory clientFactory = new ClientFactory(listenerModule);
        ClientWrapper wrapper = new ClientWrapper(clientFactory);
        HandlerFactory handlers = new HandlerFactory(paramHolder, wrapper);
        int chainCount = ProviderSet.defaultSize;
        // Each event kind below is wired the same way: two lists from e3_2.k receive providers,
        // the pair becomes a ProviderSet, and an emitter factory is built from that set. For
        // request events the first list ends up as [configListener, handlers] and the second as
        // [requestListenerSet, requestHandlerSet, repositoryListener]; the add calls are
        // interleaved, but only the order within each list is kept.
        List pre = com.onesignal.e3_2.k(2);
        List post = com.onesignal.e3_2.k(3);
        post.add(requestGraph.requestListenerSet);
        post.add(requestGraph.requestHandlerSet);
        pre.add(configListener);
        post.add(repositoryListener);
        pre.add(handlers);
        ProviderSet set = new ProviderSet(pre, post);
        requestEvents = CachedProvider.of(new RequestEmitterFactory(set));
        // sessionTracker comes from the static SessionTrackerFactory.instance. It later feeds the
        // session listeners for failure, load, activity, click, open, impression and video, and
        // createLoader.
        this.sessionTracker = CachedProvider.of(SessionTrackerFactory.instance);
        ValueProvider authSource1 = appGraph.auth;
        this.sessionListener = CachedProvider.of(new SessionListenerFactory(this.sessionTracker, authSource1, 0));
        // Both factories are built from params; targetFactory goes only to tracking, while
        // specFactory (aliased as specAlias) goes to adState, navigation and download.
        RequestSpecFactory specFactory = new RequestSpecFactory(params);
        RequestTargetFactory targetFactory = new RequestTargetFactory(params);
        ValueProvider networkSource = appGraph.network;
        ValueProvider preferencesSource = appGraph.preferences;
        ValueProvider metadataSource = requestGraph.metadata;
        // Kept so that sessionListener can be added to the failure event list further down.
        ValueProvider pageSourceLocal = this.sessionListener;
        tracking = CachedProvider.of(new TrackingFactory(networkSource, preferencesSource, this.paramsProvider, targetFactory, metadataSource));
        MultiFactory moduleVariant = new MultiFactory(listenerModule, 2);
        ModuleConfig moduleCfg2 = appGraph.moduleConfig;
        ValueProvider authSource2 = appGraph.auth;
        ValueProvider cacheSource = appGraph.cache;
        ValueProvider viewSource = requestGraph.view;
        ValueProvider metricsSource = appGraph.metrics;
        ValueProvider trackerSource = this.sessionTracker;
        ValueProvider windowSource = requestGraph.window;
        RequestPolicy policy = appGraph.requestPolicy;
        ValueProvider metadataSource2 = requestGraph.metadata;
        ValueProvider repositorySource = this.repository;
        RequestSpecFactory specAlias;
        ParamsProvider scopeSource;
        // adState needs tracking, clientFactory and moduleVariant, so all three are created before
        // it; specAlias and scopeSource are assigned inline here and reused by the navigation
        // factory.
        this.adState = CachedProvider.of(new AdStateFactory(moduleCfg2, authSource2, cacheSource, specAlias = specFactory, scopeSource = this.paramsProvider, viewSource, tracking, moduleVariant, clientFactory, metricsSource, windowSource, policy, metadataSource2));
        Formatter sharedFormatter;
        // This failure listener is a plain factory, not wrapped by CachedProvider.of, and is added
        // directly to the failure event list.
        AdStateFailureFactory failureStateListener = new AdStateFailureFactory(this.adState, sharedFormatter = formatter, 0);
        ModuleConfig moduleCfg3 = appGraph.moduleConfig;
        ValueProvider historySource = appGraph.history;
        ValueProvider queueSource = appGraph.queue;
        ValueProvider networkSource2 = appGraph.network;
        this.navigation = CachedProvider.of(new NavigationFactory(moduleCfg3, historySource, queueSource, specAlias, scopeSource, networkSource2));
        ModuleConfig moduleCfg4 = appGraph.moduleConfig;
        ValueProvider historySource2 = appGraph.history;
        ValueProvider networkSource3 = appGraph.network;
        ValueProvider loggerSource = appGraph.logger;
        ValueProvider gestureSource = requestGraph.gestures;
        ValueProvider navigationSource = this.navigation;
        this.download = CachedProvider.of(new DownloadFactory(moduleCfg4, historySource2, specFactory, this.paramsProvider, networkSource3, loggerSource, gestureSource));
        // Combines navigation and download, so both providers have to exist first; the same pair
        // is later used for the click, leave and video listeners.
        navigationListener = CachedProvider.of(new NavigationListenerFactory(navigationSource, this.download, 0));
        ValueProvider authSource3 = appGraph.auth;
        ValueProvider trackerAlias;
        // trackerAlias is the same provider as sessionTracker; the load and activity session
        // listeners both pair it with appGraph.auth.
        sessionLoadListener = CachedProvider.of(new SessionLoadListenerFactory(trackerAlias = trackerSource, authSource3));
        ValueProvider authSource4 = appGraph.auth;
        sessionActivityListener = CachedProvider.of(new SessionActivityListenerFactory(trackerAlias, authSource4));
        List pre2 = com.onesignal.e3_2.k(1);
        List post2 = com.onesignal.e3_2.k(1);
        post2.add(requestGraph.activityListenerSet);
        pre2.add(sessionActivityListener);
        ProviderSet set1 = new ProviderSet(pre2, post2);
        activityEvents = CachedProvider.of(new ActivityEmitterFactory(set1, this.paramsProvider, 0));
        // Wraps activityEvents as a load listener, so activity emission is reached through the
        // load event list; activityEvents must be built first.
        LinkedListenerFactory activityLoadListener = new LinkedListenerFactory(activityEvents, sharedFormatter, 0);
        AdStateLoadFactory loadStateListener = new AdStateLoadFactory(this.adState, sharedFormatter, 0);
        repositoryLoadListener = CachedProvider.of(new RepositoryLoadFactory(repositorySource, sharedFormatter, httpSource, 0));
        ModuleConfig moduleCfg5 = appGraph.moduleConfig;
        HostConfig hostConfig2 = appGraph.hostConfig;
        // The same lifecycle hook is passed to both gestureMonitor and visibilityMonitor.
        LifecycleHook lifecycleHook = androidx.lifecycle.l_2.e;
        ValueProvider adStateSource = this.adState;
        ValueProvider repositoryLoadSource = repositoryLoadListener;
        ValueProvider downloadSource = this.download;
        gestureMonitor = CachedProvider.of(new GestureMonitorFactory(moduleCfg5, clientFactory, this.paramsProvider, hostConfig2, lifecycleHook));
        // Wraps gestureMonitor for the load list; gestureMonitorSource is the same provider and is
        // reused by the response and impression listeners.
        GestureLoadFactory gestureLoadListener = new GestureLoadFactory(listenerModule, gestureMonitor, 1);
        List pre3 = com.onesignal.e3_2.k(7);
        List post3 = com.onesignal.e3_2.k(3);
        pre3.add(requestGraph.loadListener);
        pre3.add(requestGraph.loadHandler);
        post3.add(requestGraph.loadListenerSet);
        post3.add(requestGraph.loadHandlerSet);
        pre3.add(navigationListener);
        pre3.add(sessionLoadListener);
        pre3.add(activityLoadListener);
        pre3.add(loadStateListener);
        post3.add(repositoryLoadSource);
        pre3.add(gestureLoadListener);
        ProviderSet set3 = new ProviderSet(pre3, post3);
        // listenerRegistry is built from loadEvents, and the registry in turn feeds the failure,
        // leave, video and render listeners and createLoader, so load events must be wired before
        // any of those.
        loadEvents = CachedProvider.of(new LoadEmitterFactory(set3, 1));
        ValueProvider cacheSource2 = appGraph.cache;
        ValueProvider gestureMonitorSource = gestureMonitor;
        listenerRegistry = CachedProvider.of(new ListenerRegistryFactory(loadEvents, this.paramsProvider, cacheSource2, sharedFormatter, 1));
        RegistryFailureFactory registryFailureListener = new RegistryFailureFactory(listenerModule, listenerRegistry, 0);
        ModuleConfig moduleCfg6 = appGraph.moduleConfig;
        KeyPolicy keyPolicy = requestGraph.keyPolicy;
        ModuleVisibilityFactory visibilityModule = new ModuleVisibilityFactory(moduleCfg6, keyPolicy);
        VisibilityDelegateFactory visibilityDelegate = new VisibilityDelegateFactory(listenerModule);
        ValueProvider clockSource = appGraph.clock;
        // visibilityMonitor reaches the failure list through visibilityFailureListener and is also
        // added directly to the load listeners in createLoader.
        visibilityMonitor = CachedProvider.of(new VisibilityMonitorFactory(visibilityModule, moduleCfg6, clockSource, visibilityDelegate, lifecycleHook));
        VisibilityFailureFactory visibilityFailureListener = new VisibilityFailureFactory(listenerModule, visibilityMonitor, 0);
        List pre4 = com.onesignal.e3_2.k(5);
        List post4 = com.onesignal.e3_2.k(3);
        pre4.add(this.requestGraph.failureListener);
        post4.add(this.requestGraph.failureListenerSet);
        post4.add(this.requestGraph.failureHandlerSet);
        pre4.add(this.requestGraph.failureHandler);
        pre4.add(pageSourceLocal);
        pre4.add(failureStateListener);
        post4.add(registryFailureListener);
        pre4.add(visibilityFailureListener);
        ProviderSet set4 = new ProviderSet(pre4, post4);
        ValueProvider failureSource;
        // failureSource aliases failureEvents for the controller; eventBridge is built on top of
        // failure events as well.
        failureEvents = failureSource = CachedProvider.of(new SetEmitterFactory(set4, 0));
        ValueProvider navigationAlias;
        ValueProvider downloadAlias;
        // navigationAlias and downloadAlias are captured here and reused by the leave listener.
        navigationClickListener = CachedProvider.of(new NavigationClickFactory(navigationAlias = navigationSource, sharedFormatter, downloadAlias = downloadSource, 0));
        ValueProvider authSource5 = this.appGraph.auth;
        ValueProvider trackerAlias2;
        sessionClickListener = CachedProvider.of(new CombinedFactory(trackerAlias2 = trackerAlias, authSource5, 0));
        ValueProvider adStateAlias;
        AdStateClickFactory clickStateListener = new AdStateClickFactory(adStateAlias = adStateSource, sharedFormatter, 0);
        List pre5 = com.onesignal.e3_2.k(5);
        List post5 = com.onesignal.e3_2.k(2);
        pre5.add(this.requestGraph.clickListener);
        pre5.add(this.requestGraph.clickHandler);
        post5.add(this.requestGraph.clickListenerSet);
        post5.add(this.requestGraph.clickHandlerSet);
        pre5.add(navigationClickListener);
        pre5.add(sessionClickListener);
        pre5.add(clickStateListener);
        ProviderSet set5 = new ProviderSet(pre5, post5);
        ValueProvider clickSource;
        // Click events use MultiFactory, the same class that built moduleVariant with different
        // arguments; clickSource is later passed to the controller.
        clickEvents = clickSource = CachedProvider.of(new MultiFactory(set5, 0));
        ValueProvider preferencesSource2 = this.appGraph.preferences;
        // HandlerFactory is constructed three ways in this graph: with the holder and wrapper for
        // request handlers, here with params and preferences, and with tracker and auth for
        // sessionOpenListener.
        preferencesMonitor = CachedProvider.of(new HandlerFactory(this.paramsProvider, preferencesSource2, 2));
        MonitorListenerFactory preferencesShowListener = new MonitorListenerFactory(preferencesMonitor, sharedFormatter, 0);
        List pre6 = com.onesignal.e3_2.k(1);
        List post6 = com.onesignal.e3_2.k(1);
        post6.add(this.requestGraph.showListenerSet);
        pre6.add(preferencesShowListener);
        ProviderSet set6 = new ProviderSet(pre6, post6);
        // showEvents and failureEvents use the same SetEmitterFactory class with different
        // trailing arguments.
        showEvents = CachedProvider.of(new SetEmitterFactory(set6, 1));
        ValueProvider authSource6 = this.appGraph.auth;
        sessionOpenListener = CachedProvider.of(new HandlerFactory(trackerAlias2, authSource6, 1));
        List pre7 = com.onesignal.e3_2.k(1);
        List post7 = com.onesignal.e3_2.k(1);
        post7.add(this.requestGraph.openListenerSet);
        pre7.add(sessionOpenListener);
        ProviderSet set7 = new ProviderSet(pre7, post7);
        ValueProvider openSource;
        openEvents = openSource = CachedProvider.of(new OpenEmitterFactory(set7, 1));
        // Reuses sharedModule and config in the same way configListener does.
        configResponseListener = CachedProvider.of(new ConfigResponseFactory(sharedModule, config, 1));
        AdStateResponseFactory responseStateListener = new AdStateResponseFactory(adStateAlias, sharedFormatter, 0);
        GestureResponseFactory gestureResponseListener = new GestureResponseFactory(listenerModule, gestureMonitorSource, 1);
        RequestGraph graph = this.requestGraph;
        ValueProvider appProvider2 = graph.contextProvider;
        HostConfig hostConfig3 = this.appGraph.hostConfig;
        KeyPolicy keyPolicy2 = graph.keyPolicy;
        ContextResponseFactory contextResponseListener = new ContextResponseFactory(appProvider2, hostConfig3, this.paramsProvider, keyPolicy2);
        // Response events gather the most providers: eight in the first list (four from
        // requestGraph, then the config, ad state, gesture and context listeners) and three
        // requestGraph sets in the second.
        List pre8 = com.onesignal.e3_2.k(8);
        List post8 = com.onesignal.e3_2.k(3);
        pre8.add(this.requestGraph.responseListener);
        pre8.add(this.requestGraph.responseHandler);
        pre8.add(this.requestGraph.responseObserver);
        post8.add(this.requestGraph.responseListenerSet);
        post8.add(this.requestGraph.responseHandlerSet);
        post8.add(this.requestGraph.responseObserverSet);
        pre8.add(this.requestGraph.responseTracker);
        pre8.add(configResponseListener);
        pre8.add(responseStateListener);
        pre8.add(gestureResponseListener);
        pre8.add(contextResponseListener);
        ProviderSet set8 = new ProviderSet(pre8, post8);
        responseEvents = CachedProvider.of(new ResponseEmitterFactory(set8, 0));
        // Built on failure events; the result feeds the impression list here and is passed to
        // AdLoader in createLoader.
        eventBridge = CachedProvider.of(new EventBridgeFactory(failureEvents, 1));
        BridgeImpressionFactory bridgeImpressionListener = new BridgeImpressionFactory(sharedModule, eventBridge, 1);
        ValueProvider authSource7 = this.appGraph.auth;
        sessionImpressionListener = CachedProvider.of(new LinkedListenerFactory(this.sessionTracker, authSource7, 1));
        repositoryImpressionListener = CachedProvider.of(new RepositoryImpressionFactory(this.repository, this.httpClient));
        MonitorListenerFactory gestureImpressionListener = new MonitorListenerFactory(listenerModule, gestureMonitorSource);
        List pre9 = com.onesignal.e3_2.k(3);
        List post9 = com.onesignal.e3_2.k(2);
        post9.add(this.requestGraph.impressionListenerSet);
        pre9.add(bridgeImpressionListener);
        pre9.add(sessionImpressionListener);
        post9.add(repositoryImpressionListener);
        pre9.add(gestureImpressionListener);
        ProviderSet set9 = new ProviderSet(pre9, post9);
        ValueProvider impressionSource;
        impressionEvents = impressionSource = CachedProvider.of(new ImpressionEmitterFactory(set9, 0));
        // The first list stays empty, so app events come only from
        // requestGraph.appEventListenerSet.
        List pre10 = com.onesignal.e3_2.k(0);
        List post10 = com.onesignal.e3_2.k(1);
        post10.add(this.requestGraph.appEventListenerSet);
        ProviderSet set10 = new ProviderSet(pre10, post10);
        appEvents = CachedProvider.of(new AppEventEmitterFactory(set10));
        navigationLeaveListener = CachedProvider.of(new NavigationLeaveFactory(navigationAlias, downloadAlias));
        RegistryLeaveFactory registryLeaveListener = new RegistryLeaveFactory(listenerModule, listenerRegistry, 1);
        List pre11 = com.onesignal.e3_2.k(1);
        List post11 = com.onesignal.e3_2.k(1);
        pre11.add(navigationLeaveListener);
        post11.add(registryLeaveListener);
        ProviderSet set11 = new ProviderSet(pre11, post11);
        leaveEvents = CachedProvider.of(new LeaveEmitterFactory(set11));
        ValueProvider authSource8 = this.appGraph.auth;
        sessionVideoListener = CachedProvider.of(new SessionVideoFactory(this.sessionTracker, authSource8, 0));
        StateListenerFactory videoStateListener = new StateListenerFactory(this.adState);
        RegistryVideoFactory registryVideoListener = new RegistryVideoFactory(listenerModule, listenerRegistry, 1);
        ModuleConfig moduleCfg7 = this.appGraph.moduleConfig;
        ValueProvider metadataSource3 = this.requestGraph.metadata;
        activityMonitor = CachedProvider.of(new ActivityMonitorFactory(moduleCfg7, metadataSource3, 1));
        ActivityVideoFactory activityVideoListener = new ActivityVideoFactory(listenerModule, activityMonitor, 1);
        List pre12 = com.onesignal.e3_2.k(3);
        List post12 = com.onesignal.e3_2.k(2);
        post12.add(this.requestGraph.videoListenerSet);
        pre12.add(sessionVideoListener);
        pre12.add(videoStateListener);
        post12.add(registryVideoListener);
        pre12.add(activityVideoListener);
        ProviderSet set12 = new ProviderSet(pre12, post12);
        // Video listeners are split across two sets: set12 becomes videoListeners, while set13 is
        // produced by t0_2.a from pre13, navigationVideoListener and a second list, and both go to
        // VideoEmitterFactory.
        VideoListenerFactory videoListeners = new VideoListenerFactory(set12);
        navigationVideoListener = CachedProvider.of(new NavigationVideoFactory(this.navigation, sharedFormatter, this.download, 0));
        List pre13 = com.onesignal.e3_2.k(1);
        ProviderSet set13 = androidx.appcompat.widget.t0_2.a(pre13, navigationVideoListener, pre13, com.onesignal.e3_2.k(0));
        ValueProvider cacheSource3 = this.appGraph.cache;
        videoEvents = CachedProvider.of(new VideoEmitterFactory(videoListeners, set13, sharedFormatter, cacheSource3, 0));
        // Close handling depends on requestEvents, and closeEvents then combines impressionEvents
        // with closeHandlers, so request and impression events must both exist before close
        // wiring.
        requestCloseListener = CachedProvider.of(new RequestCloseFactory(requestEvents));
        CloseListenerFactory requestCloseHandler = new CloseListenerFactory(requestCloseListener, 0);
        ActivityCloseFactory activityCloseListener = new ActivityCloseFactory(listenerModule, activityMonitor, 1);
        List pre14 = com.onesignal.e3_2.k(1);
        List post14 = com.onesignal.e3_2.k(1);
        post14.add(requestCloseHandler);
        pre14.add(activityCloseListener);
        ProviderSet set14 = new ProviderSet(pre14, post14);
        closeHandlers = CachedProvider.of(new CloseHandlerFactory(set14, 0));
        closeEvents = CachedProvider.of(new CombinedFactory(impressionEvents, closeHandlers, 1));
        repositoryRenderListener = CachedProvider.of(new RepositoryRenderFactory(this.repository, this.httpClient));
        StateListenerFactory registryRenderListener = new StateListenerFactory(listenerRegistry, 0);
        // Render events have an empty first list; the second holds the requestGraph render set and
        // the repository and registry render listeners.
        List pre15 = com.onesignal.e3_2.k(0);
        List post15 = com.onesignal.e3_2.k(3);
        post15.add(this.requestGraph.renderListenerSet);
        post15.add(repositoryRenderListener);
        post15.add(registryRenderListener);
        ProviderSet set15 = new ProviderSet(pre15, post15);
        ValueProvider appProvider3 = this.requestGraph.contextProvider;
        ValueProvider renderSource;
        renderEvents = renderSource = CachedProvider.of(new RenderEmitterFactory(appProvider3, set15, this.paramsProvider, 0));
        ValueProvider appProvider4 = this.requestGraph.contextProvider;
        AppGraph root = this.appGraph;
        HostConfig hostConfig4 = root.hostConfig;
        Resolver resolver = root.resolver;
        ValueProvider resolvedSource;
        // resolvedConfig must precede storage, which takes it together with stateHolder and the
        // context provider.
        resolvedConfig = resolvedSource = CachedProvider.of(new ResolvedConfigFactory(appProvider4, hostConfig4, this.paramsProvider, resolver));
        ValueProvider appProvider5 = this.requestGraph.contextProvider;
        ValueProvider dbSource;
        this.storage = dbSource = CachedProvider.of(new StorageFactory(stateHolder, appProvider5, resolvedConfig, 0));
        ValueProvider authSource9 = this.appGraph.auth;
        PolicyListenerFactory policyListener = new PolicyListenerFactory(listenerModule, authSource9);
        List pre16 = com.onesignal.e3_2.k(1);
        List post16 = com.onesignal.e3_2.k(1);
        post16.add(this.requestGraph.policyListenerSet);
        pre16.add(policyListener);
        ProviderSet set16 = new ProviderSet(pre16, post16);
        ValueProvider policySource;
        this.policyEvents = policySource = CachedProvider.of(new PolicyEmitterFactory(set16, 0));
        RequestGraph graph2 = this.requestGraph;
        ValueProvider metadataEventsSource = graph2.metadataEvents;
        ValueProvider rewardSource = graph2.rewardEvents;
        AppGraph root2 = this.appGraph;
        ValueProvider authSource10 = root2.auth;
        ValueProvider metricsSource2 = root2.metrics;
        ValueProvider networkSource4 = root2.network;
        ValueProvider preferencesSource3 = root2.preferences;
        ValueProvider queueSource2 = root2.queue;
        ValueProvider loggerSource2 = root2.logger;
        // Built last because it takes the click, failure, impression, render, open and policy
        // emitters, repository, storage and resolved config from this graph, plus metadata and
        // reward events from requestGraph and several appGraph providers.
        controller = CachedProvider.of(new ControllerFactory(clickSource, failureSource, metadataEventsSource, impressionSource, rewardSource, authSource10, renderSource, this.repository, dbSource, resolvedSource, metricsSource2, policySource, networkSource4, preferencesSource3, queueSource2,
                loggerSource2, openSource));
    }

    @Override
    public final ClickEmitter getClickEmitter() {
        // Each getter calls get() on its provider and casts the result; a factory producing
        // another type would raise ClassCastException here.
        return (ClickEmitter) clickEvents.get();
    }

    @Override
    public final LoadEmitter getLoadEmitter() {
        return (LoadEmitter) loadEvents.get();
    }

    @Override
    public final ShowEmitter getShowEmitter() {
        return (ShowEmitter) showEvents.get();
    }

    @Override
    public final AdLoader createLoader() {
        // spec and target are read from params and passed to Checks.checkNotNull before use;
        // target is read again below for the RequestBuilder.
        RequestSpec spec = (RequestSpec) this.params.spec;
        Checks.checkNotNull(spec);
        RequestTarget target = (RequestTarget) this.params.target;
        Checks.checkNotNull(target);
        RequestEmitter requestEmitter = (RequestEmitter) requestEvents.get();
        ResponseEmitter responseEmitter = (ResponseEmitter) responseEvents.get();
        RequestTimer timer = this.requestGraph.base.timer;
        RequestTarget target2 = (RequestTarget) this.params.target;
        Checks.checkNotNull(target2);
        String name = this.params.name;
        DeviceInfo deviceInfo = (DeviceInfo) this.requestGraph.deviceInfo.get();
        RequestOptions options = this.params.buildOptions();
        String appVersion = (String) this.requestGraph.appVersion.get();
        RequestBuilder requestBuilder = new RequestBuilder(target2, name, deviceInfo, options, appVersion);
        SessionTracker tracker = (SessionTracker) sessionTracker.get();
        int setSizeHint = FrozenSet.sizeHint;
        // Response listeners are requestGraph.base.responseListeners plus the request's
        // responseCallback, paired with AppExecutors.main.
        FrozenSetBuilder builder = new FrozenSetBuilder(2);
        builder.addAll(this.requestGraph.base.responseListeners);
        ResponseCallback responseCallback = (ResponseCallback) this.requestGraph.responseCallback.get();
        TaskExecutor mainExecutor = AppExecutors.main;
        Checks.checkNotNull(mainExecutor);
        builder.add(new ListenerEntry(responseCallback, mainExecutor));
        FrozenSet responseSet = builder.build();
        ResponseListeners responseListeners = new ResponseListeners(responseSet);
        RequestPipeline pipeline = new RequestPipeline(spec, target, requestEmitter, responseEmitter, timer, requestBuilder, tracker, responseListeners);
        Context context = (Context) this.requestGraph.contextProvider.get();
        Scheduler scheduler = this.listenerModule.scheduler;
        // Load listeners are the set listenerModule returns for listenerRegistry, plus the
        // visibility and activity monitors, each paired with AppExecutors.background.
        FrozenSetBuilder builder2 = new FrozenSetBuilder(3);
        Set set = this.listenerModule.listenersFor((ListenerRegistry) listenerRegistry.get());
        Checks.checkNotNull(set);
        builder2.addAll(set);
        VisibilityMonitor monitor = (VisibilityMonitor) visibilityMonitor.get();
        TaskExecutor backgroundExecutor = AppExecutors.background;
        builder2.add(new ListenerEntry(monitor, backgroundExecutor));
        ActivityMonitor activity = (ActivityMonitor) activityMonitor.get();
        builder2.add(new ListenerEntry(activity, backgroundExecutor));
        FrozenSet loadSet = builder2.build();
        LoadListeners loadListeners = new LoadListeners(loadSet);
        EventHandler eventHandler = this.listenerModule.eventHandler;
        Checks.checkNotNull(eventHandler);
        EventBridge bridge = (EventBridge) eventBridge.get();
        EventLogger eventLogger = (EventLogger) this.appGraph.eventLogger.get();
        VideoEmitter videoEmitter = (VideoEmitter) videoEvents.get();
        // The AdLoader receives the pipeline, context, scheduler, load listeners, event handler,
        // event bridge, the app-wide event logger and the video emitter.
        return new AdLoader(pipeline, context, scheduler, loadListeners, eventHandler, bridge, eventLogger, videoEmitter);
    }

    @Override
    public final CloseEmitter getCloseEmitter() {
        return (CloseEmitter) closeEvents.get();
    }

    public final ImpressionEmitter getImpressionEmitter() {
        return (ImpressionEmitter) impressionEvents.get();
    }

    public final RequestEmitter getRequestEmitter() {
        return (RequestEmitter) requestEvents.get();
    }

    public final AdPresenter createPresenter() {
        // Takes ten emitters, nine from this graph and rewardEvents from requestGraph.
        return new AdPresenter((ClickEmitter) clickEvents.get(), (OpenEmitter) openEvents.get(), (LoadEmitter) loadEvents.get(), (FailureEmitter) failureEvents.get(), (ResponseEmitter) responseEvents.get(), (RewardEmitter) requestGraph.rewardEvents.get(), (ImpressionEmitter) impressionEvents.get(),
                (AppEventEmitter) appEvents.get(), (LeaveEmitter) leaveEvents.get(), (VideoEmitter) videoEvents.get());
    }

    public final AdRenderer createRenderer() {
        // Receives the same ten emitters in the same order as createPresenter, so both objects
        // read the same emitter providers.
        return new AdRenderer((ClickEmitter) clickEvents.get(), (OpenEmitter) openEvents.get(), (LoadEmitter) loadEvents.get(), (FailureEmitter) failureEvents.get(), (ResponseEmitter) responseEvents.get(), (RewardEmitter) requestGraph.rewardEvents.get(), (ImpressionEmitter) impressionEvents.get(),
                (AppEventEmitter) appEvents.get(), (LeaveEmitter) leaveEvents.get(), (VideoEmitter) videoEvents.get());
    }

    public final AdController getController() {
        // Returns the controller provider's value; all of its inputs were wired in the
        // constructor.
        return (AdController) controller.get();
    }
}
