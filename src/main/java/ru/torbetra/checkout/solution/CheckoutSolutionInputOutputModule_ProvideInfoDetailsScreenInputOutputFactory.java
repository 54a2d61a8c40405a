/*
 * Dagger factory that gives out the info details screen's SolutionScreenInputOutput by calling the
 * CheckoutSolutionInputOutputModule instance it keeps; each get() goes back to the module.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenInput;
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * The factory's only state is the module instance, because the module method takes no parameters.
 */
public final class CheckoutSolutionInputOutputModule_ProvideInfoDetailsScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>> {
  private final CheckoutSolutionInputOutputModule module;

  /**
   * The module is handed in and reused for every call. Nothing else is resolved when the factory
   * is built.
   */
  public CheckoutSolutionInputOutputModule_ProvideInfoDetailsScreenInputOutputFactory(CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput> get() {
    // Goes through the static method, so get() and direct callers share one code path that
    // includes the null check.
    return provideInfoDetailsScreenInputOutput(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvideInfoDetailsScreenInputOutputFactory create(CheckoutSolutionInputOutputModule module) {
    // Same as the constructor: each call makes a new factory rather than returning a shared one.
    return new CheckoutSolutionInputOutputModule_ProvideInfoDetailsScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput> provideInfoDetailsScreenInputOutput(CheckoutSolutionInputOutputModule module) {
    // checkNotNullFromProvides throws if the module's provideInfoDetailsScreenInputOutput returns
    // null, so no dependant is given a null info details pair.
    return Preconditions.checkNotNullFromProvides(module.provideInfoDetailsScreenInputOutput());
  }
}
