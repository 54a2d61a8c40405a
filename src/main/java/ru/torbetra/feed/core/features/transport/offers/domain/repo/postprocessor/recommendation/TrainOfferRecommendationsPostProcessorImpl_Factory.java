/*
 * Produces TrainOfferRecommendationsPostProcessorImpl objects with no dependencies. newInstance()
 * calls the constructor directly, get() delegates to it for a new object each time, and create()
 * shares one factory.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOfferRecommendationsPostProcessorImpl_Factory implements Factory<TrainOfferRecommendationsPostProcessorImpl> {
  @Override
  public TrainOfferRecommendationsPostProcessorImpl get() {
    return newInstance();
  }

  public static TrainOfferRecommendationsPostProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainOfferRecommendationsPostProcessorImpl newInstance() {
    return new TrainOfferRecommendationsPostProcessorImpl();
  }

  // The nested holder defers building the shared factory until create() is first called.
  private static final class InstanceHolder {
    private static final TrainOfferRecommendationsPostProcessorImpl_Factory INSTANCE = new TrainOfferRecommendationsPostProcessorImpl_Factory();
  }
}
