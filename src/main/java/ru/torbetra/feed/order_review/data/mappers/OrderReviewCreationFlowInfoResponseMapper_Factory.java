/*
 * Produces OrderReviewCreationFlowInfoResponseMapper instances for Dagger, each wired to a
 * ZonedDateTimeParser. The constructor only stores the parser provider. get resolves it on every
 * call, so no parser is requested until a mapper is needed, and every get yields a distinct
 * mapper.
 */
package ru.torbetra.feed.order_review.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class OrderReviewCreationFlowInfoResponseMapper_Factory implements Factory<OrderReviewCreationFlowInfoResponseMapper> {
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  public OrderReviewCreationFlowInfoResponseMapper_Factory(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
  }

  @Override
  public OrderReviewCreationFlowInfoResponseMapper get() {
    return newInstance(zonedDateTimeParserProvider.get());
  }

  /**
   * Unlike the no-dependency factory, create returns a new factory on every call, because each one
   * must capture the provider it is given.
   */
  public static OrderReviewCreationFlowInfoResponseMapper_Factory create(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    return new OrderReviewCreationFlowInfoResponseMapper_Factory(zonedDateTimeParserProvider);
  }

  public static OrderReviewCreationFlowInfoResponseMapper newInstance(
      ZonedDateTimeParser zonedDateTimeParser) {
    return new OrderReviewCreationFlowInfoResponseMapper(zonedDateTimeParser);
  }
}
