/*
 * Provides application-level bindings: the Application as @AppContext Context, a Realm per request
 * and RealmAppRepo behind AppRepo.
 */
package ru.oblavia.android.injection.module;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.local.RealmAppRepo;
import ru.oblavia.android.injection.qualifier.AppContext;

@Module
public abstract class AppModule {

    @Provides
    @AppContext
    static Context appContext(Application application) {
        return application;
    }

    /**
     * Unscoped: every Provider<Realm>.get() opens the default Realm.
     */
    @Provides
    static Realm realm() {
        // Each returned Realm is reference-counted and thread-bound, so its receiver must close it
        // on the thread that opened it.
        return Realm.getDefaultInstance();
    }

    @Binds
    abstract AppRepo appRepo(RealmAppRepo realmAppRepo);
}
