/*
 * Dagger factory for PassengersModule.provideViewModelFactory: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.presentation.Mvi;
import ru.torbetra.passengers.list.presentation.PassengersAction;
import ru.torbetra.passengers.list.presentation.PassengersViewState;

/**
 * Last step of the chain. It hands the store to the module, which returns an androidx
 * ViewModelProvider.Factory. UI code can then create view models from that factory without
 * building the store itself.
 */
public final class PassengersModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PassengersModule module;

  private final Provider<Mvi.Store<PassengersAction, PassengersViewState>> storeProvider;

  public PassengersModule_ProvideViewModelFactoryFactory(PassengersModule module,
      Provider<Mvi.Store<PassengersAction, PassengersViewState>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The store provider is called on each get(), so this class keeps no store of its own.
    return provideViewModelFactory(module, storeProvider.get());
  }

  public static PassengersModule_ProvideViewModelFactoryFactory create(PassengersModule module,
      Provider<Mvi.Store<PassengersAction, PassengersViewState>> storeProvider) {
    return new PassengersModule_ProvideViewModelFactoryFactory(module, storeProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(PassengersModule instance,
      Mvi.Store<PassengersAction, PassengersViewState> store) {
    // A null ViewModelProvider.Factory from the module throws NullPointerException instead of
    // reaching the UI.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(store));
  }
}
