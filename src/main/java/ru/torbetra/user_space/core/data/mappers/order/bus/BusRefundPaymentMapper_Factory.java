/*
 * Builds BusRefundPaymentMapper objects around a GeneralRefundPaymentMapper. The Provider is
 * stored untouched and queried only in get(), so each call obtains the general mapper then and
 * wraps it in a new bus mapper. BusPaymentInfoMapper_Factory takes the result as one of its six
 * inputs.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.GeneralRefundPaymentMapper;

public final class BusRefundPaymentMapper_Factory implements Factory<BusRefundPaymentMapper> {
  private final Provider<GeneralRefundPaymentMapper> generalRefundPaymentMapperProvider;

  public BusRefundPaymentMapper_Factory(Provider<GeneralRefundPaymentMapper> generalRefundPaymentMapperProvider) {
    this.generalRefundPaymentMapperProvider = generalRefundPaymentMapperProvider;
  }

  @Override
  public BusRefundPaymentMapper get() {
    // Throws NullPointerException here if the constructor was given null, because nothing
    // validates it earlier.
    return newInstance(generalRefundPaymentMapperProvider.get());
  }

  public static BusRefundPaymentMapper_Factory create(Provider<GeneralRefundPaymentMapper> generalRefundPaymentMapperProvider) {
    return new BusRefundPaymentMapper_Factory(generalRefundPaymentMapperProvider);
  }

  /**
   * Lets callers construct the mapper directly from an existing general mapper.
   */
  public static BusRefundPaymentMapper newInstance(GeneralRefundPaymentMapper generalRefundPaymentMapper) {
    return new BusRefundPaymentMapper(generalRefundPaymentMapper);
  }
}
