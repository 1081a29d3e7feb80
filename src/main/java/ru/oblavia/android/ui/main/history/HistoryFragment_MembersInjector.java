package ru.oblavia.android.ui.main.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.oblavia.android.ui.base.BaseFragment_MembersInjector;
import ru.oblavia.android.ui.main.history.adapter.ListInspectionsAdapter;

/**
 * Fills HistoryFragment's injected fields: the view model through the BaseFragment injector, then
 * the adapter.
 */
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryMvvm.ViewModel> viewModelProvider;

  private final Provider<ListInspectionsAdapter> adapterProvider;

  public HistoryFragment_MembersInjector(
      Provider<HistoryMvvm.ViewModel> viewModelProvider,
      Provider<ListInspectionsAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryMvvm.ViewModel> viewModelProvider,
      Provider<ListInspectionsAdapter> adapterProvider) {
    return new HistoryFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  /**
   * Each call takes instances from the providers; whether they are shared depends on the
   * providers' scope.
   */
  @Override
  public void injectMembers(HistoryFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible adapter field directly, so that field cannot be private.
   */
  public static void injectAdapter(HistoryFragment instance, ListInspectionsAdapter adapter) {
    instance.adapter = adapter;
  }
}
