/*
 * Dagger factory that gives out the voyagers screen's SolutionScreenInputOutput by calling the
 * CheckoutSolutionInputOutputModule instance it keeps; each get() goes back to the module.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput;
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Provides the voyagers screen's input/output pair under Dagger's Factory contract, with all the
 * work in the static helper below.
 */
public final class CheckoutSolutionInputOutputModule_ProvideVoyagersScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>> {
  /**
   * Fixed at construction; get() reads it on each call and never changes it.
   */
  private final CheckoutSolutionInputOutputModule module;

  public CheckoutSolutionInputOutputModule_ProvideVoyagersScreenInputOutputFactory(CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  /**
   * Runs the module method again on each call; this class keeps no previous result.
   */
  @Override
  public SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> get() {
    return provideVoyagersScreenInputOutput(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvideVoyagersScreenInputOutputFactory create(CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvideVoyagersScreenInputOutputFactory(module);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null;
   * otherwise returns the module's object as it is.
   */
  public static SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput> provideVoyagersScreenInputOutput(CheckoutSolutionInputOutputModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideVoyagersScreenInputOutput());
  }
}
