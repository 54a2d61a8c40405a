/*
 * Supplies the payment-result presenter to Dagger. It holds twelve providers plus the module,
 * resolves each provider only when get is called, and forwards the values by position to the
 * module's providesPresenter. create and the constructor just store the references. The static
 * providesPresenter is the single place where the module is invoked, and it rejects a null
 * presenter before returning.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.domain.main.bdui.TrainSuccessBduiAreaPosition;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract;

public final class PaymentResultModule_ProvidesPresenterFactory
    implements Factory<PaymentResultContract.Presenter> {
  /**
   * The module that actually builds the presenter. Every get call delegates to it, so it is shared
   * by all presenters this factory returns.
   */
  private final PaymentResultModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * A Provider of a BduiProvider that is typed to TrainSuccessBduiAreaPosition. get unwraps only
   * the outer Provider.
   */
  private final Provider<BduiProvider<TrainSuccessBduiAreaPosition>> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  /**
   * MtpConfigHolder is read through a provider at each get call, so its value reflects whatever
   * the graph binds at that moment.
   */
  private final Provider<MtpConfigHolder> mtpConfigHolderProvider;

  /**
   * Despite its name, this field is a Provider wrapping a SearchIdProvider. get unwraps one level
   * and hands the SearchIdProvider itself to the module.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  /**
   * Only assigns fields and resolves nothing. The argument order must stay aligned with create,
   * get and providesPresenter, since every value is passed by position.
   */
  public PaymentResultModule_ProvidesPresenterFactory(PaymentResultModule module,
      Provider<Analytics> analyticsProvider, Provider<BookingResult> bookingResultProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<TrainService> trainServiceProvider,
      Provider<ConfigStorage> configStorageProvider, Provider<Prefs> prefsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<BduiProvider<TrainSuccessBduiAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.bookingResultProvider = bookingResultProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.configStorageProvider = configStorageProvider;
    this.prefsProvider = prefsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.mtpConfigHolderProvider = mtpConfigHolderProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public PaymentResultContract.Presenter get() {
    // Queries all twelve providers in field order and delegates the result. Each call reaches the
    // module again, so a new presenter is returned unless the module hands back the same object.
    return providesPresenter(module, analyticsProvider.get(), bookingResultProvider.get(), newOrderParamsProvider.get(), rxSchedulersProvider.get(), trainServiceProvider.get(), configStorageProvider.get(), prefsProvider.get(), resourceManagerProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get(), mtpConfigHolderProvider.get(), searchIdProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor's arguments in the same order. It performs no
   * resolution.
   */
  public static PaymentResultModule_ProvidesPresenterFactory create(PaymentResultModule module,
      Provider<Analytics> analyticsProvider, Provider<BookingResult> bookingResultProvider,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<TrainService> trainServiceProvider,
      Provider<ConfigStorage> configStorageProvider, Provider<Prefs> prefsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<BduiProvider<TrainSuccessBduiAreaPosition>> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<MtpConfigHolder> mtpConfigHolderProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new PaymentResultModule_ProvidesPresenterFactory(module, analyticsProvider, bookingResultProvider, newOrderParamsProvider, rxSchedulersProvider, trainServiceProvider, configStorageProvider, prefsProvider, resourceManagerProvider, bduiProvider, bduiSolutionIOProvider, mtpConfigHolderProvider, searchIdProvider);
  }

  /**
   * Builds the presenter from values that are already resolved. The module is passed in explicitly
   * because this method is static.
   */
  public static PaymentResultContract.Presenter providesPresenter(PaymentResultModule instance,
      Analytics analytics, BookingResult bookingResult, NewOrderParams newOrderParams,
      RxSchedulers rxSchedulers, TrainService trainService, ConfigStorage configStorage,
      Prefs prefs, ResourceManager resourceManager,
      BduiProvider<TrainSuccessBduiAreaPosition> bduiProvider, BduiSolutionIO bduiSolutionIO,
      MtpConfigHolder mtpConfigHolder, SearchIdProvider searchIdProvider) {
    // checkNotNullFromProvides returns the module's value unchanged, or throws a
    // NullPointerException if the module produced null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(analytics, bookingResult, newOrderParams, rxSchedulers, trainService, configStorage, prefs, resourceManager, bduiProvider, bduiSolutionIO, mtpConfigHolder, searchIdProvider));
  }
}
