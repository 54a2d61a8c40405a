/*
 * Fills the injected fields of an already constructed CarSelectionFragment: the adapter,
 * best-seats analytics, booking-upsale analytics and the presenter. An injector made through
 * create keeps one provider per field. When injectMembers is called, it resolves each provider and
 * writes the result straight into the fragment's field, in declaration order. Because the writes
 * are direct field assignments from another class in the same package, those fields cannot be
 * private and are not set through the fragment's constructor.
 */
package ru.torbetra.train.wizard.ui.main.order.car;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics;
import ru.torbetra.train.wizard.ui.main.order.car.analytics.BookingUpsaleAnalytics;

public final class CarSelectionFragment_MembersInjector implements MembersInjector<CarSelectionFragment> {
  private final Provider<CarSelectionAdapter> carSelectionAdapterProvider;

  private final Provider<BestSeatsAnalytics> bestSeatsAnalyticsProvider;

  private final Provider<BookingUpsaleAnalytics> bookingUpsaleAnalyticsProvider;

  private final Provider<CarSelectionContract.Presenter> presenterProvider;

  public CarSelectionFragment_MembersInjector(
      Provider<CarSelectionAdapter> carSelectionAdapterProvider,
      Provider<BestSeatsAnalytics> bestSeatsAnalyticsProvider,
      Provider<BookingUpsaleAnalytics> bookingUpsaleAnalyticsProvider,
      Provider<CarSelectionContract.Presenter> presenterProvider) {
    this.carSelectionAdapterProvider = carSelectionAdapterProvider;
    this.bestSeatsAnalyticsProvider = bestSeatsAnalyticsProvider;
    this.bookingUpsaleAnalyticsProvider = bookingUpsaleAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarSelectionFragment> create(
      Provider<CarSelectionAdapter> carSelectionAdapterProvider,
      Provider<BestSeatsAnalytics> bestSeatsAnalyticsProvider,
      Provider<BookingUpsaleAnalytics> bookingUpsaleAnalyticsProvider,
      Provider<CarSelectionContract.Presenter> presenterProvider) {
    return new CarSelectionFragment_MembersInjector(carSelectionAdapterProvider, bestSeatsAnalyticsProvider, bookingUpsaleAnalyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CarSelectionFragment instance) {
    injectCarSelectionAdapter(instance, carSelectionAdapterProvider.get());
    injectBestSeatsAnalytics(instance, bestSeatsAnalyticsProvider.get());
    injectBookingUpsaleAnalytics(instance, bookingUpsaleAnalyticsProvider.get());
    // The presenter is assigned last, so by the time it is set, the adapter and both analytics
    // objects are already in place on the fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setters let a caller assign a single field directly, bypassing the providers and
   * the other fields.
   */
  public static void injectCarSelectionAdapter(CarSelectionFragment instance,
      CarSelectionAdapter carSelectionAdapter) {
    instance.carSelectionAdapter = carSelectionAdapter;
  }

  public static void injectBestSeatsAnalytics(CarSelectionFragment instance,
      BestSeatsAnalytics bestSeatsAnalytics) {
    instance.bestSeatsAnalytics = bestSeatsAnalytics;
  }

  public static void injectBookingUpsaleAnalytics(CarSelectionFragment instance,
      BookingUpsaleAnalytics bookingUpsaleAnalytics) {
    instance.bookingUpsaleAnalytics = bookingUpsaleAnalytics;
  }

  public static void injectPresenter(CarSelectionFragment instance,
      CarSelectionContract.Presenter presenter) {
    instance.carSelectionPresenter = presenter;
  }
}
