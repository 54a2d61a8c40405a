/*
 * Dagger factory that gives out the confirm screen's SolutionScreenInputOutput by calling the
 * CheckoutSolutionInputOutputModule instance it keeps; each get() goes back to the module.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput;
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Holds only the module, since providing the confirm screen's pair needs no other dependencies.
 */
public final class CheckoutSolutionInputOutputModule_ProvideConfirmScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>> {
  private final CheckoutSolutionInputOutputModule module;

  /**
   * The module is passed in and kept. Every later get() calls that same instance.
   */
  public CheckoutSolutionInputOutputModule_ProvideConfirmScreenInputOutputFactory(CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> get() {
    // Holds no cache: whether repeated calls give the same object depends only on what the module
    // method returns.
    return provideConfirmScreenInputOutput(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvideConfirmScreenInputOutputFactory create(CheckoutSolutionInputOutputModule module) {
    // Returns a new factory on every call.
    return new CheckoutSolutionInputOutputModule_ProvideConfirmScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput> provideConfirmScreenInputOutput(CheckoutSolutionInputOutputModule module) {
    // Throws if the module method returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(module.provideConfirmScreenInputOutput());
  }
}
