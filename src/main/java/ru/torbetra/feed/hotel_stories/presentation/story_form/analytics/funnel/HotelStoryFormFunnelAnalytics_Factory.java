/*
 * Supplies HotelStoryFormFunnelAnalytics built over an Analytics dependency. Each get call asks
 * the stored provider for Analytics again and passes it to newInstance, producing a new funnel
 * analytics object per call.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoryFormFunnelAnalytics_Factory implements Factory<HotelStoryFormFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public HotelStoryFormFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelStoryFormFunnelAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Equivalent to the constructor; either one binds the provider once.
   */
  public static HotelStoryFormFunnelAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new HotelStoryFormFunnelAnalytics_Factory(analyticsProvider);
  }

  public static HotelStoryFormFunnelAnalytics newInstance(Analytics analytics) {
    return new HotelStoryFormFunnelAnalytics(analytics);
  }
}
