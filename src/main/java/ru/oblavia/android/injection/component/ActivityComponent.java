/*
 * Builds and injects objects for one activity. AppComponent's activityComponent() factory takes
 * the activity instance, and the resulting component keeps its @PerActivity objects for as long as
 * the activity holds it. Each inject method fills the @Inject fields of exactly the declared type,
 * so a new activity or view holder needs its own method here before its fields get set. Fragments
 * reach this graph through the FragmentComponent factory.
 */
package ru.oblavia.android.injection.component;

import androidx.appcompat.app.AppCompatActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;

import ru.oblavia.android.injection.module.ActivityModule;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.auth.AuthActivity;
import ru.oblavia.android.ui.cameraCheck.CameraCheckActivity;
import ru.oblavia.android.ui.inspection.details.InspectionActivity;
import ru.oblavia.android.ui.inspection.editcomponent.EditComponentActivity;
import ru.oblavia.android.ui.inspection.editheader.EditHeaderActivity;
import ru.oblavia.android.ui.inspection.photoproduct.PhotoProductActivity;
import ru.oblavia.android.ui.intro.IntroActivity;
import ru.oblavia.android.ui.lawinfo.LawInfoActivity;
import ru.oblavia.android.ui.main.MainActivity;
import ru.oblavia.android.ui.main.chat.details.ChatDetailsActivity;
import ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesViewHolder;
import ru.oblavia.android.ui.main.history.adapter.ListInspectionsViewHolder;
import ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsViewHolder;
import ru.oblavia.android.ui.photocrop.CropPhotoActivity;
import ru.oblavia.android.ui.pin.PinActivity;
import ru.oblavia.android.ui.premium.PremiumActivity;
import ru.oblavia.android.ui.profile.ProfileActivity;
import ru.oblavia.android.ui.recovery.RecoveryActivity;
import ru.oblavia.android.ui.referal.ReferalActivity;
import ru.oblavia.android.ui.reg.RegActivity;
import ru.oblavia.android.ui.skin.SkinActivity;
import ru.oblavia.android.ui.splash.SplashActivity;
import ru.oblavia.android.ui.webInfo.WebInfoActivity;

/**
 * Graph of one activity (a subcomponent of AppComponent): @ActivityContext Context, Navigator and
 * the activity view models bound in ActivityModule. Fragments get FragmentComponent from here.
 */
@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    @Subcomponent.Factory
    interface Factory {
        ActivityComponent create(@BindsInstance AppCompatActivity activity);
    }

    /**
     * Child components created from this factory see every binding of this graph, including the
     * same Navigator instance.
     */
    FragmentComponent.Factory fragmentComponent();

    /**
     * Call before reading any injected field; Dagger sets the fields during this call.
     */
    void inject(SplashActivity activity);

    void inject(IntroActivity activity);

    void inject(AuthActivity activity);

    void inject(RegActivity activity);

    void inject(RecoveryActivity activity);

    void inject(PinActivity activity);

    void inject(ReferalActivity activity);

    void inject(MainActivity activity);

    /**
     * View holders are injected from the activity graph, which is where the row view models they
     * need are bound.
     */
    void inject(ListInspectionsViewHolder holder);

    void inject(ListFavoritesViewHolder holder);

    void inject(ListTopInspectionsViewHolder holder);

    void inject(CameraCheckActivity activity);

    void inject(InspectionActivity activity);

    void inject(ProfileActivity activity);

    void inject(CropPhotoActivity activity);

    void inject(SkinActivity activity);

    void inject(PremiumActivity activity);

    void inject(LawInfoActivity activity);

    void inject(WebInfoActivity activity);

    void inject(EditHeaderActivity activity);

    void inject(PhotoProductActivity activity);

    void inject(EditComponentActivity activity);

    void inject(ChatDetailsActivity activity);
}
