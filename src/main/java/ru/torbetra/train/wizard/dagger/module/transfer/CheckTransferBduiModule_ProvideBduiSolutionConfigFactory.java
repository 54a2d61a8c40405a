/*
 * Supplies a BduiSolutionConfig by calling CheckTransferBduiModule.provideBduiSolutionConfig,
 * which takes no inputs. Nothing is cached here, so each get() calls the module method again.
 */
package ru.torbetra.train.wizard.dagger.module.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class CheckTransferBduiModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final CheckTransferBduiModule module;

  public CheckTransferBduiModule_ProvideBduiSolutionConfigFactory(CheckTransferBduiModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig(module);
  }

  public static CheckTransferBduiModule_ProvideBduiSolutionConfigFactory create(
      CheckTransferBduiModule module) {
    return new CheckTransferBduiModule_ProvideBduiSolutionConfigFactory(module);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(CheckTransferBduiModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null into the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig());
  }
}
