/*
 * Dagger factory for PassengersModule.provideStore: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.presentation.Mvi;
import ru.torbetra.passengers.list.presentation.PassengersAction;
import ru.torbetra.passengers.list.presentation.PassengersViewState;

/**
 * Joins reducer and middleware into the Mvi.Store. The store is the single input of the view-model
 * factory provider, so it links the domain wiring to the UI side.
 */
public final class PassengersModule_ProvideStoreFactory implements Factory<Mvi.Store<PassengersAction, PassengersViewState>> {
  private final PassengersModule module;

  private final Provider<Mvi.Reducer<PassengersViewState, PassengersAction>> reducerProvider;

  private final Provider<Mvi.Middleware<PassengersAction, PassengersViewState>> middlewareProvider;

  public PassengersModule_ProvideStoreFactory(PassengersModule module,
      Provider<Mvi.Reducer<PassengersViewState, PassengersAction>> reducerProvider,
      Provider<Mvi.Middleware<PassengersAction, PassengersViewState>> middlewareProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Mvi.Store<PassengersAction, PassengersViewState> get() {
    // The reducer is requested before the middleware. The middleware in turn resolves the repo and
    // everything beneath it, so most of the graph is built by this line.
    return provideStore(module, reducerProvider.get(), middlewareProvider.get());
  }

  public static PassengersModule_ProvideStoreFactory create(PassengersModule module,
      Provider<Mvi.Reducer<PassengersViewState, PassengersAction>> reducerProvider,
      Provider<Mvi.Middleware<PassengersAction, PassengersViewState>> middlewareProvider) {
    return new PassengersModule_ProvideStoreFactory(module, reducerProvider, middlewareProvider);
  }

  public static Mvi.Store<PassengersAction, PassengersViewState> provideStore(PassengersModule instance,
      Mvi.Reducer<PassengersViewState, PassengersAction> reducer,
      Mvi.Middleware<PassengersAction, PassengersViewState> middleware) {
    // A null store from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(reducer, middleware));
  }
}
