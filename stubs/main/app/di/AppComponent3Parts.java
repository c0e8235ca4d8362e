/*
 * Stand-ins for the ad SDK's names that only AppComponent3 uses: base, input holders, factories, products and statics.
 */
package app.di;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

abstract class ComponentBase {
    abstract Router getRouter();

    abstract RequestHandler buildRequestHandler();
}

class ActivityHolder {
    public String activityId;
    public Object serviceValue, loaderValue;

    ActivityRecord record() {
        return new ActivityRecord();
    }
}

class ActivityModule {
    public ScreenInfo screenInfo;
    public View view;
    public Dependencies dependencies;
    public ActivityBinding binding;

    Settings createSettings(FixedSet listeners) {
        return new Settings(listeners);
    }
}

final class Bindings {
    static BindingSource cached(wp2 provider) {
        return new Memo(provider);
    }

    static LazyValue lazy(DelegateSource source) {
        return new LazyValue(source);
    }
}

class LazyValue extends Memo {
    LazyValue(wp2 source) {
        super(source);
    }
}

class DelegateSource implements BindingSource {
    public wp2 delegate;

    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}

class ProviderSetBuilder {
    private final List singles, collections;

    ProviderSetBuilder(int singleCount, int collectionCount) {
        singles = new ArrayList(singleCount);
        collections = new ArrayList(collectionCount);
    }

    void addProvider(Object provider) {
        singles.add(provider);
    }

    void addCollectionProvider(Object provider) {
        collections.add(provider);
    }

    ProviderSetFactory build() {
        return new ProviderSetFactory(singles, collections);
    }
}

final class Codecs {
    static final Codec defaultCodec = new Codec();
}

final class TaskRunners {
    static final TaskRunner defaultRunner = new TaskRunner(), eventRunner = new TaskRunner(),
            adapterRunner = new TaskRunner();
}

class DispatcherFactory extends Fac {
    static final DispatcherFactory instance = new DispatcherFactory();

    DispatcherFactory(Object... in) { super(in); }
    public Object get() { return new DispatcherState(in); }
}

class SheetFactory extends Fac {
    SheetFactory(Object... in) { super(in); }
    public Object get() { return kind() == 1 ? new AdState(in) : new SheetState(in); }
}

class RootPanel extends RootGraph { RootPanel(Object... in) { super(in); } }

class ActionsFactory extends Fac {
    ActionsFactory(Object... in) { super(in); }
    public Object get() { return new ActionsState(in); }
}

class EncoderFactory extends Fac {
    EncoderFactory(Object... in) { super(in); }
    public Object get() { return new EncoderState(in); }
}

class EngineFactory extends Fac {
    EngineFactory(Object... in) { super(in); }
    public Object get() { return new EngineState(in); }
}

class OutputFactory extends Fac {
    OutputFactory(Object... in) { super(in); }
    public Object get() { return new OutputState(in); }
}

class RouterFactory extends Fac {
    RouterFactory(Object... in) { super(in); }
    public Object get() { return new RouterState(in); }
}

class ScheduleFactory extends Fac {
    ScheduleFactory(Object... in) { super(in); }
    public Object get() { return new ScheduleState(in); }
}

class ValidatorFactory extends Fac {
    ValidatorFactory(Object... in) { super(in); }
    public Object get() { return new ValidatorState(in); }
}

class VideoFactory extends Fac {
    VideoFactory(Object... in) { super(in); }
    public Object get() { return new VideoState(in); }
}

class InterstitialFactory extends SetFac { InterstitialFactory(Object... in) { super(in); } }
class OutputBindingFactory extends SetFac { OutputBindingFactory(Object... in) { super(in); } }
class OutputListenerFactory extends SetFac { OutputListenerFactory(Object... in) { super(in); } }
class PagerFactory extends SetFac { PagerFactory(Object... in) { super(in); } }

class ActionListenerFactory extends Fac { ActionListenerFactory(Object... in) { super(in); } }
class ActivityStateFactory extends Fac { ActivityStateFactory(Object... in) { super(in); } }
class AdapterBindingFactory extends Fac { AdapterBindingFactory(Object... in) { super(in); } }
class AssemblyWrapper extends Fac { AssemblyWrapper(Object... in) { super(in); } }
class AttributeFactory extends Fac { AttributeFactory(Object... in) { super(in); } }
class BannerFactory extends Fac { BannerFactory(Object... in) { super(in); } }
class BannerSourceFactory extends Fac { BannerSourceFactory(Object... in) { super(in); } }
class BinderFactory extends Fac { BinderFactory(Object... in) { super(in); } }
class ContextBindingFactory extends Fac { ContextBindingFactory(Object... in) { super(in); } }
class DecoderFactory extends Fac { DecoderFactory(Object... in) { super(in); } }
class DecoderSetFactory extends Fac { DecoderSetFactory(Object... in) { super(in); } }
class EngineBindingFactory extends Fac { EngineBindingFactory(Object... in) { super(in); } }
class EngineEventFactory extends Fac { EngineEventFactory(Object... in) { super(in); } }
class EngineListenerFactory extends Fac { EngineListenerFactory(Object... in) { super(in); } }
class FormatterFactory extends Fac { FormatterFactory(Object... in) { super(in); } }
class HandlerAssemblyFactory extends Fac { HandlerAssemblyFactory(Object... in) { super(in); } }
class HandlerListenerFactory extends Fac { HandlerListenerFactory(Object... in) { super(in); } }
class LayoutFactory extends Fac { LayoutFactory(Object... in) { super(in); } }
class ListenerFactory extends Fac { ListenerFactory(Object... in) { super(in); } }
class ListenerSourceFactory extends Fac { ListenerSourceFactory(Object... in) { super(in); } }
class LoaderFactory extends Fac { LoaderFactory(Object... in) { super(in); } }
class MessageFactory extends Fac { MessageFactory(Object... in) { super(in); } }
class ModuleBindingFactory extends Fac { ModuleBindingFactory(Object... in) { super(in); } }
class ModuleStateFactory extends Fac { ModuleStateFactory(Object... in) { super(in); } }
class ModuleViewFactory extends Fac { ModuleViewFactory(Object... in) { super(in); } }
class NetworkFactory extends Fac { NetworkFactory(Object... in) { super(in); } }
class PageCacheFactory extends Fac { PageCacheFactory(Object... in) { super(in); } }
class PagedFetcherFactory extends Fac { PagedFetcherFactory(Object... in) { super(in); } }
class PanelFactory extends Fac { PanelFactory(Object... in) { super(in); } }
class QueueFactory extends Fac { QueueFactory(Object... in) { super(in); } }
class RequestFactory extends Fac { RequestFactory(Object... in) { super(in); } }
class RequestPipelineFactory extends Fac { RequestPipelineFactory(Object... in) { super(in); } }
class ResolverBindingFactory extends Fac { ResolverBindingFactory(Object... in) { super(in); } }
class ResolverFactory extends Fac { ResolverFactory(Object... in) { super(in); } }
class RetryFactory extends Fac { RetryFactory(Object... in) { super(in); } }
class SheetListenerFactory extends Fac { SheetListenerFactory(Object... in) { super(in); } }
class ServiceFactory extends Fac { ServiceFactory(Object... in) { super(in); } }
class SignalSetFactory extends Fac { SignalSetFactory(Object... in) { super(in); } }
class SlotFactory extends Fac { SlotFactory(Object... in) { super(in); } }
class TokenWrapper extends Fac { TokenWrapper(Object... in) { super(in); } }
class ViewFactory extends Fac { ViewFactory(Object... in) { super(in); } }
class ViewerFactory extends Fac { ViewerFactory(Object... in) { super(in); } }

class ActionsState extends Built { ActionsState(Object... in) { super(in); } }
class AdBoost extends Built { AdBoost(Object... in) { super(in); } }
class AdState extends Built { AdState(Object... in) { super(in); } }
class AdapterState extends Built { AdapterState(Object... in) { super(in); } }
class AsyncMonitor extends Built { AsyncMonitor(Object... in) { super(in); } }
class ContextListener extends Built { ContextListener(Object... in) { super(in); } }
class DispatcherState extends Built { DispatcherState(Object... in) { super(in); } }
class EncoderState extends Built { EncoderState(Object... in) { super(in); } }
class EngineState extends Built { EngineState(Object... in) { super(in); } }
class MapperState extends Built { MapperState(Object... in) { super(in); } }
class MediaCache extends Built { MediaCache(Object... in) { super(in); } }
class NotifierState extends Built { NotifierState(Object... in) { super(in); } }
class OutputState extends Built { OutputState(Object... in) { super(in); } }
class RequestHandler extends Built { RequestHandler(Object... in) { super(in); } }
class Router extends Built { Router(Object... in) { super(in); } }
class RouterState extends Built { RouterState(Object... in) { super(in); } }
class ScheduleState extends Built { ScheduleState(Object... in) { super(in); } }
class ServiceRequest extends Built { ServiceRequest(Object... in) { super(in); } }
class SharedState extends Built { SharedState(Object... in) { super(in); } }
class SharedStateHolder extends Built { SharedStateHolder(Object... in) { super(in); } }
class SheetState extends Built { SheetState(Object... in) { super(in); } }
class StorageState extends Built { StorageState(Object... in) { super(in); } }
class SyncMonitor extends Built { SyncMonitor(Object... in) { super(in); } }
class TokenCache extends Built { TokenCache(Object... in) { super(in); } }
class ValidatorState extends Built { ValidatorState(Object... in) { super(in); } }
class VideoState extends Built { VideoState(Object... in) { super(in); } }

class BoostModel { }
class UsageListener { }
class ClientListener { }
class ServiceConfig { }
class ParentService { }
class ExecutionService { }
class LoaderService { }
class Verifier { }
class ModuleService { }
class TimingConfig { }
class ActivityRecord { }
class ScreenInfo { }
class Dependencies { }
class ActivityBinding { }
class Gateway { }
class Codec { }
class MenuConfig { }
class TimeSource { }
