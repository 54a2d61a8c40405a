/*
 * Supplies BduiSolutionConfig by calling the module's no-argument provideBduiSolutionConfig on
 * each get(); the module instance is its only dependency and no result is retained.
 */
package ru.torbetra.train.wizard.dagger.module.scheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final CarSchemeSeatsSelectionBduiModule module;

  public CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionConfigFactory(
      CarSchemeSeatsSelectionBduiModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig(module);
  }

  public static CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionConfigFactory create(
      CarSchemeSeatsSelectionBduiModule module) {
    return new CarSchemeSeatsSelectionBduiModule_ProvideBduiSolutionConfigFactory(module);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(
      CarSchemeSeatsSelectionBduiModule instance) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // handed to consumers such as the repo factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig());
  }
}
