/*
 * Dagger factory that gives out the payment screen's SolutionScreenInputOutput by calling the
 * CheckoutSolutionInputOutputModule instance it keeps; each get() goes back to the module.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.payment.PaymentScreenInput;
import ru.torbetra.checkout.ui.payment.PaymentScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Serves the payment screen's input/output pair under Dagger's Factory contract; the instance
 * holds no state beyond the module it was given.
 */
public final class CheckoutSolutionInputOutputModule_ProvidePaymentScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>> {
  private final CheckoutSolutionInputOutputModule module;

  /**
   * Keeps the module exactly as passed, without a null check; a null module surfaces as a
   * NullPointerException on the first get().
   */
  public CheckoutSolutionInputOutputModule_ProvidePaymentScreenInputOutputFactory(CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  /**
   * No caching: every call goes back to the module, so the module method alone decides if repeated
   * calls return the same object.
   */
  @Override
  public SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput> get() {
    return providePaymentScreenInputOutput(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvidePaymentScreenInputOutputFactory create(CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvidePaymentScreenInputOutputFactory(module);
  }

  /**
   * A null from module.providePaymentScreenInputOutput() becomes a NullPointerException here, at
   * provision time, rather than reaching the screen that consumes the value.
   */
  public static SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput> providePaymentScreenInputOutput(CheckoutSolutionInputOutputModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentScreenInputOutput());
  }
}
