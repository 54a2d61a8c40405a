/*
 * Dagger factory that gives out the avia seat selection input/output, typed as
 * BaseAviaSeatSelectionInputOutput, by calling a method on the CheckoutSolutionInputOutputModule
 * it holds. Nothing is cached here, so every get() asks the module again. The result is exactly
 * what that module method returns.
 */
package ru.torbetra.checkout.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionInput;
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionOutput;
import ru.torbetra.avia.seat.selection.di.event.BaseAviaSeatSelectionInputOutput;

public final class CheckoutSolutionInputOutputModule_ProvideAviaSeatSelectionInputOutputFactory implements Factory<BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>> {
  /**
   * The module object is set once in the constructor, and all get() calls use this same instance.
   */
  private final CheckoutSolutionInputOutputModule module;

  public CheckoutSolutionInputOutputModule_ProvideAviaSeatSelectionInputOutputFactory(
      CheckoutSolutionInputOutputModule module) {
    this.module = module;
  }

  @Override
  public BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput> get() {
    return provideAviaSeatSelectionInputOutput(module);
  }

  public static CheckoutSolutionInputOutputModule_ProvideAviaSeatSelectionInputOutputFactory create(
      CheckoutSolutionInputOutputModule module) {
    return new CheckoutSolutionInputOutputModule_ProvideAviaSeatSelectionInputOutputFactory(module);
  }

  public static BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput> provideAviaSeatSelectionInputOutput(
      CheckoutSolutionInputOutputModule module) {
    // checkNotNullFromProvides throws at once if the module returns null, so a missing seat
    // selection IO never reaches the screen as null.
    return Preconditions.checkNotNullFromProvides(module.provideAviaSeatSelectionInputOutput());
  }
}
