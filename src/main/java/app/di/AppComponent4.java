/*
 * Builds a dependency graph at construction time from a module, a build config, an application, a
 * clock and a logger. The application, logger and clock are wrapped in small bindings, and those
 * bindings are passed into providers. Most providers go through mp2.b before being stored.
 * Providers are then grouped into up2 sets, each made from an entry list and an extras list, and
 * the sets feed aggregate providers. One late-bound delegate closes a dependency cycle at the end
 * of the constructor, and resolveDelegate reads the result through it.
 */
package app.di;

import java.util.List;

public final class AppComponent4 extends zx0 {
    public final hi0 module;
    public final bi0 buildConfig;
    /**
     * One registry instance per component, shared by registrySource, registryConfig and
     * registryLink, so all three see the same object.
     */
    public final com.onesignal.k3_2 sharedRegistry;

    /**
     * Kept as passed in; the graph itself reads the clock through clockBinding, clockSelector and
     * clockIndex.
     */
    public final n5.d_2 clock;
    /**
     * Kept as passed in; it is also wrapped separately by loggerBinding, loggingProvider and
     * loggerHandle.
     */
    public final r_2 logger;
    public final wp2 baseProvider;
    public final gp0 applicationBinding;
    public final jx0 loggerBinding;
    public final wp2 loggedApplication;
    public final kx0 loggedApplicationBinding;
    public final wp2 loggingProvider;
    public final wp2 initProvider;
    public final wp2 contextInitProvider;
    public final wp2 mergedInitProvider;
    public final wp2 combinedProvider;
    public final wp2 combinedSource;
    public final wp2 configProvider;
    public final wp2 registrySource;
    public final wp2 primarySources;
    public final wp2 defaultProvider;
    public final wp2 defaultSource;
    public final jp0 applicationInfo;
    public final ip0 applicationState;
    public final wp2 environmentProvider;
    public final wp2 requestProvider;
    public final wp2 requestSources;
    public final wp2 primaryEnvironment;
    public final wp2 secondaryEnvironment;
    public final wp2 environmentPair;
    public final wp2 defaultAdapter;
    public final wp2 environmentSources;
    public final wp2 combinedFallback;
    public final wp2 environmentMerge;
    public final wp2 defaultReader;
    public final wp2 defaultWriter;
    public final wp2 fallbackProvider;
    public final wp2 valueSources;
    public final hy0 clockBinding;
    public final wp2 clockLogging;
    public final wp2 eventSources;
    public final wp2 applicationPairing;
    public final wp2 pairingSources;
    public final wp2 defaultPairing;
    public final wp2 defaultPairingSources;
    public final wp2 registryConfig;
    public final wp2 registrySources;
    public final wp2 wrappedRequestSources;
    public final wp2 defaultLink;
    public final wp2 linkedSources;
    public final wp2 extraSources;
    public final wp2 environmentUnion;
    public final wp2 unionSources;
    public final wp2 defaultQuery;
    public final wp2 environmentQuery;
    public final wp2 querySources;
    public final wp2 loggerState;
    public final wp2 combinedLogging;
    public final wp2 configSources;
    public final wp2 aggregateProvider;
    public final wp2 initGroup;
    public final wp2 groupState;
    public final wp2 wrappedClockProvider;
    /**
     * Not wrapped by mp2.b, and built empty; its a field stays null until the end of the
     * constructor so that bindings created earlier can already hold a reference to it.
     */
    public final lp2 delegateProvider;
    public final wp2 delegateState;
    public final wp2 delegateReader;
    public final wp2 delegateWriter;
    public final wp2 delegateClockBinding;
    public final wp2 delegateContext;
    public final wp2 environmentSummary;
    public final wp2 configFilter;
    public final wp2 groupFilter;
    public final wp2 environmentReport;

    /**
     * The application is not stored in a field; it reaches the graph only through gp0, jp0, ip0
     * and hp0 wrappers. Every field is final and read by later steps, so each binding must be
     * created after everything it consumes, and the steps below cannot be reordered freely.
     */
    public AppComponent4(hi0 module, bi0 buildConfig, iu application, n5.d_2 clock, r_2 logger) {
        this.module = module;
        this.buildConfig = buildConfig;
        this.sharedRegistry = new com.onesignal.k3_2();
        this.clock = clock;
        this.logger = logger;
        // First provider in the chain; combinedProvider consumes it both directly and through
        // mergedInitProvider.
        this.baseProvider = mp2.b(new xl0(module.q0, 0));
        this.applicationBinding = new gp0(application);
        this.loggerBinding = new jx0(logger);
        // Pairs the application and logger bindings; kx0 then re-wraps the result so
        // loggingProvider, clockLogging and clockContext can consume it.
        this.loggedApplication = mp2.b(new zj0(this.applicationBinding, this.loggerBinding, 2));
        this.loggedApplicationBinding = new kx0(this.loggedApplication);
        // Takes the raw logger as well as the logged application binding, and is shared by
        // initProvider, combinedSource, combinedFallback and combinedLogging.
        this.loggingProvider = mp2.b(new jm0(logger, this.loggedApplicationBinding, 2));
        this.initProvider = mp2.b(new wl0(this.applicationBinding, module.h, this.loggingProvider, com.onesignal.q3_2.e, 0));
        this.contextInitProvider = mp2.b(new ql0(module.g, this.initProvider));
        this.mergedInitProvider = mp2.b(new ul0(this.initProvider, this.baseProvider, f72.e, 0));
        // Joins baseProvider, the context-specific init, the merged init and module.m and
        // module.o; combinedSource, combinedFallback, combinedLogging and aggregateProvider all
        // read from it.
        this.combinedProvider = mp2.b(new tl0(this.baseProvider, this.contextInitProvider, module.m, this.mergedInitProvider, module.o, 0));
        this.combinedSource = mp2.b(new yl0(this.combinedProvider, l91.f, this.loggingProvider, 0));
        this.configProvider = mp2.b(new fr0(buildConfig.B, this.applicationBinding, module.p0, 0));
        // Pairs the shared registry with configProvider; the same pair is built again later as
        // registryConfig with a different wrapper type.
        this.registrySource = mp2.b(new vn0(this.sharedRegistry, this.configProvider, 1));
        int ignored = up2.c;
        // Each k call below gets exactly the count of items later added to that list; here one
        // entry and three extras. Keep the two in step when adding a source.
        List primaryEntries = com.onesignal.e3_2.k(1);
        List primaryExtras = com.onesignal.e3_2.k(3);
        primaryExtras.add(buildConfig.i1);
        primaryExtras.add(buildConfig.j1);
        primaryExtras.add(this.combinedSource);
        primaryEntries.add(this.registrySource);
        this.primarySources = mp2.b(new ks0(new up2(primaryEntries, primaryExtras)));
        // Reused by seven wrappers (defaultSource, defaultAdapter, defaultReader, defaultWriter,
        // defaultPairing, defaultLink, defaultQuery), and passed unwrapped to requestPlan.
        this.defaultProvider = mp2.b(zb_2.e);
        this.defaultSource = mp2.b(new oq0(this.defaultProvider, module.m, 0));
        this.applicationInfo = new jp0(application);
        this.applicationState = new ip0(application);
        this.environmentProvider = mp2.b(new rr1(module.O, module.P, this.applicationBinding, this.applicationState, buildConfig.e));
        // Local only; clockSelector and clockIndex are consumed just by requestProvider.
        qs0 clockSelector = new qs0(clock, 2);
        ih0 clockIndex = new ih0(clock, 2);
        // Has thirteen inputs and is read by five local views: requestReader, requestGroup,
        // requestWriter, requestQuery and requestView, each of which goes into a different source
        // set.
        this.requestProvider = mp2.b(new kl0(module.g, module.m, module.k, this.applicationInfo, this.applicationBinding, buildConfig.R0, this.environmentProvider, clockSelector, clockIndex, module.M, buildConfig.U0, module.i0, buildConfig.e));
        hq0 requestReader = new hq0(this.requestProvider, l91.f, 0);
        List requestEntries = com.onesignal.e3_2.k(3);
        List requestExtras = com.onesignal.e3_2.k(2);
        requestEntries.add(buildConfig.k1);
        requestExtras.add(buildConfig.l1);
        requestExtras.add(buildConfig.m1);
        requestEntries.add(this.defaultSource);
        requestEntries.add(requestReader);
        // Three entries (k1, defaultSource, requestReader) and two extras (l1, m1). The result is
        // also wrapped as wrappedRequestSources and read by environmentSummary and
        // environmentReport.
        this.requestSources = mp2.b(new ms0(new up2(requestEntries, requestExtras), 0));
        // The primary and secondary environments share module.g, module.h0, applicationInfo,
        // applicationBinding and module.O. They are later combined four ways: environmentPair,
        // environmentMerge, environmentUnion and environmentQuery.
        this.primaryEnvironment = mp2.b(new n31(module.g, module.h0, module.Q, this.applicationInfo, this.applicationBinding, module.O));
        this.secondaryEnvironment = mp2.b(new da1(module.g, module.h0, this.applicationInfo, this.applicationBinding, module.O, module.l, buildConfig.j));
        this.environmentPair = mp2.b(new wq0(this.primaryEnvironment, l91.f, this.secondaryEnvironment, 0));
        this.defaultAdapter = mp2.b(new nq0(this.defaultProvider, module.m, 0));
        gq0 requestGroup = new gq0(this.requestProvider, l91.f, 0);
        List environmentEntries = com.onesignal.e3_2.k(5);
        List environmentExtras = com.onesignal.e3_2.k(2);
        environmentEntries.add(buildConfig.n1);
        environmentEntries.add(buildConfig.o1);
        environmentExtras.add(buildConfig.p1);
        environmentExtras.add(buildConfig.q1);
        environmentEntries.add(this.environmentPair);
        environmentEntries.add(this.defaultAdapter);
        environmentEntries.add(requestGroup);
        // Five entries and two extras. aggregateProvider, environmentSummary and environmentReport
        // all consume this set.
        this.environmentSources = mp2.b(new vr0(new up2(environmentEntries, environmentExtras), 0));
        // Takes the same three inputs as combinedSource but a different wrapper type; it is used
        // as an extra in the event set, not as an entry.
        this.combinedFallback = mp2.b(new vl0(this.combinedProvider, l91.f, this.loggingProvider, 0));
        this.environmentMerge = mp2.b(new xq0(this.primaryEnvironment, this.secondaryEnvironment, 0));
        this.defaultReader = mp2.b(new rq0(this.defaultProvider, module.m));
        this.defaultWriter = mp2.b(new tq0(this.defaultProvider, module.m));
        // Also passed directly to delegateTarget, besides feeding fallbackPairing here.
        this.fallbackProvider = mp2.b(di2.f);
        mh0 fallbackPairing = new mh0(this.fallbackProvider, l91.f, 3);
        List valueEntries = com.onesignal.e3_2.k(2);
        List valueExtras = com.onesignal.e3_2.k(1);
        valueExtras.add(buildConfig.v1);
        valueEntries.add(this.defaultWriter);
        valueEntries.add(fallbackPairing);
        // Unlike the other sets, this one is built with applicationBinding as well; valueLink then
        // exposes it as an event entry.
        this.valueSources = mp2.b(new ct0(new up2(valueEntries, valueExtras), this.applicationBinding, 0));
        lp0 valueLink = new lp0(this.valueSources, l91.f, 0);
        jq0 requestWriter = new jq0(this.requestProvider, l91.f, 0);
        // A single clock binding shared by clockLogging, aggregateProvider, clockProvider,
        // clockContext, contextConfig's siblings and all four delegate bindings.
        this.clockBinding = new hy0(clock);
        this.clockLogging = mp2.b(new gz0(this.clockBinding, this.loggedApplicationBinding, 0));
        fw0 loggerClockBinding = new fw0(logger, this.clockLogging, 1);
        List eventEntries = com.onesignal.e3_2.k(7);
        List eventExtras = com.onesignal.e3_2.k(3);
        eventEntries.add(buildConfig.r1);
        eventEntries.add(buildConfig.s1);
        eventExtras.add(buildConfig.t1);
        eventExtras.add(buildConfig.u1);
        eventExtras.add(this.combinedFallback);
        eventEntries.add(this.environmentMerge);
        eventEntries.add(this.defaultReader);
        eventEntries.add(valueLink);
        eventEntries.add(requestWriter);
        eventEntries.add(loggerClockBinding);
        // Seven entries and three extras; the largest set, and it is consumed only by
        // aggregateProvider.
        this.eventSources = mp2.b(new yj0(new up2(eventEntries, eventExtras), 1));
        this.applicationPairing = mp2.b(new mh0(this.applicationBinding, module.P, 2));
        fq0 pairingFilter = new fq0(this.applicationPairing, l91.f, 0);
        List pairingEntries = com.onesignal.e3_2.k(1);
        List pairingExtras = com.onesignal.e3_2.k(1);
        pairingExtras.add(buildConfig.w1);
        pairingEntries.add(pairingFilter);
        this.pairingSources = mp2.b(new ms0(new up2(pairingEntries, pairingExtras), 1));
        this.defaultPairing = mp2.b(new mh0(this.defaultProvider, module.m, 1));
        List defaultPairingEntries = com.onesignal.e3_2.k(1);
        List defaultPairingExtras = com.onesignal.e3_2.k(1);
        defaultPairingExtras.add(buildConfig.x1);
        defaultPairingEntries.add(this.defaultPairing);
        // One entry (defaultPairing) and one extra (x1); read by aggregateProvider and
        // environmentReport.
        this.defaultPairingSources = mp2.b(new ih0(new up2(defaultPairingEntries, defaultPairingExtras), 1));
        this.registryConfig = mp2.b(new oh0(this.sharedRegistry, this.configProvider, 1));
        kq0 requestQuery = new kq0(this.requestProvider, l91.f, 0);
        List registryEntries = com.onesignal.e3_2.k(6);
        List registryExtras = com.onesignal.e3_2.k(3);
        registryEntries.add(buildConfig.y1);
        registryEntries.add(buildConfig.z1);
        registryEntries.add(buildConfig.A1);
        registryExtras.add(buildConfig.B1);
        registryExtras.add(buildConfig.C1);
        registryExtras.add(buildConfig.D1);
        registryEntries.add(buildConfig.E1);
        registryEntries.add(this.registryConfig);
        registryEntries.add(requestQuery);
        // Six entries (y1, z1, A1, E1, registryConfig, requestQuery) and three extras (B1, C1,
        // D1); requestPlan consumes it.
        this.registrySources = mp2.b(new qs0(new up2(registryEntries, registryExtras), 0));
        this.wrappedRequestSources = mp2.b(new xj0(this.requestSources, 1));
        // The third consumer of sharedRegistry, linked here to the wrapped request set instead of
        // configProvider.
        ln0 registryLink = new ln0(this.sharedRegistry, this.wrappedRequestSources, 1);
        this.defaultLink = mp2.b(new lp0(this.defaultProvider, module.m, 1));
        List linkedEntries = com.onesignal.e3_2.k(2);
        List linkedExtras = com.onesignal.e3_2.k(1);
        linkedExtras.add(buildConfig.G1);
        linkedEntries.add(registryLink);
        linkedEntries.add(this.defaultLink);
        this.linkedSources = mp2.b(new at0(new up2(linkedEntries, linkedExtras), 0));
        // The entry list stays empty; H1 is the only item in this set.
        List extraEntries = com.onesignal.e3_2.k(0);
        List extraExtras = com.onesignal.e3_2.k(1);
        extraExtras.add(buildConfig.H1);
        this.extraSources = mp2.b(new vv0(new up2(extraEntries, extraExtras)));
        this.environmentUnion = mp2.b(new uq0(this.primaryEnvironment, this.secondaryEnvironment));
        List unionEntries = com.onesignal.e3_2.k(1);
        // The same unionEntries list is passed twice, together with environmentUnion and a fresh
        // empty k(0) list, and t0_2.a returns the finished up2.
        up2 unionSet = androidx.appcompat.widget.t0_2.a(unionEntries, this.environmentUnion, unionEntries, com.onesignal.e3_2.k(0));
        this.unionSources = mp2.b(new st0(unionSet));
        this.defaultQuery = mp2.b(new qq0(this.defaultProvider, module.m, 0));
        iq0 requestView = new iq0(this.requestProvider);
        List queryEntries = com.onesignal.e3_2.k(2);
        List queryExtras = com.onesignal.e3_2.k(1);
        queryExtras.add(buildConfig.I1);
        queryEntries.add(this.defaultQuery);
        queryEntries.add(requestView);
        // Not wrapped by mp2.b; it is used only as the first set given to querySources.
        ds0 defaultQuerySources = new ds0(new up2(queryEntries, queryExtras));
        this.environmentQuery = mp2.b(new pq0(this.primaryEnvironment, l91.f, this.secondaryEnvironment, 0));
        List environmentQueryEntries = com.onesignal.e3_2.k(1);
        up2 environmentQuerySet = androidx.appcompat.widget.t0_2.a(environmentQueryEntries, this.environmentQuery, environmentQueryEntries, com.onesignal.e3_2.k(0));
        // Combines the default query set and the environment query set with l91.f and module.k.
        this.querySources = mp2.b(new es0(defaultQuerySources, environmentQuerySet, l91.f, module.k, 0));
        hp0 applicationData = new hp0(application);
        sr0 applicationSettings = new sr0(this.applicationBinding, applicationData, buildConfig.M, this.applicationState, buildConfig.f_4);
        List configEntries = com.onesignal.e3_2.k(1);
        List configExtras = com.onesignal.e3_2.k(1);
        configExtras.add(buildConfig.K1);
        configEntries.add(buildConfig.L1);
        ts0 extraConfigSources = new ts0(new up2(configEntries, configExtras));
        // A local plan gathering primarySources, registrySources, applicationSettings,
        // defaultProvider and extraConfigSources; its only consumer is delegateTarget.
        lq0 requestPlan = new lq0(this.applicationInfo, this.applicationBinding, this.primarySources, this.registrySources, buildConfig.J1, applicationSettings, this.defaultProvider, extraConfigSources);
        // A third wrapper of the logger, shared by loggerState, aggregateProvider, clockState and
        // clockMarker.
        mx0 loggerHandle = new mx0(logger);
        this.loggerState = mp2.b(new ry0(loggerHandle, module.o, 0));
        this.combinedLogging = mp2.b(new zl0(this.combinedProvider, this.loggingProvider));
        List configSourceEntries = com.onesignal.e3_2.k(0);
        List configSourceExtras = com.onesignal.e3_2.k(2);
        configSourceExtras.add(buildConfig.M1);
        configSourceExtras.add(this.combinedLogging);
        // No entries and two extras (M1, combinedLogging).
        this.configSources = mp2.b(new jv0(buildConfig.B, new up2(configSourceEntries, configSourceExtras), this.applicationBinding, 0));
        // Eighteen inputs, among them the event, environment, default-pairing and config sets;
        // aggregateReader exposes it to clockState and delegateTarget.
        this.aggregateProvider = mp2.b(new ix0(buildConfig.B, buildConfig.g0, this.loggerBinding, loggerHandle, this.clockBinding, module.M, this.eventSources, this.environmentSources, this.defaultPairingSources, this.applicationBinding, module.h, buildConfig.d, this.combinedProvider, this.loggerState, module.o, this.configSources, module.P, buildConfig.e));
        lx0 aggregateReader = new lx0(this.aggregateProvider);
        this.initGroup = mp2.b(new gq0(module.h, com.onesignal.q3_2.e, 1));
        this.groupState = mp2.b(new nx0(this.initGroup, module.m, buildConfig.B, module.o, 0));
        // clockState and clockMarker share buildConfig.V0 and loggerHandle. clockContext gathers
        // both with wrappedClockProvider and is consumed by delegateContext and delegateTarget.
        wy0 clockState = new wy0(buildConfig.V0, loggerHandle, this.groupState, aggregateReader);
        dz0 clockMarker = new dz0(buildConfig.V0, loggerHandle);
        px0 clockProvider = new px0(this.clockBinding);
        this.wrappedClockProvider = mp2.b(new xj0(clockProvider, 2));
        ny0 clockContext = new ny0(module.a0, buildConfig.d, this.loggedApplicationBinding, this.clockBinding, clockState, clockMarker, module.m, this.wrappedClockProvider);
        this.delegateProvider = new lp2();
        // These four bindings take delegateProvider while its target is still unset, and
        // delegateTarget below consumes all four; the empty delegate is what lets this cycle be
        // built.
        this.delegateState = mp2.b(new b11(applicationData, this.delegateProvider, this.clockBinding, 0));
        this.delegateReader = mp2.b(new z01(applicationData, this.delegateProvider, this.clockBinding));
        this.delegateWriter = mp2.b(new f11(applicationData, this.delegateProvider, this.clockBinding, 0));
        this.delegateClockBinding = mp2.b(new gz0(this.delegateProvider, this.clockBinding, 1));
        this.delegateContext = mp2.b(new d11(module.g, this.clockBinding, clockContext, this.delegateProvider, 0));
        gy0 contextConfig = new gy0(module.g, buildConfig.d);
        // Kept local; after the assignment below it is reachable only through delegateProvider.
        wp2 delegateTarget = mp2.b(new vx0(requestPlan, module.m, this.clockBinding, aggregateReader, clockContext, this.loggedApplicationBinding, buildConfig.g0, this.delegateState, this.delegateReader, this.delegateWriter, this.delegateClockBinding, this.delegateContext, contextConfig, module.M, module.h, module.g, this.wrappedClockProvider, this.fallbackProvider, module.w0));
        // The delegate may only be bound once
        if (this.delegateProvider.a != null) {
            throw new IllegalStateException();
        }
        // Runs after every input of delegateTarget exists, closing the cycle; until this line
        // delegateProvider.a is null.
        this.delegateProvider.a = delegateTarget;
        // environmentSummary and environmentReport share their first five inputs; the summary ends
        // with the application binding and state, the report with defaultPairingSources.
        this.environmentSummary = mp2.b(new r11(this.environmentSources, this.requestSources, buildConfig.N1, this.linkedSources, buildConfig.F1, this.applicationBinding, this.applicationState));
        this.configFilter = mp2.b(new fq0(buildConfig.B, this.applicationBinding, 1));
        // Depends on groupState and configFilter, so it must follow both.
        this.groupFilter = mp2.b(new hw0(module.m, this.groupState, this.configFilter));
        this.environmentReport = mp2.b(new x11(this.environmentSources, this.requestSources, buildConfig.N1, this.linkedSources, buildConfig.F1, this.defaultPairingSources));
    }

    /**
     * Reads through delegateProvider and casts to ux0; the cast throws ClassCastException if the
     * delegate yields another type.
     */
    public final ux0 resolveDelegate() {
        return (ux0) this.delegateProvider.get();
    }
}
