/*
 * Builds a HotelDetailsSolutionOutputHandler by resolving four dependencies and passing them to
 * FeedModule.INSTANCE.provideHotelDetailsSolutionOutputHandler. The instance method get() reads
 * the providers held in the fields on every call. The static method takes ready values, so a
 * caller that already holds them can skip the providers. PromoInfoScreenDependencies is the only
 * dependency passed as a Lazy, so it is not resolved while the handler is built, only when the
 * handler first asks for it. If the module method returns null, the call fails with
 * NullPointerException and the null never reaches the graph.
 */
package ru.torbetra.feed.integration.di.feed;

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

public final class FeedModule_ProvideHotelDetailsSolutionOutputHandlerFactory implements Factory<HotelDetailsSolutionOutputHandler> {
  /**
   * get() never calls this provider directly; it wraps it in a Lazy, so its value is created
   * later, when the handler asks for it.
   */
  private final Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider;

  private final Provider<HotelDetailsSolutionCalendarDelegate> calendarDelegateProvider;

  private final Provider<HotelDetailsSolutionPassengerPickerDelegate> passengerDelegateProvider;

  private final Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

  public FeedModule_ProvideHotelDetailsSolutionOutputHandlerFactory(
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
    // DoubleCheck.lazy makes a new Lazy on each get() call. That Lazy calls the provider at most
    // once, on its first Lazy.get(), and caches the result using double-checked locking. The other
    // three arguments are resolved eagerly, left to right, before the module method runs.
    return provideHotelDetailsSolutionOutputHandler(DoubleCheck.lazy(promoInfoScreenDependenciesProvider), calendarDelegateProvider.get(), passengerDelegateProvider.get(), promoCodeAnalyticsProvider.get());
  }

  public static FeedModule_ProvideHotelDetailsSolutionOutputHandlerFactory create(
      Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider,
      Provider<HotelDetailsSolutionCalendarDelegate> calendarDelegateProvider,
      Provider<HotelDetailsSolutionPassengerPickerDelegate> passengerDelegateProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider) {
    // Only stores the four providers; nothing is resolved until get() is called.
    return new FeedModule_ProvideHotelDetailsSolutionOutputHandlerFactory(promoInfoScreenDependenciesProvider, calendarDelegateProvider, passengerDelegateProvider, promoCodeAnalyticsProvider);
  }

  public static HotelDetailsSolutionOutputHandler provideHotelDetailsSolutionOutputHandler(
      Lazy<PromoInfoScreenDependencies> promoInfoScreenDependencies,
      HotelDetailsSolutionCalendarDelegate calendarDelegate,
      HotelDetailsSolutionPassengerPickerDelegate passengerDelegate,
      PromoCodeAnalytics promoCodeAnalytics) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers always receive a non-null handler.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideHotelDetailsSolutionOutputHandler(promoInfoScreenDependencies, calendarDelegate, passengerDelegate, promoCodeAnalytics));
  }
}
