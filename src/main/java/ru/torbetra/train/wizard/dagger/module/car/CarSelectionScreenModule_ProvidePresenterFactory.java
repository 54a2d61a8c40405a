/*
 * Builds the car-selection screen's CarSelectionContract.Presenter from ten inputs. These are four
 * analytics objects (car selection, best seats, booking upsale, promo code), the
 * CarSelectionInteractor, NewOrderParams, a PromoCodeFeatureFlagProvider, a
 * CarSelectionBduiProvider, a BduiSolutionIO and an Android Context. Construction stores the
 * module and the ten providers without resolving any of them. get() resolves them in parameter
 * order and passes them to providePresenter, which delegates to the module and null-checks the
 * presenter.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionInteractor;
import ru.torbetra.train.wizard.ui.main.order.best_seats.analytics.BestSeatsAnalytics;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionBduiProvider;
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionContract;
import ru.torbetra.train.wizard.ui.main.order.car.analytics.BookingUpsaleAnalytics;
import ru.torbetra.train.wizard.ui.main.order.car.analytics.CarSelectionAnalytics;

public final class CarSelectionScreenModule_ProvidePresenterFactory implements Factory<CarSelectionContract.Presenter> {
  private final CarSelectionScreenModule module;

  private final Provider<CarSelectionAnalytics> analyticsProvider;

  /**
   * The interactor is resolved through this provider at get() time, so building it and its own
   * dependencies happens only when a presenter is requested.
   */
  private final Provider<CarSelectionInteractor> interactorProvider;

  private final Provider<BestSeatsAnalytics> bestSeatsAnalyticsProvider;

  private final Provider<BookingUpsaleAnalytics> bookingUpsaleAnalyticsProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

  /**
   * The field holds a Provider whose value is itself a PromoCodeFeatureFlagProvider; calling get()
   * on the field yields that object, not a flag value.
   */
  private final Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider;

  /**
   * As above, get() on this field returns a CarSelectionBduiProvider instance, which is then
   * passed to the module unchanged.
   */
  private final Provider<CarSelectionBduiProvider> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  /**
   * Only the Provider is stored, so no Context is obtained until get() runs.
   */
  private final Provider<Context> contextProvider;

  /**
   * Parameter order here must match create() and providePresenter(), because each value is passed
   * on by position.
   */
  public CarSelectionScreenModule_ProvidePresenterFactory(CarSelectionScreenModule module,
      Provider<CarSelectionAnalytics> analyticsProvider,
      Provider<CarSelectionInteractor> interactorProvider,
      Provider<BestSeatsAnalytics> bestSeatsAnalyticsProvider,
      Provider<BookingUpsaleAnalytics> bookingUpsaleAnalyticsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider,
      Provider<CarSelectionBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.interactorProvider = interactorProvider;
    this.bestSeatsAnalyticsProvider = bestSeatsAnalyticsProvider;
    this.bookingUpsaleAnalyticsProvider = bookingUpsaleAnalyticsProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.promoCodeAnalyticsProvider = promoCodeAnalyticsProvider;
    this.promoCodeFeatureFlagProvider = promoCodeFeatureFlagProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarSelectionContract.Presenter get() {
    // The ten providers are called left to right, from analytics to context. An exception from one
    // stops the rest and the module call. No presenter is cached, so each call goes to the module
    // and every provider again.
    return providePresenter(module, analyticsProvider.get(), interactorProvider.get(), bestSeatsAnalyticsProvider.get(), bookingUpsaleAnalyticsProvider.get(), newOrderParamsProvider.get(), promoCodeAnalyticsProvider.get(), promoCodeFeatureFlagProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get(), contextProvider.get());
  }

  /**
   * Only forwards to the constructor, with the same eleven arguments in the same order.
   */
  public static CarSelectionScreenModule_ProvidePresenterFactory create(
      CarSelectionScreenModule module, Provider<CarSelectionAnalytics> analyticsProvider,
      Provider<CarSelectionInteractor> interactorProvider,
      Provider<BestSeatsAnalytics> bestSeatsAnalyticsProvider,
      Provider<BookingUpsaleAnalytics> bookingUpsaleAnalyticsProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider,
      Provider<CarSelectionBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider, Provider<Context> contextProvider) {
    return new CarSelectionScreenModule_ProvidePresenterFactory(module, analyticsProvider, interactorProvider, bestSeatsAnalyticsProvider, bookingUpsaleAnalyticsProvider, newOrderParamsProvider, promoCodeAnalyticsProvider, promoCodeFeatureFlagProvider, bduiProvider, bduiSolutionIOProvider, contextProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this method directly, without a
   * factory instance.
   */
  public static CarSelectionContract.Presenter providePresenter(CarSelectionScreenModule instance,
      CarSelectionAnalytics analytics, CarSelectionInteractor interactor,
      BestSeatsAnalytics bestSeatsAnalytics, BookingUpsaleAnalytics bookingUpsaleAnalytics,
      NewOrderParams newOrderParams, PromoCodeAnalytics promoCodeAnalytics,
      PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider,
      CarSelectionBduiProvider bduiProvider, BduiSolutionIO bduiSolutionIO, Context context) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(analytics, interactor, bestSeatsAnalytics, bookingUpsaleAnalytics, newOrderParams, promoCodeAnalytics, promoCodeFeatureFlagProvider, bduiProvider, bduiSolutionIO, context));
  }
}
