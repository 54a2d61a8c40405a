/*
 * Builds UpsalesAnalytics objects for Dagger. The four providers are stored once at construction.
 * Each get() pulls a current value from every provider and passes them, in a fixed order, to
 * newInstance, which calls the UpsalesAnalytics constructor. create() is the static way to wire
 * the providers. newInstance serves callers that already hold the four values and need no
 * providers.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;

public final class UpsalesAnalytics_Factory implements Factory<UpsalesAnalytics> {
  /**
   * This supplies a function, not a request, so UpsalesAnalytics gets a way to fetch the search
   * request instead of a value fixed when it is built.
   */
  private final Provider<Function0<UserWaySearchRequest>> getUserWaySearchRequestProvider;

  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  public UpsalesAnalytics_Factory(
      Provider<Function0<UserWaySearchRequest>> getUserWaySearchRequestProvider,
      Provider<BookingResult> bookingResultProvider, Provider<UserUuidCache> userUuidCacheProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    this.getUserWaySearchRequestProvider = getUserWaySearchRequestProvider;
    this.bookingResultProvider = bookingResultProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
  }

  @Override
  public UpsalesAnalytics get() {
    // Every provider is read again on each call, so whether repeated get() calls share instances
    // depends on each provider's scoping, not on this factory.
    return newInstance(getUserWaySearchRequestProvider.get(), bookingResultProvider.get(), userUuidCacheProvider.get(), mtpConfigHolderProvider.get());
  }

  public static UpsalesAnalytics_Factory create(
      Provider<Function0<UserWaySearchRequest>> getUserWaySearchRequestProvider,
      Provider<BookingResult> bookingResultProvider, Provider<UserUuidCache> userUuidCacheProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider) {
    return new UpsalesAnalytics_Factory(getUserWaySearchRequestProvider, bookingResultProvider, userUuidCacheProvider, mtpConfigHolderProvider);
  }

  public static UpsalesAnalytics newInstance(
      Function0<UserWaySearchRequest> getUserWaySearchRequest, BookingResult bookingResult,
      UserUuidCache userUuidCache, MtpConfigHolder mtpConfigHolder) {
    return new UpsalesAnalytics(getUserWaySearchRequest, bookingResult, userUuidCache, mtpConfigHolder);
  }
}
