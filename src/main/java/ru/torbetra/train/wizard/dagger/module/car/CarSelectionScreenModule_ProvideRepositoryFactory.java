/*
 * Builds the CarSelectionRepository from NewOrderParams, a CarTypeSelectionFilterStorage, a
 * NewOrderParamsConverter and a PassengerConverter. The same module also produces the last three
 * types in the factories beside this one. Because the module builds its NewOrderParamsConverter
 * from a PassengerConverter, a PassengerConverter is passed in directly here and is also an input
 * to the converter passed next to it. get() resolves the four providers and hands them to
 * provideRepository, which calls the module and refuses null.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.wizard.model.mapper.PassengerConverter;
import ru.torbetra.train.wizard.model.order.car.CarSelectionRepository;
import ru.torbetra.train.wizard.model.order.car.CarTypeSelectionFilterStorage;
import ru.torbetra.train.wizard.model.order.car.NewOrderParamsConverter;

public final class CarSelectionScreenModule_ProvideRepositoryFactory implements Factory<CarSelectionRepository> {
  private final CarSelectionScreenModule module;

  private final Provider<NewOrderParams> newOrderParamsProvider;

  /**
   * Held as a Provider, so the filter storage is obtained only when get() runs.
   */
  private final Provider<CarTypeSelectionFilterStorage> carTypeSelectionFilterStorageProvider;

  private final Provider<NewOrderParamsConverter> newOrderParamsConverterProvider;

  private final Provider<PassengerConverter> passengerConverterProvider;

  public CarSelectionScreenModule_ProvideRepositoryFactory(CarSelectionScreenModule module,
      Provider<NewOrderParams> newOrderParamsProvider,
      Provider<CarTypeSelectionFilterStorage> carTypeSelectionFilterStorageProvider,
      Provider<NewOrderParamsConverter> newOrderParamsConverterProvider,
      Provider<PassengerConverter> passengerConverterProvider) {
    this.module = module;
    this.newOrderParamsProvider = newOrderParamsProvider;
    this.carTypeSelectionFilterStorageProvider = carTypeSelectionFilterStorageProvider;
    this.newOrderParamsConverterProvider = newOrderParamsConverterProvider;
    this.passengerConverterProvider = passengerConverterProvider;
  }

  @Override
  public CarSelectionRepository get() {
    // Values are fetched in parameter order: params, storage, params converter, passenger
    // converter. A throwing provider prevents all later calls. Nothing is kept, so each call asks
    // the module again.
    return provideRepository(module, newOrderParamsProvider.get(), carTypeSelectionFilterStorageProvider.get(), newOrderParamsConverterProvider.get(), passengerConverterProvider.get());
  }

  public static CarSelectionScreenModule_ProvideRepositoryFactory create(
      CarSelectionScreenModule module, Provider<NewOrderParams> newOrderParamsProvider,
      Provider<CarTypeSelectionFilterStorage> carTypeSelectionFilterStorageProvider,
      Provider<NewOrderParamsConverter> newOrderParamsConverterProvider,
      Provider<PassengerConverter> passengerConverterProvider) {
    return new CarSelectionScreenModule_ProvideRepositoryFactory(module, newOrderParamsProvider, carTypeSelectionFilterStorageProvider, newOrderParamsConverterProvider, passengerConverterProvider);
  }

  /**
   * The static form takes values that are already resolved, so callers can skip the Provider
   * layer.
   */
  public static CarSelectionRepository provideRepository(CarSelectionScreenModule instance,
      NewOrderParams newOrderParams, CarTypeSelectionFilterStorage carTypeSelectionFilterStorage,
      NewOrderParamsConverter newOrderParamsConverter,
      PassengerConverter passengerConverter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(newOrderParams, carTypeSelectionFilterStorage, newOrderParamsConverter, passengerConverter));
  }
}
