/*
 * Builds AppComponent3 under Robolectric, where the View is made from the application context,
 * then checks caching and fresh construction across its bindings. graph() wires ParentComponent,
 * AppModule with its shared, loader and verifier modules, an ActivityHolder and an ActivityModule
 * from fixed values and constructor references, so identity assertions trace each input. The tests
 * cover the cached VideoState and the fresh AdBoost around it, two monitors that share every input
 * but their settings, and a request handler built afresh around a deferred value that builds once.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppComponent3Test {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Runnable::run runs each task on the calling thread; the handler test checks this exact
     * executor by identity.
     */
    private final Executor executor = Runnable::run;
    private final ActivityHolder holder = new ActivityHolder();
    private final ActivityModule activity = new ActivityModule();

    private AppComponent3 graph() {
        ParentComponent parent = new ParentComponent();
        parent.executor = () -> executor;
        parent.serviceHolder = new AppModule.ServiceModule();
        parent.serviceHolder.serviceValue = new ParentService();
        AppModule module = new AppModule();
        module.context = () -> context;
        BoostModel boost = new BoostModel();
        module.boostModel = () -> boost;
        module.usageListener = UsageListener::new;
        module.clientListener = ClientListener::new;
        module.serviceConfig = ServiceConfig::new;
        module.serviceName = () -> "service";
        // The chained assignment gives two fields one constructor reference, but each get() still
        // makes a new ListenerBinding.
        module.handlerListener = module.handlerObserver = ListenerBinding::new;
        module.handlerMonitor = module.handlerTracker = ListenerBinding::new;
        module.rootConfig = "root";
        module.bannerPlugins = () -> List.of("banner");
        module.sharedModule = new AppModule.SharedModule();
        module.sharedModule.settingsListeners = List.of("shared");
        module.sharedModule.clientListeners = List.of("client");
        module.loaderModule = new AppModule.LoaderModule();
        module.loaderModule.loaderValue = new ModuleService();
        module.verifierModule = new AppModule.ServiceModule();
        module.verifierModule.serviceValue = new Verifier();
        holder.activityId = "activity";
        holder.serviceValue = new ExecutionService();
        holder.loaderValue = new LoaderService();
        activity.screenInfo = new ScreenInfo();
        activity.view = new View(context);
        activity.binding = new ActivityBinding();
        return new AppComponent3(parent, module, holder, activity);
    }

    @Test
    public void cachedBindingsServeOneProductAndAdBoostGathersThem() {
        AppComponent3 c = graph();
        VideoState video = c.boostLoader();
        assertSame(video, c.boostLoader());
        // one single provider; collections from the module, the output listener and (through t0_2) interstitials
        Set gathered = (Set) ((ProviderSetFactory) video.in[1]).get();
        assertEquals(4, gathered.size());
        assertTrue(gathered.contains("banner"));
        // containsAll on the interstitial provider's set shows its elements are merged into the
        // gathered set, not the set itself.
        assertTrue(gathered.containsAll((Set) c.interstitialProvider.get()));
        assertSame(c.rootPanel(), c.rootPanel());
        // rootPanel is cached, and the root config string passes unchanged into its third input.
        assertSame("root", c.rootPanel().in[2]);
        assertSame(c.routerState(), c.routerState());
        AdBoost boost = c.adBoost();
        // adBoost builds a new object on each call, but that object holds the cached router and
        // the same VideoState.
        assertNotSame(boost, c.adBoost());
        assertSame(c.getRouter(), boost.in[1]);
        assertSame(video, boost.in[3]);
    }

    @Test
    public void monitorsShareTheProductsButEachBuildsItsOwnSettings() {
        AppComponent3 c = graph();
        AsyncMonitor async = c.asyncMonitor();
        SyncMonitor sync = c.syncMonitor();
        // Slots 0 to 9 except 4 must hold identical objects in both monitors; slot 4 is built
        // separately for each.
        for (int i = 0; i < 10; i++) {
            if (i != 4) {
                assertSame(async.in[i], sync.in[i]);
            }
        }
        assertNotSame(async.in[4], sync.in[4]);
        assertNotSame(c.buildSettings(), c.buildSettings());
        Set listeners = (Set) c.buildSettings().in[0];
        // Eleven listeners, among them the shared module's "shared" and the pipeline provider's
        // product.
        assertEquals(11, listeners.size());
        assertTrue(listeners.contains("shared"));
        assertTrue(listeners.contains(c.pipelineProvider.get()));
    }

    @Test
    public void requestHandlerIsBuiltAfreshWithTheDeferredAdapter() {
        AppComponent3 c = graph();
        RequestHandler handler = c.buildRequestHandler();
        assertNotSame(handler, c.buildRequestHandler());
        RequestContext request = (RequestContext) handler.in[0];
        // The request's first input is holder.loaderValue, not the loader module's value.
        assertSame(holder.loaderValue, request.in[0]);
        assertSame(c.routerState(), request.in[2]);
        ServiceRequest service = (ServiceRequest) request.in[5];
        // activityId and serviceName land at positions 1 and 4 of the service request.
        assertEquals(List.of("activity", "service"), List.of(service.in[1], service.in[4]));
        assertEquals(2, ((Set) ((ListenerSet) request.in[7]).in[0]).size());
        // The activity module's view and the parent's executor pass through to the handler
        // unchanged.
        assertSame(activity.view, handler.in[3]);
        assertSame(executor, handler.in[9]);
        LazyValue deferred = (LazyValue) handler.in[8];
        // Two gets on one LazyValue return the same object, so it builds at most once.
        assertSame(deferred.get(), deferred.get());
        assertTrue(((Built) deferred.get()).in[3] instanceof AssemblyWrapper);
    }
}
