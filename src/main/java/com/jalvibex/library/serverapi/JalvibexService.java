/*
 * Retrofit interface for the session call: it converts the request to JSON, POSTs it to sessions
 * relative to the base URL and returns an unexecuted Call.
 */
package com.jalvibex.library.serverapi;

import com.jalvibex.library.serverapi.data.CreateSessionRequest;
import com.jalvibex.library.serverapi.data.CreateSessionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JalvibexService {
    @POST("sessions")
    Call<CreateSessionResponse> createSession(@Body CreateSessionRequest request);
}
