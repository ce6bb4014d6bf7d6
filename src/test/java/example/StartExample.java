/*
 * Exercises the session flow and the peer classes once against a live server and prints the
 * outcome instead of asserting it. Session creation runs twice, then each peer class and each
 * renderer constructor is used once, and the registrations and activations the runtime recorded
 * are printed.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;

import com.jalvibex.library.RequestException;
import com.jalvibex.library.SdkController;
import com.jalvibex.library.Settings;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;
import com.jalvibex.library.task.AsyncTaskResult;
import com.jalvibex.library.task.createsession.CreateSessionTask;

import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renlavex.VideoPlayerRenderer;

/**
 * The start: does the host's and the app's part under Robolectric. Run it as the README says, with
 * -Dserver=URL -Dtoken=APP_TOKEN and optionally -Dforce=true.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /**
     * Fully qualified names of classes loaded and built by name here and in PeersTest; each needs
     * a public no-argument constructor, implements IGCUserPeer and exposes a static __md_methods
     * list.
     */
    public static final String[] PEERS = {
            "alvaria.DefaultAttachmentsProvider",
            "crc64102483361192b130.ManagedJalvibexLogItem",
            "crc64102483361192b130.ManagedLogFilter",
            "mono.com.jalvibex.library.data.AppLifecycleListenerImplementor",
            "mono.com.jalvibex.library.data.NotOnlyDialogClosedListenerImplementor",
            "mono.com.jalvibex.library.feedback.OnNewFeedbackListenerImplementor",
            "mono.com.jalvibex.library.logs.LogListenerImplementor",
    };

    @Test
    public void run() throws Exception {
        SdkController.setup(RuntimeEnvironment.getApplication());
        Settings settings = SdkController.getInstance().getSettings();
        settings.setServerUrl(System.getProperty("server"));
        String token = System.getProperty("token");

        // Boolean.getBoolean is true only when the force property equals true, ignoring case, and
        // false when it is absent.
        createSession(token, Boolean.getBoolean("force"), settings);
        // Once more unforced: a stored session is reused and nothing is sent.
        createSession(token, false, settings);

        for (String name : PEERS) {
            // PeersTest expects loading to register each class and construction to record one
            // activation.
            Class.forName(name).getConstructor().newInstance();
        }
        // The renderer needs a real Context, which a fully set-up Activity supplies; the empty
        // AttributeSet covers the two- and three-argument constructors.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        new VideoPlayerRenderer(activity);
        new VideoPlayerRenderer(activity, attrs);
        new VideoPlayerRenderer(activity, attrs, 0);

        System.out.println("Registrations:");
        // Both lists are static and accumulate, so this prints everything recorded so far.
        Runtime.registrations.forEach(System.out::println);
        System.out.println("Activations:");
        TypeManager.activations.forEach(System.out::println);
    }

    private static void createSession(String token, boolean force, Settings settings) throws Exception {
        CreateSessionTask task = new CreateSessionTask(token, force);
        task.execute();
        // Waits with no time limit; idling the main looper afterwards runs anything the task
        // posted there before the settings are read.
        AsyncTaskResult<Boolean> result = task.get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("CreateSessionTask(" + token + ", force=" + force + ")");
        if (result.hasError()) {
            // Printing the ErrorType next to the error separates refusals from a server that
            // cannot be reached.
            System.out.println("  error: " + result.getError() + " ["
                    + RequestException.ErrorType.fromThrowable(result.getError()) + "]");
        } else {
            System.out.println("  result: " + result.getResult());
        }
        CreateSessionResponse stored = settings.getCreateSessionResponse();
        // One of three states: nothing stored, the invalid marker left by a refusal, or a usable
        // access token.
        System.out.println("  stored session: " + (stored == null ? "none"
                : stored.isInvalid ? "invalid marker" : "access token " + stored.result.access_token));
        System.out.println("  killed: " + settings.isKilled() + ", error code: " + settings.getErrorCode());
    }
}
