/*
 * Builds AboutCardUiStateBuilder objects from a CarTypeWithServiceClassFormatter and a
 * ServicesListMapper, both fetched from stored providers when get() runs.
 * SeatsSelectionUiStateBuilder_Factory takes a provider of this builder as its fourth dependency,
 * so this factory sits one level below the UI state builder in the construction chain.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.presentation.common.builder.CarTypeWithServiceClassFormatter;
import ru.torbetra.train.seats.presentation.common.builder.ServicesListMapper;

public final class AboutCardUiStateBuilder_Factory implements Factory<AboutCardUiStateBuilder> {
  private final Provider<CarTypeWithServiceClassFormatter> carTypeWithServiceClassFormatterProvider;

  private final Provider<ServicesListMapper> servicesListMapperProvider;

  public AboutCardUiStateBuilder_Factory(
      Provider<CarTypeWithServiceClassFormatter> carTypeWithServiceClassFormatterProvider,
      Provider<ServicesListMapper> servicesListMapperProvider) {
    this.carTypeWithServiceClassFormatterProvider = carTypeWithServiceClassFormatterProvider;
    this.servicesListMapperProvider = servicesListMapperProvider;
  }

  /**
   * Each call asks both providers again and returns a new builder.
   */
  @Override
  public AboutCardUiStateBuilder get() {
    return newInstance(carTypeWithServiceClassFormatterProvider.get(), servicesListMapperProvider.get());
  }

  public static AboutCardUiStateBuilder_Factory create(
      Provider<CarTypeWithServiceClassFormatter> carTypeWithServiceClassFormatterProvider,
      Provider<ServicesListMapper> servicesListMapperProvider) {
    return new AboutCardUiStateBuilder_Factory(carTypeWithServiceClassFormatterProvider, servicesListMapperProvider);
  }

  /**
   * Used by get(), and usable directly when both collaborators are already at hand; the arguments
   * keep the constructor's order.
   */
  public static AboutCardUiStateBuilder newInstance(
      CarTypeWithServiceClassFormatter carTypeWithServiceClassFormatter,
      ServicesListMapper servicesListMapper) {
    return new AboutCardUiStateBuilder(carTypeWithServiceClassFormatter, servicesListMapper);
  }
}
