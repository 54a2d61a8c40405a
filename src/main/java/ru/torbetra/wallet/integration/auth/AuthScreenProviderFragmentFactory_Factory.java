/*
 * Supplies AuthScreenProviderFragmentFactory objects, each built around a TutuIdSolutionFactory.
 * The factory stores the provider and defers resolving it until get(). Each call then hands the
 * resolved value to newInstance().
 */
package ru.torbetra.wallet.integration.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory;

public final class AuthScreenProviderFragmentFactory_Factory implements Factory<AuthScreenProviderFragmentFactory> {
  private final Provider<TutuIdSolutionFactory> tutuIdSolutionFactoryProvider;

  public AuthScreenProviderFragmentFactory_Factory(
      Provider<TutuIdSolutionFactory> tutuIdSolutionFactoryProvider) {
    this.tutuIdSolutionFactoryProvider = tutuIdSolutionFactoryProvider;
  }

  @Override
  public AuthScreenProviderFragmentFactory get() {
    // The TutuIdSolutionFactory is fetched on every call rather than cached here. Whether it is
    // shared between fragment factories depends on the provider's binding.
    return newInstance(tutuIdSolutionFactoryProvider.get());
  }

  public static AuthScreenProviderFragmentFactory_Factory create(
      Provider<TutuIdSolutionFactory> tutuIdSolutionFactoryProvider) {
    return new AuthScreenProviderFragmentFactory_Factory(tutuIdSolutionFactoryProvider);
  }

  public static AuthScreenProviderFragmentFactory newInstance(
      TutuIdSolutionFactory tutuIdSolutionFactory) {
    return new AuthScreenProviderFragmentFactory(tutuIdSolutionFactory);
  }
}
