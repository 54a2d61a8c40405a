/*
 * Produces SmartbookContract.Presenter values by pulling a BookingResult, NewOrderParams,
 * TrainService, RxSchedulers and ResourceManager from five providers. It passes them to
 * SmartbookModule.providesPresenter, which joins them with the module's view. create() and the
 * constructor only store the module and the providers, and nothing is resolved until get() runs.
 * get() delegates to the static providesPresenter, which callers can also use with ready values
 * and which applies the same null check.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.BookingResult;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookContract;

public final class SmartbookModule_ProvidesPresenterFactory implements Factory<SmartbookContract.Presenter> {
  /**
   * Supplies the view bound at module construction, which the presenter from every get() shares.
   */
  private final SmartbookModule module;

  private final Provider<BookingResult> bookingResultProvider;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public SmartbookModule_ProvidesPresenterFactory(SmartbookModule module,
      Provider<BookingResult> bookingResultProvider, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.bookingResultProvider = bookingResultProvider;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public SmartbookContract.Presenter get() {
    // All five providers are read again on each call, in argument order, and nothing is cached.
    // Repeated calls therefore give separate presenters unless the module or a provider returns
    // shared objects.
    return providesPresenter(module, bookingResultProvider.get(), newOrderParamsProvider.get(), trainServiceProvider.get(), rxSchedulersProvider.get(), resourceManagerProvider.get());
  }

  public static SmartbookModule_ProvidesPresenterFactory create(SmartbookModule module,
      Provider<BookingResult> bookingResultProvider, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new SmartbookModule_ProvidesPresenterFactory(module, bookingResultProvider, newOrderParamsProvider, trainServiceProvider, rxSchedulersProvider, resourceManagerProvider);
  }

  public static SmartbookContract.Presenter providesPresenter(SmartbookModule instance,
      BookingResult bookingResult, NewOrderParams newOrderParams, TrainService trainService,
      RxSchedulers rxSchedulers, ResourceManager resourceManager) {
    // A null presenter from the module fails fast here with a NullPointerException instead of
    // reaching the view.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(bookingResult, newOrderParams, trainService, rxSchedulers, resourceManager));
  }
}
