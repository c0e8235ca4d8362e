/*
 * Stand-ins for the ad SDK's names that only AppComponent2 uses: input holders, factories, products and statics.
 */
package app.di;

import java.util.Collections;
import java.util.Set;

class Dispatcher {
    public int mode;
}

final class Memoizer {
    static InternalProvider lazy(wp2 provider) {
        return new Memo(provider);
    }
}

final class RepositoryDefaults {
    static final RepositoryStrategy strategy = new RepositoryStrategy();
}

final class ExecutorDefaults {
    static final BackgroundExecutor background = new BackgroundExecutor();
}

final class Tags {
    static final Tag scheduler = new Tag(), identity = new Tag();
}

class ElementSet extends FrozenSet {
    static final int defaultSize = 0;

    ElementSet(Set items) {
        super(items);
    }
}

class ElementSetBuilder extends Collect {
    ElementSetBuilder(int expectedSize) {
    }

    ElementSet build() {
        return new ElementSet(items);
    }
}

class TimerFactory extends Fac {
    static final TimerFactory instance = new TimerFactory();

    TimerFactory(Object... in) { super(in); }
    public Object get() { return new Timer(in); }
}

class AggregatorFactory extends Fac {
    AggregatorFactory(Object... in) { super(in); }
    public Object get() { return kind() == 0 ? new Aggregator(in) : super.get(); }
}

class ReportBuilderFactory extends Fac {
    ReportBuilderFactory(Object... in) { super(in); }
    public Object get() { return kind() == 0 ? new ReportBuilder(in) : super.get(); }
}

class NotificationStoreFactory extends Fac {
    NotificationStoreFactory(Object... in) { super(in); }
    public Object get() { return kind() == 1 ? new DeferredJob(in) : super.get(); }
}

class HistoryFactory extends Fac {
    HistoryFactory(Object... in) { super(in); }
    public Object get() { return in.length == 2 ? Collections.singleton(super.get()) : super.get(); }
}

class ConfigLoaderFactory extends Fac {
    ConfigLoaderFactory(Object... in) { super(in); }
    public Object get() { return new ConfigData(in); }
}

class DataProviderFactory extends Fac {
    DataProviderFactory(Object... in) { super(in); }
    public Object get() { return new DataProvider(in); }
}

class ExecutorFactory extends Fac {
    ExecutorFactory(Object... in) { super(in); }
    public Object get() { return new TaskRunner(in); }
}

class MetricsProviderFactory extends Fac {
    MetricsProviderFactory(Object... in) { super(in); }
    public Object get() { return new Metrics(in); }
}

class PreferencesFactory extends Fac {
    PreferencesFactory(Object... in) { super(in); }
    public Object get() { return new PreferencesStore(in); }
}

class SessionReaderFactory extends Fac {
    SessionReaderFactory(Object... in) { super(in); }
    public Object get() { return new Identity(in); }
}

class SettingsProviderFactory extends Fac {
    SettingsProviderFactory(Object... in) { super(in); }
    public Object get() { return new SettingsSet(in); }
}

class SinkProviderFactory extends Fac {
    SinkProviderFactory(Object... in) { super(in); }
    public Object get() { return new Sink(in); }
}

class StatusHolderFactory extends Fac {
    StatusHolderFactory(Object... in) { super(in); }
    public Object get() { return new StatusHolder(in); }
}

class WorkQueueFactory extends Fac {
    WorkQueueFactory(Object... in) { super(in); }
    public Object get() { return new WorkQueue(in); }
}

class ConfigEntryFactory extends SetFac { ConfigEntryFactory(Object... in) { super(in); } }
class ConfigSettingsFactory extends SetFac { ConfigSettingsFactory(Object... in) { super(in); } }
class ConfigStateFactory extends SetFac { ConfigStateFactory(Object... in) { super(in); } }
class DebugReportFactory extends SetFac { DebugReportFactory(Object... in) { super(in); } }
class MonitorEntryFactory extends SetFac { MonitorEntryFactory(Object... in) { super(in); } }

class AppStateFactory extends Fac { AppStateFactory(Object... in) { super(in); } }
class CacheProviderFactory extends Fac { CacheProviderFactory(Object... in) { super(in); } }
class ChannelProviderFactory extends Fac { ChannelProviderFactory(Object... in) { super(in); } }
class ComplianceFactory extends Fac { ComplianceFactory(Object... in) { super(in); } }
class ConfigProvider extends Fac { ConfigProvider(Object... in) { super(in); } }
class ConnectionStateFactory extends Fac { ConnectionStateFactory(Object... in) { super(in); } }
class CoordinatorFactory extends Fac { CoordinatorFactory(Object... in) { super(in); } }
class EnricherFactory extends Fac { EnricherFactory(Object... in) { super(in); } }
class ExporterFactory extends Fac { ExporterFactory(Object... in) { super(in); } }
class FilterFactory extends Fac { FilterFactory(Object... in) { super(in); } }
class FlowBuilderFactory extends Fac { FlowBuilderFactory(Object... in) { super(in); } }
class JobCreatorFactory extends Fac { JobCreatorFactory(Object... in) { super(in); } }
class JobsFactory extends Fac { JobsFactory(Object... in) { super(in); } }
class MonitorFactory extends Fac { MonitorFactory(Object... in) { super(in); } }
class NetworkFactoryFactory extends Fac { NetworkFactoryFactory(Object... in) { super(in); } }
class NotifierEntryFactory extends Fac { NotifierEntryFactory(Object... in) { super(in); } }
class PathEntryFactory extends Fac { PathEntryFactory(Object... in) { super(in); } }
class PathProviderFactory extends Fac { PathProviderFactory(Object... in) { super(in); } }
class PolicyFactory extends Fac { PolicyFactory(Object... in) { super(in); } }
class PreferencesEntryFactory extends Fac { PreferencesEntryFactory(Object... in) { super(in); } }
class PreferencesStateFactory extends Fac { PreferencesStateFactory(Object... in) { super(in); } }
class PrimaryConfigFactory extends Fac { PrimaryConfigFactory(Object... in) { super(in); } }
class ReaderEntryFactory extends Fac { ReaderEntryFactory(Object... in) { super(in); } }
class ReportSenderFactory extends Fac { ReportSenderFactory(Object... in) { super(in); } }
class SchedulerFactory extends Fac { SchedulerFactory(Object... in) { super(in); } }
class SecondaryConfigFactory extends Fac { SecondaryConfigFactory(Object... in) { super(in); } }
class SendQueueFactory extends Fac { SendQueueFactory(Object... in) { super(in); } }
class SenderEntryFactory extends Fac { SenderEntryFactory(Object... in) { super(in); } }
class SenderSyncFactory extends Fac { SenderSyncFactory(Object... in) { super(in); } }
class SessionDefaultsFactory extends Fac { SessionDefaultsFactory(Object... in) { super(in); } }
class SessionEntryFactory extends Fac { SessionEntryFactory(Object... in) { super(in); } }
class SessionGuardFactory extends Fac { SessionGuardFactory(Object... in) { super(in); } }
class SessionManagerFactory extends Fac { SessionManagerFactory(Object... in) { super(in); } }
class SessionReportFactory extends Fac { SessionReportFactory(Object... in) { super(in); } }
class SessionSourceFactory extends Fac { SessionSourceFactory(Object... in) { super(in); } }
class SessionStoreFactory extends Fac { SessionStoreFactory(Object... in) { super(in); } }
class SessionTaskFactory extends Fac { SessionTaskFactory(Object... in) { super(in); } }
class TokenProviderFactory extends Fac { TokenProviderFactory(Object... in) { super(in); } }
class TrackerEntryFactory extends Fac { TrackerEntryFactory(Object... in) { super(in); } }

class Aggregator extends Built { Aggregator(Object... in) { super(in); } }
class ComponentContext extends Built { ComponentContext(Object... in) { super(in); } }
class ConfigData extends Built { ConfigData(Object... in) { super(in); } }
class DataProvider extends Built { DataProvider(Object... in) { super(in); } }
class DeferredJob extends Built { DeferredJob(Object... in) { super(in); } }
class Identity extends Built { Identity(Object... in) { super(in); } }
class InfoContext extends Built { InfoContext(Object... in) { super(in); } }
class LocalManager extends Built { LocalManager(Object... in) { super(in); } }
class Metrics extends Built { Metrics(Object... in) { super(in); } }
class Pipeline extends Built { Pipeline(Object... in) { super(in); } }
class PreferencesStore extends Built { PreferencesStore(Object... in) { super(in); } }
class Report extends Built { Report(Object... in) { super(in); } }
class ReportBuilder extends Built { ReportBuilder(Object... in) { super(in); } }
class RootGraph extends Built { RootGraph(Object... in) { super(in); } }
class ServiceContext extends Built { ServiceContext(Object... in) { super(in); } }
class Session extends Built { Session(Object... in) { super(in); } }
class SettingsSet extends Built { SettingsSet(Object... in) { super(in); } }
class Sink extends Built { Sink(Object... in) { super(in); } }
class StatusHolder extends Built { StatusHolder(Object... in) { super(in); } }
class TaggedEntry extends Built { TaggedEntry(Object... in) { super(in); } }
class Timer extends Built { Timer(Object... in) { super(in); } }
class WorkQueue extends Built { WorkQueue(Object... in) { super(in); } }

class AppHolder { }
class HostInfo { }
class RepositoryStrategy { }
class InstallManager { }
class SignatureHelper { }
class ContextBase { }
class EntryPoint { }
class Tag { }
class LockObject { }
class DataSource { }
class RequestConfig { }
class ComponentRegistry { }
class AlarmScheduler { }
class TrackingStore { }
class UserStore { }
class AuditLog { }
