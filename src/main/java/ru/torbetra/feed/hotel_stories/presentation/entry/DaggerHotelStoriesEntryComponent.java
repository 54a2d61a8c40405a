/*
 * Wires the hotel stories entry screen. factory() returns a builder that takes the screen config
 * and a dependencies object, checks both for null and returns a component whose getViewModel()
 * assembles the view model. Nothing is cached. Each getViewModel() call builds new analytics
 * wrappers and reads the auth provider, input-output channel and payload repo from the
 * dependencies object again, failing if any of them returns null.
 */
package ru.torbetra.feed.hotel_stories.presentation.entry;

import dagger.internal.Preconditions;

import ru.torbetra.feed.hotel_stories.presentation.entry.analytics.HotelStoriesEntryAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.entry.analytics.userway.HotelStoriesEntryUserWayAnalytics;
import ru.torbetra.feed.hotel_stories.presentation.entry.model.HotelStoriesEntryViewModel;

public final class DaggerHotelStoriesEntryComponent {
  private DaggerHotelStoriesEntryComponent() {
  }

  public static HotelStoriesEntryComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements HotelStoriesEntryComponent.Builder {
    @Override
    public HotelStoriesEntryComponent build(HotelStoriesEntryScreenConfig config,
        HotelStoriesEntryDependencies hotelStoriesEntryDependencies) {
      // Preconditions.checkNotNull throws a NullPointerException here, at build time, instead of
      // letting a null surface later inside getViewModel().
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(hotelStoriesEntryDependencies);
      return new HotelStoriesEntryComponentImpl(hotelStoriesEntryDependencies, config);
    }
  }

  private static final class HotelStoriesEntryComponentImpl implements HotelStoriesEntryComponent {
    private final HotelStoriesEntryScreenConfig config;

    private final HotelStoriesEntryDependencies hotelStoriesEntryDependencies;

    private final HotelStoriesEntryComponentImpl hotelStoriesEntryComponentImpl = this;

    private HotelStoriesEntryComponentImpl(
        HotelStoriesEntryDependencies hotelStoriesEntryDependenciesParam,
        HotelStoriesEntryScreenConfig configParam) {
      this.config = configParam;
      this.hotelStoriesEntryDependencies = hotelStoriesEntryDependenciesParam;
    }

    private HotelStoriesEntryUserWayAnalytics hotelStoriesEntryUserWayAnalytics() {
      // A new object is built on every call. It combines the Analytics from the dependencies with
      // the screen config, and hotelStoriesEntryAnalytics() wraps it in turn.
      return new HotelStoriesEntryUserWayAnalytics(Preconditions.checkNotNullFromComponent(hotelStoriesEntryDependencies.getAnalytics()), config);
    }

    private HotelStoriesEntryAnalytics hotelStoriesEntryAnalytics() {
      return new HotelStoriesEntryAnalytics(hotelStoriesEntryUserWayAnalytics());
    }

    @Override
    public HotelStoriesEntryViewModel getViewModel() {
      // The argument order must match the view model constructor: auth provider, entry analytics,
      // config, input-output, payload repo.
      return new HotelStoriesEntryViewModel(Preconditions.checkNotNullFromComponent(hotelStoriesEntryDependencies.getAuthDataProvider()), hotelStoriesEntryAnalytics(), config, Preconditions.checkNotNullFromComponent(hotelStoriesEntryDependencies.getInputOutput()), Preconditions.checkNotNullFromComponent(hotelStoriesEntryDependencies.getHotelStoryPayloadRepo()));
    }
  }
}
