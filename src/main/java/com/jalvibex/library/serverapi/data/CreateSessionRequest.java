/*
 * Gson keeps the field names unchanged, so the JSON keys are app_token, access_token and
 * environment.
 */
package com.jalvibex.library.serverapi.data;

import java.util.Map;

public class CreateSessionRequest {
    public String app_token;
    public String access_token;
    public Map<String, String> environment;
}
