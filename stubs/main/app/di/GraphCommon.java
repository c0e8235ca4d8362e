/*
 * Stand-ins for the SDK's dependency-injection plumbing shared by the five graphs (AppComponent*, ComponentGraph):
 * Built keeps the inputs a value was built from; a factory (Fac) keeps its inputs and builds a new value on each get(),
 * picking the product by arity or trailing int where one name has several; SetFac contributes a one-element set;
 * Memo caches; Gather is a set provider over a list of single providers and a list of collection providers.
 * Also the names that several graphs use.
 */
package app.di;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class Built {
    final Object[] in;

    Built(Object... in) {
        this.in = in;
    }
}

class Fac extends Built implements ValueSource, InternalProvider, BindingSource, ValueProvider {
    Fac(Object... in) {
        super(in);
    }

    public Object get() {
        return new Built(in);
    }

    int kind() {
        return in.length > 0 && in[in.length - 1] instanceof Integer ? (Integer) in[in.length - 1] : -1;
    }
}

class SetFac extends Fac {
    SetFac(Object... in) {
        super(in);
    }

    public Object get() {
        return Collections.singleton(new Built(in));
    }
}

class Memo implements ValueSource, InternalProvider, BindingSource, ValueProvider {
    private final wp2 source;
    private Object value;

    Memo(wp2 source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}

class Gather implements wp2 {
    final List singles;
    final List collections;

    Gather(List singles, List collections) {
        this.singles = singles;
        this.collections = collections;
    }

    public Object get() {
        Set s = new LinkedHashSet();
        for (Object p : singles) {
            s.add(((wp2) p).get());
        }
        for (Object p : collections) {
            s.addAll((Collection) ((wp2) p).get());
        }
        return Collections.unmodifiableSet(s);
    }
}

class FrozenSet extends AbstractSet {
    static final int sizeMarker = 0, sizeHint = 0;
    private final Set items;

    FrozenSet(Set items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet(items));
    }

    public Iterator iterator() {
        return items.iterator();
    }

    public int size() {
        return items.size();
    }
}

class FixedSet extends FrozenSet {
    static final int emptySize = 0;

    FixedSet(Set items) {
        super(items);
    }
}

class Collect {
    final Set items = new LinkedHashSet();

    void add(Object item) {
        items.add(item);
    }

    void addAll(Collection more) {
        items.addAll(more);
    }
}

class SetBuilder extends Collect {
    SetBuilder(int expectedSize) {
    }

    FixedSet build() {
        return new FixedSet(items);
    }
}

final class Checks {
    static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    static <T> T checkProvided(T value) {
        return checkNotNull(value);
    }
}

class BaseComponent {
    UserRepository getUserRepository() { throw new UnsupportedOperationException(); }
    SessionRepository getSessionRepository() { throw new UnsupportedOperationException(); }
    UpdateHandler getUpdateHandler() { throw new UnsupportedOperationException(); }
    NotificationRepository getNotificationRepository() { throw new UnsupportedOperationException(); }
    SyncService getSyncService() { throw new UnsupportedOperationException(); }
    BadgeCounter getBadgeCounter() { throw new UnsupportedOperationException(); }
    SettingsSet getRoot() { throw new UnsupportedOperationException(); }
    ComponentContext buildContext() { throw new UnsupportedOperationException(); }
    DeferredJob job() { throw new UnsupportedOperationException(); }
}

class AppConfig {
    public ValueSource clockInput, deviceInput, executorSource, identityInput, localeInput, modelInput, preferenceInput,
            propertiesInput, sessionInput, storageInput, subscriptionInput, timeProvider;
    public AccountInputSource accountInput;
    public ContextSource contextSource;
    public RegistryInputSource registryInput;
    public SchedulerSource schedulerSource;
    public VersionSource versionSource;
    public String appName;
    public Object dataSource, requestConfig;

    SignatureHelper signatureHelper() {
        return new SignatureHelper();
    }
}

class ContextModule {
    public Scope scope;
    public ModuleConfig moduleConfig;
    public ContextBase base;
    public EntryPoint entryPoint;

    Set collect(ConfigData data) {
        return Collections.singleton(data);
    }
}

class ParentComponent {
    public InternalProvider clock, repositorySource, storageSource, userSource, auditSource;
    public AppHolder app;
    public HostInfo hostInfo;
    public SchedulerSource schedulerSource;
    public Object network, cacheSource, workerPool, observerSource, paths, metadata, sessionSink, sessionSource;
    public Gateway gateway;
    public HostConfig hostConfig;
    public SupplierHolder seedSource;
    public BindingSource executor;
    public AppModule.ServiceModule serviceHolder;
    public Object adConfig, adContext, adListener, adLoader, adTracker, engineBinding, engineSource, pageSource,
            panelConfig, slotConfig, storeSource;
}

class AppModule {
    public InternalProvider appContext, components, tag, alarmScheduler, trackingStore;
    public InternalProvider aggregatorEntry, reportFirstEntry, reportSecondEntry, settingsFirstEntry,
            settingsSecondEntry, statusFirstEntry, statusSecondEntry, statusThirdEntry, statusFourthEntry;
    public InternalProvider aggregatorFirstEntries, aggregatorSecondEntries, coordinatorEntries, dataEntries,
            enricherEntries, eventFilterEntries, executorFirstTasks, executorSecondTasks, lifecycleEntries,
            notifierTasks, reportFirstEntries, reportSecondEntries, settingsFirstEntries, settingsSecondEntries,
            sinkEntries, statusFirstEntries, statusSecondEntries, statusThirdEntries, workQueueEntries;
    public Object sharedState, environment, sessionPolicy, sessionObserver, rootSource, sendConfig;
    public PlatformModule platform;
    public BindingSource context, boostModel, clientListener, usageListener, serviceConfig, serviceName;
    public BindingSource handlerListener, handlerObserver, handlerMonitor, handlerTracker, handlerPlugins, handlerHooks,
            handlerExtras;
    public BindingSource actionListener, actionObserver, controllerListener, controllerObserver, sheetListener,
            signalListener;
    public BindingSource actionHooks, actionPlugins, adPlugins, bannerPlugins, controllerHooks, controllerPlugins,
            decoderPlugins, eventPlugins, layoutPlugins, mapperPlugins, messagePlugins, resolverPlugins, routerHooks,
            routerPlugins, sheetHooks, sheetPlugins, signalPlugins, validatorPlugins;
    public Object adSettings, fetchConfig, layoutConfig, loaderOptions, enginePolicy, engineLimits, formatConfig,
            rootConfig, trackerConfig;
    public MenuConfig menuConfig;
    public SharedModule sharedModule;
    public LoaderModule loaderModule;
    public ServiceModule verifierModule;

    static class PlatformModule {
        public InstallManager installManager;
        public Collection extras;
    }

    static class SharedModule {
        public Collection settingsListeners, clientListeners;
        public TimingConfig timing;
    }

    static class LoaderModule {
        public ModuleService loaderValue;
    }

    static class ServiceModule {
        public Object serviceValue;
    }
}

final class Formatters {
    static final Formatter defaultFormatter = new Formatter();
}

class BackgroundExecutor { }
class Formatter { }
class HostConfig { }
class ModuleConfig { }
class SchedulerSource { }
class TaskExecutor { }

class ListenerBinding extends Built { ListenerBinding(Object... in) { super(in); } }
class ListenerSet extends Built { ListenerSet(Object... in) { super(in); } }
class Platform extends Built { Platform(Object... in) { super(in); } }
class RequestContext extends Built { RequestContext(Object... in) { super(in); } }
class Settings extends Built { Settings(Object... in) { super(in); } }
class TaskRunner extends Built { TaskRunner(Object... in) { super(in); } }

class ContextFactory extends SetFac { ContextFactory(Object... in) { super(in); } }
class ClientFactory extends Fac { ClientFactory(Object... in) { super(in); } }
class HandlerFactory extends Fac { HandlerFactory(Object... in) { super(in); } }
class LifecycleFactory extends Fac { LifecycleFactory(Object... in) { super(in); } }
class ObserverFactory extends Fac { ObserverFactory(Object... in) { super(in); } }
class RepositoryFactory extends Fac { RepositoryFactory(Object... in) { super(in); } }
class TrackerFactory extends Fac { TrackerFactory(Object... in) { super(in); } }
class CacheFactory extends Fac { CacheFactory(Object... in) { super(in); } }
class SessionFactory extends Fac { SessionFactory(Object... in) { super(in); } }

class CombinedFactory extends Fac {
    CombinedFactory(Object... in) { super(in); }
    public Object get() { return kind() == 1 ? new CloseEmitter(in) : super.get(); }
}

class EventBusFactory extends Fac {
    EventBusFactory(Object... in) { super(in); }
    public Object get() { return kind() == 0 ? new EventBus(in) : super.get(); }
}

class LoggerFactory extends Fac {
    LoggerFactory(Object... in) { super(in); }
    public Object get() { return kind() == 1 ? new AppLogger(in) : super.get(); }
}

class SettingsFactory extends Fac {
    SettingsFactory(Object... in) { super(in); }
    public Object get() { return in.length == 5 ? new Settings(in) : super.get(); }
}

class StorageFactory extends Fac {
    StorageFactory(Object... in) { super(in); }

    public Object get() {
        return in.length == 5 ? new Storage(in) : in.length == 6 ? new StorageState(in) : super.get();
    }
}

class ReporterFactory extends Fac {
    ReporterFactory(Object... in) { super(in); }

    // AppComponent2's reporter (given an executor) is a collection provider; AppComponent3's is a single one
    public Object get() {
        return in[1] instanceof BackgroundExecutor ? Collections.singleton(super.get()) : super.get();
    }
}

class BridgeFactory extends Fac {
    BridgeFactory(Object... in) { super(in); }
    public Object get() { return in.length == 2 ? Collections.singleton(super.get()) : super.get(); }
}

class PipelineFactory extends Fac {
    PipelineFactory(Object... in) { super(in); }

    public Object get() {
        return in.length == 5 ? new Pipeline(in) : in.length == 3 ? new ListenerBinding(in) : super.get();
    }
}

// AppComponent2 casts the product to RootGraph, AppComponent3 to RootPanel (a RootGraph)
class RootFactory extends Fac {
    RootFactory(Object... in) { super(in); }
    public Object get() { return new RootPanel(in); }
}

class AdapterFactory extends Fac {
    AdapterFactory(Object... in) { super(in); }
    public Object get() { return in.length == 5 && kind() == 0 ? new AdapterState(in) : super.get(); }
}

class ControllerFactory extends Fac {
    ControllerFactory(Object... in) { super(in); }

    public Object get() {
        return in.length == 2 ? new Router(in) : in.length == 17 ? new AdController(in) : super.get();
    }
}

class MapperFactory extends Fac {
    MapperFactory(Object... in) { super(in); }
    public Object get() { return in.length == 2 ? new MapperState(in) : super.get(); }
}

class NotifierFactory extends Fac {
    NotifierFactory(Object... in) { super(in); }
    public Object get() { return in.length == 5 ? new NotifierState(in) : super.get(); }
}
