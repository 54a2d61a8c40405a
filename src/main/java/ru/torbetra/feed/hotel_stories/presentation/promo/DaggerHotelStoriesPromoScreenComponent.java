/*
 * Sets up the hotel stories promo screen: factory() returns a builder whose build() checks a
 * screen config and dependencies, then stores both in a component. getViewModel() makes a
 * HotelStoriesPromoViewModel from the config, the input-output channel from the dependencies, and
 * a HotelStoriesPromoAnalytics. That analytics object combines user-way and funnel analytics, each
 * given the same config and the Analytics read from the dependencies. Every call builds new
 * objects and nothing is cached.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo;

import dagger.internal.Preconditions;

import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.HotelStoriesPromoAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.funnel.HotelStoriesPromoFunnelAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.userway.HotelStoriesPromoUserWayAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.promo.model.HotelStoriesPromoViewModel;

public final class DaggerHotelStoriesPromoScreenComponent {
  private DaggerHotelStoriesPromoScreenComponent() {
  }

  public static HotelStoriesPromoScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements HotelStoriesPromoScreenComponent.Builder {
    @Override
    public HotelStoriesPromoScreenComponent build(HotelStoriesPromoScreenConfig config,
        HotelStoriesPromoScreenDependencies dependencies) {
      // config is checked before dependencies, so when both are null the NullPointerException
      // comes from the config check.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      // The argument order flips here, because the component constructor takes dependencies first
      // and config second.
      return new HotelStoriesPromoScreenComponentImpl(dependencies, config);
    }
  }

  private static final class HotelStoriesPromoScreenComponentImpl implements HotelStoriesPromoScreenComponent {
    private final HotelStoriesPromoScreenDependencies hotelStoriesPromoScreenDependencies;

    private final HotelStoriesPromoScreenConfig config;

    private final HotelStoriesPromoScreenComponentImpl hotelStoriesPromoScreenComponentImpl = this;

    private HotelStoriesPromoScreenComponentImpl(
        HotelStoriesPromoScreenDependencies hotelStoriesPromoScreenDependencies,
        HotelStoriesPromoScreenConfig configParam) {
      this.config = configParam;
      this.hotelStoriesPromoScreenDependencies = hotelStoriesPromoScreenDependencies;

    }

    private HotelStoriesPromoUserWayAnalytics hotelStoriesPromoUserWayAnalytics() {
      // getAnalytics() is read again for each analytics object, and a null result throws
      // NullPointerException before that object is built.
      return new HotelStoriesPromoUserWayAnalytics(Preconditions.checkNotNullFromComponent(hotelStoriesPromoScreenDependencies.getAnalytics()), config);
    }

    private HotelStoriesPromoFunnelAnalytics hotelStoriesPromoFunnelAnalytics() {
      return new HotelStoriesPromoFunnelAnalytics(Preconditions.checkNotNullFromComponent(hotelStoriesPromoScreenDependencies.getAnalytics()), config);
    }

    private HotelStoriesPromoAnalytics hotelStoriesPromoAnalytics() {
      // User-way analytics is built before funnel analytics, so each getViewModel() call asks the
      // dependencies for Analytics twice.
      return new HotelStoriesPromoAnalytics(hotelStoriesPromoUserWayAnalytics(), hotelStoriesPromoFunnelAnalytics());
    }

    @Override
    public HotelStoriesPromoViewModel getViewModel() {
      return new HotelStoriesPromoViewModel(
          config,
          Preconditions.checkNotNullFromComponent(hotelStoriesPromoScreenDependencies.getInputOutput()),
          hotelStoriesPromoAnalytics());
    }
  }
}
