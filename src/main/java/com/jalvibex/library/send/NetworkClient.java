package com.jalvibex.library.send;

import com.jalvibex.library.SdkController;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkClient {
    private static final NetworkClient instance = new NetworkClient();

    private final OkHttpClient client = new OkHttpClient();

    public static NetworkClient getInstance() {
        return instance;
    }

    /**
     * Retrofit on the server address from the SDK's settings, read on each call. Every Retrofit
     * shares one HTTP client, with its connection pool and threads.
     */
    public Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(SdkController.getInstance().getSettings().getServerUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
