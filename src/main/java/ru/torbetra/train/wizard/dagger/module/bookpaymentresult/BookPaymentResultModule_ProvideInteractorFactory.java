/*
 * Builds a BookPaymentResultInteractor through BookPaymentResultModule from NewOrderParams,
 * TrainService and a BookPaymentResultMapper. The constructor only stores the module and three
 * providers, and get() resolves all three afresh each time before delegating. The static
 * provideInteractor does the actual module call, so code that already holds the three values can
 * skip the providers entirely. The mapper input can itself come from
 * BookPaymentResultModule_ProvideMapperFactory in this package, depending on how the graph is
 * wired.
 */
package ru.torbetra.train.wizard.dagger.module.bookpaymentresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultInteractor;
import ru.torbetra.train.wizard.domain.main.order.bookpaymentresult.BookPaymentResultMapper;

public final class BookPaymentResultModule_ProvideInteractorFactory implements Factory<BookPaymentResultInteractor> {
  /**
   * Held by reference and shared by every get() call; the factory never replaces it.
   */
  private final BookPaymentResultModule module;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  private final Provider<TrainService> trainServiceProvider;

  private final Provider<BookPaymentResultMapper> mapperProvider;

  public BookPaymentResultModule_ProvideInteractorFactory(BookPaymentResultModule module,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<BookPaymentResultMapper> mapperProvider) {
    this.module = module;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.trainServiceProvider = trainServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BookPaymentResultInteractor get() {
    // Every get() resolves newOrderParams, trainService and mapper in that order, so a new
    // interactor per call is possible unless the module or providers reuse objects.
    return provideInteractor(module, newOrderParamsProvider.get(), trainServiceProvider.get(), mapperProvider.get());
  }

  public static BookPaymentResultModule_ProvideInteractorFactory create(
      BookPaymentResultModule module, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<TrainService> trainServiceProvider,
      Provider<BookPaymentResultMapper> mapperProvider) {
    return new BookPaymentResultModule_ProvideInteractorFactory(module, newOrderParamsProvider, trainServiceProvider, mapperProvider);
  }

  public static BookPaymentResultInteractor provideInteractor(BookPaymentResultModule instance,
      NewOrderParams newOrderParams, TrainService trainService, BookPaymentResultMapper mapper) {
    // A null from the module's provideInteractor is turned into a NullPointerException here, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(newOrderParams, trainService, mapper));
  }
}
