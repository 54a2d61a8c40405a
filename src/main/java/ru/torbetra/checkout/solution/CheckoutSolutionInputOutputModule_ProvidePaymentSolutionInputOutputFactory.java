/*
 * Dagger factory that gives out CheckoutPaymentSolutionIO by calling the held
 * CheckoutSolutionInputOutputModule on each get(), with no caching of its own.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO;

public final class CheckoutSolutionInputOutputModule_ProvidePaymentSolutionInputOutputFactory implements Factory<CheckoutPaymentSolutionIO> {
  /**
   * The module is fixed at construction and shared by all get() calls.
   */
  private final CheckoutSolutionInputOutputModule module;

  public CheckoutSolutionInputOutputModule_ProvidePaymentSolutionInputOutputFactory(
      CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public CheckoutPaymentSolutionIO get() {
    return providePaymentSolutionInputOutput(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvidePaymentSolutionInputOutputFactory create(
      CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvidePaymentSolutionInputOutputFactory(module);
  }

  public static CheckoutPaymentSolutionIO providePaymentSolutionInputOutput(
      CheckoutSolutionInputOutputModule module) {
    // checkNotNullFromProvides throws if the module returns null, so payment code never receives a
    // null IO object from this factory.
    return Preconditions.checkNotNullFromProvides(module.providePaymentSolutionInputOutput());
  }
}
