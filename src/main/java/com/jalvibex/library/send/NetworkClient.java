package com.jalvibex.library.send;

import com.jalvibex.library.SdkController;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2copy.CallAdapterFactory;

public class NetworkClient {
    private static final NetworkClient instance = new NetworkClient();

    public static NetworkClient getInstance() {
        return instance;
    }

    /**
     * Retrofit on the server address from the SDK's settings.
     */
    public Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(SdkController.getInstance().getSettings().getServerUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CallAdapterFactory())
                .build();
    }
}
