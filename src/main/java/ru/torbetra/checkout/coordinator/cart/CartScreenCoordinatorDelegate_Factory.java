/*
 * Builds CartScreenCoordinatorDelegate objects through Dagger's Factory interface from four
 * providers: the cart screen's input/output channel, a DispatchersProvider, a
 * CheckoutSolutionFeatureFlagProvider and a CheckoutSolutionConfig. The providers are stored
 * unread. Each get() resolves them and passes the values to newInstance, which calls the
 * delegate's constructor in the same parameter order.
 */
package ru.torbetra.checkout.coordinator.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;
import ru.torbetra.checkout.ui.cart.CartScreenInput;
import ru.torbetra.checkout.ui.cart.CartScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class CartScreenCoordinatorDelegate_Factory implements Factory<CartScreenCoordinatorDelegate> {
  private final Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider;

  /**
   * This is the last parameter everywhere. newInstance expects the order channel, dispatchers,
   * feature flags, config, and this order must match the delegate's constructor.
   */
  private final Provider<CheckoutSolutionConfig> solutionConfigProvider;

  public CartScreenCoordinatorDelegate_Factory(
      Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<CheckoutSolutionConfig> solutionConfigProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.solutionConfigProvider = solutionConfigProvider;
  }

  @Override
  public CartScreenCoordinatorDelegate get() {
    // Resolves all four providers on every call in declaration order, so feature flags and config
    // are read again for each new delegate rather than captured once.
    return newInstance(inputOutputProvider.get(), dispatchersProvider.get(), featureFlagProvider.get(), solutionConfigProvider.get());
  }

  public static CartScreenCoordinatorDelegate_Factory create(
      Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> inputOutputProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<CheckoutSolutionFeatureFlagProvider> featureFlagProvider,
      Provider<CheckoutSolutionConfig> solutionConfigProvider) {
    return new CartScreenCoordinatorDelegate_Factory(inputOutputProvider, dispatchersProvider, featureFlagProvider, solutionConfigProvider);
  }

  /**
   * Static entry point for callers that already hold resolved values. It performs no checks and
   * returns a new delegate each time.
   */
  public static CartScreenCoordinatorDelegate newInstance(
      SolutionScreenInputOutput<CartScreenInput, CartScreenOutput> inputOutput,
      DispatchersProvider dispatchers, CheckoutSolutionFeatureFlagProvider featureFlag,
      CheckoutSolutionConfig solutionConfig) {
    return new CartScreenCoordinatorDelegate(inputOutput, dispatchers, featureFlag, solutionConfig);
  }
}
