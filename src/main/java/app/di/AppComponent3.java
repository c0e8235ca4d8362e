/*
 * Builds the dependency graph for one parent component, app module, activity holder and activity
 * module, and exposes the pieces the rest of the program asks for. The constructor creates each
 * binding source in dependency order and keeps most of them in final fields wrapped with
 * Bindings.cached; later factories take earlier sources as arguments. Grouped sources are built
 * from two lists: one of single providers and one of collection providers. Both lists go to
 * ProviderSetFactory, or to ProviderSetBuilder for the handler set. One dependency cycle runs
 * through deferredRef and is closed at the end by setting its delegate once the object that needs
 * it exists. The public methods read the sources to assemble monitors, panels, routers and request
 * handlers. buildSettings and buildRequestHandler build new objects on every call.
 */
package app.di;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import listeners.ListenerSets;
import timing.Clocks;

public final class AppComponent3 extends ComponentBase
{
    public final ParentComponent parentComponent;
    public final AppModule appModule;

    /**
     * Every one of these is assigned exactly once in the constructor. Any factory that receives
     * one of them must run after its assignment, because a final field read earlier in the
     * constructor still holds null.
     */
    public final BindingSource cacheProvider;
    public final BindingSource pageCacheProvider;
    public final BindingSource requestProvider;
    public final BindingSource clientProvider;
    public final BindingSource networkProvider;
    public final BindingSource retryProvider;
    public final BindingSource storageProvider;
    public final BindingSource pagerProvider;
    public final BindingSource routerProvider;
    public final BindingSource dispatcherProvider;
    public final BindingSource sessionProvider;
    public final BindingSource loaderProvider;
    public final BindingSource engineProvider;
    public final BindingSource sheetProvider;
    public final BindingSource panelProvider;
    public final BindingSource trackerProvider;
    public final BindingSource reporterProvider;
    public final BindingSource listenerProvider;
    public final BindingSource actionsProvider;
    public final BindingSource adapterProvider;
    public final BindingSource viewerProvider;
    public final BindingSource binderProvider;
    public final BindingSource observerProvider;
    public final BindingSource resolverProvider;
    public final BindingSource contextProvider;
    public final BindingSource controllerProvider;
    public final BindingSource handlerProvider;
    public final BindingSource adProvider;
    public final BindingSource eventProvider;
    public final BindingSource scheduleProvider;
    public final BindingSource queueProvider;
    public final BindingSource messageProvider;
    public final BindingSource outputProvider;
    public final BindingSource pipelineProvider;
    public final BindingSource attributeProvider;
    public final BindingSource cookieProvider;
    public final BindingSource mapperProvider;
    public final BindingSource validatorProvider;
    public final BindingSource formatterProvider;
    public final BindingSource encoderProvider;
    public final BindingSource decoderProvider;
    public final BindingSource bridgeProvider;
    public final BindingSource notifierProvider;
    public final BindingSource bannerProvider;
    public final BindingSource interstitialProvider;
    public final BindingSource videoProvider;
    public final BindingSource slotProvider;
    public final BindingSource viewProvider;
    public final BindingSource layoutProvider;
    public final BindingSource rootProvider;

    /**
     * Both caches are built from the activity module. tokenCache goes to the token wrapper, the
     * engine, the adapter and the handler assembly. mediaCache goes to the engine and the handler
     * assembly.
     */
    public final MediaCache mediaCache;
    public final TokenCache tokenCache;
    public final ActivityModule activityModule;

    public final ActivityHolder activityHolder;

    /**
     * Both wrap the same activity holder. sharedState goes to the engine, panel, tracker and
     * request pipeline, while sharedStateHolder goes to the loader and the service factory.
     */
    public final SharedState sharedState;
    public final SharedStateHolder sharedStateHolder;
    /**
     * Handed to the handler assembly before its delegate exists; the constructor fills in the
     * delegate afterwards, and buildRequestHandler passes it on through Bindings.lazy.
     */
    public final DelegateSource deferredRef;

    /**
     * One instance is shared by cacheProvider, pipelineProvider and the attribute binding.
     */
    public final com.onesignal.k3_2 oneSignalStore;
    public final TimeSource timeSource;
    /**
     * Built from the activity holder and passed to many of the factories below, so every source
     * that takes it sees the same instance.
     */
    public final LifecycleFactory lifecycleFactory;
    /**
     * Created before cacheProvider and pipelineProvider, which both take it.
     */
    public final BindingSource pagedFetcher;

    public AppComponent3(ParentComponent parentComponent, AppModule appModule,
                         ActivityHolder activityHolder, ActivityModule activityModule)
    {
        this.parentComponent = parentComponent;
        this.appModule = appModule;
        this.oneSignalStore = new com.onesignal.k3_2();
        // Used only by seedHandler, which becomes one of the router set's single providers.
        SeedValue seed = new SeedValue();
        this.activityModule = activityModule;
        this.activityHolder = activityHolder;
        this.timeSource = new TimeSource();
        new DispatcherFactory(0);
        this.lifecycleFactory = new LifecycleFactory(activityHolder);

        BindingSource context = appModule.context;
        SupplierHolder seedSource = parentComponent.seedSource;
        // seedSource is a SupplierHolder; with kind 0 it hands out a new SeedValue on each get,
        // otherwise a SeedHolder's seed.
        this.pagedFetcher = Bindings.cached(new PagedFetcherFactory(context, this.lifecycleFactory, seedSource, 0));
        this.cacheProvider = Bindings.cached(new CacheFactory(this.oneSignalStore, this.pagedFetcher, 1));
        this.pageCacheProvider = Bindings.cached(new PageCacheFactory(parentComponent.pageSource, 0));
        this.requestProvider = Bindings.cached(new RequestFactory(this.lifecycleFactory, 0));
        HostConfig hostConfig = parentComponent.hostConfig;
        Clock clock = Clocks.defaultClock;
        // clientProvider needs requestProvider, so the request source is created first.
        this.clientProvider = Bindings.cached(new ClientFactory(this.lifecycleFactory, hostConfig, this.requestProvider, clock, 0));
        Gateway gateway = parentComponent.gateway;
        this.networkProvider = Bindings.cached(new NetworkFactory(gateway, this.clientProvider));
        Codec codec = Codecs.defaultCodec;
        // Needs clientProvider and pageCacheProvider, both already assigned above.
        this.retryProvider = Bindings.cached(new RetryFactory(this.clientProvider, this.pageCacheProvider, codec, 0));
        // storageProvider depends on the page cache, network and retry sources created above. It
        // then feeds the pager, context, interstitial and root sources and is read by adBoost.
        this.storageProvider = Bindings.cached(new StorageFactory(this.pageCacheProvider, this.networkProvider,
                parentComponent.executor, this.retryProvider, parentComponent.storeSource, 0));
        Formatter formatter = Formatters.defaultFormatter;
        this.pagerProvider = Bindings.cached(new PagerFactory(this.storageProvider, formatter, this.requestProvider, 0));

        this.tokenCache = new TokenCache(activityModule);
        TokenWrapper tokenWrapper = new TokenWrapper(this.tokenCache);
        // The token cache is wrapped before it reaches the handler, which pairs it with the seed
        // value.
        HandlerFactory seedHandler = new HandlerFactory(seed, tokenWrapper);
        int presetSize = ProviderSetFactory.presetSize;
        // Each size argument equals the number of entries added to that list below: two single
        // providers, cacheProvider and seedHandler, and three collection entries. pagerProvider is
        // one of those three collection entries, not a single provider.
        List routerProviders = com.onesignal.e3_2.k(2);
        List routerCollections = com.onesignal.e3_2.k(3);
        routerCollections.add(appModule.routerPlugins);
        routerCollections.add(appModule.routerHooks);
        routerProviders.add(this.cacheProvider);
        routerCollections.add(this.pagerProvider);
        routerProviders.add(seedHandler);
        ProviderSetFactory routerSet = new ProviderSetFactory(routerProviders, routerCollections);
        // routerProvider is read by the request pipeline, routerState and buildRequestHandler;
        // getRouter reads controllerProvider instead.
        this.routerProvider = Bindings.cached(new RouterFactory(routerSet));

        // Wraps the static DispatcherFactory.instance. The session, listener, binder, observer,
        // event, queue, cookie and decoder sources each pair this source with the parent executor.
        this.dispatcherProvider = Bindings.cached(DispatcherFactory.instance);
        this.sessionProvider = Bindings.cached(new SessionFactory(this.dispatcherProvider, parentComponent.executor, 0));
        this.sharedState = new SharedState(activityHolder);
        this.sharedStateHolder = new SharedStateHolder(activityHolder);

        TokenCache tokenCache = this.tokenCache;
        BindingSource storage = this.storageProvider;
        // The loader must exist before engineProvider, which takes it together with the media and
        // token caches.
        this.loaderProvider = Bindings.cached(new LoaderFactory(parentComponent.adLoader, parentComponent.adConfig,
                this.lifecycleFactory, this.sharedStateHolder, appModule.loaderOptions));

        this.mediaCache = new MediaCache(activityModule);
        BindingSource request = this.requestProvider;
        BindingSource dispatcher = this.dispatcherProvider;
        SharedState sharedState = this.sharedState;
        LifecycleFactory lifecycle = this.lifecycleFactory;
        // The engine feeds several listener-style factories below (sheet, action, engine listener,
        // engine event, engine binding) and is read directly in buildSettings.
        this.engineProvider = Bindings.cached(new EngineFactory(parentComponent.gateway, parentComponent.executor,
                parentComponent.adContext, sharedState, lifecycle, appModule.enginePolicy, this.loaderProvider,
                this.mediaCache, tokenCache, parentComponent.engineSource, appModule.engineLimits,
                parentComponent.engineBinding, appModule.loaderOptions));
        SheetListenerFactory sheetListener = new SheetListenerFactory(this.engineProvider, formatter, 0);
        List sheetProviders = com.onesignal.e3_2.k(3);
        List sheetCollections = com.onesignal.e3_2.k(2);
        sheetProviders.add(appModule.sheetListener);
        sheetCollections.add(appModule.sheetPlugins);
        sheetCollections.add(appModule.sheetHooks);
        // Three single providers and two collection entries, matching the sizes passed above.
        sheetProviders.add(this.sessionProvider);
        sheetProviders.add(sheetListener);
        ProviderSetFactory sheetSet = new ProviderSetFactory(sheetProviders, sheetCollections);
        this.sheetProvider = Bindings.cached(new SheetFactory(sheetSet, 0));

        this.panelProvider = Bindings.cached(new PanelFactory(parentComponent.gateway, parentComponent.adTracker,
                parentComponent.panelConfig, sharedState, lifecycle, parentComponent.adLoader));
        // Panel and tracker sources must both exist before the reporter, viewer, formatter and
        // bridge sources, which each take both.
        this.trackerProvider = Bindings.cached(new TrackerFactory(parentComponent.gateway, parentComponent.adTracker,
                this.sharedState, this.lifecycleFactory, parentComponent.adLoader, parentComponent.adListener,
                appModule.trackerConfig));
        this.reporterProvider = Bindings.cached(new ReporterFactory(this.panelProvider, formatter, this.trackerProvider, 0));
        this.listenerProvider = Bindings.cached(new ListenerFactory(dispatcher, parentComponent.executor, 0));

        ActionListenerFactory actionListener = new ActionListenerFactory(this.engineProvider, formatter, 0);
        // Five single providers, including reporterProvider and listenerProvider built just above,
        // and two collection entries.
        List actionProviders = com.onesignal.e3_2.k(5);
        List actionCollections = com.onesignal.e3_2.k(2);
        actionProviders.add(appModule.actionListener);
        actionProviders.add(appModule.actionObserver);
        actionCollections.add(appModule.actionPlugins);
        actionCollections.add(appModule.actionHooks);
        actionProviders.add(this.reporterProvider);
        actionProviders.add(this.listenerProvider);
        actionProviders.add(actionListener);
        ProviderSetFactory actionSet = new ProviderSetFactory(actionProviders, actionCollections);
        this.actionsProvider = Bindings.cached(new ActionsFactory(actionSet, 0));

        BindingSource sheet = this.sheetProvider;
        this.adapterProvider = Bindings.cached(new AdapterFactory(parentComponent.gateway, tokenCache,
                this.lifecycleFactory, parentComponent.hostConfig, 0));
        // Pairs the activity module with adapterProvider; the result is one of the controller
        // set's single providers.
        NetworkFactory adapterBinding = new NetworkFactory(activityModule, this.adapterProvider);

        this.viewerProvider = Bindings.cached(new ViewerFactory(this.panelProvider, this.trackerProvider, 0));
        this.binderProvider = Bindings.cached(new BinderFactory(dispatcher, parentComponent.executor));
        this.observerProvider = Bindings.cached(new ObserverFactory(dispatcher, parentComponent.executor));
        List resolverProviders = com.onesignal.e3_2.k(1);
        List resolverCollections = com.onesignal.e3_2.k(1);
        resolverCollections.add(appModule.resolverPlugins);
        resolverProviders.add(this.observerProvider);
        ProviderSetFactory resolverSet = new ProviderSetFactory(resolverProviders, resolverCollections);
        // The resolver set holds only the observer source plus resolverPlugins. resolverProvider
        // is then wrapped twice: once for the controller set and once for the message set.
        this.resolverProvider = Bindings.cached(new ResolverFactory(resolverSet, this.lifecycleFactory, 0));
        ListenerSourceFactory resolverListener = new ListenerSourceFactory(this.resolverProvider, formatter, 0);
        EngineListenerFactory engineListener = new EngineListenerFactory(this.engineProvider, formatter, 0);
        BindingSource adapter = this.adapterProvider;

        // Built from storage, formatter and request; it goes into the controller set through the
        // helper call below rather than through either list.
        this.contextProvider = Bindings.cached(new ContextFactory(storage, formatter, request, 0));
        // Seven single providers are added below; the collection list receives two entries here.
        List controllerProviders = com.onesignal.e3_2.k(7);
        List controllerCollections = com.onesignal.e3_2.k(3);
        controllerProviders.add(this.appModule.controllerListener);
        controllerProviders.add(this.appModule.controllerObserver);
        controllerCollections.add(this.appModule.controllerPlugins);
        controllerCollections.add(this.appModule.controllerHooks);
        controllerProviders.add(adapterBinding);
        controllerProviders.add(this.viewerProvider);
        controllerProviders.add(this.binderProvider);
        controllerProviders.add(resolverListener);
        controllerProviders.add(engineListener);
        ProviderSetFactory controllerSet = androidx.appcompat.widget.t0_2.a(controllerCollections, this.contextProvider,
                controllerProviders, controllerCollections);
        // controllerProvider is read by outputProvider, both monitors, adBoost and getRouter.
        this.controllerProvider = Bindings.cached(new ControllerFactory(controllerSet, 1));

        this.handlerProvider = Bindings.cached(new HandlerFactory(this.lifecycleFactory, this.parentComponent.adConfig, 2));
        HandlerListenerFactory handlerListener = new HandlerListenerFactory(this.handlerProvider, formatter, 0);
        List adProviders = com.onesignal.e3_2.k(1);
        List adCollections = com.onesignal.e3_2.k(1);
        adCollections.add(this.appModule.adPlugins);
        adProviders.add(handlerListener);
        ProviderSetFactory adSet = new ProviderSetFactory(adProviders, adCollections);
        // SheetFactory is reused with adSet and 1 instead of sheetSet and 0, giving a source
        // separate from sheetProvider; adBoost, the handler assembly and buildRequestHandler read
        // it.
        this.adProvider = Bindings.cached(new SheetFactory(adSet, 1));

        this.eventProvider = Bindings.cached(new HandlerFactory(dispatcher, this.parentComponent.executor, 1));
        List eventProviders = com.onesignal.e3_2.k(1);
        List eventCollections = com.onesignal.e3_2.k(1);
        eventCollections.add(this.appModule.eventPlugins);
        eventProviders.add(this.eventProvider);
        ProviderSetFactory eventSet = new ProviderSetFactory(eventProviders, eventCollections);
        // The schedule set has one single provider, eventProvider, and one collection,
        // eventPlugins.
        this.scheduleProvider = Bindings.cached(new ScheduleFactory(eventSet, 1));

        this.queueProvider = Bindings.cached(new QueueFactory(dispatcher, this.parentComponent.executor, 0));
        ResolverBindingFactory resolverBinding = new ResolverBindingFactory(this.resolverProvider, formatter, 1);
        List messageProviders = com.onesignal.e3_2.k(2);
        List messageCollections = com.onesignal.e3_2.k(1);
        messageCollections.add(this.appModule.messagePlugins);
        messageProviders.add(this.queueProvider);
        messageProviders.add(resolverBinding);
        ProviderSetFactory messageSet = new ProviderSetFactory(messageProviders, messageCollections);
        this.messageProvider = Bindings.cached(new MessageFactory(messageSet, 1));
        // outputProvider takes both controllerProvider and messageProvider, so the controller and
        // message sets must be complete first.
        this.outputProvider = Bindings.cached(new OutputFactory(this.lifecycleFactory, this.controllerProvider,
                this.messageProvider, 0));
        // Shares oneSignalStore and pagedFetcher with cacheProvider. It becomes a single provider
        // of the handler set, and buildSettings adds its value as a ready ListenerBinding.
        this.pipelineProvider = Bindings.cached(new PipelineFactory(this.oneSignalStore, this.pagedFetcher, 1));

        this.attributeProvider = Bindings.cached(new AttributeFactory(this.sheetProvider, 1));
        // Wraps attributeProvider, which is built from sheetProvider, so the sheet set must
        // already exist.
        ModuleBindingFactory attributeBinding = new ModuleBindingFactory(this.oneSignalStore, this.attributeProvider, 1);
        this.cookieProvider = Bindings.cached(new ListenerSourceFactory(this.dispatcherProvider,
                this.parentComponent.executor, 1));
        List mapperProviders = com.onesignal.e3_2.k(2);
        List mapperCollections = com.onesignal.e3_2.k(1);
        mapperCollections.add(this.appModule.mapperPlugins);
        mapperProviders.add(attributeBinding);
        mapperProviders.add(this.cookieProvider);
        ProviderSetFactory mapperSet = new ProviderSetFactory(mapperProviders, mapperCollections);
        this.mapperProvider = Bindings.cached(new MapperFactory(mapperSet, 0));

        // The size 0 list stays empty, so the validator set comes only from validatorPlugins.
        List validatorProviders = com.onesignal.e3_2.k(0);
        List validatorCollections = com.onesignal.e3_2.k(1);
        validatorCollections.add(this.appModule.validatorPlugins);
        ProviderSetFactory validatorSet = new ProviderSetFactory(validatorProviders, validatorCollections);
        this.validatorProvider = Bindings.cached(new ValidatorFactory(validatorSet));

        // The formatter source, like the bridge source below, goes through the same helper call
        // with a one-slot provider list and an empty collection list.
        this.formatterProvider = Bindings.cached(new FormatterFactory(this.panelProvider, this.trackerProvider));
        List formatterProviders = com.onesignal.e3_2.k(1);
        ProviderSetFactory formatterSet = androidx.appcompat.widget.t0_2.a(formatterProviders, this.formatterProvider,
                formatterProviders, com.onesignal.e3_2.k(0));
        this.encoderProvider = Bindings.cached(new EncoderFactory(formatterSet));

        this.decoderProvider = Bindings.cached(new DecoderFactory(this.dispatcherProvider,
                this.parentComponent.executor, 0));
        EngineBindingFactory engineBinding = new EngineBindingFactory(this.engineProvider);
        List decoderProviders = com.onesignal.e3_2.k(2);
        List decoderCollections = com.onesignal.e3_2.k(1);
        decoderCollections.add(this.appModule.decoderPlugins);
        decoderProviders.add(this.decoderProvider);
        decoderProviders.add(engineBinding);
        ProviderSetFactory decoderSet = new ProviderSetFactory(decoderProviders, decoderCollections);
        // The decoder set combines the decoder source and the engine binding with decoderPlugins;
        // it reaches the graph only through notifierProvider.
        DecoderSetFactory decoderSetFactory = new DecoderSetFactory(decoderSet);
        this.bridgeProvider = Bindings.cached(new BridgeFactory(this.panelProvider, formatter, this.trackerProvider, 0));
        List bridgeProviders = com.onesignal.e3_2.k(1);
        ProviderSetFactory bridgeSet = androidx.appcompat.widget.t0_2.a(bridgeProviders, this.bridgeProvider,
                bridgeProviders, com.onesignal.e3_2.k(0));
        this.notifierProvider = Bindings.cached(new NotifierFactory(decoderSetFactory, bridgeSet, formatter,
                this.parentComponent.adContext, 0));

        OutputBindingFactory outputBinding = new OutputBindingFactory(activityModule, this.outputProvider);
        AdapterBindingFactory adapterSourceBinding = new AdapterBindingFactory(activityModule, adapter);
        AppModule module = this.appModule;
        BindingSource mapper = this.mapperProvider;
        BindingSource ad = this.adProvider;
        ContextBindingFactory contextBinding = new ContextBindingFactory(activityModule, module.context,
                this.parentComponent.hostConfig, this.lifecycleFactory, module.adSettings);
        EngineEventFactory engineEvent = new EngineEventFactory(this.engineProvider, formatter, 0);
        // The arguments 8 and 4 equal the counts that follow. Eight addProvider calls are made and
        // four addCollectionProvider calls, the last of which adds outputBinding.
        ProviderSetBuilder handlerSetBuilder = new ProviderSetBuilder(8, 4);
        handlerSetBuilder.addProvider(this.appModule.handlerListener);
        handlerSetBuilder.addProvider(this.appModule.handlerObserver);
        handlerSetBuilder.addProvider(this.appModule.handlerMonitor);
        handlerSetBuilder.addCollectionProvider(this.appModule.handlerPlugins);
        handlerSetBuilder.addCollectionProvider(this.appModule.handlerHooks);
        handlerSetBuilder.addCollectionProvider(this.appModule.handlerExtras);
        handlerSetBuilder.addProvider(this.appModule.handlerTracker);
        handlerSetBuilder.addCollectionProvider(outputBinding);
        handlerSetBuilder.addProvider(adapterSourceBinding);
        handlerSetBuilder.addProvider(contextBinding);
        handlerSetBuilder.addProvider(this.pipelineProvider);
        handlerSetBuilder.addProvider(engineEvent);
        ProviderSetFactory handlerSet = handlerSetBuilder.build();
        // Wraps the finished handler set with the activity module; only the request pipeline takes
        // it.
        ModuleBindingFactory handlerBinding = new ModuleBindingFactory(activityModule, handlerSet, 0);

        ActivityStateFactory activityState = new ActivityStateFactory(activityHolder);
        ServiceFactory service = new ServiceFactory(this.lifecycleFactory, activityState, this.appModule.serviceConfig,
                this.sharedStateHolder, this.appModule.serviceName);
        List signalProviders = com.onesignal.e3_2.k(1);
        List signalCollections = com.onesignal.e3_2.k(1);
        signalCollections.add(this.appModule.signalPlugins);
        signalProviders.add(this.appModule.signalListener);
        ProviderSetFactory signalSet = new ProviderSetFactory(signalProviders, signalCollections);
        // One signal listener plus signalPlugins, wrapped for the request pipeline.
        SignalSetFactory signalSetFactory = new SignalSetFactory(signalSet);
        AppModule module2 = this.appModule;
        MenuConfig menuConfig = module2.menuConfig;
        // The request pipeline joins the router, the handler binding, the service factory, the
        // dispatcher and the signal set; it is reachable only through the handler assembly.
        RequestPipelineFactory requestPipeline = new RequestPipelineFactory(this.sharedState, this.lifecycleFactory,
                this.routerProvider, handlerBinding, menuConfig, service, this.dispatcherProvider, signalSetFactory);
        ModuleViewFactory moduleView = new ModuleViewFactory(activityModule);
        ModuleStateFactory moduleState = new ModuleStateFactory(activityModule);

        this.deferredRef = new DelegateSource();
        // The assembly receives deferredRef while its delegate is still null. deferredTarget is
        // then built on top of this assembly, so the delegate can only be filled in afterwards.
        HandlerAssemblyFactory handlerAssembly = new HandlerAssemblyFactory(requestPipeline, module2.context, moduleView,
                this.mediaCache, this.tokenCache, moduleState, module2.formatConfig, ad, this.deferredRef,
                this.parentComponent.executor);
        AssemblyWrapper assembly = new AssemblyWrapper(handlerAssembly);
        AdapterFactory deferredTarget = new AdapterFactory(module2.context, module2.fetchConfig, module2.adSettings,
                assembly, 3);
        // The delegate may only be set once.
        if (this.deferredRef.delegate != null) {
            // Reached only if something set the delegate between creating deferredRef and this
            // check.
            throw new IllegalStateException();
        }
        // Closes the cycle: the assembly reaches deferredTarget through deferredRef, and
        // deferredTarget reaches the assembly through its wrapper.
        this.deferredRef.delegate = deferredTarget;

        OutputListenerFactory outputListener = new OutputListenerFactory(this.outputProvider);
        BannerSourceFactory bannerSource = new BannerSourceFactory(this.parentComponent.gateway, this.appModule.adSettings);
        this.bannerProvider = Bindings.cached(new BannerFactory(bannerSource, 1));
        // Pairs the activity module with bannerProvider; it is the video set's only single
        // provider.
        RetryFactory bannerBinding = new RetryFactory(activityModule, this.bannerProvider);
        this.interstitialProvider = Bindings.cached(new InterstitialFactory(this.storageProvider, this.requestProvider));
        List videoProviders = com.onesignal.e3_2.k(1);
        List videoCollections = com.onesignal.e3_2.k(3);
        videoCollections.add(this.appModule.bannerPlugins);
        videoCollections.add(outputListener);
        videoProviders.add(bannerBinding);
        ProviderSetFactory videoSet = androidx.appcompat.widget.t0_2.a(videoCollections, this.interstitialProvider,
                videoProviders, videoCollections);
        // The video source feeds rootProvider and is read by boostLoader and adBoost.
        BindingSource video = Bindings.cached(new VideoFactory(this.appModule.context, videoSet, this.lifecycleFactory, 0));
        this.videoProvider = video;

        ParentComponent parent = this.parentComponent;
        BindingSource slot = Bindings.cached(new SlotFactory(this.appModule.context, parent.hostConfig,
                this.lifecycleFactory, parent.slotConfig));
        this.slotProvider = slot;
        // The view source needs slotProvider and the time source, so slot is built first.
        BindingSource view = Bindings.cached(new ViewFactory(this.timeSource, this.appModule.context, this.slotProvider, 0));
        this.viewProvider = view;

        CacheFactory layoutBinding = new CacheFactory(activityModule, this.appModule.layoutConfig, 0);
        List layoutProviders = com.onesignal.e3_2.k(1);
        List layoutCollections = com.onesignal.e3_2.k(1);
        layoutCollections.add(this.appModule.layoutPlugins);
        // The layout set holds the layout binding built from the activity module and layoutConfig,
        // plus layoutPlugins.
        layoutProviders.add(layoutBinding);
        ProviderSetFactory layoutSet = new ProviderSetFactory(layoutProviders, layoutCollections);
        BindingSource layout = Bindings.cached(new LayoutFactory(layoutSet, 0));
        this.layoutProvider = layout;

        AppModule module3 = this.appModule;
        ParentComponent parent1 = this.parentComponent;
        // Built last because it takes the actions, sheet, mapper, video, storage, view, slot,
        // layout and schedule sources, which must all be assigned already.
        this.rootProvider = Bindings.cached(new RootFactory(this.actionsProvider, this.sheetProvider, module3.rootConfig,
                mapper, module3.boostModel, parent1.executor, video, this.storageProvider, view, slot,
                parent1.engineSource, layout, parent1.adLoader, parent1.adConfig, parent1.panelConfig,
                parent1.adListener, this.scheduleProvider));
    }

    public final VideoState boostLoader()
    {
        // The value is cast to VideoState; a value of another type throws ClassCastException.
        return (VideoState) this.videoProvider.get();
    }

    public final AsyncMonitor asyncMonitor()
    {
        // buildSettings runs on each call, so every monitor gets its own Settings; syncMonitor
        // passes the same ten arguments and differs only in the type it constructs.
        return new AsyncMonitor((ActionsState) this.actionsProvider.get(), (ScheduleState) this.scheduleProvider.get(),
                (Router) this.controllerProvider.get(), (SheetState) this.sheetProvider.get(), this.buildSettings(),
                (BoostModel) this.appModule.boostModel.get(), (MapperState) this.mapperProvider.get(),
                (ValidatorState) this.validatorProvider.get(), (EncoderState) this.encoderProvider.get(),
                (NotifierState) this.notifierProvider.get());
    }

    public final SyncMonitor syncMonitor()
    {
        return new SyncMonitor((ActionsState) this.actionsProvider.get(), (ScheduleState) this.scheduleProvider.get(),
                (Router) this.controllerProvider.get(), (SheetState) this.sheetProvider.get(), this.buildSettings(),
                (BoostModel) this.appModule.boostModel.get(), (MapperState) this.mapperProvider.get(),
                (ValidatorState) this.validatorProvider.get(), (EncoderState) this.encoderProvider.get(),
                (NotifierState) this.notifierProvider.get());
    }

    public final RootPanel rootPanel()
    {
        return (RootPanel) this.rootProvider.get();
    }

    public final AdBoost adBoost()
    {
        // Reads five cached sources and passes their values to AdBoost in this order.
        ActionsState actions = (ActionsState) this.actionsProvider.get();
        Router router = (Router) this.controllerProvider.get();
        AdState adState = (AdState) this.adProvider.get();
        VideoState video = (VideoState) this.videoProvider.get();
        StorageState storage = (StorageState) this.storageProvider.get();
        return new AdBoost(actions, router, adState, video, storage);
    }

    @Override
    public final Router getRouter()
    {
        // Returns the controller source's value, not routerProvider's; routerState reads
        // routerProvider.
        return (Router) this.controllerProvider.get();
    }

    public final Settings buildSettings()
    {
        ActivityModule activityModule = this.activityModule;
        int emptySize = FixedSet.emptySize;
        // Collects listener bindings, each pairing a listener with a TaskRunner, into a set for
        // activityModule.createSettings. The size 12 equals the number of add and addAll calls
        // made below, and a new set is built on every call.
        SetBuilder builder = new SetBuilder(12);
        // The handler listener, observer and monitor from the app module are already
        // ListenerBindings and are added unchanged.
        builder.add((ListenerBinding) this.appModule.handlerListener.get());
        builder.add((ListenerBinding) this.appModule.handlerObserver.get());
        builder.add((ListenerBinding) this.appModule.handlerMonitor.get());

        UsageListener usage = (UsageListener) this.appModule.usageListener.get();
        TaskRunner defaultRunner = TaskRunners.defaultRunner;
        Checks.checkProvided(defaultRunner);
        // The usage listener is turned into a set bound to the default runner before being merged
        // in.
        Set set = ListenerSets.forListener(usage, defaultRunner);
        Checks.checkProvided(set);
        builder.addAll(set);
        builder.addAll(this.appModule.sharedModule.settingsListeners);
        Set emptySet = Collections.emptySet();
        Checks.checkProvided(emptySet);
        builder.addAll(emptySet);
        builder.add((ListenerBinding) this.appModule.handlerTracker.get());
        OutputState output = (OutputState) this.outputProvider.get();
        TaskRunner eventRunner = TaskRunners.eventRunner;
        // The output state is bound to the event runner, as is the context listener below; the
        // adapter uses its own runner and the engine the default one.
        Set outputSet = Collections.singleton(new ListenerBinding(output, eventRunner));
        Checks.checkProvided(outputSet);
        builder.addAll(outputSet);
        AdapterState adapter = (AdapterState) this.adapterProvider.get();
        builder.add(new ListenerBinding(adapter, TaskRunners.adapterRunner));
        Context context = (Context) this.appModule.context.get();
        // Holder values are read from fields rather than sources, and each passes through
        // checkProvided before the context listener is built from them.
        ParentService parentService = (ParentService) this.parentComponent.serviceHolder.serviceValue;
        Checks.checkProvided(parentService);
        ExecutionService service = (ExecutionService) this.activityHolder.serviceValue;
        Checks.checkProvided(service);
        ModuleService moduleService = this.appModule.loaderModule.loaderValue;
        Checks.checkProvided(moduleService);
        builder.add(new ListenerBinding(new ContextListener(context, parentService, service, moduleService), eventRunner));
        // The pipeline source already yields a ListenerBinding, so it is added without wrapping.
        builder.add((ListenerBinding) this.pipelineProvider.get());
        EngineState engine = (EngineState) this.engineProvider.get();
        builder.add(new ListenerBinding(engine, defaultRunner));
        return activityModule.createSettings(builder.build());
    }

    @Override
    public final RequestHandler buildRequestHandler()
    {
        // Builds a RequestContext first, then combines it with view and module data into the
        // RequestHandler. Each call also builds a new Settings through buildSettings.
        LoaderService loader = (LoaderService) this.activityHolder.loaderValue;
        Checks.checkProvided(loader);
        ExecutionService service = (ExecutionService) this.activityHolder.serviceValue;
        Checks.checkProvided(service);
        RouterState routerState = (RouterState) this.routerProvider.get();
        Settings settings = this.buildSettings();
        TimingConfig timing = this.appModule.sharedModule.timing;
        // The same serviceValue is read again here to build the ServiceRequest record.
        ExecutionService requestService = (ExecutionService) this.activityHolder.serviceValue;
        Checks.checkProvided(requestService);
        String activityId = this.activityHolder.activityId;
        ServiceConfig serviceConfig = (ServiceConfig) this.appModule.serviceConfig.get();
        ActivityRecord record = this.activityHolder.record();
        String serviceName = (String) this.appModule.serviceName.get();
        ServiceRequest serviceRequest = new ServiceRequest(requestService, activityId, serviceConfig, record, serviceName);
        DispatcherState dispatcherState = (DispatcherState) this.dispatcherProvider.get();

        // Size 2 matches the addAll of the shared client listeners plus the single bound client
        // listener.
        SetBuilder builder = new SetBuilder(2);
        builder.addAll(this.appModule.sharedModule.clientListeners);
        ClientListener client = (ClientListener) this.appModule.clientListener.get();
        TaskRunner runner = TaskRunners.defaultRunner;
        Checks.checkProvided(runner);
        builder.add(new ListenerBinding(client, runner));
        FixedSet listeners = builder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        RequestContext requestContext = new RequestContext(loader, service, routerState, settings, timing,
                serviceRequest, dispatcherState, listenerSet);
        Context context = (Context) this.appModule.context.get();
        ScreenInfo screenInfo = this.activityModule.screenInfo;
        Checks.checkProvided(screenInfo);
        View view = this.activityModule.view;
        Checks.checkProvided(view);
        ActivityModule module = this.activityModule;
        Dependencies dependencies = module.dependencies;
        ActivityBinding binding = module.binding;
        Checks.checkProvided(binding);
        Verifier verifier = (Verifier) this.appModule.verifierModule.serviceValue;
        Checks.checkProvided(verifier);
        AdState adState = (AdState) this.adProvider.get();
        // Passes deferredRef through Bindings.lazy rather than reading its delegate here.
        LazyValue deferred = Bindings.lazy(this.deferredRef);
        Executor executor = (Executor) this.parentComponent.executor.get();
        return new RequestHandler(requestContext, context, screenInfo, view, dependencies, binding, verifier, adState,
                deferred, executor);
    }

    public final RouterState routerState()
    {
        // Reads routerProvider, the source the request pipeline and buildRequestHandler use.
        return (RouterState) this.routerProvider.get();
    }
}
