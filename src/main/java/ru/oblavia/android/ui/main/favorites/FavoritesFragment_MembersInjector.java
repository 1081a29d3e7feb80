package ru.oblavia.android.ui.main.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.oblavia.android.ui.base.BaseFragment_MembersInjector;
import ru.oblavia.android.ui.main.favorites.adapter.ListFavoritesAdapter;

/**
 * Fills the fragment's injected fields: first the view model through the base fragment's injector,
 * then the adapter.
 */
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesMvvm.ViewModel> viewModelProvider;

  private final Provider<ListFavoritesAdapter> adapterProvider;

  public FavoritesFragment_MembersInjector(Provider<FavoritesMvvm.ViewModel> viewModelProvider, Provider<ListFavoritesAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesMvvm.ViewModel> viewModelProvider, Provider<ListFavoritesAdapter> adapterProvider) {
    return new FavoritesFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so adapter in FavoritesFragment must stay visible within the
   * package.
   */
  public static void injectAdapter(FavoritesFragment instance, ListFavoritesAdapter adapter) {
    instance.adapter = adapter;
  }
}
