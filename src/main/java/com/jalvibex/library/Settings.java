/*
 * Persists the SDK's state in a private SharedPreferences file named jalvibex: the last session
 * response as Gson JSON, an error code, a killed flag and the server address. Setters write with
 * apply, which updates the in-memory values at once and saves to disk in the background, so a
 * getter called right after sees the new value.
 */
package com.jalvibex.library;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;

/**
 * The SDK's settings, kept in SharedPreferences so that they last across runs.
 */
public class Settings {
    public static final String SDK_VERSION = "1.0.0";

    private static final String CREATE_SESSION_RESPONSE = "create_session_response";
    private static final String ERROR_CODE = "error_code";
    private static final String KILLED = "killed";
    private static final String SERVER_URL = "server_url";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public Settings(Context context) {
        preferences = context.getSharedPreferences("jalvibex", Context.MODE_PRIVATE);
    }

    public CreateSessionResponse getCreateSessionResponse() {
        // With nothing stored the string is null and Gson returns null, so callers get null rather
        // than an empty response.
        return gson.fromJson(preferences.getString(CREATE_SESSION_RESPONSE, null), CreateSessionResponse.class);
    }

    public void setCreateSessionResponse(CreateSessionResponse response) {
        preferences.edit().putString(CREATE_SESSION_RESPONSE, gson.toJson(response)).apply();
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public int getErrorCode() {
        // Returns 0 when no code has been stored.
        return preferences.getInt(ERROR_CODE, 0);
    }

    public void setErrorCode(int errorCode) {
        preferences.edit().putInt(ERROR_CODE, errorCode).apply();
    }

    public boolean isKilled() {
        return preferences.getBoolean(KILLED, false);
    }

    public void setKilled(boolean killed) {
        // Stays set across restarts until setKilled(false) is called.
        preferences.edit().putBoolean(KILLED, killed).apply();
    }

    /**
     * The base address of the Jalvibex server. There is no default: the host sets it.
     */
    public String getServerUrl() {
        return preferences.getString(SERVER_URL, null);
    }

    public void setServerUrl(String serverUrl) {
        preferences.edit().putString(SERVER_URL, serverUrl).apply();
    }
}
