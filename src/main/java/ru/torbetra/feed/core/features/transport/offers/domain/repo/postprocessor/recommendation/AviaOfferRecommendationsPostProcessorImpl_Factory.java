/*
 * Builds AviaOfferRecommendationsPostProcessorImpl objects that need a SolutionAbCampaignsManager,
 * the type that isAviaRecommendationsEnabled() extends. Unlike the no-argument factories, create()
 * makes a new factory for each provider it is given.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOfferRecommendationsPostProcessorImpl_Factory implements Factory<AviaOfferRecommendationsPostProcessorImpl> {
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public AviaOfferRecommendationsPostProcessorImpl_Factory(Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  // Asks the provider for a manager on every call. Whether post-processors share one manager
  // depends on how the provider is bound.
  @Override
  public AviaOfferRecommendationsPostProcessorImpl get() {
    return newInstance(abCampaignsManagerProvider.get());
  }

  public static AviaOfferRecommendationsPostProcessorImpl_Factory create(Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new AviaOfferRecommendationsPostProcessorImpl_Factory(abCampaignsManagerProvider);
  }

  public static AviaOfferRecommendationsPostProcessorImpl newInstance(SolutionAbCampaignsManager abCampaignsManager) {
    return new AviaOfferRecommendationsPostProcessorImpl(abCampaignsManager);
  }
}
