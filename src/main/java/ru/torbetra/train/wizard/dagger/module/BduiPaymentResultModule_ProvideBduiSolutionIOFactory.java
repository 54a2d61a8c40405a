package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiPaymentResultModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final BduiPaymentResultModule module;

  public BduiPaymentResultModule_ProvideBduiSolutionIOFactory(BduiPaymentResultModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }

  public static BduiPaymentResultModule_ProvideBduiSolutionIOFactory create(
      BduiPaymentResultModule module) {
    return new BduiPaymentResultModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(BduiPaymentResultModule instance) {
    // A null return from the module becomes an immediate NullPointerException instead of reaching
    // the dependencies factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
