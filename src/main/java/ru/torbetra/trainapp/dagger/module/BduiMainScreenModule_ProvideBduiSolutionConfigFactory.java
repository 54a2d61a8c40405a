/*
 * Factory for the main screen's BduiSolutionConfig, a leaf that needs only the module; its output
 * feeds the main-screen repository and provider factories.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class BduiMainScreenModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final BduiMainScreenModule module;

  public BduiMainScreenModule_ProvideBduiSolutionConfigFactory(BduiMainScreenModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionConfig get() {
    // Each call asks the module again, so sharing one config depends on scoping outside this
    // factory.
    return provideBduiSolutionConfig(module);
  }

  public static BduiMainScreenModule_ProvideBduiSolutionConfigFactory create(
      BduiMainScreenModule module) {
    return new BduiMainScreenModule_ProvideBduiSolutionConfigFactory(module);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(BduiMainScreenModule instance) {
    // A null config from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig());
  }
}
