/*
 * Assembles BusCurrentPaymentMapper from four collaborators: a price mapper, the bus status
 * mapper, a payment-item mapper and BusCurrentPaymentNonRefundableMapper. All four Providers are
 * kept untouched until get(). get() resolves every one of them and passes them positionally to
 * newInstance. BusPaymentInfoMapper_Factory takes this mapper as one of its own inputs, so the
 * chain continues there.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class BusCurrentPaymentMapper_Factory implements Factory<BusCurrentPaymentMapper> {
  /**
   * Resolved on each get(), never at construction, so wiring order between factories does not
   * matter until a value is requested.
   */
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<BusOrderStatusMapper> orderStatusMapperProvider;

  private final Provider<PaymentItemMapper> paymentItemMapperProvider;

  private final Provider<BusCurrentPaymentNonRefundableMapper> nonRefundableMapperProvider;

  public BusCurrentPaymentMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<BusOrderStatusMapper> orderStatusMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider, Provider<BusCurrentPaymentNonRefundableMapper> nonRefundableMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
    this.paymentItemMapperProvider = paymentItemMapperProvider;
    this.nonRefundableMapperProvider = nonRefundableMapperProvider;
  }

  @Override
  public BusCurrentPaymentMapper get() {
    // Java evaluates these arguments left to right, so the Providers run in field order, and an
    // exception from one stops the later ones. Example: two get() calls trigger eight Provider
    // lookups.
    return newInstance(priceMapperProvider.get(), orderStatusMapperProvider.get(), paymentItemMapperProvider.get(), nonRefundableMapperProvider.get());
  }

  public static BusCurrentPaymentMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<BusOrderStatusMapper> orderStatusMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider, Provider<BusCurrentPaymentNonRefundableMapper> nonRefundableMapperProvider) {
    return new BusCurrentPaymentMapper_Factory(priceMapperProvider, orderStatusMapperProvider, paymentItemMapperProvider, nonRefundableMapperProvider);
  }

  /**
   * The four parameter types all differ, so passing them in the wrong order would not compile.
   */
  public static BusCurrentPaymentMapper newInstance(PriceMapper priceMapper, BusOrderStatusMapper orderStatusMapper, PaymentItemMapper paymentItemMapper, BusCurrentPaymentNonRefundableMapper nonRefundableMapper) {
    return new BusCurrentPaymentMapper(priceMapper, orderStatusMapper, paymentItemMapper, nonRefundableMapper);
  }
}
