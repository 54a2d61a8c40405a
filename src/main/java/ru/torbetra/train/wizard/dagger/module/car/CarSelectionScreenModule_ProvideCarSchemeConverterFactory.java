/*
 * Supplies the CarSchemeConverter from the screen module without any inputs: get() forwards to the
 * static provideCarSchemeConverter, which calls the module and throws a NullPointerException if
 * the module returns null.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.core.api.common.car.scheme.CarSchemeConverter;

public final class CarSelectionScreenModule_ProvideCarSchemeConverterFactory implements Factory<CarSchemeConverter> {
  private final CarSelectionScreenModule module;

  public CarSelectionScreenModule_ProvideCarSchemeConverterFactory(CarSelectionScreenModule module) {
    this.module = module;
  }

  @Override
  public CarSchemeConverter get() {
    return provideCarSchemeConverter(module);
  }

  public static CarSelectionScreenModule_ProvideCarSchemeConverterFactory create(
      CarSelectionScreenModule module) {
    return new CarSelectionScreenModule_ProvideCarSchemeConverterFactory(module);
  }

  public static CarSchemeConverter provideCarSchemeConverter(CarSelectionScreenModule instance) {
    // Each call reaches the module anew, because this factory stores no result.
    return Preconditions.checkNotNullFromProvides(instance.provideCarSchemeConverter());
  }
}
