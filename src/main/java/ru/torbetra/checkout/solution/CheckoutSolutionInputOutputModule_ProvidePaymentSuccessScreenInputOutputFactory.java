/*
 * Dagger factory that gives out the payment success screen's SolutionScreenInputOutput by calling the
 * CheckoutSolutionInputOutputModule instance it keeps; each get() goes back to the module.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenInput;
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Hands out the payment success screen's input/output pair through Dagger's Factory interface; the
 * static method carries the actual work and needs only a module, not a factory instance.
 */
public final class CheckoutSolutionInputOutputModule_ProvidePaymentSuccessScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>> {
  /**
   * The only state of the factory; assigned once and read by every get() call.
   */
  private final CheckoutSolutionInputOutputModule module;

  public CheckoutSolutionInputOutputModule_ProvidePaymentSuccessScreenInputOutputFactory(CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static helper on every call, so the module method runs once per get() and
   * this class adds no scoping of its own.
   */
  @Override
  public SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput> get() {
    return providePaymentSuccessScreenInputOutput(module);
  }

  /**
   * Same as calling the constructor; offered so callers can build the factory through a static
   * method.
   */
  public static CheckoutSolutionInputOutputModule_ProvidePaymentSuccessScreenInputOutputFactory create(CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvidePaymentSuccessScreenInputOutputFactory(module);
  }

  /**
   * checkNotNullFromProvides returns the value unchanged when it is non-null and throws
   * NullPointerException otherwise, so a module method that returns null fails here.
   */
  public static SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput> providePaymentSuccessScreenInputOutput(CheckoutSolutionInputOutputModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentSuccessScreenInputOutput());
  }
}
