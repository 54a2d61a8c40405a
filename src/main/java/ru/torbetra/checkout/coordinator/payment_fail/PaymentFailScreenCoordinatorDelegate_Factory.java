/*
 * Dagger factory for PaymentFailScreenCoordinatorDelegate: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.coordinator.payment_fail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput;
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Builds a PaymentFailScreenCoordinatorDelegate on every get() from the current values of its two
 * providers; the factory keeps no instance of its own.
 */
public final class PaymentFailScreenCoordinatorDelegate_Factory implements Factory<PaymentFailScreenCoordinatorDelegate> {
  /**
   * Typed with the payment fail screen's input and output, so it can only be wired to that
   * screen's channel.
   */
  private final Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> inputOutputProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public PaymentFailScreenCoordinatorDelegate_Factory(Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PaymentFailScreenCoordinatorDelegate get() {
    // Reads each provider once per call, in constructor order: screen channel first, then
    // dispatchers.
    return newInstance(inputOutputProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Static entry point that only stores the two providers; nothing is read from them until get().
   */
  public static PaymentFailScreenCoordinatorDelegate_Factory create(Provider<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> inputOutputProvider, Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new PaymentFailScreenCoordinatorDelegate_Factory(inputOutputProvider, dispatchersProviderProvider);
  }

  /**
   * Bypasses the providers and calls the constructor with the given values as they are.
   */
  public static PaymentFailScreenCoordinatorDelegate newInstance(SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput> inputOutput, DispatchersProvider dispatchersProvider) {
    return new PaymentFailScreenCoordinatorDelegate(inputOutput, dispatchersProvider);
  }
}
