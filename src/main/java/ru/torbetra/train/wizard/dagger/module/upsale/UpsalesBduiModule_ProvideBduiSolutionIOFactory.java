/*
 * Supplies the BduiSolutionIO that the dependencies and presenter factories take as input, by
 * calling UpsalesBduiModule.provideBduiSolutionIO with no arguments.
 */
package ru.torbetra.train.wizard.dagger.module.upsale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class UpsalesBduiModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final UpsalesBduiModule module;

  public UpsalesBduiModule_ProvideBduiSolutionIOFactory(UpsalesBduiModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }

  public static UpsalesBduiModule_ProvideBduiSolutionIOFactory create(UpsalesBduiModule module) {
    return new UpsalesBduiModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(UpsalesBduiModule instance) {
    // Any null from the module becomes a NullPointerException here, so get() and direct callers
    // always receive a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
