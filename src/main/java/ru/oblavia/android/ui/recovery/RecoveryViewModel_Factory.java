package ru.oblavia.android.ui.recovery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.oblavia.android.data.local.AppRepo;
import ru.oblavia.android.data.remote.AppApi;
import ru.oblavia.android.ui.base.navigator.Navigator;

/**
 * Factory for the Recovery VIEW-MODEL
 */
public final class RecoveryViewModel_Factory implements Factory<RecoveryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<AppRepo> appRepoProvider;

  public RecoveryViewModel_Factory(
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppApi> appApiProvider,
      Provider<AppRepo> appRepoProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.appApiProvider = appApiProvider;
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public RecoveryViewModel get() {
    return newInstance(contextProvider.get(), navigatorProvider.get(), appApiProvider.get(), appRepoProvider.get());
  }

  public static RecoveryViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppApi> appApiProvider,
      Provider<AppRepo> appRepoProvider) {
    return new RecoveryViewModel_Factory(contextProvider, navigatorProvider, appApiProvider, appRepoProvider);
  }

  public static RecoveryViewModel newInstance(Context context, Navigator navigator, AppApi appApi, AppRepo appRepo) {
    return new RecoveryViewModel(context, navigator, appApi, appRepo);
  }
}
