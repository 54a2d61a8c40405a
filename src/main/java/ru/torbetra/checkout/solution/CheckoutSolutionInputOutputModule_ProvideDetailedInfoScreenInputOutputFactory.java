/*
 * Dagger factory that gives out the detailed info screen's SolutionScreenInputOutput by calling the
 * CheckoutSolutionInputOutputModule instance it keeps; each get() goes back to the module.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.core.solution.SolutionScreenInputOutput;

/**
 * Both type arguments are Object, so this binding is keyed as SolutionScreenInputOutput<Object,
 * Object>, and dependants must ask for that exact type to receive it.
 */
public final class CheckoutSolutionInputOutputModule_ProvideDetailedInfoScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<Object, Object>> {
  private final CheckoutSolutionInputOutputModule module;

  /**
   * Keeps the module supplied from outside. The factory never creates one itself.
   */
  public CheckoutSolutionInputOutputModule_ProvideDetailedInfoScreenInputOutputFactory(CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<Object, Object> get() {
    // No caching here: each call goes back to the module's method.
    return provideDetailedInfoScreenInputOutput(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvideDetailedInfoScreenInputOutputFactory create(CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvideDetailedInfoScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<Object, Object> provideDetailedInfoScreenInputOutput(CheckoutSolutionInputOutputModule module) {
    // Throws if the module returns null, so a missing detailed info input/output fails at the
    // point of injection.
    return Preconditions.checkNotNullFromProvides(module.provideDetailedInfoScreenInputOutput());
  }
}
