/*
 * Factory for the About-screen BduiSolutionIO, a leaf needing only the module; the same type is
 * consumed by the dependencies factory and by the About presenter factory.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiAboutScreenModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final BduiAboutScreenModule module;

  public BduiAboutScreenModule_ProvideBduiSolutionIOFactory(BduiAboutScreenModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    // Calls the module anew on every get; sharing one IO instance requires scoping elsewhere.
    return provideBduiSolutionIO(module);
  }

  public static BduiAboutScreenModule_ProvideBduiSolutionIOFactory create(
      BduiAboutScreenModule module) {
    return new BduiAboutScreenModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(BduiAboutScreenModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
