/*
 * Produces RoomListWidgetDependencies objects from ten providers, one for each constructor
 * argument. The constructor and create only store the providers and fetch nothing. Each get() call
 * asks every provider for a value, in a fixed order, and passes the results to newInstance.
 * Nothing is cached here, so every get() builds a new dependencies object, and any caching belongs
 * to the providers passed in. newInstance can be called directly with ready values when no
 * providers are involved.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParamsProvider;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class RoomListWidgetDependencies_Factory implements Factory<RoomListWidgetDependencies> {
  /**
   * Every provider field is final and set once in the constructor; the field order follows the
   * RoomListWidgetDependencies constructor parameters.
   */
  private final Provider<RoomOffersInteractor> roomOffersInteractorProvider;

  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<HotelDetailsFlowConfig> configProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ReservationOfferAnalyticParamsProvider> reservationOfferAnalyticParamsProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  /**
   * Only stores references; none of the providers is called and none is checked for null, so a
   * null provider fails only when get() runs.
   */
  public RoomListWidgetDependencies_Factory(
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<ReservationOfferAnalyticParamsProvider> reservationOfferAnalyticParamsProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.roomOffersInteractorProvider = roomOffersInteractorProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.configProvider = configProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.searchIdProvider = searchIdProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.reservationOfferAnalyticParamsProvider = reservationOfferAnalyticParamsProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public RoomListWidgetDependencies get() {
    // Calls every provider once per invocation, even for values a caller may never read. Arguments
    // are evaluated left to right, so if one provider throws, the ones after it are never called.
    // The order must match the parameter list of newInstance, because several parameters share no
    // type and swapping two providers of the same type would go unnoticed.
    return newInstance(roomOffersInteractorProvider.get(), searchParamsHolderProvider.get(), configProvider.get(), priceFormatterProvider.get(), threeLetterMonthDateFormatterProvider.get(), searchIdProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), reservationOfferAnalyticParamsProvider.get(), abCampaignsManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without naming it with
   * new; it creates nothing else and calls no provider.
   */
  public static RoomListWidgetDependencies_Factory create(
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider,
      Provider<ReservationOfferAnalyticParamsProvider> reservationOfferAnalyticParamsProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new RoomListWidgetDependencies_Factory(roomOffersInteractorProvider, searchParamsHolderProvider, configProvider, priceFormatterProvider, threeLetterMonthDateFormatterProvider, searchIdProvider, dispatchersProvider, analyticsProvider, reservationOfferAnalyticParamsProvider, abCampaignsManagerProvider);
  }

  /**
   * Bypasses the providers and forwards the ten values unchanged to the RoomListWidgetDependencies
   * constructor. Nothing is checked for null here, so null handling is left to that constructor.
   */
  public static RoomListWidgetDependencies newInstance(RoomOffersInteractor roomOffersInteractor,
      HotelDetailsSearchParamsHolder searchParamsHolder, HotelDetailsFlowConfig config,
      PriceFormatter priceFormatter, ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      SearchIdProvider searchIdProvider, DispatchersProvider dispatchersProvider,
      Analytics analytics,
      ReservationOfferAnalyticParamsProvider reservationOfferAnalyticParamsProvider,
      SolutionAbCampaignsManager abCampaignsManager) {
    return new RoomListWidgetDependencies(roomOffersInteractor, searchParamsHolder, config, priceFormatter, threeLetterMonthDateFormatter, searchIdProvider, dispatchersProvider, analytics, reservationOfferAnalyticParamsProvider, abCampaignsManager);
  }
}
