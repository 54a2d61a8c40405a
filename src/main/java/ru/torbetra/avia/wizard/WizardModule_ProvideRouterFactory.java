/*
 * Dagger factory that gives a WizardRouter by calling the module's provideRouter on each get.
 */
package ru.torbetra.avia.wizard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.avia.wizard.screens.WizardRouter;

public final class WizardModule_ProvideRouterFactory implements Factory<WizardRouter> {
  private final WizardModule module;

  public WizardModule_ProvideRouterFactory(WizardModule module) {
    this.module = module;
  }

  @Override
  public WizardRouter get() {
    return provideRouter(module);
  }

  public static WizardModule_ProvideRouterFactory create(WizardModule module) {
    return new WizardModule_ProvideRouterFactory(module);
  }

  public static WizardRouter provideRouter(WizardModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
