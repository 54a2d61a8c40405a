/*
 * Supplies the CheckoutSolutionFactory to Dagger. On each get() it resolves the solution config,
 * the CheckoutSolutionDependencies and the core dependencies. It passes them to
 * CheckoutSolutionModule.Companion.provideSolutionFactory and refuses a null result.
 */
package ru.torbetra.checkout.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.checkout.core.CheckoutCoreDependencies;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;
import ru.torbetra.checkout.solution.CheckoutSolutionDependencies;
import ru.torbetra.checkout.solution.CheckoutSolutionFactory;

public final class CheckoutSolutionModule_Companion_ProvideSolutionFactoryFactory implements Factory<CheckoutSolutionFactory> {
  private final Provider<CheckoutSolutionConfig> configProvider;

  /**
   * Provides the CheckoutSolutionDependencies type that the factory above builds, so building a
   * solution factory resolves that whole set of thirteen inputs too.
   */
  private final Provider<CheckoutSolutionDependencies> dependenciesProvider;

  private final Provider<CheckoutCoreDependencies> coreDependenciesProvider;

  public CheckoutSolutionModule_Companion_ProvideSolutionFactoryFactory(
      Provider<CheckoutSolutionConfig> configProvider,
      Provider<CheckoutSolutionDependencies> dependenciesProvider,
      Provider<CheckoutCoreDependencies> coreDependenciesProvider) {
    this.configProvider = configProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.coreDependenciesProvider = coreDependenciesProvider;
  }

  @Override
  public CheckoutSolutionFactory get() {
    // All three Providers are queried on every call, because the class caches nothing itself.
    return provideSolutionFactory(configProvider.get(), dependenciesProvider.get(), coreDependenciesProvider.get());
  }

  public static CheckoutSolutionModule_Companion_ProvideSolutionFactoryFactory create(
      Provider<CheckoutSolutionConfig> configProvider,
      Provider<CheckoutSolutionDependencies> dependenciesProvider,
      Provider<CheckoutCoreDependencies> coreDependenciesProvider) {
    return new CheckoutSolutionModule_Companion_ProvideSolutionFactoryFactory(configProvider, dependenciesProvider, coreDependenciesProvider);
  }

  public static CheckoutSolutionFactory provideSolutionFactory(CheckoutSolutionConfig config,
      CheckoutSolutionDependencies dependencies, CheckoutCoreDependencies coreDependencies) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // that shows up later in the checkout flow.
    return Preconditions.checkNotNullFromProvides(CheckoutSolutionModule.Companion.provideSolutionFactory(config, dependencies, coreDependencies));
  }
}
