package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class BduiPaymentResultModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final BduiPaymentResultModule module;

  public BduiPaymentResultModule_ProvideBduiSolutionConfigFactory(BduiPaymentResultModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig(module);
  }

  public static BduiPaymentResultModule_ProvideBduiSolutionConfigFactory create(
      BduiPaymentResultModule module) {
    return new BduiPaymentResultModule_ProvideBduiSolutionConfigFactory(module);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(BduiPaymentResultModule instance) {
    // A null from the module raises NullPointerException here rather than reaching those
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig());
  }
}
