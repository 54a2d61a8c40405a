/*
 * Builds HotelStoryFormAnalytics from three collaborators: the user-way, AppMetrica and funnel
 * analytics. The constructor or create captures one provider per collaborator. Every get call asks
 * each provider for a value and passes the results to newInstance, which is the only place the
 * HotelStoryFormAnalytics constructor is invoked. The factory keeps no built object, so whether
 * repeated get calls share collaborators depends entirely on the providers it was given.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.appmetrica.HotelStoryFormAppMetricaAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.funnel.HotelStoryFormFunnelAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.HotelStoryFormUserWayAnalytics;

public final class HotelStoryFormAnalytics_Factory implements Factory<HotelStoryFormAnalytics> {
  private final Provider<HotelStoryFormUserWayAnalytics> userWayProvider;

  private final Provider<HotelStoryFormAppMetricaAnalytics> appMetricaProvider;

  private final Provider<HotelStoryFormFunnelAnalytics> funnelProvider;

  public HotelStoryFormAnalytics_Factory(
      Provider<HotelStoryFormUserWayAnalytics> userWayProvider,
      Provider<HotelStoryFormAppMetricaAnalytics> appMetricaProvider,
      Provider<HotelStoryFormFunnelAnalytics> funnelProvider) {
    this.userWayProvider = userWayProvider;
    this.appMetricaProvider = appMetricaProvider;
    this.funnelProvider = funnelProvider;
  }

  @Override
  public HotelStoryFormAnalytics get() {
    // Providers are queried in constructor-argument order: user-way first, then AppMetrica, then
    // funnel.
    return newInstance(userWayProvider.get(), appMetricaProvider.get(), funnelProvider.get());
  }

  public static HotelStoryFormAnalytics_Factory create(
      Provider<HotelStoryFormUserWayAnalytics> userWayProvider,
      Provider<HotelStoryFormAppMetricaAnalytics> appMetricaProvider,
      Provider<HotelStoryFormFunnelAnalytics> funnelProvider) {
    return new HotelStoryFormAnalytics_Factory(userWayProvider, appMetricaProvider, funnelProvider);
  }

  public static HotelStoryFormAnalytics newInstance(HotelStoryFormUserWayAnalytics userWay,
      HotelStoryFormAppMetricaAnalytics appMetrica, HotelStoryFormFunnelAnalytics funnel) {
    return new HotelStoryFormAnalytics(userWay, appMetrica, funnel);
  }
}
