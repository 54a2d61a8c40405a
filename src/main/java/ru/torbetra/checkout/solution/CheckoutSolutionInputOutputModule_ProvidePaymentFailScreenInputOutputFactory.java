/*
 * Dagger factory that gives out the payment fail screen's SolutionScreenInputOutput by calling the
 * CheckoutSolutionInputOutputModule instance it keeps; each get() goes back to the module.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenInput;
import ru.torbetra.checkout.ui.payment_fail.PaymentFailScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Fulfils Dagger's Factory contract for the payment fail screen's input/output pair; get() and the
 * static helper below run the same code, so the helper can also be called without building a
 * factory.
 */
public final class CheckoutSolutionInputOutputModule_ProvidePaymentFailScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput>> {
  /**
   * Set once in the constructor and never replaced; nothing checks it for null, so a null module
   * only fails on the first get().
   */
  private final CheckoutSolutionInputOutputModule module;

  public CheckoutSolutionInputOutputModule_ProvidePaymentFailScreenInputOutputFactory(CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each call runs module.providePaymentFailScreenInputOutput() again, so
   * whether callers share one instance depends only on that module method.
   */
  @Override
  public SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput> get() {
    return providePaymentFailScreenInputOutput(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvidePaymentFailScreenInputOutputFactory create(CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvidePaymentFailScreenInputOutputFactory(module);
  }

  /**
   * Wraps the module's result in Preconditions.checkNotNullFromProvides, which throws
   * NullPointerException when the provides method returns null, so callers never receive null.
   */
  public static SolutionScreenInputOutput<PaymentFailScreenInput, PaymentFailScreenOutput> providePaymentFailScreenInputOutput(CheckoutSolutionInputOutputModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentFailScreenInputOutput());
  }
}
