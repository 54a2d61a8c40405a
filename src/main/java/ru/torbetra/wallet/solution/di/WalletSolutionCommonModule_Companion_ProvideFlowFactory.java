/*
 * Supplies the wallet solution's ComposableSolution.Flow by resolving a navigation builder
 * provider, a coordinator and an IO object from their providers and passing them to the module's
 * companion provideFlow method. Nothing is cached, so every get() call resolves all three
 * dependencies again and calls the module method again.
 */
package ru.torbetra.wallet.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.WalletSolutionIO;
import ru.torbetra.wallet.solution.WalletSolutionInput;
import ru.torbetra.wallet.solution.WalletSolutionOutput;
import ru.torbetra.wallet.solution.coordinator.WalletSolutionCoordinator;
import ru.torbetra.wallet.solution.utils.ComposableSolution;

public final class WalletSolutionCommonModule_Companion_ProvideFlowFactory implements Factory<ComposableSolution.Flow<WalletSolutionInput, WalletSolutionOutput>> {
  /**
   * Providers are held instead of values so nothing is resolved when the factory is built, only
   * when get() is called.
   */
  private final Provider<ComposableSolution.NavigationBuilderProvider> navigationBuilderProvider;

  private final Provider<WalletSolutionCoordinator> coordinatorProvider;

  private final Provider<WalletSolutionIO> ioProvider;

  public WalletSolutionCommonModule_Companion_ProvideFlowFactory(
      Provider<ComposableSolution.NavigationBuilderProvider> navigationBuilderProvider,
      Provider<WalletSolutionCoordinator> coordinatorProvider, Provider<WalletSolutionIO> ioProvider) {
    this.navigationBuilderProvider = navigationBuilderProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public ComposableSolution.Flow<WalletSolutionInput, WalletSolutionOutput> get() {
    // Arguments are resolved left to right: navigation builder, then coordinator, then IO. If one
    // provider throws, the later ones are never asked and the module method is not called.
    return provideFlow(navigationBuilderProvider.get(), coordinatorProvider.get(), ioProvider.get());
  }

  public static WalletSolutionCommonModule_Companion_ProvideFlowFactory create(
      Provider<ComposableSolution.NavigationBuilderProvider> navigationBuilderProvider,
      Provider<WalletSolutionCoordinator> coordinatorProvider, Provider<WalletSolutionIO> ioProvider) {
    return new WalletSolutionCommonModule_Companion_ProvideFlowFactory(navigationBuilderProvider, coordinatorProvider, ioProvider);
  }

  /**
   * Static entry for callers that already hold the three instances. The module result goes through
   * checkNotNullFromProvides, which throws a NullPointerException if the module returned null, so
   * a null Flow never reaches the caller.
   */
  public static ComposableSolution.Flow<WalletSolutionInput, WalletSolutionOutput> provideFlow(
      ComposableSolution.NavigationBuilderProvider navigationBuilderProvider,
      WalletSolutionCoordinator coordinator, WalletSolutionIO io) {
    return Preconditions.checkNotNullFromProvides(WalletSolutionCommonModule.Companion.provideFlow(navigationBuilderProvider, coordinator, io));
  }
}
