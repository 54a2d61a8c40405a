/*
 * Creates the seat-scheme presenter, typed as CarSchemeSeatsSelectionContract.Presenter, by
 * handing eleven dependencies to the module's providesPresenter. The dependencies cover order and
 * search parameters, resource and text helpers, TrainService, date-time helpers, the
 * selected-seats container pair, seats and promo-code analytics, a promo-code feature flag source
 * and the BDUI handler. The handler and SeatsAnalytics are the types that the handler and
 * analytics factories in this package return, so this factory sits at the end of that chain. Every
 * get() resolves all eleven providers and builds a new presenter through the module, and no
 * presenter is retained here.
 */
package ru.torbetra.train.wizard.dagger.module.scheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.mvp.main.order.seats.SeatsAnalytics;
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.CarSchemeSeatsBduiHandler;
import ru.torbetra.train.wizard.mvp.main.order.seats.scheme.CarSchemeSeatsSelectionContract;

public final class CarSchemeSeatsSelectionModule_ProvidesPresenterFactory implements Factory<CarSchemeSeatsSelectionContract.Presenter> {
  private final CarSchemeSeatsSelectionModule module;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<ScheduleSearchParams> scheduleSearchParamsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * The presenter receives the whole TransferPair rather than a single SelectedSeatsContainer.
   */
  private final Provider<TransferPair<SelectedSeatsContainer>> seatsContainerProvider;

  private final Provider<SeatsAnalytics> seatsAnalyticsProvider;

  private final Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider;

  /**
   * get() on this provider yields the flag source object itself; this factory never reads a flag
   * value, it only passes the object on.
   */
  private final Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider;

  /**
   * Resolving this provider may in turn resolve the handler's own inputs (IO, BDUI provider,
   * dispatchers, context), depending on how the component connects it.
   */
  private final Provider<CarSchemeSeatsBduiHandler> carSchemeSeatsBduiHandlerProvider;

  /**
   * Stores the module and the eleven providers without resolving any of them, so constructing this
   * factory never creates a dependency; resolution happens only in get().
   */
  public CarSchemeSeatsSelectionModule_ProvidesPresenterFactory(
      CarSchemeSeatsSelectionModule module, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<TextUtils> textUtilsProvider,
      Provider<TrainService> trainServiceProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TransferPair<SelectedSeatsContainer>> seatsContainerProvider,
      Provider<SeatsAnalytics> seatsAnalyticsProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider,
      Provider<CarSchemeSeatsBduiHandler> carSchemeSeatsBduiHandlerProvider) {
    this.module = module;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.scheduleSearchParamsProvider = scheduleSearchParamsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.seatsContainerProvider = seatsContainerProvider;
    this.seatsAnalyticsProvider = seatsAnalyticsProvider;
    this.promoCodeAnalyticsProvider = promoCodeAnalyticsProvider;
    this.promoCodeFeatureFlagProvider = promoCodeFeatureFlagProvider;
    this.carSchemeSeatsBduiHandlerProvider = carSchemeSeatsBduiHandlerProvider;
  }

  @Override
  public CarSchemeSeatsSelectionContract.Presenter get() {
    // Providers are resolved left to right in field order, from NewOrderParams to the BDUI
    // handler; if any provider throws, later ones are not called and no presenter is built. Each
    // get() therefore makes eleven provider calls plus one module call.
    return providesPresenter(module, newOrderParamsProvider.get(), scheduleSearchParamsProvider.get(), resourceManagerProvider.get(), textUtilsProvider.get(), trainServiceProvider.get(), dateTimeUtilsProvider.get(), seatsContainerProvider.get(), seatsAnalyticsProvider.get(), promoCodeAnalyticsProvider.get(), promoCodeFeatureFlagProvider.get(), carSchemeSeatsBduiHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same twelve arguments in the same order.
   */
  public static CarSchemeSeatsSelectionModule_ProvidesPresenterFactory create(
      CarSchemeSeatsSelectionModule module, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<ScheduleSearchParams> scheduleSearchParamsProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<TextUtils> textUtilsProvider,
      Provider<TrainService> trainServiceProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TransferPair<SelectedSeatsContainer>> seatsContainerProvider,
      Provider<SeatsAnalytics> seatsAnalyticsProvider,
      Provider<PromoCodeAnalytics> promoCodeAnalyticsProvider,
      Provider<PromoCodeFeatureFlagProvider> promoCodeFeatureFlagProvider,
      Provider<CarSchemeSeatsBduiHandler> carSchemeSeatsBduiHandlerProvider) {
    return new CarSchemeSeatsSelectionModule_ProvidesPresenterFactory(module, newOrderParamsProvider, scheduleSearchParamsProvider, resourceManagerProvider, textUtilsProvider, trainServiceProvider, dateTimeUtilsProvider, seatsContainerProvider, seatsAnalyticsProvider, promoCodeAnalyticsProvider, promoCodeFeatureFlagProvider, carSchemeSeatsBduiHandlerProvider);
  }

  public static CarSchemeSeatsSelectionContract.Presenter providesPresenter(CarSchemeSeatsSelectionModule instance,
      NewOrderParams newOrderParams, ScheduleSearchParams scheduleSearchParams,
      ResourceManager resourceManager, TextUtils textUtils, TrainService trainService,
      DateTimeUtils dateTimeUtils, TransferPair<SelectedSeatsContainer> seatsContainer,
      SeatsAnalytics seatsAnalytics, PromoCodeAnalytics promoCodeAnalytics,
      PromoCodeFeatureFlagProvider promoCodeFeatureFlagProvider,
      CarSchemeSeatsBduiHandler carSchemeSeatsBduiHandler) {
    // A null presenter from the module is turned into a NullPointerException, so get() never
    // returns null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(newOrderParams, scheduleSearchParams, resourceManager, textUtils, trainService, dateTimeUtils, seatsContainer, seatsAnalytics, promoCodeAnalytics, promoCodeFeatureFlagProvider, carSchemeSeatsBduiHandler));
  }
}
