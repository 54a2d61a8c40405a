/*
 * Supplies HotelDetailsSolutionOutputHandler from promo-info dependencies, a calendar delegate, a
 * passenger-picker delegate and promo-code analytics, through the module companion's
 * provideHotelDetailsSolutionOutputHandler. Only the promo-info dependencies are deferred: they
 * reach the handler as a Lazy. The two delegates and the analytics are resolved at once on every
 * get().
 */
package ru.torbetra.feed.integration.hotels.details;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionCalendarDelegate;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionOutputHandler;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionPassengerPickerDelegate;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies;

public final class HotelDetailsSolutionModule_Companion_ProvideHotelDetailsSolutionOutputHandlerFactory implements Factory<HotelDetailsSolutionOutputHandler> {
  /**
   * get() never calls this provider directly. It is wrapped so the handler decides if and when
   * PromoInfoScreenDependencies is built.
   */
  private final Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider;

  private final Provider<HotelDetailsSolutionCalendarDelegate> calendarDelegateProvider;

  private final Provider<HotelDetailsSolutionPassengerPickerDelegate> passengerDelegateProvider;

  private final Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

  public HotelDetailsSolutionModule_Companion_ProvideHotelDetailsSolutionOutputHandlerFactory(
      Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider,
      Provider<HotelDetailsSolutionCalendarDelegate> calendarDelegateProvider,
      Provider<HotelDetailsSolutionPassengerPickerDelegate> passengerDelegateProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider) {
    this.promoInfoScreenDependenciesProvider = promoInfoScreenDependenciesProvider;
    this.calendarDelegateProvider = calendarDelegateProvider;
    this.passengerDelegateProvider = passengerDelegateProvider;
    this.promoCodeAnalyticsProvider = promoCodeAnalyticsProvider;
  }

  @Override
  public HotelDetailsSolutionOutputHandler get() {
    // DoubleCheck.lazy gives a Lazy whose first get() calls the provider and whose later calls
    // return that same value, with locking for concurrent first access. A new Lazy is made per
    // call, so each handler has its own cache.
    return provideHotelDetailsSolutionOutputHandler(DoubleCheck.lazy(promoInfoScreenDependenciesProvider), calendarDelegateProvider.get(), passengerDelegateProvider.get(), promoCodeAnalyticsProvider.get());
  }

  public static HotelDetailsSolutionModule_Companion_ProvideHotelDetailsSolutionOutputHandlerFactory create(
      Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider,
      Provider<HotelDetailsSolutionCalendarDelegate> calendarDelegateProvider,
      Provider<HotelDetailsSolutionPassengerPickerDelegate> passengerDelegateProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider) {
    // Stores the providers only; neither delegate nor the analytics is resolved here.
    return new HotelDetailsSolutionModule_Companion_ProvideHotelDetailsSolutionOutputHandlerFactory(promoInfoScreenDependenciesProvider, calendarDelegateProvider, passengerDelegateProvider, promoCodeAnalyticsProvider);
  }

  public static HotelDetailsSolutionOutputHandler provideHotelDetailsSolutionOutputHandler(
      Lazy<PromoInfoScreenDependencies> promoInfoScreenDependencies,
      HotelDetailsSolutionCalendarDelegate calendarDelegate,
      HotelDetailsSolutionPassengerPickerDelegate passengerDelegate,
      PromoCodeAnalytics promoCodeAnalytics) {
    // A null result from the companion method becomes a NullPointerException rather than a null
    // handler.
    return Preconditions.checkNotNullFromProvides(HotelDetailsSolutionModule.Companion.provideHotelDetailsSolutionOutputHandler(promoInfoScreenDependencies, calendarDelegate, passengerDelegate, promoCodeAnalytics));
  }
}
