/*
 * Supplies the BduiSolutionConfig for car selection by asking CarSelectionBduiModule, with no
 * other inputs. Every get() calls the module again, so any single shared instance has to come from
 * the module or from the graph above.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class CarSelectionBduiModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final CarSelectionBduiModule module;

  public CarSelectionBduiModule_ProvideBduiSolutionConfigFactory(CarSelectionBduiModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig(module);
  }

  public static CarSelectionBduiModule_ProvideBduiSolutionConfigFactory create(
      CarSelectionBduiModule module) {
    return new CarSelectionBduiModule_ProvideBduiSolutionConfigFactory(module);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(CarSelectionBduiModule instance) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig());
  }
}
