/*
 * Supplies AviaFeedHeaderItemBuilder objects to Dagger and holds only a provider of
 * SolutionAbCampaignsManager. create wraps that provider in a factory. Each get call asks the
 * provider for a manager and passes it to newInstance, whose constructor call yields a new builder
 * every time.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFeedHeaderItemBuilder_Factory implements Factory<AviaFeedHeaderItemBuilder> {
  // The provider is read on each get, not here, so a single factory can hand out any number of
  // builders.
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public AviaFeedHeaderItemBuilder_Factory(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public AviaFeedHeaderItemBuilder get() {
    // The manager is fetched again on every call, so whether builders share one manager depends on
    // the provider's binding, not on this factory.
    return newInstance(abCampaignsManagerProvider.get());
  }

  public static AviaFeedHeaderItemBuilder_Factory create(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new AviaFeedHeaderItemBuilder_Factory(abCampaignsManagerProvider);
  }

  public static AviaFeedHeaderItemBuilder newInstance(SolutionAbCampaignsManager abCampaignsManager) {
    return new AviaFeedHeaderItemBuilder(abCampaignsManager);
  }
}
