/*
 * Builds the success-screen component and, on each getViewModel call, assembles a new view model.
 * The view model gets the screen config, the input/output channel and a combined analytics object,
 * which wraps a user-way tracker and a funnel tracker that share the Analytics from the
 * dependencies. The builder checks both arguments for null before the component stores them.
 * Nothing is cached, so every call rebuilds the analytics chain and reads the dependencies again.
 */
package ru.torbetra.feed.hotel_stories.presentation.success;

import dagger.internal.Preconditions;

import ru.torbetra.feed.hotel_stories.presentation.success.analytics.HotelStoriesSuccessAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.success.analytics.funnel.HotelStoriesSuccessFunnelAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.success.analytics.userway.HotelStoriesSuccessUserWayAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.success.model.HotelStoriesSuccessViewModel;

public final class DaggerHotelStoriesSuccessScreenComponent {
  private DaggerHotelStoriesSuccessScreenComponent() {
  }

  /**
   * Each call returns a new stateless builder, and build needs both the config and the
   * dependencies.
   */
  public static HotelStoriesSuccessScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements HotelStoriesSuccessScreenComponent.Builder {
    @Override
    public HotelStoriesSuccessScreenComponent build(HotelStoriesSuccessScreenConfig config,
        HotelStoriesSuccessScreenDependencies hotelStoriesSuccessScreenDependencies) {
      // A null argument fails here, when the component is built, rather than later when
      // getViewModel first uses it.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(hotelStoriesSuccessScreenDependencies);
      return new HotelStoriesSuccessScreenComponentImpl(hotelStoriesSuccessScreenDependencies, config);
    }
  }

  private static final class HotelStoriesSuccessScreenComponentImpl implements HotelStoriesSuccessScreenComponent {
    private final HotelStoriesSuccessScreenDependencies hotelStoriesSuccessScreenDependencies;

    private final HotelStoriesSuccessScreenConfig config;

    private final HotelStoriesSuccessScreenComponentImpl hotelStoriesSuccessScreenComponentImpl = this;

    private HotelStoriesSuccessScreenComponentImpl(
        HotelStoriesSuccessScreenDependencies hotelStoriesSuccessScreenDependenciesParam,
        HotelStoriesSuccessScreenConfig configParam) {
      this.config = configParam;
      this.hotelStoriesSuccessScreenDependencies = hotelStoriesSuccessScreenDependenciesParam;
    }

    private HotelStoriesSuccessUserWayAnalytics hotelStoriesSuccessUserWayAnalytics() {
      // checkNotNullFromComponent throws if the dependencies return null analytics, so a missing
      // value shows up when a view model is built.
      return new HotelStoriesSuccessUserWayAnalytics(config, Preconditions.checkNotNullFromComponent(hotelStoriesSuccessScreenDependencies.getAnalytics()));
    }

    private HotelStoriesSuccessFunnelAnalytics hotelStoriesSuccessFunnelAnalytics() {
      return new HotelStoriesSuccessFunnelAnalytics(Preconditions.checkNotNullFromComponent(hotelStoriesSuccessScreenDependencies.getAnalytics()), config);
    }

    private HotelStoriesSuccessAnalytics hotelStoriesSuccessAnalytics() {
      // Both trackers are new objects on every call, even though they share the same Analytics
      // instance.
      return new HotelStoriesSuccessAnalytics(hotelStoriesSuccessUserWayAnalytics(), hotelStoriesSuccessFunnelAnalytics());
    }

    @Override
    public HotelStoriesSuccessViewModel getViewModel() {
      // This binding is unscoped, so two calls return two separate view models, each with its own
      // analytics objects.
      return new HotelStoriesSuccessViewModel(config, Preconditions.checkNotNullFromComponent(hotelStoriesSuccessScreenDependencies.getInputOutput()), hotelStoriesSuccessAnalytics());
    }
  }
}
