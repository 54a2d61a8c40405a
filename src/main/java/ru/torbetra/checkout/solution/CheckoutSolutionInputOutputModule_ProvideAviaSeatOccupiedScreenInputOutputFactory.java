/*
 * Dagger factory that gives out the avia seat occupied screen's SolutionScreenInputOutput by
 * calling a method on the CheckoutSolutionInputOutputModule instance it holds. It keeps the module
 * object rather than a provider, so every get() asks that same module again. Each caller receives
 * exactly what the module method returns.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedInput;
import ru.torbetra.checkout.ui.avia_seat_occupied.AviaSeatOccupiedOutput;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class CheckoutSolutionInputOutputModule_ProvideAviaSeatOccupiedScreenInputOutputFactory implements Factory<SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput>> {
  /**
   * The module is given once, at construction, and every later get() calls into this same module
   * object.
   */
  private final CheckoutSolutionInputOutputModule module;

  public CheckoutSolutionInputOutputModule_ProvideAviaSeatOccupiedScreenInputOutputFactory(
      CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput> get() {
    return provideAviaSeatOccupiedScreenInputOutput(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvideAviaSeatOccupiedScreenInputOutputFactory create(
      CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvideAviaSeatOccupiedScreenInputOutputFactory(module);
  }

  public static SolutionScreenInputOutput<AviaSeatOccupiedInput, AviaSeatOccupiedOutput> provideAviaSeatOccupiedScreenInputOutput(
      CheckoutSolutionInputOutputModule module) {
    // A null return from the module method becomes an exception here instead of a null passed to
    // the seat occupied screen.
    return Preconditions.checkNotNullFromProvides(module.provideAviaSeatOccupiedScreenInputOutput());
  }
}
