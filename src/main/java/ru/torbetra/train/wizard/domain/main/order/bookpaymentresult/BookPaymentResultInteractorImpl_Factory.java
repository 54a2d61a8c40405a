/*
 * Supplies BookPaymentResultInteractorImpl instances for Dagger from three providers: the order
 * parameters, the train service and the result mapper. create wraps the providers once, and each
 * get call then reads every provider afresh and passes the values through newInstance. Other code
 * can also call newInstance directly with ready values.
 */
package ru.torbetra.train.wizard.domain.main.order.bookpaymentresult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;

public final class BookPaymentResultInteractorImpl_Factory implements Factory<BookPaymentResultInteractorImpl> {
  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<BookPaymentResultMapper> mapperProvider;

  public BookPaymentResultInteractorImpl_Factory(
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider, Provider<BookPaymentResultMapper> mapperProvider) {
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BookPaymentResultInteractorImpl get() {
    // Providers are read on every call, so each get returns a new interactor. Whether the order
    // params, service or mapper are shared depends on how those providers are scoped.
    return newInstance(newOrderParamsProvider.get(), trainServiceProvider.get(), mapperProvider.get());
  }

  public static BookPaymentResultInteractorImpl_Factory create(
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<BookPaymentResultMapper> mapperProvider) {
    return new BookPaymentResultInteractorImpl_Factory(newOrderParamsProvider, trainServiceProvider, mapperProvider);
  }

  public static BookPaymentResultInteractorImpl newInstance(NewOrderParams newOrderParams,
      TrainService trainService, BookPaymentResultMapper mapper) {
    return new BookPaymentResultInteractorImpl(newOrderParams, trainService, mapper);
  }
}
