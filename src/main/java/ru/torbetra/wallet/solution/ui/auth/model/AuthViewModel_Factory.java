/*
 * Supplies AuthViewModel instances for Dagger and wires in the screen's IO object, state reducer
 * and state builder. The providers are kept from construction. Each get() resolves all three and
 * passes them to newInstance, which calls the view model constructor.
 */
package ru.torbetra.wallet.solution.ui.auth.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO;
import ru.torbetra.wallet.solution.ui.auth.model.state.builder.AuthViewStateBuilder;
import ru.torbetra.wallet.solution.ui.auth.model.state.reducer.AuthViewStateReducer;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthScreenIO> ioProvider;

  private final Provider<AuthViewStateReducer> viewStateReducerProvider;

  private final Provider<AuthViewStateBuilder> viewStateBuilderProvider;

  public AuthViewModel_Factory(Provider<AuthScreenIO> ioProvider,
      Provider<AuthViewStateReducer> viewStateReducerProvider,
      Provider<AuthViewStateBuilder> viewStateBuilderProvider) {
    this.ioProvider = ioProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
  }

  @Override
  public AuthViewModel get() {
    // Providers are resolved in argument order on every call, so each request yields a new view
    // model. Whether its parts are shared depends on how the providers are scoped.
    return newInstance(ioProvider.get(), viewStateReducerProvider.get(), viewStateBuilderProvider.get());
  }

  /**
   * Only wraps the given providers; none of them is resolved here.
   */
  public static AuthViewModel_Factory create(Provider<AuthScreenIO> ioProvider,
      Provider<AuthViewStateReducer> viewStateReducerProvider,
      Provider<AuthViewStateBuilder> viewStateBuilderProvider) {
    return new AuthViewModel_Factory(ioProvider, viewStateReducerProvider, viewStateBuilderProvider);
  }

  public static AuthViewModel newInstance(AuthScreenIO io, AuthViewStateReducer viewStateReducer,
      AuthViewStateBuilder viewStateBuilder) {
    return new AuthViewModel(io, viewStateReducer, viewStateBuilder);
  }
}
