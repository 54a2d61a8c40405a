/*
 * Creates TrainTicketsHopeSubscriptionResultDialogStateBuilder objects with a ResourceManager
 * drawn from the stored provider each time get() runs. create() only wraps the provider, and
 * newInstance builds from an existing ResourceManager.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.manager.ResourceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainTicketsHopeSubscriptionResultDialogStateBuilder_Factory implements Factory<TrainTicketsHopeSubscriptionResultDialogStateBuilder> {
  // Stored unresolved so that constructing the factory does not touch the ResourceManager; the
  // lookup waits until get() is called.
  private final Provider<ResourceManager> resourceManagerProvider;

  public TrainTicketsHopeSubscriptionResultDialogStateBuilder_Factory(
      Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TrainTicketsHopeSubscriptionResultDialogStateBuilder get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static TrainTicketsHopeSubscriptionResultDialogStateBuilder_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new TrainTicketsHopeSubscriptionResultDialogStateBuilder_Factory(resourceManagerProvider);
  }

  public static TrainTicketsHopeSubscriptionResultDialogStateBuilder newInstance(ResourceManager resourceManager) {
    return new TrainTicketsHopeSubscriptionResultDialogStateBuilder(resourceManager);
  }
}
