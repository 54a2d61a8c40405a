/*
 * Supplies the kotlinx.serialization Json instance for the flow from the module's companion
 * method. It needs no inputs, so one shared factory instance is used.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class OrderReviewFlowModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static OrderReviewFlowModule_Companion_ProvideJsonFactory create() {
    // The holder idiom creates that instance once, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideJson());
  }

  private static final class InstanceHolder {
    private static final OrderReviewFlowModule_Companion_ProvideJsonFactory INSTANCE = new OrderReviewFlowModule_Companion_ProvideJsonFactory();
  }
}
