/*
 * Supplies the PassengerConverter from the screen module without any inputs: both get() and the
 * static providePassengerConverter end in the module call, and a null result raises a
 * NullPointerException.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.model.mapper.PassengerConverter;

public final class CarSelectionScreenModule_ProvidePassengerConverterFactory implements Factory<PassengerConverter> {
  private final CarSelectionScreenModule module;

  public CarSelectionScreenModule_ProvidePassengerConverterFactory(CarSelectionScreenModule module) {
    this.module = module;
  }

  @Override
  public PassengerConverter get() {
    // Every call runs the module method again.
    return providePassengerConverter(module);
  }

  public static CarSelectionScreenModule_ProvidePassengerConverterFactory create(
      CarSelectionScreenModule module) {
    return new CarSelectionScreenModule_ProvidePassengerConverterFactory(module);
  }

  public static PassengerConverter providePassengerConverter(CarSelectionScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePassengerConverter());
  }
}
