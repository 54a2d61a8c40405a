/*
 * Creates PaymentResultPresenter instances for Dagger from fourteen providers, covering the view,
 * booking data, network, storage, analytics, server-driven UI, MTP configuration and search id.
 * create and the constructor only store the providers, and nothing is resolved until get() pulls
 * one value from each provider and passes them to newInstance. newInstance is the only place that
 * calls the presenter constructor, and it can also be called directly with ready-made values.
 * Every argument is positional, so the order of providers, fields and parameters must stay in step
 * with the presenter's constructor.
 */
package ru.torbetra.train.wizard.mvp.main.order.payment.result;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.api.hotel_banner.HotelBannerAnalytics;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.domain.main.bdui.TrainSuccessBduiAreaPosition;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;

public final class PaymentResultPresenter_Factory implements Factory<PaymentResultPresenter> {
  /**
   * Providers are kept unresolved, so dependencies are looked up afresh on each get(). Whether two
   * presenters share an instance depends on each provider's own scope.
   */
  private final Provider<PaymentResultContract.View> viewProvider;

  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Boxed here but unboxed into the boolean isPtt parameter in get(), so a provider that returns
   * null throws NullPointerException.
   */
  private final Provider<Boolean> isPttProvider;

  private final Provider<HotelBannerAnalytics> hotelBannerAnalyticsProvider;

  /**
   * Despite its name this field is a Provider of a BduiProvider, not a BduiProvider itself, and
   * get() unwraps it once per presenter.
   */
  private final Provider<BduiProvider<TrainSuccessBduiAreaPosition>> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  /**
   * Named like its type, but it is a Provider<SearchIdProvider>; the same holds for the
   * searchIdProvider parameters below.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  /**
   * Does nothing beyond assignment, so building the factory never triggers any dependency.
   */
  public PaymentResultPresenter_Factory(Provider<PaymentResultContract.View> viewProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<TrainService> trainServiceProvider,
      Provider<ConfigStorage> configStorageProvider, Provider<Prefs> prefsProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Boolean> isPttProvider,
      Provider<HotelBannerAnalytics> hotelBannerAnalyticsProvider,
      Provider<BduiProvider<TrainSuccessBduiAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.viewProvider = viewProvider;
    this.bookingResultProvider = bookingResultProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.configStorageProvider = configStorageProvider;
    this.prefsProvider = prefsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.isPttProvider = isPttProvider;
    this.hotelBannerAnalyticsProvider = hotelBannerAnalyticsProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public PaymentResultPresenter get() {
    // Each call creates a new presenter and calls every provider once, in declaration order. A
    // provider that throws aborts creation before the presenter constructor runs.
    return newInstance(viewProvider.get(), bookingResultProvider.get(), newOrderParamsProvider.get(), rxSchedulersProvider.get(), trainServiceProvider.get(), configStorageProvider.get(), prefsProvider.get(), resourceManagerProvider.get(), isPttProvider.get(), hotelBannerAnalyticsProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get(), mtpConfigHolderProvider.get(), searchIdProvider.get());
  }

  /**
   * Equivalent to the constructor. Unlike SchoolTariffFactory_Factory, no shared instance is
   * cached, because each factory holds its own providers.
   */
  public static PaymentResultPresenter_Factory create(
      Provider<PaymentResultContract.View> viewProvider,
      Provider<BookingResult> bookingResultProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<TrainService> trainServiceProvider,
      Provider<ConfigStorage> configStorageProvider, Provider<Prefs> prefsProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Boolean> isPttProvider,
      Provider<HotelBannerAnalytics> hotelBannerAnalyticsProvider,
      Provider<BduiProvider<TrainSuccessBduiAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new PaymentResultPresenter_Factory(viewProvider, bookingResultProvider, newOrderParamsProvider, rxSchedulersProvider, trainServiceProvider, configStorageProvider, prefsProvider, resourceManagerProvider, isPttProvider, hotelBannerAnalyticsProvider, bduiProvider, bduiSolutionIOProvider, mtpConfigHolderProvider, searchIdProvider);
  }

  /**
   * Takes plain values instead of providers, so a presenter can be built without any Provider;
   * isPtt is a primitive here.
   */
  public static PaymentResultPresenter newInstance(PaymentResultContract.View view,
      BookingResult bookingResult, NewOrderParams newOrderParams, RxSchedulers rxSchedulers,
      TrainService trainService, ConfigStorage configStorage, Prefs prefs,
      ResourceManager resourceManager, boolean isPtt, HotelBannerAnalytics hotelBannerAnalytics,
      BduiProvider<TrainSuccessBduiAreaPosition> bduiProvider, BduiSolutionIO bduiSolutionIO,
      MtpConfigHolder mtpConfigHolder, SearchIdProvider searchIdProvider) {
    // Forwards the arguments positionally, in the presenter constructor's order.
    return new PaymentResultPresenter(view, bookingResult, newOrderParams, rxSchedulers, trainService, configStorage, prefs, resourceManager, isPtt, hotelBannerAnalytics, bduiProvider, bduiSolutionIO, mtpConfigHolder, searchIdProvider);
  }
}
