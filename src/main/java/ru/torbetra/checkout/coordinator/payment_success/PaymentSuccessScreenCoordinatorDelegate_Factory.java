/*
 * Dagger factory for PaymentSuccessScreenCoordinatorDelegate: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.coordinator.payment_success;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenInput;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Builds the payment success delegate the same way: providers are stored at construction and read
 * on each get(), which returns a new delegate every time.
 */
public final class PaymentSuccessScreenCoordinatorDelegate_Factory implements Factory<PaymentSuccessScreenCoordinatorDelegate> {
  /**
   * Keyed by the generic pair of payment success input and output, which is how this channel is
   * told apart from other screens' channels of the same raw type.
   */
  private final Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public PaymentSuccessScreenCoordinatorDelegate_Factory(Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PaymentSuccessScreenCoordinatorDelegate get() {
    // Both values are fetched at this moment, screen channel first, then dispatchers, and passed
    // straight to newInstance.
    return newInstance(inputOutputProvider.get(), dispatchersProviderProvider.get());
  }

  public static PaymentSuccessScreenCoordinatorDelegate_Factory create(Provider<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new PaymentSuccessScreenCoordinatorDelegate_Factory(inputOutputProvider, dispatchersProviderProvider);
  }

  /**
   * Public and static, so a caller holding both values can build the delegate directly with no
   * provider lookups.
   */
  public static PaymentSuccessScreenCoordinatorDelegate newInstance(SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput> inputOutput, DispatchersProvider dispatchersProvider) {
    return new PaymentSuccessScreenCoordinatorDelegate(inputOutput, dispatchersProvider);
  }
}
