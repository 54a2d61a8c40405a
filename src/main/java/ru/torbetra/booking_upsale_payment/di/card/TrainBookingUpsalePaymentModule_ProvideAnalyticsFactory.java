/*
 * Dagger factory for the train upsale payment analytics that the module creates.
 */
package ru.torbetra.booking_upsale_payment.di.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics;

/**
 * get() asks the module again on each call; this factory caches nothing.
 */
public final class TrainBookingUpsalePaymentModule_ProvideAnalyticsFactory implements Factory<BookingUpsalePaymentAnalytics> {
  private final TrainBookingUpsalePaymentModule module;

  public TrainBookingUpsalePaymentModule_ProvideAnalyticsFactory(TrainBookingUpsalePaymentModule module) {
    this.module = module;
  }

  @Override
  public BookingUpsalePaymentAnalytics get() {
    // This goes through the static method, so the null check is shared.
    return provideAnalytics(module);
  }

  /**
   * This only wraps the module; nothing is created until get().
   */
  public static TrainBookingUpsalePaymentModule_ProvideAnalyticsFactory create(TrainBookingUpsalePaymentModule module) {
    return new TrainBookingUpsalePaymentModule_ProvideAnalyticsFactory(module);
  }

  /**
   * Callable without a factory instance. A null from the module's provideAnalytics throws
   * NullPointerException.
   */
  public static BookingUpsalePaymentAnalytics provideAnalytics(TrainBookingUpsalePaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
