/*
 * Builds a `BduiRepo` by pulling a `BduiSolutionConfig` and a `BduiSolutionDependencies` from
 * their providers and passing both to `OrdersBduiModule.INSTANCE.provideOrdersBduiRepo`. Because
 * it holds these two providers, `create` returns a new factory each time, unlike the input-free
 * factories.
 */
package ru.torbetra.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class OrdersBduiModule_ProvideOrdersBduiRepoFactory implements Factory<BduiRepo> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public OrdersBduiModule_ProvideOrdersBduiRepoFactory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Both providers are queried on every call, config first, and nothing is cached here. Whether
    // the repo is shared therefore depends on any scoping applied around this factory.
    return provideOrdersBduiRepo(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static OrdersBduiModule_ProvideOrdersBduiRepoFactory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new OrdersBduiModule_ProvideOrdersBduiRepoFactory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideOrdersBduiRepo(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies) {
    // `checkNotNullFromProvides` throws if the module returns null, so `get` never yields null.
    return Preconditions.checkNotNullFromProvides(OrdersBduiModule.INSTANCE.provideOrdersBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
