/*
 * Supplies TrainServiceMapper to Dagger from a provider of ResourceManager. Each get() fetches a
 * manager from the provider and hands it to the constructor through newInstance, giving a new
 * mapper per call. create() merely stores the provider.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.manager.ResourceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainServiceMapper_Factory implements Factory<TrainServiceMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public TrainServiceMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TrainServiceMapper get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static TrainServiceMapper_Factory create(Provider<ResourceManager> resourceManagerProvider) {
    return new TrainServiceMapper_Factory(resourceManagerProvider);
  }

  public static TrainServiceMapper newInstance(ResourceManager resourceManager) {
    return new TrainServiceMapper(resourceManager);
  }
}
