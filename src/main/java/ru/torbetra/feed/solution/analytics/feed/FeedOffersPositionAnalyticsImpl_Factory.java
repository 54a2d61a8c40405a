/*
 * Dagger factory for FeedOffersPositionAnalyticsImpl, supplying it with the analytics coroutine
 * scope and the avia offers analytics repository. Providers are stored when the factory is made
 * and resolved only inside get(), which builds a new instance on each call through newInstance();
 * create() is the static way to obtain the factory.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.avia.AviaOffersAnalyticsRepo;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOffersPositionAnalyticsImpl_Factory implements Factory<FeedOffersPositionAnalyticsImpl> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<AviaOffersAnalyticsRepo> offersRepoProvider;

  public FeedOffersPositionAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<AviaOffersAnalyticsRepo> offersRepoProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.offersRepoProvider = offersRepoProvider;
  }

  @Override
  public FeedOffersPositionAnalyticsImpl get() {
    // Resolves the scope first, then the repository, in the order the constructor expects; a null
    // provider throws here, not in create().
    return newInstance(analyticsCoroutineScopeProvider.get(), offersRepoProvider.get());
  }

  public static FeedOffersPositionAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<AviaOffersAnalyticsRepo> offersRepoProvider) {
    return new FeedOffersPositionAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, offersRepoProvider);
  }

  public static FeedOffersPositionAnalyticsImpl newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      AviaOffersAnalyticsRepo offersRepo) {
    return new FeedOffersPositionAnalyticsImpl(analyticsCoroutineScope, offersRepo);
  }
}
