/*
 * Stand-ins for the ad SDK's names that only ComponentGraph uses: base, input holders, factories, products and statics.
 */
package app.di;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

abstract class BaseComponentGraph {
    abstract ClickEmitter getClickEmitter();

    abstract LoadEmitter getLoadEmitter();

    abstract ShowEmitter getShowEmitter();

    abstract CloseEmitter getCloseEmitter();

    abstract AdLoader createLoader();
}

class AppGraph {
    public ValueProvider auth, cache, clock, history, logger, metrics, network, preferences, queue, repo, settingsStore,
            eventLogger;
    public HostConfig hostConfig;
    public ModuleConfig moduleConfig;
    public RequestPolicy requestPolicy;
    public Resolver resolver;
    public SupplierHolder supplierHolder;
}

class RequestGraph {
    public ValueProvider contextProvider, gestures, metadata, metadataEvents, rewardEvents, view, window, deviceInfo,
            responseCallback, appVersion;
    public ValueProvider clickHandler, clickListener, failureHandler, failureListener, loadHandler, loadListener,
            responseHandler, responseListener, responseObserver, responseTracker;
    public ValueProvider activityListenerSet, appEventListenerSet, clickHandlerSet, clickListenerSet, failureHandlerSet,
            failureListenerSet, impressionListenerSet, loadHandlerSet, loadListenerSet, openListenerSet,
            policyListenerSet, renderListenerSet, requestHandlerSet, requestListenerSet, responseHandlerSet,
            responseListenerSet, responseObserverSet, showListenerSet, videoListenerSet;
    public KeyPolicy keyPolicy;
    public Base base;

    static class Base {
        public RequestTimer timer;
        public Collection responseListeners;
    }
}

class RequestParams {
    public String name;
    public Object spec, target;

    RequestOptions buildOptions() {
        return new RequestOptions();
    }
}

class ListenerModule {
    public Scheduler scheduler;
    public EventHandler eventHandler;

    Set listenersFor(ListenerRegistry registry) {
        return Collections.singleton(registry);
    }
}

final class CachedProvider {
    static ValueProvider of(wp2 provider) {
        return new Memo(provider);
    }
}

class FrozenSetBuilder extends Collect {
    FrozenSetBuilder(int expectedSize) {
    }

    FrozenSet build() {
        return new FrozenSet(items);
    }
}

final class Routes {
    static final RouteTemplate defaultRoute = new RouteTemplate();
}

final class AppExecutors {
    static final TaskExecutor main = new TaskExecutor(), background = new TaskExecutor();
}

class SessionTrackerFactory extends Fac {
    static final SessionTrackerFactory instance = new SessionTrackerFactory();

    SessionTrackerFactory(Object... in) { super(in); }
    public Object get() { return new SessionTracker(in); }
}

class MultiFactory extends Fac {
    MultiFactory(Object... in) { super(in); }
    public Object get() { return kind() == 0 ? new ClickEmitter(in) : super.get(); }
}

class SetEmitterFactory extends Fac {
    SetEmitterFactory(Object... in) { super(in); }
    public Object get() { return kind() == 1 ? new ShowEmitter(in) : new FailureEmitter(in); }
}

class StateListenerFactory extends Fac {
    StateListenerFactory(Object... in) { super(in); }
    public Object get() { return in.length == 2 ? Collections.singleton(super.get()) : super.get(); }
}

class ActivityMonitorFactory extends Fac {
    ActivityMonitorFactory(Object... in) { super(in); }
    public Object get() { return new ActivityMonitor(in); }
}

class AppEventEmitterFactory extends Fac {
    AppEventEmitterFactory(Object... in) { super(in); }
    public Object get() { return new AppEventEmitter(in); }
}

class EventBridgeFactory extends Fac {
    EventBridgeFactory(Object... in) { super(in); }
    public Object get() { return new EventBridge(in); }
}

class ImpressionEmitterFactory extends Fac {
    ImpressionEmitterFactory(Object... in) { super(in); }
    public Object get() { return new ImpressionEmitter(in); }
}

class LeaveEmitterFactory extends Fac {
    LeaveEmitterFactory(Object... in) { super(in); }
    public Object get() { return new LeaveEmitter(in); }
}

class ListenerRegistryFactory extends Fac {
    ListenerRegistryFactory(Object... in) { super(in); }
    public Object get() { return new ListenerRegistry(in); }
}

class LoadEmitterFactory extends Fac {
    LoadEmitterFactory(Object... in) { super(in); }
    public Object get() { return new LoadEmitter(in); }
}

class OpenEmitterFactory extends Fac {
    OpenEmitterFactory(Object... in) { super(in); }
    public Object get() { return new OpenEmitter(in); }
}

class RequestEmitterFactory extends Fac {
    RequestEmitterFactory(Object... in) { super(in); }
    public Object get() { return new RequestEmitter(in); }
}

class ResponseEmitterFactory extends Fac {
    ResponseEmitterFactory(Object... in) { super(in); }
    public Object get() { return new ResponseEmitter(in); }
}

class VideoEmitterFactory extends Fac {
    VideoEmitterFactory(Object... in) { super(in); }
    public Object get() { return new VideoEmitter(in); }
}

class VisibilityMonitorFactory extends Fac {
    VisibilityMonitorFactory(Object... in) { super(in); }
    public Object get() { return new VisibilityMonitor(in); }
}

class CloseListenerFactory extends SetFac { CloseListenerFactory(Object... in) { super(in); } }
class RegistryFailureFactory extends SetFac { RegistryFailureFactory(Object... in) { super(in); } }
class RegistryLeaveFactory extends SetFac { RegistryLeaveFactory(Object... in) { super(in); } }
class RegistryVideoFactory extends SetFac { RegistryVideoFactory(Object... in) { super(in); } }
class RepositoryImpressionFactory extends SetFac { RepositoryImpressionFactory(Object... in) { super(in); } }
class RepositoryListenerFactory extends SetFac { RepositoryListenerFactory(Object... in) { super(in); } }
class RepositoryLoadFactory extends SetFac { RepositoryLoadFactory(Object... in) { super(in); } }
class RepositoryRenderFactory extends SetFac { RepositoryRenderFactory(Object... in) { super(in); } }

class ActivityCloseFactory extends Fac { ActivityCloseFactory(Object... in) { super(in); } }
class ActivityEmitterFactory extends Fac { ActivityEmitterFactory(Object... in) { super(in); } }
class ActivityVideoFactory extends Fac { ActivityVideoFactory(Object... in) { super(in); } }
class AdStateClickFactory extends Fac { AdStateClickFactory(Object... in) { super(in); } }
class AdStateFactory extends Fac { AdStateFactory(Object... in) { super(in); } }
class AdStateFailureFactory extends Fac { AdStateFailureFactory(Object... in) { super(in); } }
class AdStateLoadFactory extends Fac { AdStateLoadFactory(Object... in) { super(in); } }
class AdStateResponseFactory extends Fac { AdStateResponseFactory(Object... in) { super(in); } }
class BridgeImpressionFactory extends Fac { BridgeImpressionFactory(Object... in) { super(in); } }
class ClientWrapper extends Fac { ClientWrapper(Object... in) { super(in); } }
class CloseHandlerFactory extends Fac { CloseHandlerFactory(Object... in) { super(in); } }
class ConfigFactory extends Fac { ConfigFactory(Object... in) { super(in); } }
class ConfigListenerFactory extends Fac { ConfigListenerFactory(Object... in) { super(in); } }
class ConfigResponseFactory extends Fac { ConfigResponseFactory(Object... in) { super(in); } }
class ContextResponseFactory extends Fac { ContextResponseFactory(Object... in) { super(in); } }
class DownloadFactory extends Fac { DownloadFactory(Object... in) { super(in); } }
class GestureLoadFactory extends Fac { GestureLoadFactory(Object... in) { super(in); } }
class GestureMonitorFactory extends Fac { GestureMonitorFactory(Object... in) { super(in); } }
class GestureResponseFactory extends Fac { GestureResponseFactory(Object... in) { super(in); } }
class HostRequestFactory extends Fac { HostRequestFactory(Object... in) { super(in); } }
class HostResponseFactory extends Fac { HostResponseFactory(Object... in) { super(in); } }
class HttpClientFactory extends Fac { HttpClientFactory(Object... in) { super(in); } }
class LinkedListenerFactory extends Fac { LinkedListenerFactory(Object... in) { super(in); } }
class ModuleVisibilityFactory extends Fac { ModuleVisibilityFactory(Object... in) { super(in); } }
class MonitorListenerFactory extends Fac { MonitorListenerFactory(Object... in) { super(in); } }
class NavigationClickFactory extends Fac { NavigationClickFactory(Object... in) { super(in); } }
class NavigationFactory extends Fac { NavigationFactory(Object... in) { super(in); } }
class NavigationLeaveFactory extends Fac { NavigationLeaveFactory(Object... in) { super(in); } }
class NavigationListenerFactory extends Fac { NavigationListenerFactory(Object... in) { super(in); } }
class NavigationVideoFactory extends Fac { NavigationVideoFactory(Object... in) { super(in); } }
class ParamsProvider extends Fac { ParamsProvider(Object... in) { super(in); } }
class PolicyEmitterFactory extends Fac { PolicyEmitterFactory(Object... in) { super(in); } }
class PolicyListenerFactory extends Fac { PolicyListenerFactory(Object... in) { super(in); } }
class RenderEmitterFactory extends Fac { RenderEmitterFactory(Object... in) { super(in); } }
class RequestCloseFactory extends Fac { RequestCloseFactory(Object... in) { super(in); } }
class RequestSpecFactory extends Fac { RequestSpecFactory(Object... in) { super(in); } }
class RequestTargetFactory extends Fac { RequestTargetFactory(Object... in) { super(in); } }
class ResolvedConfigFactory extends Fac { ResolvedConfigFactory(Object... in) { super(in); } }
class RouteFactory extends Fac { RouteFactory(Object... in) { super(in); } }
class SessionActivityListenerFactory extends Fac { SessionActivityListenerFactory(Object... in) { super(in); } }
class SessionListenerFactory extends Fac { SessionListenerFactory(Object... in) { super(in); } }
class SessionLoadListenerFactory extends Fac { SessionLoadListenerFactory(Object... in) { super(in); } }
class SessionVideoFactory extends Fac { SessionVideoFactory(Object... in) { super(in); } }
class TrackingFactory extends Fac { TrackingFactory(Object... in) { super(in); } }
class VideoListenerFactory extends Fac { VideoListenerFactory(Object... in) { super(in); } }
class VisibilityDelegateFactory extends Fac { VisibilityDelegateFactory(Object... in) { super(in); } }
class VisibilityFailureFactory extends Fac { VisibilityFailureFactory(Object... in) { super(in); } }

class ActivityMonitor extends Built { ActivityMonitor(Object... in) { super(in); } }
class AdController extends Built { AdController(Object... in) { super(in); } }
class AdLoader extends Built { AdLoader(Object... in) { super(in); } }
class AdPresenter extends Built { AdPresenter(Object... in) { super(in); } }
class AdRenderer extends Built { AdRenderer(Object... in) { super(in); } }
class AppEventEmitter extends Built { AppEventEmitter(Object... in) { super(in); } }
class ClickEmitter extends Built { ClickEmitter(Object... in) { super(in); } }
class CloseEmitter extends Built { CloseEmitter(Object... in) { super(in); } }
class EventBridge extends Built { EventBridge(Object... in) { super(in); } }
class FailureEmitter extends Built { FailureEmitter(Object... in) { super(in); } }
class ImpressionEmitter extends Built { ImpressionEmitter(Object... in) { super(in); } }
class LeaveEmitter extends Built { LeaveEmitter(Object... in) { super(in); } }
class ListenerEntry extends Built { ListenerEntry(Object... in) { super(in); } }
class ListenerRegistry extends Built { ListenerRegistry(Object... in) { super(in); } }
class LoadEmitter extends Built { LoadEmitter(Object... in) { super(in); } }
class LoadListeners extends Built { LoadListeners(Object... in) { super(in); } }
class OpenEmitter extends Built { OpenEmitter(Object... in) { super(in); } }
class RequestBuilder extends Built { RequestBuilder(Object... in) { super(in); } }
class RequestEmitter extends Built { RequestEmitter(Object... in) { super(in); } }
class RequestPipeline extends Built { RequestPipeline(Object... in) { super(in); } }
class ResponseEmitter extends Built { ResponseEmitter(Object... in) { super(in); } }
class ResponseListeners extends Built { ResponseListeners(Object... in) { super(in); } }
class SessionTracker extends Built { SessionTracker(Object... in) { super(in); } }
class ShowEmitter extends Built { ShowEmitter(Object... in) { super(in); } }
class VideoEmitter extends Built { VideoEmitter(Object... in) { super(in); } }
class VisibilityMonitor extends Built { VisibilityMonitor(Object... in) { super(in); } }

class RequestSpec { }
class RequestTarget { }
class DeviceInfo { }
class ResponseCallback { }
class RewardEmitter { }
class EventLogger { }
class RequestOptions { }
class RequestTimer { }
class Scheduler { }
class EventHandler { }
class RouteTemplate { }
class KeyPolicy { }
class Resolver { }
class RequestPolicy { }
class ParamHolder { }
class StateHolder { }
