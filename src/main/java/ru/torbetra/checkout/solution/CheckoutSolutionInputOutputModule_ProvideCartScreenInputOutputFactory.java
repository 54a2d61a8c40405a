/*
 * Dagger factory that gives out the cart screen's SolutionScreenInputOutput by calling the
 * CheckoutSolutionInputOutputModule instance it keeps; each get() goes back to the module.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.cart.CartScreenInput;
import ru.torbetra.checkout.ui.cart.CartScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * There are no dependency providers, because the module method takes no arguments; the kept module
 * is the factory's only state.
 */
public final class CheckoutSolutionInputOutputModule_ProvideCartScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> {
  private final CheckoutSolutionInputOutputModule module;

  /**
   * Stores the module supplied from outside. The factory never builds a module of its own.
   */
  public CheckoutSolutionInputOutputModule_ProvideCartScreenInputOutputFactory(CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<CartScreenInput, CartScreenOutput> get() {
    return provideCartScreenInputOutput(module);
  }

  /**
   * Works like the constructor: each call returns a new factory, unlike the module-less factories
   * that share one holder instance.
   */
  public static CheckoutSolutionInputOutputModule_ProvideCartScreenInputOutputFactory create(CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvideCartScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<CartScreenInput, CartScreenOutput> provideCartScreenInputOutput(CheckoutSolutionInputOutputModule module) {
    // Throws if the module returns null, so nobody who depends on this binding ever receives a
    // null cart input/output pair.
    return Preconditions.checkNotNullFromProvides(module.provideCartScreenInputOutput());
  }
}
