/*
 * Supplies HotelStoryFormAppMetricaAnalytics built around an Analytics dependency. On every call,
 * get draws Analytics from the stored provider and hands it to newInstance, so each call yields a
 * new wrapper.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelStoryFormAppMetricaAnalytics_Factory implements Factory<HotelStoryFormAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public HotelStoryFormAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelStoryFormAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static HotelStoryFormAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new HotelStoryFormAppMetricaAnalytics_Factory(analyticsProvider);
  }

  /**
   * Callers that already hold an Analytics instance can use this directly and skip the provider.
   */
  public static HotelStoryFormAppMetricaAnalytics newInstance(Analytics analytics) {
    return new HotelStoryFormAppMetricaAnalytics(analytics);
  }
}
