/*
 * Supplies SuggestViewModel.Factory to Dagger by resolving the suggest store from its provider and
 * handing it to SuggestModule.INSTANCE.provideViewModelFactory, with a non-null check on the
 * result.
 */
package ru.torbetra.suggest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.presentation.Mvi;
import ru.torbetra.suggest.presentation.SuggestViewModel;
import ru.torbetra.suggest.ui.SuggestAction;
import ru.torbetra.suggest.ui.SuggestViewState;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestModule_ProvideViewModelFactoryFactory implements Factory<SuggestViewModel.Factory> {
  private final Provider<Mvi.Store<SuggestAction, SuggestViewState>> storeProvider;

  public SuggestModule_ProvideViewModelFactoryFactory(
      Provider<Mvi.Store<SuggestAction, SuggestViewState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SuggestViewModel.Factory get() {
    // The store provider is resolved on each call, so a new view-model factory is built per get().
    return provideViewModelFactory(storeProvider.get());
  }

  public static SuggestModule_ProvideViewModelFactoryFactory create(
      Provider<Mvi.Store<SuggestAction, SuggestViewState>> storeProvider) {
    return new SuggestModule_ProvideViewModelFactoryFactory(storeProvider);
  }

  public static SuggestViewModel.Factory provideViewModelFactory(
      Mvi.Store<SuggestAction, SuggestViewState> store) {
    // A null from the module fails here with an exception, not later inside the view model.
    return Preconditions.checkNotNullFromProvides(SuggestModule.INSTANCE.provideViewModelFactory(store));
  }
}
