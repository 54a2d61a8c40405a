/*
 * Supplies the combined success-screen analytics. get fetches a user-way tracker and a funnel
 * tracker from their providers and hands both to the constructor through newInstance. Both
 * providers are asked again on every call, so whether the trackers are shared depends only on how
 * those providers behave.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.success.analytics.funnel.HotelStoriesSuccessFunnelAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.success.analytics.userway.HotelStoriesSuccessUserWayAnalytics;

public final class HotelStoriesSuccessAnalytics_Factory implements Factory<HotelStoriesSuccessAnalytics> {
  private final Provider<HotelStoriesSuccessUserWayAnalytics> userWayProvider;

  private final Provider<HotelStoriesSuccessFunnelAnalytics> funnelProvider;

  public HotelStoriesSuccessAnalytics_Factory(
      Provider<HotelStoriesSuccessUserWayAnalytics> userWayProvider,
      Provider<HotelStoriesSuccessFunnelAnalytics> funnelProvider) {
    this.userWayProvider = userWayProvider;
    this.funnelProvider = funnelProvider;
  }

  @Override
  public HotelStoriesSuccessAnalytics get() {
    // User-way comes first and funnel second, the constructor's parameter order.
    return newInstance(userWayProvider.get(), funnelProvider.get());
  }

  public static HotelStoriesSuccessAnalytics_Factory create(
      Provider<HotelStoriesSuccessUserWayAnalytics> userWayProvider,
      Provider<HotelStoriesSuccessFunnelAnalytics> funnelProvider) {
    return new HotelStoriesSuccessAnalytics_Factory(userWayProvider, funnelProvider);
  }

  /**
   * This is the direct construction path for trackers that already exist, matching the call the
   * success screen component makes.
   */
  public static HotelStoriesSuccessAnalytics newInstance(
      HotelStoriesSuccessUserWayAnalytics userWay, HotelStoriesSuccessFunnelAnalytics funnel) {
    return new HotelStoriesSuccessAnalytics(userWay, funnel);
  }
}
