/*
 * Builds RoomListWidgetViewModel instances from five providers. The constructor and create only
 * store the providers, and get() pulls one value from each per call and hands them to newInstance.
 * Nothing is cached, so each get() returns a new view model.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.room_list.RoomListWidgetAnalytics;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor;
import ru.torbetra.feed.details.hotels.presentation.room_list.model.builder.RoomCardUiModelBuilder;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

public final class RoomListWidgetViewModel_Factory implements Factory<RoomListWidgetViewModel> {
  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<RoomCardUiModelBuilder> cardBuilderProvider;

  private final Provider<RoomListWidgetAnalytics> analyticsProvider;

  private final Provider<RoomOffersInteractor> roomOffersInteractorProvider;

  /**
   * Whether view models share one scope depends on this provider; the factory itself asks for a
   * new value each time.
   */
  private final Provider<AnalyticsCoroutineScope> analyticsScopeProvider;

  public RoomListWidgetViewModel_Factory(
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomCardUiModelBuilder> cardBuilderProvider,
      Provider<RoomListWidgetAnalytics> analyticsProvider,
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider) {
    // Stores the providers without calling them or checking them for null, so building the factory
    // has no side effects.
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.cardBuilderProvider = cardBuilderProvider;
    this.analyticsProvider = analyticsProvider;
    this.roomOffersInteractorProvider = roomOffersInteractorProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
  }

  @Override
  public RoomListWidgetViewModel get() {
    // Providers run left to right, once each per call, and a failure in one stops the rest; the
    // order must match newInstance's parameter list.
    return newInstance(searchParamsHolderProvider.get(), cardBuilderProvider.get(), analyticsProvider.get(), roomOffersInteractorProvider.get(), analyticsScopeProvider.get());
  }

  public static RoomListWidgetViewModel_Factory create(
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomCardUiModelBuilder> cardBuilderProvider,
      Provider<RoomListWidgetAnalytics> analyticsProvider,
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider) {
    // Same as calling the constructor; returns a new factory on every call.
    return new RoomListWidgetViewModel_Factory(searchParamsHolderProvider, cardBuilderProvider, analyticsProvider, roomOffersInteractorProvider, analyticsScopeProvider);
  }

  public static RoomListWidgetViewModel newInstance(
      HotelDetailsSearchParamsHolder searchParamsHolder, RoomCardUiModelBuilder cardBuilder,
      RoomListWidgetAnalytics analytics, RoomOffersInteractor roomOffersInteractor,
      AnalyticsCoroutineScope analyticsScope) {
    // Forwards the five values unchanged to the RoomListWidgetViewModel constructor, with no null
    // checks here.
    return new RoomListWidgetViewModel(searchParamsHolder, cardBuilder, analytics, roomOffersInteractor, analyticsScope);
  }
}
