/*
 * Creates OrderPackMapper instances from the order mapper, date-time parser and price mapper providers.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

/**
 * Supplies OrderPackMapper. Each get builds a new mapper from an OrderMapper, a
 * ZonedDateTimeParser and a PriceMapper.
 */
public final class OrderPackMapper_Factory implements Factory<OrderPackMapper> {
  /**
   * This order mapper is used inside each pack both for the pack status and for every order, so
   * the pack and its orders share its status rules.
   */
  private final Provider<OrderMapper> orderMapperProvider;

  /**
   * Parses both the pack's createdAt and each order's createdAt.
   */
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  /**
   * Maps the optional pack price.
   */
  private final Provider<PriceMapper> priceMapperProvider;

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public OrderPackMapper_Factory(Provider<OrderMapper> orderMapperProvider, Provider<ZonedDateTimeParser> zonedDateTimeParserProvider, Provider<PriceMapper> priceMapperProvider) {
    this.orderMapperProvider = orderMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public OrderPackMapper get() {
    // The three providers are called once each, in the constructor's order: order mapper, parser,
    // price mapper.
    return newInstance(orderMapperProvider.get(), zonedDateTimeParserProvider.get(), priceMapperProvider.get());
  }

  public static OrderPackMapper_Factory create(Provider<OrderMapper> orderMapperProvider, Provider<ZonedDateTimeParser> zonedDateTimeParserProvider, Provider<PriceMapper> priceMapperProvider) {
    // Wraps the providers without calling any of them.
    return new OrderPackMapper_Factory(orderMapperProvider, zonedDateTimeParserProvider, priceMapperProvider);
  }

  public static OrderPackMapper newInstance(OrderMapper orderMapper, ZonedDateTimeParser zonedDateTimeParser, PriceMapper priceMapper) {
    // Builds the mapper from dependencies the caller already holds.
    return new OrderPackMapper(orderMapper, zonedDateTimeParser, priceMapper);
  }
}
