/*
 * Builds AppComponent from AppConfig, AppRoot with its BaseModule, AppBase and AppContext, then
 * checks the cached repositories, a task runner and content store, and a fresh sync service.
 * Inputs are fixed objects, strings or constructor references, so assertSame on a product's in
 * array shows where each input lands. Some inputs are reached through a get() call and must
 * resolve to the component's own cached objects.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class AppComponentTest {
    private final Context context = new ContextWrapper(null);
    private final Platform platform = new Platform();
    private final IdentityStore identityStore = new IdentityStore();

    private AppComponent graph() {
        AppConfig config = new AppConfig();
        config.timeProvider = Clock::new;
        AppRoot root = new AppRoot();
        root.applicationService = () -> context;
        root.platformProvider = () -> platform;
        root.identityStore = () -> identityStore;
        root.configProvider = () -> "config";
        root.userService = UserService::new;
        root.systemFunctionsProvider = SystemFunctions::new;
        root.threadUtilsProvider = ThreadUtils::new;
        root.userListeners = () -> "listener";
        root.userObservers = () -> "observer";
        root.userListenerSet = () -> List.of("a", "b");
        root.userObserverSet = () -> List.of("c");
        root.baseModule = new AppRoot.BaseModule();
        root.baseModule.defaultEntries = List.of("default");
        AppBase base = new AppBase();
        base.appId = "app";
        base.backgroundExecutor = new BackgroundExecutor();
        base.taskExecutor = new TaskExecutor();
        AppContext appContext = new AppContext();
        appContext.moduleConfig = new ModuleConfig();
        return new AppComponent(config, root, base, appContext);
    }

    @Test
    public void cachedGettersServeOneProductBuiltFromTheirSets() {
        AppComponent c = graph();
        UserRepository users = c.getUserRepository();
        assertSame(users, c.getUserRepository());
        // the user set: five single providers (two from the root) and two collection providers from the root
        Set gathered = (Set) ((SetSource) users.in[0]).get();
        // Five singles plus a, b and c from the two root collections: 5 + 3 = 8.
        assertEquals(8, gathered.size());
        assertTrue(gathered.containsAll(List.of("listener", "observer", "a", "b", "c")));
        // One of the five singles is the outcome events service provider's product.
        assertTrue(gathered.contains(c.outcomeEventsServiceProvider.get()));

        // Cached getters feed each other: the notification repository reaches the analytics
        // tracker, and the badge counter reaches the event bus.
        assertSame(c.getAnalyticsTracker(), ((wp2) c.getNotificationRepository().in[0]).get());
        assertSame(c.getEventBus(), ((wp2) c.getBadgeCounter().in[1]).get());
        // These three getters are only called, to show they build from graph()'s inputs without
        // throwing.
        c.getSessionRepository();
        c.getUpdateHandler();
        c.getPreferences();
    }

    @Test
    public void taskRunnerIsBuiltAfreshFromTheSourcesTheContentStoreTakes() {
        AppComponent c = graph();
        TaskRunner runner = c.getTaskRunner();
        // The task runner is new on each call, but platform is passed in at position 6.
        assertNotSame(runner, c.getTaskRunner());
        assertSame(platform, runner.in[6]);
        ContentStore store = c.getContentStore();
        // The content store's 11 inputs resolve through get() to the very objects the runner
        // holds, so both share them.
        for (int i = 0; i < 11; i++) {
            assertSame(runner.in[i], ((wp2) store.in[i]).get());
        }
    }

    @Test
    public void syncServiceIsBuiltAfreshWithItsListenerSets() {
        AppComponent c = graph();
        SyncService sync = c.getSyncService();
        assertNotSame(sync, c.getSyncService());
        assertSame(context, sync.in[1]);
        SyncEngine engine = (SyncEngine) sync.in[0];
        // getPreferences is cached, so the engine's in[2] matches a later call.
        assertSame(c.getPreferences(), engine.in[2]);
        RequestContext request = (RequestContext) engine.in[5];
        // appId, the root's identity store and "config" land at positions 1, 2 and 4 of the
        // request context.
        assertEquals(List.of("app", identityStore, "config"), List.of(request.in[1], request.in[2], request.in[4]));
        Set listeners = (Set) ((ListenerSet) engine.in[7]).in[0];
        assertEquals(2, listeners.size());
        // Two listeners: the base module's "default" and one more.
        assertTrue(listeners.contains("default"));
        Set group = (Set) ((ListenerGroup) sync.in[4]).in[0];
        assertTrue(group.contains(c.operationRepository.get()));
        // Three group members, one of them the operation repository's product.
        assertEquals(3, group.size());
    }
}
