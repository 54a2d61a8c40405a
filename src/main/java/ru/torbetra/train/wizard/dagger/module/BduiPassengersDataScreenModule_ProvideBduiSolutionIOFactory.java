package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiPassengersDataScreenModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final BduiPassengersDataScreenModule module;

  public BduiPassengersDataScreenModule_ProvideBduiSolutionIOFactory(
      BduiPassengersDataScreenModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }

  public static BduiPassengersDataScreenModule_ProvideBduiSolutionIOFactory create(
      BduiPassengersDataScreenModule module) {
    return new BduiPassengersDataScreenModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(BduiPassengersDataScreenModule instance) {
    // A null return from the module fails immediately with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
