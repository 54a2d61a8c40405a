/*
 * Supplies ProductFeedLoadedOrOpenedEventHandler for Dagger by delegating to
 * FeedScreenModule.Companion.provideProductFeedLoadedOrOpenedEventHandler. get() resolves the A/B
 * campaigns manager, the feature config and the A/B config eagerly from their providers and passes
 * them on. The result is checked for null before it is returned.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.analytics.feed.common.events.ProductFeedLoadedOrOpenedEventHandler;
import ru.torbetra.feed.solution.contract.FeedSolutionAbConfig;
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

public final class FeedScreenModule_Companion_ProvideProductFeedLoadedOrOpenedEventHandlerFactory implements Factory<ProductFeedLoadedOrOpenedEventHandler> {
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<FeedSolutionFeatureConfig> featuresProvider;

  private final Provider<FeedSolutionAbConfig> abConfigProvider;

  public FeedScreenModule_Companion_ProvideProductFeedLoadedOrOpenedEventHandlerFactory(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider,
      Provider<FeedSolutionAbConfig> abConfigProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.featuresProvider = featuresProvider;
    this.abConfigProvider = abConfigProvider;
  }

  @Override
  public ProductFeedLoadedOrOpenedEventHandler get() {
    // Unlike the holder factories, this calls all three providers on every get(), before the
    // handler is built. Each call returns whatever the companion method produces; nothing is
    // cached here.
    return provideProductFeedLoadedOrOpenedEventHandler(abCampaignsManagerProvider.get(), featuresProvider.get(), abConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the three providers.
   */
  public static FeedScreenModule_Companion_ProvideProductFeedLoadedOrOpenedEventHandlerFactory create(
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<FeedSolutionFeatureConfig> featuresProvider,
      Provider<FeedSolutionAbConfig> abConfigProvider) {
    return new FeedScreenModule_Companion_ProvideProductFeedLoadedOrOpenedEventHandlerFactory(abCampaignsManagerProvider, featuresProvider, abConfigProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the companion method
   * returns null, so a null handler fails at injection time rather than later, when it is used.
   */
  public static ProductFeedLoadedOrOpenedEventHandler provideProductFeedLoadedOrOpenedEventHandler(
      SolutionAbCampaignsManager abCampaignsManager, FeedSolutionFeatureConfig features,
      FeedSolutionAbConfig abConfig) {
    return Preconditions.checkNotNullFromProvides(FeedScreenModule.Companion.provideProductFeedLoadedOrOpenedEventHandler(abCampaignsManager, features, abConfig));
  }
}
