/*
 * Supplies BduiSolutionIO from the module's no-argument provideBduiSolutionIO. This is the type
 * that both the BDUI dependencies factory and the seat-scheme handler factory in this package take
 * as input. Each get() calls the module again and keeps nothing.
 */
package ru.torbetra.train.wizard.dagger.module.scheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final CarSchemeSeatsSelectionBduiModule module;

  public CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionIOFactory(
      CarSchemeSeatsSelectionBduiModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }

  public static CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionIOFactory create(
      CarSchemeSeatsSelectionBduiModule module) {
    return new CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(CarSchemeSeatsSelectionBduiModule instance) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
