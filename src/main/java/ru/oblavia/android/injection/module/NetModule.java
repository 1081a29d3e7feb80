/*
 * Builds the network stack once per application: one OkHttpClient and one Gson feed a single
 * Retrofit, from which the AppApi proxy is created; all four are @PerApplication, so every
 * injection shares them.
 */
package ru.oblavia.android.injection.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.oblavia.android.BuildConfig;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.injection.scopes.PerApplication;

/**
 * Network: OkHttp + Retrofit (Gson, RxJava 2). The base URL is the system property
 * "rest.base.url" when set, else BuildConfig.REST_BASE_URL.
 */
@Module
public class NetModule {

    @Provides
    @PerApplication
    public OkHttpClient provideOkHttpClient() {
        // Up to 30 s to connect, then up to 60 s of inactivity on each read or write before the
        // call fails.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @PerApplication
    public Gson provideGson() {
        // Default Gson settings: field names map to JSON keys unchanged.
        return new GsonBuilder().create();
    }

    @Provides
    @PerApplication
    public Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // Retrofit throws IllegalArgumentException here if the chosen base URL does not end with a
        // slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("rest.base.url", BuildConfig.REST_BASE_URL))
                .client(client)
                // Calls run on the io scheduler even when the caller subscribes without subscribeOn.
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @PerApplication
    public AppApi provideAppApi(Retrofit retrofit) {
        // create builds a proxy from AppApi's annotations; being scoped, this happens once.
        return retrofit.create(AppApi.class);
    }
}
