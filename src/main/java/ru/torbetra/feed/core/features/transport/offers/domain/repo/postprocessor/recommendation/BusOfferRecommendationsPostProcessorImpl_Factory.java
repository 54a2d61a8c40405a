/*
 * Makes BusOfferRecommendationsPostProcessorImpl objects through their no-argument constructor.
 * get() returns a new one per call, and create() returns a single shared factory.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusOfferRecommendationsPostProcessorImpl_Factory implements Factory<BusOfferRecommendationsPostProcessorImpl> {
  @Override
  public BusOfferRecommendationsPostProcessorImpl get() {
    return newInstance();
  }

  public static BusOfferRecommendationsPostProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusOfferRecommendationsPostProcessorImpl newInstance() {
    return new BusOfferRecommendationsPostProcessorImpl();
  }

  // Initialised on the first access to INSTANCE, which gives one lazily built factory.
  private static final class InstanceHolder {
    private static final BusOfferRecommendationsPostProcessorImpl_Factory INSTANCE = new BusOfferRecommendationsPostProcessorImpl_Factory();
  }
}
