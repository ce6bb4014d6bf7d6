/*
 * Obtains a session access token off the main thread and stores the server's response in SDK
 * settings. doInBackground reuses a stored token unless forced; otherwise it sends the app token,
 * any existing token and environment info to the session endpoint. Failures become a
 * RequestException via createError, which may shut the SDK down for certain error codes. The
 * result, true or an error, reaches onPostExecute on the main thread, which logs errors other than
 * network unavailability.
 */
package com.jalvibex.library.task.createsession;

import android.os.AsyncTask;
import android.util.Log;

import com.jalvibex.library.Jalvibex;
import com.jalvibex.library.RequestException;
import com.jalvibex.library.SdkController;
import com.jalvibex.library.send.NetworkClient;
import com.jalvibex.library.serverapi.JalvibexService;
import com.jalvibex.library.serverapi.data.CreateSessionRequest;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;
import com.jalvibex.library.task.AsyncTaskResult;
import com.jalvibex.library.util.LogWrapper;
import com.jalvibex.library.util.StringUtils;

import java.text.MessageFormat;

import retrofit2.Response;

public class CreateSessionTask extends AsyncTask<Void, Void, AsyncTaskResult<Boolean>> {
    private static final String logTag = CreateSessionTask.class.getSimpleName();

    /**
     * App token sent to the server and quoted in the mismatch warning.
     */
    private final String appToken;
    /**
     * When true, a new session is requested even if a stored access token exists.
     */
    private final boolean force;

    public CreateSessionTask(String appToken, boolean force) {
        super();

        this.appToken = appToken;
        this.force = force;
    }

    @Override
    protected AsyncTaskResult<Boolean> doInBackground(Void... params) {
        try {
            SdkController core = SdkController.getInstance();
            // Stays empty when no stored response or result exists, which makes the request below
            // run.
            String accessToken = "";
            CreateSessionResponse response = core.getSettings().getCreateSessionResponse();
            if (response != null && response.result != null) {
                accessToken = response.result.access_token;
            }

            // perform server API request only if no accessToken provided or forced
            if (StringUtils.isNullOrEmpty(accessToken) || force) {
                CreateSessionRequest request = new CreateSessionRequest();
                request.app_token = appToken;
                // On a forced refresh the existing token is sent along; otherwise this is empty.
                request.access_token = accessToken;
                request.environment = core.buildEnvironment(core.getEnvironmentInfo());

                JalvibexService jalvibex = NetworkClient.getInstance().getRetrofit().create(JalvibexService.class);
                // execute() runs the call synchronously, which is allowed here because this code
                // runs on the AsyncTask worker thread.
                Response<CreateSessionResponse> serverResponse = jalvibex.createSession(request).execute();
                // Success needs an HTTP 2xx status plus ok set and no error in the body; only then
                // is the response saved, replacing any earlier one.
                if (serverResponse.isSuccessful() && serverResponse.body().ok && serverResponse.body().error == null) {
                    core.getSettings().setCreateSessionResponse(serverResponse.body());
                } else {
                    return new AsyncTaskResult<>(createError(serverResponse));
                }
            }
        } catch(Exception | OutOfMemoryError e) {
            return new AsyncTaskResult<>(e);
        }

        // Also reached when a stored token exists and force is false, in which case no request is
        // made.
        return new AsyncTaskResult<>(true);
    }

    @Override
    protected void onPostExecute(AsyncTaskResult<Boolean> result) {
        reportResult(result);
    }

    /**
     * Kept protected and apart from onPostExecute so it can be called or overridden directly.
     */
    protected void reportResult(AsyncTaskResult<Boolean> result) {
        super.onPostExecute(result);

        // Errors classified as NetworkUnavailable are not logged; all other errors are.
        if (result.hasError()
                && RequestException.ErrorType.fromThrowable(result.getError()) !=
                RequestException.ErrorType.NetworkUnavailable) {
            LogWrapper.logError(logTag, "CreateSessionTask failed", result.getError());
        }
    }

    private RequestException createError(Response<CreateSessionResponse> response) {
        SdkController core = SdkController.getInstance();

        // The message uses the body's error when a body exists, else the HTTP status, e.g. "HTTP
        // 500" when no body was parsed.
        RequestException apiException =
                new RequestException("CreateSessionTask failed with error: "
                        + (response.body() != null ? response.body().error : "HTTP " + response.code()));

        if (response.body() != null && response.body().error != null) {
            final int errorCode = response.body().error.code;
            // Codes without a case here only produce the exception; nothing else is changed.
            switch(errorCode) {
                case 11004: // application type mismatch
                    LogWrapper.logMessage(logTag,
                            "Got APPLICATION_TYPE_MISMATCH_CODE for the app token " + appToken,
                            true);

                    Log.w(Jalvibex.LOG_TAG,
                            MessageFormat.format("It seems that application token {0} belongs to an application of another type (iOS or Web)", appToken));

                    core.killSdk();
                    break;
                case 14019: // invalid app token
                    LogWrapper.logMessage(logTag,
                            "Invalid app token, kill SDK.",
                            true);

                    core.killSdk();
                    break;
                case 99098: // unsupported SDK version
                    CreateSessionTask.handleUnsupportedVersion();
                    break;
                case 99099: // server asks to kill the SDK
                    LogWrapper.logInfo(logTag, "Server asked to kill SDK");

                    core.killSdk();
                    break;
            }

            // These three codes also tag the exception as InvalidAppToken and store an invalid
            // marker response in place of any saved session; 99099 kills the SDK but leaves
            // settings unchanged.
            if(errorCode == 14019
                    || errorCode == 99098
                    || errorCode == 11004) {
                apiException.setErrorType(RequestException.ErrorType.InvalidAppToken);
                core.getSettings().setCreateSessionResponse(new CreateSessionResponse().withIsInvalid(true));
            }
        }

        return apiException;
    }

    /**
     * Public and static so it can be called without a task instance; it logs the stored SDK
     * version and records 99098 as the settings error code.
     */
    public static void handleUnsupportedVersion() {
        SdkController core = SdkController.getInstance();

        String version = core.getSettings().getSdkVersion();
        LogWrapper.logMessage(logTag,
                "Got UNSUPPORTED_SDK_TOKEN_CODE for the version " + version,
                true);

        Log.w(Jalvibex.LOG_TAG,
                MessageFormat.format("Jalvibex version {0} is too old. Please, update Jalvibex to a newer version.", version));

        core.getSettings().setErrorCode(99098);
    }
}
