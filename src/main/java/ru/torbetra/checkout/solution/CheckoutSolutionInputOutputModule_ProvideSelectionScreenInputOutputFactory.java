/*
 * Dagger factory that gives out the selection screen's SolutionScreenInputOutput by calling the
 * CheckoutSolutionInputOutputModule instance it keeps; each get() goes back to the module.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.selection.SelectionScreenInput;
import ru.torbetra.checkout.ui.selection.SelectionScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Supplies the selection screen's input/output pair to Dagger through the Factory interface,
 * forwarding each request to the module it wraps.
 */
public final class CheckoutSolutionInputOutputModule_ProvideSelectionScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput>> {
  private final CheckoutSolutionInputOutputModule module;

  /**
   * Stores the module without validating it; any null problem appears only when get() dereferences
   * it.
   */
  public CheckoutSolutionInputOutputModule_ProvideSelectionScreenInputOutputFactory(CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  /**
   * Every call reaches module.provideSelectionScreenInputOutput() anew; if one shared instance is
   * needed, that has to come from the module method, not from this factory.
   */
  @Override
  public SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput> get() {
    return provideSelectionScreenInputOutput(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvideSelectionScreenInputOutputFactory create(CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvideSelectionScreenInputOutputFactory(module);
  }

  /**
   * The module's value passes through checkNotNullFromProvides, so a null result throws
   * NullPointerException here instead of being returned.
   */
  public static SolutionScreenInputOutput<SelectionScreenInput, SelectionScreenOutput> provideSelectionScreenInputOutput(CheckoutSolutionInputOutputModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectionScreenInputOutput());
  }
}
