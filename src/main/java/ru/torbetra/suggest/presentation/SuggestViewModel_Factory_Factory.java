/*
 * Builds SuggestViewModel.Factory objects by pulling an Mvi.Store from the held provider and
 * passing it to the Factory constructor; create wraps a provider, while newInstance builds
 * directly from a store already in hand.
 */
package ru.torbetra.suggest.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.core.presentation.Mvi;
import ru.torbetra.suggest.ui.SuggestAction;
import ru.torbetra.suggest.ui.SuggestViewState;

public final class SuggestViewModel_Factory_Factory implements Factory<SuggestViewModel.Factory> {
  private final Provider<Mvi.Store<SuggestAction, SuggestViewState>> storeProvider;

  public SuggestViewModel_Factory_Factory(
      Provider<Mvi.Store<SuggestAction, SuggestViewState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SuggestViewModel.Factory get() {
    // A new Factory is built on every call, around whatever store the provider returns at that
    // moment; nothing is cached here.
    return newInstance(storeProvider.get());
  }

  public static SuggestViewModel_Factory_Factory create(
      Provider<Mvi.Store<SuggestAction, SuggestViewState>> storeProvider) {
    return new SuggestViewModel_Factory_Factory(storeProvider);
  }

  public static SuggestViewModel.Factory newInstance(
      Mvi.Store<SuggestAction, SuggestViewState> store) {
    return new SuggestViewModel.Factory(store);
  }
}
