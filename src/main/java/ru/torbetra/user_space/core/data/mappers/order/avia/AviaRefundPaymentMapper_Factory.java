/*
 * Supplies AviaRefundPaymentMapper, whose only collaborator is a GeneralRefundPaymentMapper
 * fetched from a provider each time get() runs.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralRefundPaymentMapper;

public final class AviaRefundPaymentMapper_Factory implements Factory<AviaRefundPaymentMapper> {
  private final Provider<GeneralRefundPaymentMapper> generalRefundPaymentMapperProvider;

  public AviaRefundPaymentMapper_Factory(Provider<GeneralRefundPaymentMapper> generalRefundPaymentMapperProvider) {
    this.generalRefundPaymentMapperProvider = generalRefundPaymentMapperProvider;
  }

  @Override
  public AviaRefundPaymentMapper get() {
    // The provider is consulted here and not in the constructor, so every call does a fresh
    // provider lookup and creates a new AviaRefundPaymentMapper.
    return newInstance(generalRefundPaymentMapperProvider.get());
  }

  public static AviaRefundPaymentMapper_Factory create(Provider<GeneralRefundPaymentMapper> generalRefundPaymentMapperProvider) {
    return new AviaRefundPaymentMapper_Factory(generalRefundPaymentMapperProvider);
  }

  /**
   * Direct path for callers that already hold the general refund mapper.
   */
  public static AviaRefundPaymentMapper newInstance(GeneralRefundPaymentMapper generalRefundPaymentMapper) {
    return new AviaRefundPaymentMapper(generalRefundPaymentMapper);
  }
}
