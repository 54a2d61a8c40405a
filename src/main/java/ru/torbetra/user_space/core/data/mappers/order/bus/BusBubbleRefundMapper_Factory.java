/*
 * Supplies BusBubbleRefundMapper from four collaborators: a PriceMapper, a PaymentItemMapper, a
 * DateTimeWithLocalTimeZoneMapper and a BusRefundConditionsMapper. The providers stay unresolved
 * until get(), which asks each one in field order and hands the results to newInstance. Callers
 * that already hold the four mappers can use newInstance on its own.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PaymentItemMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class BusBubbleRefundMapper_Factory implements Factory<BusBubbleRefundMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<PaymentItemMapper> paymentItemMapperProvider;

  /**
   * The same DateTimeWithLocalTimeZoneMapper type is the only dependency of
   * BusCardContactWithCarrierDialogMapper_Factory.
   */
  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider;

  private final Provider<BusRefundConditionsMapper> refundConditionsMapperProvider;

  public BusBubbleRefundMapper_Factory(Provider<PriceMapper> priceMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider, Provider<BusRefundConditionsMapper> refundConditionsMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.paymentItemMapperProvider = paymentItemMapperProvider;
    this.dateTimeMapperProvider = dateTimeMapperProvider;
    this.refundConditionsMapperProvider = refundConditionsMapperProvider;
  }

  @Override
  public BusBubbleRefundMapper get() {
    // Every call builds a new refund mapper from freshly requested collaborators; since all four
    // parameter types differ, an argument out of order would fail to compile.
    return newInstance(priceMapperProvider.get(), paymentItemMapperProvider.get(), dateTimeMapperProvider.get(), refundConditionsMapperProvider.get());
  }

  /**
   * Returns a distinct factory on each call.
   */
  public static BusBubbleRefundMapper_Factory create(Provider<PriceMapper> priceMapperProvider, Provider<PaymentItemMapper> paymentItemMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider, Provider<BusRefundConditionsMapper> refundConditionsMapperProvider) {
    return new BusBubbleRefundMapper_Factory(priceMapperProvider, paymentItemMapperProvider, dateTimeMapperProvider, refundConditionsMapperProvider);
  }

  public static BusBubbleRefundMapper newInstance(PriceMapper priceMapper, PaymentItemMapper paymentItemMapper, DateTimeWithLocalTimeZoneMapper dateTimeMapper, BusRefundConditionsMapper refundConditionsMapper) {
    return new BusBubbleRefundMapper(priceMapper, paymentItemMapper, dateTimeMapper, refundConditionsMapper);
  }
}
