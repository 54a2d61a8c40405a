/*
 * Supplies the mapper for review-creation flow info responses, built by the module's companion
 * method from a ZonedDateTimeParser. Each get() takes the parser from the stored Provider and
 * checks the result is non-null before returning it.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.order_review.data.mappers.OrderReviewCreationFlowInfoResponseMapper;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class OrderReviewFlowModule_Companion_ProvideCreateReviewResponseMapperFactory implements Factory<OrderReviewCreationFlowInfoResponseMapper> {
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  public OrderReviewFlowModule_Companion_ProvideCreateReviewResponseMapperFactory(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
  }

  @Override
  public OrderReviewCreationFlowInfoResponseMapper get() {
    // The parser is resolved first, then the mapper is built from it. Nothing here keeps the
    // mapper between calls, so each call goes through the module method again.
    return provideCreateReviewResponseMapper(zonedDateTimeParserProvider.get());
  }

  public static OrderReviewFlowModule_Companion_ProvideCreateReviewResponseMapperFactory create(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    return new OrderReviewFlowModule_Companion_ProvideCreateReviewResponseMapperFactory(zonedDateTimeParserProvider);
  }

  public static OrderReviewCreationFlowInfoResponseMapper provideCreateReviewResponseMapper(
      ZonedDateTimeParser zonedDateTimeParser) {
    // A null from the module method ends in a NullPointerException rather than a null mapper
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideCreateReviewResponseMapper(zonedDateTimeParser));
  }
}
