/*
 * Supplies Gson from the module's no-argument providesGson. A null result is rejected at the point
 * of provision.
 */
package ru.torbetra.bus.wizard.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardNetworkModule_ProvidesGsonFactory implements Factory<Gson> {
  private final WizardNetworkModule module;

  public WizardNetworkModule_ProvidesGsonFactory(WizardNetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static WizardNetworkModule_ProvidesGsonFactory create(WizardNetworkModule module) {
    return new WizardNetworkModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(WizardNetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesGson());
  }
}
