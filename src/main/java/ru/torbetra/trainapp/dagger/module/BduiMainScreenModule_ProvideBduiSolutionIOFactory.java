/*
 * Wraps BduiMainScreenModule.provideBduiSolutionIO as a Factory that takes no other inputs, so
 * each get() calls the module method again.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiMainScreenModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final BduiMainScreenModule module;

  public BduiMainScreenModule_ProvideBduiSolutionIOFactory(BduiMainScreenModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }

  public static BduiMainScreenModule_ProvideBduiSolutionIOFactory create(BduiMainScreenModule module) {
    return new BduiMainScreenModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(BduiMainScreenModule instance) {
    // Rejects a null module result with a NullPointerException, so consumers of BduiSolutionIO
    // never receive null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
