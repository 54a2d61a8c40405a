/*
 * Supplies a ZonedDateTimeParser to Dagger from OrderReviewFlowModule.Companion; the module call
 * takes no arguments, so one stateless factory instance is shared.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class OrderReviewFlowModule_Companion_ProvideZonedDateTimeParserFactory implements Factory<ZonedDateTimeParser> {
  @Override
  public ZonedDateTimeParser get() {
    return provideZonedDateTimeParser();
  }

  public static OrderReviewFlowModule_Companion_ProvideZonedDateTimeParserFactory create() {
    // The lazily initialized holder class always returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static ZonedDateTimeParser provideZonedDateTimeParser() {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideZonedDateTimeParser());
  }

  private static final class InstanceHolder {
    private static final OrderReviewFlowModule_Companion_ProvideZonedDateTimeParserFactory INSTANCE = new OrderReviewFlowModule_Companion_ProvideZonedDateTimeParserFactory();
  }
}
