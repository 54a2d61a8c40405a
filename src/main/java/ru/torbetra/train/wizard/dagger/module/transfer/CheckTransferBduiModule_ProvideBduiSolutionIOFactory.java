/*
 * Supplies a BduiSolutionIO from CheckTransferBduiModule.provideBduiSolutionIO, which needs no
 * inputs. The same BduiSolutionIO type is an input both to the dependencies factory and to the
 * check-transfer handler factory in this package.
 */
package ru.torbetra.train.wizard.dagger.module.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class CheckTransferBduiModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final CheckTransferBduiModule module;

  public CheckTransferBduiModule_ProvideBduiSolutionIOFactory(CheckTransferBduiModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }

  public static CheckTransferBduiModule_ProvideBduiSolutionIOFactory create(
      CheckTransferBduiModule module) {
    return new CheckTransferBduiModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(CheckTransferBduiModule instance) {
    // Throws a NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
