/*
 * Supplies BusServiceMapper to Dagger with a ResourceManager. The manager is fetched from its
 * Provider inside get(), so it is resolved at the moment a mapper is built, and create() returns a
 * new factory wrapping the Provider passed in.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.manager.ResourceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusServiceMapper_Factory implements Factory<BusServiceMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public BusServiceMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public BusServiceMapper get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static BusServiceMapper_Factory create(Provider<ResourceManager> resourceManagerProvider) {
    return new BusServiceMapper_Factory(resourceManagerProvider);
  }

  public static BusServiceMapper newInstance(ResourceManager resourceManager) {
    return new BusServiceMapper(resourceManager);
  }
}
