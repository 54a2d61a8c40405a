/*
 * Builds the CarSelectionConverter from a SchemeConfig, a TextUtils and a CarSchemeConverter. The
 * same module has its own methods for SchemeConfig and CarSchemeConverter, shown in the factories
 * beside this one. Construction only records the module and the three providers. get() resolves
 * them in parameter order and hands them to provideCarSelectionConverter, which delegates to the
 * module and null-checks the result.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.api.common.car.scheme.CarSchemeConverter;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.domain.main.order.car.CarSelectionConverter;
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeConfig;

public final class CarSelectionScreenModule_ProvideCarSelectionConverterFactory implements Factory<CarSelectionConverter> {
  private final CarSelectionScreenModule module;

  private final Provider<SchemeConfig> schemeConfigProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<CarSchemeConverter> carSchemeConverterProvider;

  public CarSelectionScreenModule_ProvideCarSelectionConverterFactory(
      CarSelectionScreenModule module, Provider<SchemeConfig> schemeConfigProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<CarSchemeConverter> carSchemeConverterProvider) {
    this.module = module;
    this.schemeConfigProvider = schemeConfigProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.carSchemeConverterProvider = carSchemeConverterProvider;
  }

  @Override
  public CarSelectionConverter get() {
    // The three providers are called left to right, so an exception from schemeConfigProvider
    // means the other two are never asked. A new request goes to the module on every call.
    return provideCarSelectionConverter(module, schemeConfigProvider.get(), textUtilsProvider.get(), carSchemeConverterProvider.get());
  }

  public static CarSelectionScreenModule_ProvideCarSelectionConverterFactory create(
      CarSelectionScreenModule module, Provider<SchemeConfig> schemeConfigProvider,
      Provider<TextUtils> textUtilsProvider,
      Provider<CarSchemeConverter> carSchemeConverterProvider) {
    return new CarSelectionScreenModule_ProvideCarSelectionConverterFactory(module, schemeConfigProvider, textUtilsProvider, carSchemeConverterProvider);
  }

  public static CarSelectionConverter provideCarSelectionConverter(CarSelectionScreenModule instance,
      SchemeConfig schemeConfig, TextUtils textUtils, CarSchemeConverter carSchemeConverter) {
    // A null from the module method becomes a NullPointerException here and is never returned as a
    // converter.
    return Preconditions.checkNotNullFromProvides(instance.provideCarSelectionConverter(schemeConfig, textUtils, carSchemeConverter));
  }
}
