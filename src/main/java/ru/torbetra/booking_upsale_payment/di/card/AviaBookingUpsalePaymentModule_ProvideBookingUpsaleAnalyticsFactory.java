/*
 * Dagger factory for the avia upsale payment analytics that the module creates.
 */
package ru.torbetra.booking_upsale_payment.di.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics;

/**
 * get() asks the module again on each call; this factory caches nothing.
 */
public final class AviaBookingUpsalePaymentModule_ProvideBookingUpsaleAnalyticsFactory implements Factory<BookingUpsalePaymentAnalytics> {
  private final AviaBookingUpsalePaymentModule module;

  public AviaBookingUpsalePaymentModule_ProvideBookingUpsaleAnalyticsFactory(AviaBookingUpsalePaymentModule module) {
    this.module = module;
  }

  @Override
  public BookingUpsalePaymentAnalytics get() {
    // This calls the static method, so instance and static use go through the same null check.
    return provideBookingUpsaleAnalytics(module);
  }

  /**
   * This only wraps the module; the module is not called until get().
   */
  public static AviaBookingUpsalePaymentModule_ProvideBookingUpsaleAnalyticsFactory create(AviaBookingUpsalePaymentModule module) {
    return new AviaBookingUpsalePaymentModule_ProvideBookingUpsaleAnalyticsFactory(module);
  }

  /**
   * Being static, this can be called directly without a factory. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static BookingUpsalePaymentAnalytics provideBookingUpsaleAnalytics(AviaBookingUpsalePaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingUpsaleAnalytics());
  }
}
