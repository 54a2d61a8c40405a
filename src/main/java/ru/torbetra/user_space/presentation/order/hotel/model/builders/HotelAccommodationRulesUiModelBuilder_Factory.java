/*
 * Builds HotelAccommodationRulesUiModelBuilder objects around an OrderDateTimeFormatter taken from
 * a provider. create wraps the provider, and get resolves it and calls newInstance, which passes
 * the formatter to the constructor.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter;

public final class HotelAccommodationRulesUiModelBuilder_Factory implements Factory<HotelAccommodationRulesUiModelBuilder> {
  private final Provider<OrderDateTimeFormatter> dateTimeFormatterProvider;

  public HotelAccommodationRulesUiModelBuilder_Factory(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public HotelAccommodationRulesUiModelBuilder get() {
    // The formatter provider is consulted on every call, and each call returns a new builder.
    return newInstance(dateTimeFormatterProvider.get());
  }

  public static HotelAccommodationRulesUiModelBuilder_Factory create(
      Provider<OrderDateTimeFormatter> dateTimeFormatterProvider) {
    return new HotelAccommodationRulesUiModelBuilder_Factory(dateTimeFormatterProvider);
  }

  /**
   * Usable directly when a formatter is already at hand.
   */
  public static HotelAccommodationRulesUiModelBuilder newInstance(
      OrderDateTimeFormatter dateTimeFormatter) {
    return new HotelAccommodationRulesUiModelBuilder(dateTimeFormatter);
  }
}
