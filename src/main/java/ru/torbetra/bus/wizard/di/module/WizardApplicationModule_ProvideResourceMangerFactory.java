/*
 * Supplies a ResourceManager by resolving a Context and passing it to the module's
 * provideResourceManger, which wraps it in an AndroidResourceManager. The misspelled method name
 * is kept as it stands because both the factory and the module use it. A null from the module
 * throws before the value reaches anyone.
 */
package ru.torbetra.bus.wizard.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bus.wizard.presentation.core.manager.ResourceManager;

public final class WizardApplicationModule_ProvideResourceMangerFactory implements Factory<ResourceManager> {
  private final WizardApplicationModule module;

  private final Provider<Context> contextProvider;

  public WizardApplicationModule_ProvideResourceMangerFactory(
      WizardApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManager get() {
    // The Context is resolved on each call. Every get builds a new AndroidResourceManager unless
    // the caller caches the result.
    return provideResourceManger(module, contextProvider.get());
  }

  public static WizardApplicationModule_ProvideResourceMangerFactory create(
      WizardApplicationModule module, Provider<Context> contextProvider) {
    return new WizardApplicationModule_ProvideResourceMangerFactory(
        module, contextProvider);
  }

  public static ResourceManager provideResourceManger(
      WizardApplicationModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideResourceManger(context));
  }
}
