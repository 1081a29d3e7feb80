/*
 * Application that, on start, stores itself and a freshly built dependency component in static
 * fields, initialises crash reporting and Realm, and hands WorkManager a default configuration.
 */
package ru.oblavia.android;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.balsikandar.crashreporter.CrashReporter;

import io.realm.Realm;

import ru.oblavia.android.injection.component.AppComponent;
import ru.oblavia.android.injection.component.DaggerAppComponent;

public class CBApp extends Application implements Configuration.Provider {

    /**
     * Set in onCreate, so both static getters return null before the platform has created the
     * application.
     */
    private static CBApp instance;
    private static AppComponent appComponent;

    public static CBApp getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashReporter.initialize(this);
        // Realm must be initialised before any Realm call, so this runs before the dependency
        // component is built.
        Realm.init(this);
        appComponent = DaggerAppComponent.factory().create(this);
    }

    /** WorkManager (CheckPremiumWorker) is initialised on demand with this configuration. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
