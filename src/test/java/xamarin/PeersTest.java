/*
 * Checks how the peer classes work with mono.android's Runtime and TypeManager. Loading a class
 * registers it with one bound native method per listed line, and building one records a single
 * activation with the constructor's arguments. It also checks that references are held until
 * cleared and that the renderer behaves as an ordinary view. Registrations and activations sit in
 * static lists shared by every test, so lookups filter by class or by instance identity.
 */
package xamarin;

import static example.StartExample.PEERS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import mono.com.jalvibex.library.logs.LogListenerImplementor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renlavex.VideoPlayerRenderer;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {
    private static List<TypeManager.Activation> activationsOf(Object peer) {
        return TypeManager.activations.stream().filter(a -> a.instance == peer).collect(Collectors.toList());
    }

    private static void assertActivatedOnce(Object peer, Object... args) {
        List<TypeManager.Activation> activations = activationsOf(peer);
        // Exactly one activation per object, with arguments equal to the constructor's, element by
        // element.
        assertEquals(1, activations.size());
        assertArrayEquals(args, activations.get(0).args);
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void loadingRegistersEachPeerWithEveryMethodBound() throws Exception {
        for (String name : PEERS) {
            Class<?> peer = Class.forName(name);
            // String.split drops trailing empty strings, so a final newline adds nothing to the
            // count, just as Runtime.register skips empty lines: two lines and a trailing newline
            // give 2 either way.
            String methods = (String) peer.getField("__md_methods").get(null);
            Runtime.Registration registration = Runtime.registrations.stream()
                    .filter(r -> r.type == peer).findFirst().get();
            assertEquals(name, methods.split("\n").length, registration.methods.size());
            assertEquals(peer, registration.methods.get(0).getDeclaringClass());
        }
        // Loading a class that is already loaded does not run its static initializer again, so the
        // renderer is registered only once.
        Class.forName("renlavex.VideoPlayerRenderer");
        assertEquals(1, Runtime.registrations.stream().filter(r -> r.type == VideoPlayerRenderer.class).count());
    }

    @Test
    public void constructingActivatesOnceUnlessSubclassed() throws Exception {
        for (String name : PEERS) {
            // No-argument constructors must record an activation with an empty argument array.
            assertActivatedOnce(Class.forName(name).getConstructor().newInstance());
        }
        Activity activity = activity();
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        assertActivatedOnce(new VideoPlayerRenderer(activity), activity);
        assertActivatedOnce(new VideoPlayerRenderer(activity, attrs), activity, attrs);
        // The int 0 is boxed to an Integer and compared with the recorded argument by equals.
        assertActivatedOnce(new VideoPlayerRenderer(activity, attrs, 0), activity, attrs, 0);

        // Anonymous subclasses must record no activation, so only the exact peer type activates.
        assertEquals(0, activationsOf(new LogListenerImplementor() { }).size());
        assertEquals(0, activationsOf(new VideoPlayerRenderer(activity) { }).size());
    }

    @Test
    public void referencesAreKeptUntilCleared() throws Exception {
        for (String name : PEERS) {
            IGCUserPeer peer = (IGCUserPeer) Class.forName(name).getConstructor().newInstance();
            // Clearing first keeps the check independent of whatever the list held after
            // construction.
            peer.monodroidClearReferences();
            peer.monodroidAddReference("kept");
            // getDeclaredField ignores inherited fields, so refList must be declared on the peer
            // class itself.
            Field refList = peer.getClass().getDeclaredField("refList");
            refList.setAccessible(true);
            assertEquals(List.of("kept"), refList.get(peer));
            peer.monodroidClearReferences();
            assertEquals(List.of(), refList.get(peer));
        }
    }

    @Test
    public void rendererIsAViewInItsActivity() {
        Activity activity = activity();
        VideoPlayerRenderer renderer = new VideoPlayerRenderer(activity);
        // As the content view, the renderer becomes the first child of the content frame.
        activity.setContentView(renderer);

        assertSame(activity, renderer.getContext());
        assertSame(renderer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
