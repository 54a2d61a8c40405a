/*
 * Wraps WalletSolutionCommonModule.Companion.provideFlow as a Factory so the component can call it
 * through providers. Each get reads the navigation builder provider, coordinator and IO once and
 * passes them to the static provideFlow, which rejects a null result. No caching happens here; the
 * component gets one Flow per instance by wrapping this factory in DoubleCheck.
 */
package ru.torbetra.checkout.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.coordinator.CheckoutPaymentSolutionCoordinator;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionInput;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionOutput;
import ru.torbetra.foundation.solution.ComposableSolution;

@SuppressWarnings(
    value = {
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
    }
)
public final class WalletSolutionCommonModule_Companion_ProvideFlowFactory implements Factory<ComposableSolution.Flow<CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput>> {
  // The three inputs are stored as providers and resolved only when get is called, not at
  // construction.
  private final Provider<ComposableSolution.NavigationBuilderProvider> navigationBuilderProvider;

  private final Provider<CheckoutPaymentSolutionCoordinator> coordinatorProvider;

  private final Provider<CheckoutPaymentSolutionIO> ioProvider;

  public WalletSolutionCommonModule_Companion_ProvideFlowFactory(
      Provider<ComposableSolution.NavigationBuilderProvider> navigationBuilderProvider,
      Provider<CheckoutPaymentSolutionCoordinator> coordinatorProvider,
      Provider<CheckoutPaymentSolutionIO> ioProvider) {
    this.navigationBuilderProvider = navigationBuilderProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.ioProvider = ioProvider;
  }

  // Every call asks all three providers again and builds a new result through the module method.
  @Override
  public ComposableSolution.Flow<CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput> get() {
    return provideFlow(navigationBuilderProvider.get(), coordinatorProvider.get(), ioProvider.get());
  }

  // Only constructs the factory; no provider is read until get runs.
  public static WalletSolutionCommonModule_Companion_ProvideFlowFactory create(
      Provider<ComposableSolution.NavigationBuilderProvider> navigationBuilderProvider,
      Provider<CheckoutPaymentSolutionCoordinator> coordinatorProvider,
      Provider<CheckoutPaymentSolutionIO> ioProvider) {
    return new WalletSolutionCommonModule_Companion_ProvideFlowFactory(navigationBuilderProvider, coordinatorProvider, ioProvider);
  }

  // The static form accepts plain values, so it can be called without providers;
  // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
  public static ComposableSolution.Flow<CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput> provideFlow(
      ComposableSolution.NavigationBuilderProvider navigationBuilderProvider,
      CheckoutPaymentSolutionCoordinator coordinator, CheckoutPaymentSolutionIO io) {
    return Preconditions.checkNotNullFromProvides(WalletSolutionCommonModule.Companion.provideFlow(navigationBuilderProvider, coordinator, io));
  }
}
