/*
 * Supplies BookingUpsaleAnalytics from the screen module without any inputs: get() forwards to the
 * static provideBookingUpsaleAnalytics, which calls the module and turns a null result into a
 * NullPointerException.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.ui.main.order.car.analytics.BookingUpsaleAnalytics;

public final class CarSelectionScreenModule_ProvideBookingUpsaleAnalyticsFactory implements Factory<BookingUpsaleAnalytics> {
  private final CarSelectionScreenModule module;

  public CarSelectionScreenModule_ProvideBookingUpsaleAnalyticsFactory(CarSelectionScreenModule module) {
    this.module = module;
  }

  @Override
  public BookingUpsaleAnalytics get() {
    // No instance is kept here, so each call runs the module method again.
    return provideBookingUpsaleAnalytics(module);
  }

  public static CarSelectionScreenModule_ProvideBookingUpsaleAnalyticsFactory create(
      CarSelectionScreenModule module) {
    return new CarSelectionScreenModule_ProvideBookingUpsaleAnalyticsFactory(module);
  }

  public static BookingUpsaleAnalytics provideBookingUpsaleAnalytics(CarSelectionScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingUpsaleAnalytics());
  }
}
