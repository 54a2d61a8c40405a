/*
 * Dagger Factory with no inputs that gets a BduiSolutionConfig from CheckoutBduiModule.Companion.
 * create() returns the shared factory held by InstanceHolder.
 */
package ru.torbetra.checkout.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class CheckoutBduiModule_Companion_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig();
  }

  public static CheckoutBduiModule_Companion_ProvideBduiSolutionConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionConfig provideBduiSolutionConfig() {
    // Each call asks the module again. A null return fails here with NullPointerException instead
    // of reaching the caller.
    return Preconditions.checkNotNullFromProvides(CheckoutBduiModule.Companion.provideBduiSolutionConfig());
  }

  private static final class InstanceHolder {
    private static final CheckoutBduiModule_Companion_ProvideBduiSolutionConfigFactory INSTANCE = new CheckoutBduiModule_Companion_ProvideBduiSolutionConfigFactory();
  }
}
