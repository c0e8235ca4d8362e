/*
 * Builds ComponentGraph from AppGraph, RequestGraph with its Base, RequestParams and
 * ListenerModule, then checks the cached emitters and controller and the fresh presenter, renderer
 * and loader. Inputs are fixed objects, strings or constructor references, so identity assertions
 * on each product's in array trace where an input ends up. Cached parts must reappear by identity
 * inside the freshly built products.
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
import java.util.function.Supplier;

import org.junit.Test;

public class ComponentGraphTest {
    private final Context context = new ContextWrapper(null);
    private final RewardEmitter reward = new RewardEmitter();
    private final EventLogger logger = new EventLogger();
    private final RequestParams params = new RequestParams();

    private ComponentGraph graph() {
        AppGraph app = new AppGraph();
        app.eventLogger = () -> logger;
        RequestGraph request = new RequestGraph();
        request.contextProvider = () -> context;
        request.rewardEvents = () -> reward;
        request.deviceInfo = DeviceInfo::new;
        request.responseCallback = ResponseCallback::new;
        request.appVersion = () -> "1.0";
        request.loadListener = () -> "listener";
        request.loadHandler = () -> "handler";
        request.loadListenerSet = () -> List.of("x", "y");
        request.loadHandlerSet = () -> List.of("z");
        request.base = new RequestGraph.Base();
        request.base.responseListeners = List.of("response");
        params.name = "name";
        params.spec = new RequestSpec();
        params.target = new RequestTarget();
        ListenerModule listeners = new ListenerModule();
        listeners.eventHandler = new EventHandler();
        return new ComponentGraph(app, request, params, listeners);
    }

    @Test
    public void cachedGettersServeOneProductBuiltFromTheirSets() {
        ComponentGraph c = graph();
        // All seven getters must return the same object on a second call.
        for (Supplier<Object> getter : List.<Supplier<Object>>of(c::getClickEmitter, c::getLoadEmitter,
                c::getShowEmitter, c::getCloseEmitter, c::getImpressionEmitter, c::getRequestEmitter, c::getController)) {
            assertSame(getter.get(), getter.get());
        }
        // load events: seven single providers (two from the request graph), three collection providers
        Set gathered = (Set) ((ProviderSet) c.getLoadEmitter().in[0]).get();
        // Seven singles plus x, y and z from the two request-graph collections make 10, so the
        // third collection adds one more element to reach 11.
        assertEquals(11, gathered.size());
        assertTrue(gathered.containsAll(List.of("listener", "handler", "x", "y", "z")));
        // The close emitter reaches the cached impression emitter through get().
        assertSame(c.getImpressionEmitter(), ((wp2) c.getCloseEmitter().in[0]).get());
        AdController controller = c.getController();
        assertSame(c.getClickEmitter(), ((wp2) controller.in[0]).get());
        // The request graph's reward emitter reaches the controller's input 4 unchanged.
        assertSame(reward, ((wp2) controller.in[4]).get());
    }

    @Test
    public void presenterAndRendererAreBuiltAfreshFromTheSameEmitters() {
        ComponentGraph c = graph();
        AdPresenter presenter = c.createPresenter();
        assertNotSame(presenter, c.createPresenter());
        assertNotSame(c.createRenderer(), c.createRenderer());
        // Presenter and renderer are new on each call but hold equal inputs: the cached click
        // emitter at 0 and the reward emitter at 5.
        assertArrayEquals(presenter.in, c.createRenderer().in);
        assertSame(c.getClickEmitter(), presenter.in[0]);
        assertSame(reward, presenter.in[5]);
    }

    @Test
    public void createLoaderBuildsAFreshLoaderFromTheRequest() {
        ComponentGraph c = graph();
        AdLoader loader = c.createLoader();
        assertNotSame(loader, c.createLoader());
        // The loader is new on each call, with the request's context at position 1 and the app
        // graph's logger at 6.
        assertSame(context, loader.in[1]);
        assertSame(logger, loader.in[6]);
        RequestPipeline pipeline = (RequestPipeline) loader.in[0];
        assertSame(params.spec, pipeline.in[0]);
        // The pipeline takes params.spec itself and the cached request emitter.
        assertSame(c.getRequestEmitter(), pipeline.in[2]);
        RequestBuilder builder = (RequestBuilder) pipeline.in[5];
        // The params' name and the app version "1.0" land at positions 1 and 4 of the request
        // builder.
        assertEquals(List.of("name", "1.0"), List.of(builder.in[1], builder.in[4]));
        Set responses = (Set) ((ResponseListeners) pipeline.in[7]).in[0];
        assertEquals(2, responses.size());
        // Two response listeners, one of them the base's "response".
        assertTrue(responses.contains("response"));
        Set loads = (Set) ((LoadListeners) loader.in[3]).in[0];
        assertEquals(3, loads.size());
        // Three load listeners, one of them the listener registry's product.
        assertTrue(loads.contains(c.listenerRegistry.get()));
    }
}
