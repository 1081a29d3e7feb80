/*
 * Roots the object graph: created once from the Application through its Factory, it combines
 * AppModule and NetModule, keeps @PerApplication objects for its lifetime, opens ActivityComponent
 * factories, exposes AppRepo without injection and fills CheckPremiumWorker's fields.
 */
package ru.oblavia.android.injection.component;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;

import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.injection.module.AppModule;
import ru.oblavia.android.injection.module.NetModule;
import ru.oblavia.android.injection.scopes.PerApplication;
import ru.oblavia.android.ui.webInfo.CheckPremiumWorker;

@PerApplication
@Component(modules = {AppModule.class, NetModule.class})
public interface AppComponent {

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }

    ActivityComponent.Factory activityComponent();

    AppRepo appRepo();

    void inject(CheckPremiumWorker worker);
}
