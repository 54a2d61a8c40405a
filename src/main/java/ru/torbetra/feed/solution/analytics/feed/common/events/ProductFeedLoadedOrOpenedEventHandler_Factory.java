/*
 * Builds ProductFeedLoadedOrOpenedEventHandler from a SolutionAbCampaignsManager, a
 * FeedSolutionFeatureConfig and a FeedSolutionAbConfig. create and the constructor only keep the
 * three providers. get() resolves them and passes the values to newInstance, which calls the
 * handler's constructor.
 */
package ru.torbetra.feed.solution.analytics.feed.common.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.contract.FeedSolutionAbConfig;
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

public final class ProductFeedLoadedOrOpenedEventHandler_Factory implements Factory<ProductFeedLoadedOrOpenedEventHandler> {
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<FeedSolutionFeatureConfig> featuresProvider;

  private final Provider<FeedSolutionAbConfig> abConfigProvider;

  public ProductFeedLoadedOrOpenedEventHandler_Factory(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider,
      Provider<FeedSolutionAbConfig> abConfigProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.featuresProvider = featuresProvider;
    this.abConfigProvider = abConfigProvider;
  }

  @Override
  public ProductFeedLoadedOrOpenedEventHandler get() {
    // Each call queries the three providers once, in argument order, and returns a new handler; if
    // any provider throws, nothing is built.
    return newInstance(abCampaignsManagerProvider.get(), featuresProvider.get(), abConfigProvider.get());
  }

  public static ProductFeedLoadedOrOpenedEventHandler_Factory create(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider,
      Provider<FeedSolutionAbConfig> abConfigProvider) {
    return new ProductFeedLoadedOrOpenedEventHandler_Factory(abCampaignsManagerProvider, featuresProvider, abConfigProvider);
  }

  /**
   * Takes values that are already resolved, so a handler can be built without providers; the
   * arguments go to the constructor by position, in the order abCampaignsManager, features,
   * abConfig.
   */
  public static ProductFeedLoadedOrOpenedEventHandler newInstance(
      SolutionAbCampaignsManager abCampaignsManager, FeedSolutionFeatureConfig features,
      FeedSolutionAbConfig abConfig) {
    return new ProductFeedLoadedOrOpenedEventHandler(abCampaignsManager, features, abConfig);
  }
}
