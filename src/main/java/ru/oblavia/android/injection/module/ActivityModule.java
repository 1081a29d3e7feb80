/*
 * Supplies each activity graph with its Context, one shared Navigator and the implementation
 * behind every activity-level view model interface. @Binds entries are abstract: Dagger routes a
 * request for the interface to the implementation's own @Inject constructor. Keys bound here are
 * visible to child fragment graphs, so the same interface must not be bound again in
 * FragmentModule, which Dagger rejects at compile time.
 */
package ru.oblavia.android.injection.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.oblavia.android.injection.qualifier.ActivityContext;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.navigator.ActivityNavigator;
import ru.oblavia.android.ui.base.navigator.Navigator;
import ru.oblavia.android.ui.cameraCheck.CameraCheckMvvm;
import ru.oblavia.android.ui.cameraCheck.CameraCheckViewModel;
import ru.oblavia.android.ui.inspection.details.InspectionMvvm;
import ru.oblavia.android.ui.inspection.details.InspectionViewModel;
import ru.oblavia.android.ui.inspection.editcomponent.EditComponentMvvm;
import ru.oblavia.android.ui.inspection.editcomponent.EditComponentViewModel;
import ru.oblavia.android.ui.inspection.editheader.EditHeaderMvvm;
import ru.oblavia.android.ui.inspection.editheader.EditHeaderViewModel;
import ru.oblavia.android.ui.inspection.photoproduct.PhotoProductMvvm;
import ru.oblavia.android.ui.inspection.photoproduct.PhotoProductViewModel;
import ru.oblavia.android.ui.lawinfo.LawInfoMvvm;
import ru.oblavia.android.ui.lawinfo.LawInfoViewModel;
import ru.oblavia.android.ui.main.MainMvvm;
import ru.oblavia.android.ui.main.MainViewModel;
import ru.oblavia.android.ui.main.chat.details.ChatDetailsMvvm;
import ru.oblavia.android.ui.main.chat.details.ChatDetailsViewModel;
import ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesMvvm;
import ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesViewModel;
import ru.oblavia.android.ui.main.history.adapter.ListInspectionsMvvm;
import ru.oblavia.android.ui.main.history.adapter.ListInspectionsViewModel;
import ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsMvvm;
import ru.oblavia.android.ui.main.top.adapter.ListTopInspectionsViewModel;
import ru.oblavia.android.ui.photocrop.CropPhotoMvvm;
import ru.oblavia.android.ui.photocrop.CropPhotoViewModel;
import ru.oblavia.android.ui.pin.PinMvvm;
import ru.oblavia.android.ui.pin.PinViewModel;
import ru.oblavia.android.ui.premium.PremiumMvvm;
import ru.oblavia.android.ui.premium.PremiumViewModel;
import ru.oblavia.android.ui.profile.ProfileMvvm;
import ru.oblavia.android.ui.profile.ProfileViewModel;
import ru.oblavia.android.ui.recovery.RecoveryMvvm;
import ru.oblavia.android.ui.recovery.RecoveryViewModel;
import ru.oblavia.android.ui.referal.ReferalMvvm;
import ru.oblavia.android.ui.referal.ReferalViewModel;
import ru.oblavia.android.ui.skin.SkinMvvm;
import ru.oblavia.android.ui.skin.SkinViewModel;
import ru.oblavia.android.ui.splash.SplashMvvm;
import ru.oblavia.android.ui.splash.SplashViewModel;
import ru.oblavia.android.ui.webInfo.WebInfoMvvm;
import ru.oblavia.android.ui.webInfo.WebInfoViewModel;
import ru.oblavia.android.ui.intro.IntroMvvm;
import ru.oblavia.android.ui.intro.IntroViewModel;
import ru.oblavia.android.ui.auth.AuthMvvm;
import ru.oblavia.android.ui.auth.AuthViewModel;
import ru.oblavia.android.ui.reg.RegMvvm;
import ru.oblavia.android.ui.reg.RegViewModel;

/**
 * Activity graph: the activity as @ActivityContext Context, its Navigator, and one @Binds line per
 * activity view model (XMvvm.ViewModel -> XViewModel). Fragment view models go in FragmentModule.
 */
@Module
public abstract class ActivityModule {

    @Provides
    @ActivityContext
    static Context activityContext(AppCompatActivity activity) {
        return activity;
    }

    /**
     * Scoped to the activity: every injection within one ActivityComponent, and in the fragment
     * components it creates, receives the same ActivityNavigator.
     */
    @Binds
    @PerActivity
    abstract Navigator navigator(ActivityNavigator navigator);

    /**
     * Unscoped bind: how long an instance lives is decided by the implementation class's own scope
     * annotation, not here; with none, each injection point gets a new view model.
     */
    @Binds
    abstract SplashMvvm.ViewModel splashViewModel(SplashViewModel viewModel);

    @Binds
    abstract IntroMvvm.ViewModel introViewModel(IntroViewModel viewModel);

    @Binds
    abstract AuthMvvm.ViewModel authViewModel(AuthViewModel viewModel);

    @Binds
    abstract RegMvvm.ViewModel regViewModel(RegViewModel viewModel);

    @Binds
    abstract RecoveryMvvm.ViewModel recoveryViewModel(RecoveryViewModel viewModel);

    @Binds
    abstract PinMvvm.ViewModel pinViewModel(PinViewModel viewModel);

    @Binds
    abstract ReferalMvvm.ViewModel referalViewModel(ReferalViewModel viewModel);

    @Binds
    abstract CameraCheckMvvm.ViewModel cameraCheckViewModel(CameraCheckViewModel viewModel);

    @Binds
    abstract ProfileMvvm.ViewModel profileViewModel(ProfileViewModel viewModel);

    @Binds
    abstract CropPhotoMvvm.ViewModel cropPhotoViewModel(CropPhotoViewModel viewModel);

    @Binds
    abstract SkinMvvm.ViewModel skinViewModel(SkinViewModel viewModel);

    @Binds
    abstract PremiumMvvm.ViewModel premiumViewModel(PremiumViewModel viewModel);

    @Binds
    abstract LawInfoMvvm.ViewModel lawInfoViewModel(LawInfoViewModel viewModel);

    @Binds
    abstract WebInfoMvvm.ViewModel webInfoViewModel(WebInfoViewModel viewModel);

    @Binds
    abstract MainMvvm.ViewModel mainViewModel(MainViewModel viewModel);

    /**
     * The three list row view models sit here because their view holders are injected through
     * ActivityComponent; each injected holder gets its own instance unless the class itself is
     * scoped.
     */
    @Binds
    abstract ListInspectionsMvvm.ViewModel listInspectionsViewModel(ListInspectionsViewModel viewModel);

    @Binds
    abstract ListFavoritesMvvm.ViewModel listFavoritesViewModel(ListFavoritesViewModel viewModel);

    @Binds
    abstract ListTopInspectionsMvvm.ViewModel listTopInspectionsViewModel(ListTopInspectionsViewModel viewModel);

    /**
     * The remaining binds follow the same pattern; adding an activity means one bind line here and
     * one inject method in ActivityComponent.
     */
    @Binds
    abstract InspectionMvvm.ViewModel inspectionViewModel(InspectionViewModel viewModel);

    @Binds
    abstract EditHeaderMvvm.ViewModel editHeaderViewModel(EditHeaderViewModel viewModel);

    @Binds
    abstract PhotoProductMvvm.ViewModel photoProductViewModel(PhotoProductViewModel viewModel);

    @Binds
    abstract EditComponentMvvm.ViewModel editComponentViewModel(EditComponentViewModel viewModel);

    @Binds
    abstract ChatDetailsMvvm.ViewModel chatDetailsViewModel(ChatDetailsViewModel viewModel);
}
