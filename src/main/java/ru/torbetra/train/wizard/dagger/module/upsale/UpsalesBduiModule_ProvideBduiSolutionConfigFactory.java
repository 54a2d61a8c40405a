/*
 * Supplies a BduiSolutionConfig by calling UpsalesBduiModule.provideBduiSolutionConfig, which
 * takes no inputs; get() and direct callers both go through the static helper.
 */
package ru.torbetra.train.wizard.dagger.module.upsale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class UpsalesBduiModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final UpsalesBduiModule module;

  public UpsalesBduiModule_ProvideBduiSolutionConfigFactory(UpsalesBduiModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig(module);
  }

  public static UpsalesBduiModule_ProvideBduiSolutionConfigFactory create(
      UpsalesBduiModule module) {
    return new UpsalesBduiModule_ProvideBduiSolutionConfigFactory(module);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(UpsalesBduiModule instance) {
    // A null return from the module fails here with NullPointerException instead of reaching
    // consumers such as the repo factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig());
  }
}
