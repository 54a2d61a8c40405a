/*
 * Supplies BusFeedHeaderItemBuilder objects to Dagger and holds only a provider of
 * SolutionAbCampaignsManager. Each get call asks that provider for a manager and hands it to
 * newInstance, which runs the builder's constructor, so every call returns a new builder. create
 * and the public constructor both just store the provider.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFeedHeaderItemBuilder_Factory implements Factory<BusFeedHeaderItemBuilder> {
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  // The provider is stored without any null check. A null provider only fails, with a
  // NullPointerException, once get runs.
  public BusFeedHeaderItemBuilder_Factory(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public BusFeedHeaderItemBuilder get() {
    return newInstance(abCampaignsManagerProvider.get());
  }

  public static BusFeedHeaderItemBuilder_Factory create(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new BusFeedHeaderItemBuilder_Factory(abCampaignsManagerProvider);
  }

  // Builds the object straight from a manager already in hand, with no provider involved. get also
  // routes through here, so both paths construct the builder the same way.
  public static BusFeedHeaderItemBuilder newInstance(SolutionAbCampaignsManager abCampaignsManager) {
    return new BusFeedHeaderItemBuilder(abCampaignsManager);
  }
}
