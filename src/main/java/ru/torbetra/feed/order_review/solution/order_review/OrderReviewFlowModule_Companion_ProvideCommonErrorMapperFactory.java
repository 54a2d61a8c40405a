/*
 * Supplies the CommonErrorMapper from the module's companion method. That method needs no inputs,
 * so one shared factory instance serves every caller.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;

public final class OrderReviewFlowModule_Companion_ProvideCommonErrorMapperFactory implements Factory<CommonErrorMapper> {
  @Override
  public CommonErrorMapper get() {
    return provideCommonErrorMapper();
  }

  public static OrderReviewFlowModule_Companion_ProvideCommonErrorMapperFactory create() {
    // The holder class is initialised on the first create() call. JVM class initialisation makes
    // that happen exactly once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static CommonErrorMapper provideCommonErrorMapper() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideCommonErrorMapper());
  }

  private static final class InstanceHolder {
    private static final OrderReviewFlowModule_Companion_ProvideCommonErrorMapperFactory INSTANCE = new OrderReviewFlowModule_Companion_ProvideCommonErrorMapperFactory();
  }
}
