/*
 * Gives Dagger a ResourceManager by resolving a Context from its provider and passing it to
 * ModelModule.provideResourceManager, then checking that the result is not null.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.utils.ResourceManager;

public final class ModelModule_ProvideResourceManagerFactory implements Factory<ResourceManager> {
  private final ModelModule module;

  private final Provider<Context> applicationContextProvider;

  public ModelModule_ProvideResourceManagerFactory(ModelModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ResourceManager get() {
    return provideResourceManager(module, applicationContextProvider.get());
  }

  public static ModelModule_ProvideResourceManagerFactory create(ModelModule module,
      Provider<Context> applicationContextProvider) {
    return new ModelModule_ProvideResourceManagerFactory(module, applicationContextProvider);
  }

  public static ResourceManager provideResourceManager(ModelModule instance,
      Context applicationContext) {
    // Throws NullPointerException if the module returns null. ModelModule's own method always
    // returns a new ResourceManagerImpl.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceManager(applicationContext));
  }
}
