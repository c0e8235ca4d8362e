/*
 * Stand-ins for the push SDK's names that only AppComponent uses: input holders, factories, products and statics.
 */
package app.di;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

class AppRoot {
    public ValueSource applicationService, deviceSource, flagsInput, localeSource, networkSource, platformProvider,
            systemFunctionsProvider, identityStore, configProvider, threadUtilsProvider, userService;
    public ValueSource eventListeners, eventObservers, sessionListeners, sessionObservers, storeCallbacks,
            storeHandlers, storeListeners, storeObservers, userListeners, userObservers;
    public ValueSource analyticsListenerSet, apiClientDefaults, apiClientListeners, auxiliaryListenerSet,
            eventListenerSet, eventObserverSet, lifecycleListeners, localeListenerSet, notificationListenerSet,
            sessionListenerSet, sessionObserverSet, stateRepositoryListenerSet, storageListenerSet, storeHandlerSet,
            storeListenerSet, storeObserverSet, userListenerSet, userObserverSet, workListenerSet;
    public ConfigLoader configLoader;
    public FormatProvider formatProvider;
    public ForwardingFactory forwardingFactory;
    public BaseModule baseModule;

    static class BaseModule {
        public TaskScheduler scheduler;
        public Collection defaultEntries;
    }
}

class AppBase {
    public String appId;
    public Object backgroundExecutor, taskExecutor;

    SessionInfo newSession() {
        return new SessionInfo();
    }
}

class AppContext extends ContextModule {
    Set collectListeners(OperationRepository repository) {
        return Collections.singleton(repository);
    }
}

final class CachedSource {
    static ValueSource of(wp2 provider) {
        return new Memo(provider);
    }
}

final class DefaultSources {
    static final ExecutorSource background = new ExecutorSource();
}

final class TaskSources {
    static final TaskSource main = new TaskSource();
}

final class ExecutorChoices {
    static final ExecutorRef primary = new ExecutorRef(), secondary = new ExecutorRef();
}

class ConstantFactory extends Fac {
    static final ConstantFactory instance = new ConstantFactory();

    ConstantFactory(Object... in) { super(in); }
    public Object get() { return new PreferenceStore(in); }
}

class UserRepositoryFactory extends Fac {
    UserRepositoryFactory(Object... in) { super(in); }
    public Object get() { return kind() == 0 ? new UserRepository(in) : super.get(); }
}

class RetryStrategyFactory extends Fac {
    RetryStrategyFactory(Object... in) { super(in); }
    public Object get() { return kind() == 1 ? new NotificationRepository(in) : super.get(); }
}

class RepositoryTaskFactory extends Fac {
    RepositoryTaskFactory(Object... in) { super(in); }
    public Object get() { return in.length == 2 ? Collections.singleton(super.get()) : super.get(); }
}

class AnalyticsTrackerFactory extends Fac {
    AnalyticsTrackerFactory(Object... in) { super(in); }
    public Object get() { return new AnalyticsTracker(in); }
}

class ApiClientFactory extends Fac {
    ApiClientFactory(Object... in) { super(in); }
    public Object get() { return new Preferences(in); }
}

class BadgeCounterFactory extends Fac {
    BadgeCounterFactory(Object... in) { super(in); }
    public Object get() { return new BadgeCounter(in); }
}

class ContentStoreFactory extends Fac {
    ContentStoreFactory(Object... in) { super(in); }
    public Object get() { return new ContentStore(in); }
}

class FeatureFlagsFactory extends Fac {
    FeatureFlagsFactory(Object... in) { super(in); }
    public Object get() { return new FeatureFlags(in); }
}

class LocaleFactory extends Fac {
    LocaleFactory(Object... in) { super(in); }
    public Object get() { return new LocaleInfo(in); }
}

class NetworkStateFactory extends Fac {
    NetworkStateFactory(Object... in) { super(in); }
    public Object get() { return new NetworkState(in); }
}

class OperationRepositoryFactory extends Fac {
    OperationRepositoryFactory(Object... in) { super(in); }
    public Object get() { return new OperationRepository(in); }
}

class SessionRepositoryFactory extends Fac {
    SessionRepositoryFactory(Object... in) { super(in); }
    public Object get() { return new SessionRepository(in); }
}

class StateRepositoryFactory extends Fac {
    StateRepositoryFactory(Object... in) { super(in); }
    public Object get() { return new StateRepository(in); }
}

class StoreFactory extends Fac {
    StoreFactory(Object... in) { super(in); }
    public Object get() { return new Store(in); }
}

class UpdateHandlerFactory extends Fac {
    UpdateHandlerFactory(Object... in) { super(in); }
    public Object get() { return new UpdateHandler(in); }
}

class ConnectionFactory extends SetFac { ConnectionFactory(Object... in) { super(in); } }
class ForwardingFactory extends SetFac { ForwardingFactory(Object... in) { super(in); } }
class OperationEntryFactory extends SetFac { OperationEntryFactory(Object... in) { super(in); } }
class OperationTaskFactory extends SetFac { OperationTaskFactory(Object... in) { super(in); } }
class OutcomeEventsControllerFactory extends SetFac { OutcomeEventsControllerFactory(Object... in) { super(in); } }
class PrefsEntryFactory extends SetFac { PrefsEntryFactory(Object... in) { super(in); } }
class SdkRegistrationServiceFactory extends SetFac { SdkRegistrationServiceFactory(Object... in) { super(in); } }
class TaskRunnerFactory extends SetFac { TaskRunnerFactory(Object... in) { super(in); } }

class AccountEntryFactory extends Fac { AccountEntryFactory(Object... in) { super(in); } }
class AccountRepositoryFactory extends Fac { AccountRepositoryFactory(Object... in) { super(in); } }
class ApiClientWrapperFactory extends Fac { ApiClientWrapperFactory(Object... in) { super(in); } }
class AppContextFactory extends Fac { AppContextFactory(Object... in) { super(in); } }
class BadgeFactory extends Fac { BadgeFactory(Object... in) { super(in); } }
class DeviceDataCollectorFactory extends Fac { DeviceDataCollectorFactory(Object... in) { super(in); } }
class DeviceInfoEntryFactory extends Fac { DeviceInfoEntryFactory(Object... in) { super(in); } }
class DeviceInfoFactory extends Fac { DeviceInfoFactory(Object... in) { super(in); } }
class DeviceInfoTaskFactory extends Fac { DeviceInfoTaskFactory(Object... in) { super(in); } }
class EvaluatingEventServiceFactory extends Fac { EvaluatingEventServiceFactory(Object... in) { super(in); } }
class ExternalUrlServiceFactory extends Fac { ExternalUrlServiceFactory(Object... in) { super(in); } }
class ForegroundCollectorFactory extends Fac { ForegroundCollectorFactory(Object... in) { super(in); } }
class IdentityModelStoreFactory extends Fac { IdentityModelStoreFactory(Object... in) { super(in); } }
class LifecycleEventManagerFactory extends Fac { LifecycleEventManagerFactory(Object... in) { super(in); } }
class LiveActivitiesServiceFactory extends Fac { LiveActivitiesServiceFactory(Object... in) { super(in); } }
class LocationPromptFactory extends Fac { LocationPromptFactory(Object... in) { super(in); } }
class MessageDataCollectorFactory extends Fac { MessageDataCollectorFactory(Object... in) { super(in); } }
class ModelStoreTaskFactory extends Fac { ModelStoreTaskFactory(Object... in) { super(in); } }
class NetworkStateEntryFactory extends Fac { NetworkStateEntryFactory(Object... in) { super(in); } }
class NetworkStateTaskFactory extends Fac { NetworkStateTaskFactory(Object... in) { super(in); } }
class NotificationHandlerFactory extends Fac { NotificationHandlerFactory(Object... in) { super(in); } }
class NotificationSourceFactory extends Fac { NotificationSourceFactory(Object... in) { super(in); } }
class OutcomeEventsServiceFactory extends Fac { OutcomeEventsServiceFactory(Object... in) { super(in); } }
class OutcomeFactory extends Fac { OutcomeFactory(Object... in) { super(in); } }
class PrefsFactory extends Fac { PrefsFactory(Object... in) { super(in); } }
class PropertiesModelStoreFactory extends Fac { PropertiesModelStoreFactory(Object... in) { super(in); } }
class RegistryEntryFactory extends Fac { RegistryEntryFactory(Object... in) { super(in); } }
class RemoteConfigFactory extends Fac { RemoteConfigFactory(Object... in) { super(in); } }
class SessionServiceFactory extends Fac { SessionServiceFactory(Object... in) { super(in); } }
class SettingsEntryFactory extends Fac { SettingsEntryFactory(Object... in) { super(in); } }
class SharedPrefCacheFactory extends Fac { SharedPrefCacheFactory(Object... in) { super(in); } }
class SharedPrefsFactory extends Fac { SharedPrefsFactory(Object... in) { super(in); } }
class StateTaskFactory extends Fac { StateTaskFactory(Object... in) { super(in); } }
class StorageEntryFactory extends Fac { StorageEntryFactory(Object... in) { super(in); } }
class StorageSetFactory extends Fac { StorageSetFactory(Object... in) { super(in); } }
class SubscriptionCheckFactory extends Fac { SubscriptionCheckFactory(Object... in) { super(in); } }
class SubscriptionEntryFactory extends Fac { SubscriptionEntryFactory(Object... in) { super(in); } }
class SubscriptionRepositoryFactory extends Fac { SubscriptionRepositoryFactory(Object... in) { super(in); } }
class SubscriptionTaskFactory extends Fac { SubscriptionTaskFactory(Object... in) { super(in); } }
class SyncFactory extends Fac { SyncFactory(Object... in) { super(in); } }
class SyncServiceFactory extends Fac { SyncServiceFactory(Object... in) { super(in); } }
class SyncStateFactory extends Fac { SyncStateFactory(Object... in) { super(in); } }
class SystemPromptFactory extends Fac { SystemPromptFactory(Object... in) { super(in); } }
class UserFactory extends Fac { UserFactory(Object... in) { super(in); } }
class WorkEntryFactory extends Fac { WorkEntryFactory(Object... in) { super(in); } }
class WorkFactory extends Fac { WorkFactory(Object... in) { super(in); } }
class WrappedContextFactory extends Fac { WrappedContextFactory(Object... in) { super(in); } }

class AnalyticsTracker extends Built { AnalyticsTracker(Object... in) { super(in); } }
class AppLogger extends Built { AppLogger(Object... in) { super(in); } }
class BadgeCounter extends Built { BadgeCounter(Object... in) { super(in); } }
class ContentStore extends Built { ContentStore(Object... in) { super(in); } }
class EventBus extends Built { EventBus(Object... in) { super(in); } }
class EventTagHelper extends Built { EventTagHelper(Object... in) { super(in); } }
class FeatureFlags extends Built { FeatureFlags(Object... in) { super(in); } }
class IdentityTagHelper extends Built { IdentityTagHelper(Object... in) { super(in); } }
class ListenerGroup extends Built { ListenerGroup(Object... in) { super(in); } }
class LocaleInfo extends Built { LocaleInfo(Object... in) { super(in); } }
class NetworkState extends Built { NetworkState(Object... in) { super(in); } }
class NotificationRepository extends Built { NotificationRepository(Object... in) { super(in); } }
class OperationRepository extends Built { OperationRepository(Object... in) { super(in); } }
class PreferenceStore extends Built { PreferenceStore(Object... in) { super(in); } }
class Preferences extends Built { Preferences(Object... in) { super(in); } }
class SessionRepository extends Built { SessionRepository(Object... in) { super(in); } }
class StateRepository extends Built { StateRepository(Object... in) { super(in); } }
class Storage extends Built { Storage(Object... in) { super(in); } }
class Store extends Built { Store(Object... in) { super(in); } }
class SyncEngine extends Built { SyncEngine(Object... in) { super(in); } }
class SyncService extends Built { SyncService(Object... in) { super(in); } }
class TagSyncHelper extends Built { TagSyncHelper(Object... in) { super(in); } }
class UpdateHandler extends Built { UpdateHandler(Object... in) { super(in); } }
class UserRepository extends Built { UserRepository(Object... in) { super(in); } }

class AccountInputSource { }
class ContextSource { }
class RegistryInputSource { }
class VersionSource { }
class ConfigLoader { }
class FormatProvider { }
class TaskScheduler { }
class Scope { }
class SessionInfo { }
class ExecutorRef { }
class ExecutorSource { }
class TaskSource { }
class DelegateHolder { }
class Registry { }
class IdentityStore { }
class UserService { }
class SystemFunctions { }
class ThreadUtils { }
