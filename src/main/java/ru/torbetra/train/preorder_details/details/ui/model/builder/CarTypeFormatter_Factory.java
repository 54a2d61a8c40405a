/*
 * Provides CarTypeFormatter objects built around a ResourceManager. That ResourceManager is taken
 * from its Provider each time a formatter is requested.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.manager.ResourceManager;

public final class CarTypeFormatter_Factory implements Factory<CarTypeFormatter> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public CarTypeFormatter_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CarTypeFormatter get() {
    // A new formatter is made on each call. The ResourceManager is shared only if its provider
    // returns the same object every time.
    return newInstance(resourceManagerProvider.get());
  }

  public static CarTypeFormatter_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    // A new factory is made per call, because it captures the given provider.
    return new CarTypeFormatter_Factory(resourceManagerProvider);
  }

  public static CarTypeFormatter newInstance(ResourceManager resourceManager) {
    return new CarTypeFormatter(resourceManager);
  }
}
