/*
 * Creates PaymentMapper instances from the date-time parser and price mapper providers.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

/**
 * Supplies PaymentMapper. Each get builds a new mapper with a parser and a price mapper taken from
 * the providers at that call.
 */
public final class PaymentMapper_Factory implements Factory<PaymentMapper> {
  /**
   * The parser turns the payment's optional createdAt string into a date-time.
   */
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  /**
   * The price mapper converts the required payment amount.
   */
  private final Provider<PriceMapper> priceMapperProvider;

  /**
   * Stores the providers only; neither is queried until get runs.
   */
  public PaymentMapper_Factory(Provider<ZonedDateTimeParser> zonedDateTimeParserProvider, Provider<PriceMapper> priceMapperProvider) {
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public PaymentMapper get() {
    // The parser is fetched first and the price mapper second, matching the constructor.
    return newInstance(zonedDateTimeParserProvider.get(), priceMapperProvider.get());
  }

  public static PaymentMapper_Factory create(Provider<ZonedDateTimeParser> zonedDateTimeParserProvider, Provider<PriceMapper> priceMapperProvider) {
    // Builds the factory without touching either provider.
    return new PaymentMapper_Factory(zonedDateTimeParserProvider, priceMapperProvider);
  }

  public static PaymentMapper newInstance(ZonedDateTimeParser zonedDateTimeParser, PriceMapper priceMapper) {
    // Builds the mapper directly from ready dependencies.
    return new PaymentMapper(zonedDateTimeParser, priceMapper);
  }
}
