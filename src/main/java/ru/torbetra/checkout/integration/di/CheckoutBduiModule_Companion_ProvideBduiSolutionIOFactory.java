/*
 * Dagger Factory with no inputs that gets a BduiSolutionIO from CheckoutBduiModule.Companion. It
 * keeps one shared factory in InstanceHolder.
 */
package ru.torbetra.checkout.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class CheckoutBduiModule_Companion_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  @Override
  public BduiSolutionIO get() {
    // Delegates to the module method on every call, so this factory keeps no BduiSolutionIO of its
    // own. A null from the module ends in a NullPointerException.
    return provideBduiSolutionIO();
  }

  public static CheckoutBduiModule_Companion_ProvideBduiSolutionIOFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionIO provideBduiSolutionIO() {
    return Preconditions.checkNotNullFromProvides(CheckoutBduiModule.Companion.provideBduiSolutionIO());
  }

  private static final class InstanceHolder {
    private static final CheckoutBduiModule_Companion_ProvideBduiSolutionIOFactory INSTANCE = new CheckoutBduiModule_Companion_ProvideBduiSolutionIOFactory();
  }
}
