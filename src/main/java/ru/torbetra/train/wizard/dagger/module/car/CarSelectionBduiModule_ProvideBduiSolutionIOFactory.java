/*
 * Supplies BduiSolutionIO for car selection directly from CarSelectionBduiModule, with no other
 * inputs. Each get() asks the module anew, and a null answer is rejected in provideBduiSolutionIO.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class CarSelectionBduiModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final CarSelectionBduiModule module;

  public CarSelectionBduiModule_ProvideBduiSolutionIOFactory(CarSelectionBduiModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }

  public static CarSelectionBduiModule_ProvideBduiSolutionIOFactory create(
      CarSelectionBduiModule module) {
    return new CarSelectionBduiModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(CarSelectionBduiModule instance) {
    // Throws NullPointerException if the module returns null, which keeps a null IO out of the
    // dependencies built from it.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
