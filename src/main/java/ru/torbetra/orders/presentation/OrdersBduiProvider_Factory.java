/*
 * Builds OrdersBduiProvider for the Dagger graph from a BduiSolutionConfig,
 * BduiSolutionDependencies and a BduiRepo. get() takes one value from each of the three providers
 * and passes them to newInstance, which calls the constructor in that same order.
 */
package ru.torbetra.orders.presentation;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class OrdersBduiProvider_Factory implements Factory<OrdersBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public OrdersBduiProvider_Factory(Provider<BduiSolutionConfig> bduiSolutionConfigProvider, Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider, Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public OrdersBduiProvider get() {
    // Every call asks each provider again and constructs a new OrdersBduiProvider; nothing is kept
    // between calls.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static OrdersBduiProvider_Factory create(Provider<BduiSolutionConfig> bduiSolutionConfigProvider, Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider, Provider<BduiRepo> bduiRepoProvider) {
    return new OrdersBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  /**
   * Lets code that already holds the three values build the provider without going through
   * Provider objects.
   */
  public static OrdersBduiProvider newInstance(BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return new OrdersBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
