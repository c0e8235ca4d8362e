/*
 * Builds AppComponent2 from hand-filled ParentComponent, AppModule, AppConfig, ContextModule and
 * Dispatcher inputs, then checks which getters cache and which build afresh. graph() fills the
 * inputs with fixed objects, strings and constructor references, so identity assertions on a
 * product's in array show where each input lands. Cached getters must return the same object
 * twice, while buildContext, createReport and createSession must return new ones.
 */
package app.di;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class AppComponent2Test {
    /**
     * The tests only compare this context by identity, so a ContextWrapper with no base context is
     * enough.
     */
    private final Context context = new ContextWrapper(null);
    private final AppConfig config = new AppConfig();
    private final AppModule module = new AppModule();
    private final TrackingStore trackingStore = new TrackingStore();

    private AppComponent2 graph() {
        ParentComponent parent = new ParentComponent();
        // Constructor references give a new object on every get(), so any sameness the tests see
        // comes from the component's caching.
        parent.userSource = UserStore::new;
        parent.auditSource = AuditLog::new;
        module.appContext = () -> context;
        module.components = ComponentRegistry::new;
        module.tag = () -> "tag";
        module.alarmScheduler = AlarmScheduler::new;
        module.trackingStore = () -> trackingStore;
        module.rootSource = "root";
        module.settingsFirstEntry = () -> "first";
        module.settingsSecondEntry = () -> "second";
        module.settingsFirstEntries = () -> List.of("a", "b");
        module.settingsSecondEntries = () -> List.of("c");
        module.platform = new AppModule.PlatformModule();
        module.platform.extras = List.of("extra");
        config.appName = "app";
        config.dataSource = new DataSource();
        config.requestConfig = new RequestConfig();
        ContextModule contextModule = new ContextModule();
        contextModule.entryPoint = new EntryPoint();
        Dispatcher dispatcher = new Dispatcher();
        // The value 3 is checked as built.in[3] in the buildContext test.
        dispatcher.mode = 3;
        return new AppComponent2(parent, module, config, contextModule, dispatcher);
    }

    @Test
    public void cachedGettersServeOneProductBuiltFromTheirInputs() {
        AppComponent2 c = graph();
        SettingsSet settings = c.getRoot();
        assertSame(settings, c.getRoot());
        // seven single providers (two from the module) and three collection providers (two from the module)
        Set gathered = (Set) ((SetProvider) settings.in[0]).get();
        // Seven singles plus a, b and c from the module's two collections make 10, so the third
        // collection adds one more element to reach 11.
        assertEquals(11, gathered.size());
        assertTrue(gathered.containsAll(List.of("first", "second", "a", "b", "c", c.logger.get())));
        assertSame(c.getTaskRunner(), c.getTaskRunner());
        assertTrue(c.getTaskRunner().in[0] instanceof SetProvider);
        assertSame(c.job(), c.job());
        // job() takes the component's own workQueue as its first input.
        assertSame(c.workQueue, c.job().in[0]);
        assertSame(c.rootGraph(), c.rootGraph());
        // rootSource is a plain string, and assertSame shows it is passed unchanged into
        // rootGraph's third input.
        assertSame("root", c.rootGraph().in[2]);
    }

    @Test
    public void buildContextBuildsAFreshContextFromTheModules() {
        AppComponent2 c = graph();
        ComponentContext built = c.buildContext();
        assertNotSame(built, c.buildContext());
        assertSame(context, built.in[1]);
        assertEquals(3, built.in[3]);
        Platform platform = (Platform) built.in[0];
        // A fresh context still holds shared parts: config.dataSource itself at in[0] and the
        // cached task runner at in[2].
        assertSame(config.dataSource, platform.in[0]);
        assertSame(c.getTaskRunner(), platform.in[2]);
        RequestContext request = (RequestContext) platform.in[5];
        // appName and the module's tag land at positions 1 and 4 of the request context.
        assertEquals(List.of("app", "tag"), List.of(request.in[1], request.in[4]));
        Set services = (Set) ((ServiceContext) platform.in[7]).in[0];
        // Two services: the module's "extra" and one more.
        assertEquals(2, services.size());
        assertTrue(services.contains("extra"));
        Set infos = (Set) ((InfoContext) built.in[6]).in[0];
        assertEquals(3, infos.size());
        assertTrue(infos.contains(c.configLoader.get()));
        // The pipeline provider's product is the very object placed at built.in[7].
        assertSame(c.pipeline.get(), built.in[7]);
    }

    @Test
    public void reportAndSessionAreBuiltAfreshFromTheSameTenProducts() {
        AppComponent2 c = graph();
        Report report = c.createReport();
        // Report and session are new objects on each call, yet assertArrayEquals shows their
        // inputs match element by element, with the cached root at position 2.
        assertNotSame(report, c.createReport());
        assertNotSame(c.createSession(), c.createSession());
        assertArrayEquals(report.in, c.createSession().in);
        assertSame(c.getRoot(), report.in[2]);
    }
}
