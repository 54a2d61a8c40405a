/*
 * Creates HotelCancellationPeriodBuilder objects from a CancellationTimeTextBuilder and an
 * OrderPriceFormatter, both taken from the general order packages. get resolves the two providers
 * in declared order and hands them to newInstance, which calls the constructor. create only wraps
 * the providers in a new factory.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.general.builders.CancellationTimeTextBuilder;
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter;

public final class HotelCancellationPeriodBuilder_Factory implements Factory<HotelCancellationPeriodBuilder> {
  private final Provider<CancellationTimeTextBuilder> timeTextBuilderProvider;

  private final Provider<OrderPriceFormatter> orderPriceFormatterProvider;

  public HotelCancellationPeriodBuilder_Factory(
      Provider<CancellationTimeTextBuilder> timeTextBuilderProvider,
      Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
    this.timeTextBuilderProvider = timeTextBuilderProvider;
    this.orderPriceFormatterProvider = orderPriceFormatterProvider;
  }

  @Override
  public HotelCancellationPeriodBuilder get() {
    // The time text builder is resolved before the price formatter. Each call builds a new period
    // builder and does not reuse an earlier one.
    return newInstance(timeTextBuilderProvider.get(), orderPriceFormatterProvider.get());
  }

  public static HotelCancellationPeriodBuilder_Factory create(
      Provider<CancellationTimeTextBuilder> timeTextBuilderProvider,
      Provider<OrderPriceFormatter> orderPriceFormatterProvider) {
    return new HotelCancellationPeriodBuilder_Factory(timeTextBuilderProvider, orderPriceFormatterProvider);
  }

  /**
   * Takes ready instances when no providers are involved.
   */
  public static HotelCancellationPeriodBuilder newInstance(
      CancellationTimeTextBuilder timeTextBuilder, OrderPriceFormatter orderPriceFormatter) {
    return new HotelCancellationPeriodBuilder(timeTextBuilder, orderPriceFormatter);
  }
}
