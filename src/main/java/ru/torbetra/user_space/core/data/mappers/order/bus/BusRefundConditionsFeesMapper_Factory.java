/*
 * Builds BusRefundConditionsFeesMapper objects around BusRefundConditionsFeeEndedMapper. The
 * Provider is stored and only queried in get(). When that Provider is
 * BusRefundConditionsFeeEndedMapper_Factory, every fees mapper gets its own fee-ended mapper along
 * with that mapper's two dependencies.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BusRefundConditionsFeesMapper_Factory implements Factory<BusRefundConditionsFeesMapper> {
  private final Provider<BusRefundConditionsFeeEndedMapper> busRefundConditionsFeeEndedMapperProvider;

  public BusRefundConditionsFeesMapper_Factory(Provider<BusRefundConditionsFeeEndedMapper> busRefundConditionsFeeEndedMapperProvider) {
    this.busRefundConditionsFeeEndedMapperProvider = busRefundConditionsFeeEndedMapperProvider;
  }

  @Override
  public BusRefundConditionsFeesMapper get() {
    // One lookup here. Through the fee-ended factory it can expand into two more lookups.
    return newInstance(busRefundConditionsFeeEndedMapperProvider.get());
  }

  public static BusRefundConditionsFeesMapper_Factory create(Provider<BusRefundConditionsFeeEndedMapper> busRefundConditionsFeeEndedMapperProvider) {
    return new BusRefundConditionsFeesMapper_Factory(busRefundConditionsFeeEndedMapperProvider);
  }

  /**
   * Direct construction path that skips the Provider.
   */
  public static BusRefundConditionsFeesMapper newInstance(BusRefundConditionsFeeEndedMapper busRefundConditionsFeeEndedMapper) {
    return new BusRefundConditionsFeesMapper(busRefundConditionsFeeEndedMapper);
  }
}
