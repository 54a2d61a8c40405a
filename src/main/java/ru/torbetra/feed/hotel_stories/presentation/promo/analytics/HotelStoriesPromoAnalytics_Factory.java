/*
 * Builds a HotelStoriesPromoAnalytics from two providers, one for the user-way part and one for
 * the funnel part. create stores the providers once. get pulls a value from both on every call and
 * hands them to newInstance, which can also be called directly with ready objects.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.funnel.HotelStoriesPromoFunnelAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.userway.HotelStoriesPromoUserWayAnalytics;

public final class HotelStoriesPromoAnalytics_Factory implements Factory<HotelStoriesPromoAnalytics> {
  private final Provider<HotelStoriesPromoUserWayAnalytics> userWayProvider;

  private final Provider<HotelStoriesPromoFunnelAnalytics> funnelProvider;

  public HotelStoriesPromoAnalytics_Factory(
      Provider<HotelStoriesPromoUserWayAnalytics> userWayProvider,
      Provider<HotelStoriesPromoFunnelAnalytics> funnelProvider) {
    this.userWayProvider = userWayProvider;
    this.funnelProvider = funnelProvider;
  }

  @Override
  public HotelStoriesPromoAnalytics get() {
    // Nothing is cached here, so each call asks both providers again; whether the parts are shared
    // depends only on the providers passed in.
    return newInstance(userWayProvider.get(), funnelProvider.get());
  }

  public static HotelStoriesPromoAnalytics_Factory create(
      Provider<HotelStoriesPromoUserWayAnalytics> userWayProvider,
      Provider<HotelStoriesPromoFunnelAnalytics> funnelProvider) {
    return new HotelStoriesPromoAnalytics_Factory(userWayProvider, funnelProvider);
  }

  public static HotelStoriesPromoAnalytics newInstance(HotelStoriesPromoUserWayAnalytics userWay,
      HotelStoriesPromoFunnelAnalytics funnel) {
    return new HotelStoriesPromoAnalytics(userWay, funnel);
  }
}
