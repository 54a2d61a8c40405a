/*
 * Builds the NewOrderParamsConverter by handing a PassengerConverter to the screen module. The
 * module also has a providePassengerConverter method, shown in the factory beside this one. The
 * passenger converter is fetched only when get() runs, then passed through the static
 * provideNewOrderParamsConverter, which null-checks the module's result.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.model.mapper.PassengerConverter;
import ru.torbetra.train.wizard.model.order.car.NewOrderParamsConverter;

public final class CarSelectionScreenModule_ProvideNewOrderParamsConverterFactory implements Factory<NewOrderParamsConverter> {
  private final CarSelectionScreenModule module;

  private final Provider<PassengerConverter> passengerConverterProvider;

  public CarSelectionScreenModule_ProvideNewOrderParamsConverterFactory(
      CarSelectionScreenModule module, Provider<PassengerConverter> passengerConverterProvider) {
    this.module = module;
    this.passengerConverterProvider = passengerConverterProvider;
  }

  @Override
  public NewOrderParamsConverter get() {
    // A fresh request reaches the passenger-converter provider and the module on every call,
    // because this factory keeps no instance.
    return provideNewOrderParamsConverter(module, passengerConverterProvider.get());
  }

  public static CarSelectionScreenModule_ProvideNewOrderParamsConverterFactory create(
      CarSelectionScreenModule module, Provider<PassengerConverter> passengerConverterProvider) {
    return new CarSelectionScreenModule_ProvideNewOrderParamsConverterFactory(module, passengerConverterProvider);
  }

  public static NewOrderParamsConverter provideNewOrderParamsConverter(
      CarSelectionScreenModule instance, PassengerConverter passengerConverter) {
    // The module's result must be non-null, otherwise a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideNewOrderParamsConverter(passengerConverter));
  }
}
