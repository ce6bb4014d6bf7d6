/*
 * Keeps one process-wide SDK instance that owns the Settings store and gathers device and app
 * facts for the server. setup must run before getInstance, which returns null until then, and each
 * later setup replaces the instance with a fresh one over the same preferences file.
 * buildEnvironment copies a map such as getEnvironmentInfo's, adds the platform and leaves the
 * input unchanged.
 */
package com.jalvibex.library;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's singleton, set up with the app's Context.
 */
public class SdkController {
    private static SdkController instance;

    private final Context context;
    private final Settings settings;

    private SdkController(Context context) {
        this.context = context;
        this.settings = new Settings(context);
    }

    public static void setup(Context context) {
        // Keeping the application context means an Activity passed in is not held by the static
        // instance.
        instance = new SdkController(context.getApplicationContext());
    }

    public static SdkController getInstance() {
        return instance;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * The device and app facts read from Android.
     */
    public Map<String, String> getEnvironmentInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("model", Build.MODEL);
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("app_package", context.getPackageName());
        try {
            info.put("app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version key is still present as an empty string.
            info.put("app_version", "");
        }
        info.put("sdk_version", settings.getSdkVersion());
        return info;
    }

    /**
     * The environment sent to the server: the given facts and the platform they come from.
     */
    public Map<String, String> buildEnvironment(Map<String, String> info) {
        Map<String, String> environment = new HashMap<>(info);
        environment.put("platform", "android");
        return environment;
    }

    public void killSdk() {
        settings.setKilled(true);
    }
}
