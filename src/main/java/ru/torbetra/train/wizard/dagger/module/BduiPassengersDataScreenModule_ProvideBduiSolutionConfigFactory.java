package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class BduiPassengersDataScreenModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final BduiPassengersDataScreenModule module;

  public BduiPassengersDataScreenModule_ProvideBduiSolutionConfigFactory(
      BduiPassengersDataScreenModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig(module);
  }

  public static BduiPassengersDataScreenModule_ProvideBduiSolutionConfigFactory create(
      BduiPassengersDataScreenModule module) {
    return new BduiPassengersDataScreenModule_ProvideBduiSolutionConfigFactory(module);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(
      BduiPassengersDataScreenModule instance) {
    // The module's return value is checked for null, so a missing config fails here rather than at
    // a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig());
  }
}
