/*
 * Drives CreateSessionTask under Robolectric against a local MockWebServer, whose address is
 * stored as the SDK's server URL before each test. Each test starts the task, waits for its result
 * and then checks which requests were sent, what ended up in Settings and what was logged.
 * Refusals are covered code by code, along with an HTTP error status and a server that cannot be
 * reached.
 */
package com.jalvibex.library.task.createsession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvibex.library.Jalvibex;
import com.jalvibex.library.RequestException;
import com.jalvibex.library.RequestException.ErrorType;
import com.jalvibex.library.SdkController;
import com.jalvibex.library.Settings;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;
import com.jalvibex.library.task.AsyncTaskResult;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CreateSessionTaskTest {
    private final MockWebServer server = new MockWebServer();
    private Settings settings;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Setup has to come before getInstance, which returns null until then; the stored URL then
        // points the task at the mock server.
        SdkController.setup(RuntimeEnvironment.getApplication());
        settings = SdkController.getInstance().getSettings();
        settings.setServerUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private AsyncTaskResult<Boolean> run(boolean force) throws Exception {
        CreateSessionTask task = new CreateSessionTask("app-token", force);
        task.execute();
        // Throws a TimeoutException if the task has not finished within 10 seconds.
        AsyncTaskResult<Boolean> result = task.get(10, TimeUnit.SECONDS);
        // Robolectric does not run the main looper on its own; idling it runs anything the task
        // posted there before the caller checks settings or logs.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /**
     * takeRequest blocks until a request has arrived and hands requests out in arrival order, so
     * each call consumes the next one.
     */
    private JsonObject sentRequest() throws Exception {
        return JsonParser.parseString(server.takeRequest().getBody().readUtf8()).getAsJsonObject();
    }

    @Test
    public void createsSessionOnceAndReusesItUnlessForced() throws Exception {
        answer("{\"ok\":true,\"result\":{\"access_token\":\"first\"}}");
        assertTrue(run(false).getResult());
        JsonObject sent = sentRequest();
        assertEquals("app-token", sent.get("app_token").getAsString());
        // With no stored session, the request carries an empty access token.
        assertEquals("", sent.get("access_token").getAsString());
        JsonObject environment = sent.getAsJsonObject("environment");
        // The environment carries the SDK version together with the platform tag that
        // buildEnvironment adds.
        assertEquals(Settings.SDK_VERSION, environment.get("sdk_version").getAsString());
        assertEquals("android", environment.get("platform").getAsString());
        assertEquals("first", settings.getCreateSessionResponse().result.access_token);

        // A stored session lets an unforced run succeed without a request, so the count stays at
        // 1.
        assertTrue(run(false).getResult());
        assertEquals(1, server.getRequestCount());

        answer("{\"ok\":true,\"result\":{\"access_token\":\"second\"}}");
        assertTrue(run(true).getResult());
        // The forced run sends the stored token first and then replaces it with second.
        assertEquals("first", sentRequest().get("access_token").getAsString());
        assertEquals("second", settings.getCreateSessionResponse().result.access_token);
    }

    @Test
    public void refusalsActByErrorCode() throws Exception {
        // code, kills the SDK, recorded error code, stores the invalid marker
        Object[][] cases = {
                {11004, true, 0, true},
                {14019, true, 0, true},
                {99098, false, 99098, true},
                {99099, true, 0, false},
                {12345, false, 0, false},
        };
        // The rows read, for example: 99098 leaves the SDK running but records 99098 and stores
        // the invalid marker, 99099 kills without a marker, and 12345 changes nothing.
        for (Object[] refusal : cases) {
            int code = (Integer) refusal[0];
            boolean invalid = (Boolean) refusal[3];
            // Settings persist between iterations, so the kill flag, the error code and an old
            // session with token old are reset before each refusal.
            settings.setKilled(false);
            settings.setErrorCode(0);
            settings.setCreateSessionResponse(new Gson().fromJson(
                    "{\"result\":{\"access_token\":\"old\"}}", CreateSessionResponse.class));
            answer("{\"ok\":false,\"error\":{\"code\":" + code + ",\"message\":\"refused\"}}");

            // The run is forced so that the stored old session does not stop the request.
            RequestException error = (RequestException) run(true).getError();

            // The message includes the server error as code and message joined by a space, for
            // example 14019 refused.
            assertTrue(error.getMessage(), error.getMessage().contains(code + " refused"));
            // Refusals that store the invalid marker are typed InvalidAppToken; every other
            // refusal stays Unknown.
            assertEquals(invalid ? ErrorType.InvalidAppToken : ErrorType.Unknown, error.getErrorType());
            assertEquals("kill for " + code, refusal[1], settings.isKilled());
            assertEquals(refusal[2], settings.getErrorCode());
            CreateSessionResponse stored = settings.getCreateSessionResponse();
            assertEquals(invalid, stored.isInvalid);
            // The invalid marker replaces the old session, so no token survives; without the
            // marker, old is kept.
            assertEquals(invalid ? null : "old", stored.result == null ? null : stored.result.access_token);
        }

        // An error status with no JSON body gives a RequestException whose message names the
        // status, here HTTP 500.
        server.enqueue(new MockResponse().setResponseCode(500));
        RequestException failed = (RequestException) run(true).getError();
        assertTrue(failed.getMessage(), failed.getMessage().contains("HTTP 500"));
    }

    @Test
    public void unsupportedVersionWarnsAndRecordsWithoutKilling() {
        // Called directly, without a request to the server.
        CreateSessionTask.handleUnsupportedVersion();

        assertEquals(99098, settings.getErrorCode());
        assertFalse(settings.isKilled());
        // get(0) takes the first entry logged under the SDK tag in this test, which must be a
        // warning that names the SDK version.
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag(Jalvibex.LOG_TAG).get(0);
        assertEquals(Log.WARN, warning.type);
        assertTrue(warning.msg.contains(Settings.SDK_VERSION));
    }

    @Test
    public void failuresAreLoggedUnlessTheServerIsUnreachable() throws Exception {
        answer("{\"ok\":false,\"error\":{\"code\":14019,\"message\":\"refused\"}}");
        run(true);
        // A refusal is logged once, at error level, under the CreateSessionTask tag.
        assertEquals(1, errorLogs());

        // With the server stopped, the run fails with an error classified as NetworkUnavailable,
        // and the count stays at 1, so nothing more is logged.
        server.shutdown();
        AsyncTaskResult<Boolean> unreachable = run(true);
        assertEquals(ErrorType.NetworkUnavailable, ErrorType.fromThrowable(unreachable.getError()));
        assertEquals(1, errorLogs());
    }

    private static long errorLogs() {
        // Counts only ERROR-level entries, so warnings under the same tag do not change the
        // checks.
        return ShadowLog.getLogsForTag("CreateSessionTask").stream().filter(log -> log.type == Log.ERROR).count();
    }
}
