/*
 * Supplies TrainFeedHeaderItemBuilder objects to Dagger from a provider of
 * SolutionAbCampaignsManager. Each get call asks the provider for a manager and passes it to
 * newInstance, which calls the builder's constructor, so every call yields a new builder. Nothing
 * is built until get is called.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFeedHeaderItemBuilder_Factory implements Factory<TrainFeedHeaderItemBuilder> {
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public TrainFeedHeaderItemBuilder_Factory(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public TrainFeedHeaderItemBuilder get() {
    // If the provider throws, the exception leaves get unchanged and no builder is made.
    return newInstance(abCampaignsManagerProvider.get());
  }

  public static TrainFeedHeaderItemBuilder_Factory create(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new TrainFeedHeaderItemBuilder_Factory(abCampaignsManagerProvider);
  }

  // Lets code that already holds a manager build the object without a provider. get goes through
  // this same path, so any change to construction belongs here.
  public static TrainFeedHeaderItemBuilder newInstance(SolutionAbCampaignsManager abCampaignsManager) {
    return new TrainFeedHeaderItemBuilder(abCampaignsManager);
  }
}
