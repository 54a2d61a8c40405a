/*
 * Assembles BusOrderMapper, the widest node in this package, from fifteen collaborators. Several
 * of them are themselves built by the other factories here: the manage-state, order-info,
 * passengers, payment-info, refund-conditions, luggage, bus-info, status and upsale mappers. The
 * constructor only stores the fifteen Providers. get() resolves all fifteen and passes them
 * positionally to newInstance, so the whole subtree below is built at the moment get() runs.
 * Whether the shared pieces are reused or duplicated depends on the Providers supplied.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.CustomerInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderOfflineModeDataMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.TutuSupportContactMapper;

public final class BusOrderMapper_Factory implements Factory<BusOrderMapper> {
  /**
   * Drives BusManageOrderStateMapper, which itself takes a BusOrderStatusMapper. Together with
   * statusMapperProvider, this means a status mapper can be requested more than once per get().
   */
  private final Provider<BusManageOrderStateMapper> manageOrderStateMapperProvider;

  private final Provider<OrderOfflineModeDataMapper> offlineModeDataMapperProvider;

  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  /**
   * The Provider stored here is queried only in get(), like the other fields in this class.
   */
  private final Provider<BusBubbleMapper> bubbleInfoMapperProvider;

  private final Provider<BusCardMapper> cardMapperProvider;

  private final Provider<BusOrderPassengersMapper> passengersMapperProvider;

  private final Provider<BusOrderInfoMapper> orderInfoMapperProvider;

  private final Provider<CustomerInfoMapper> customerInfoMapperProvider;

  /**
   * BusPaymentInfoMapper also takes a BusRefundConditionsMapper. If both Providers are plain
   * BusRefundConditionsMapper_Factory instances, one get() builds two separate refund-conditions
   * mappers.
   */
  private final Provider<BusRefundConditionsMapper> busRefundConditionsMapperProvider;

  private final Provider<BusPaymentInfoMapper> paymentInfoMapperProvider;

  private final Provider<BusLuggageMapper> busLuggageMapperProvider;

  private final Provider<BusInfoMapper> busInfoMapperProvider;

  private final Provider<TutuSupportContactMapper> contactMapperProvider;

  /**
   * Requested directly here and also indirectly through manageOrderStateMapperProvider and
   * orderInfoMapperProvider. With the shown factories unscoped, one get() can create three status
   * mappers.
   */
  private final Provider<BusOrderStatusMapper> statusMapperProvider;

  private final Provider<BusUpsaleMapper> upsaleMapperProvider;

  /**
   * No null checks are made. A missing Provider shows up only when get() first dereferences it.
   */
  public BusOrderMapper_Factory(Provider<BusManageOrderStateMapper> manageOrderStateMapperProvider, Provider<OrderOfflineModeDataMapper> offlineModeDataMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<BusBubbleMapper> bubbleInfoMapperProvider, Provider<BusCardMapper> cardMapperProvider, Provider<BusOrderPassengersMapper> passengersMapperProvider, Provider<BusOrderInfoMapper> orderInfoMapperProvider, Provider<CustomerInfoMapper> customerInfoMapperProvider, Provider<BusRefundConditionsMapper> busRefundConditionsMapperProvider, Provider<BusPaymentInfoMapper> paymentInfoMapperProvider, Provider<BusLuggageMapper> busLuggageMapperProvider, Provider<BusInfoMapper> busInfoMapperProvider, Provider<TutuSupportContactMapper> contactMapperProvider, Provider<BusOrderStatusMapper> statusMapperProvider, Provider<BusUpsaleMapper> upsaleMapperProvider) {
    this.manageOrderStateMapperProvider = manageOrderStateMapperProvider;
    this.offlineModeDataMapperProvider = offlineModeDataMapperProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.bubbleInfoMapperProvider = bubbleInfoMapperProvider;
    this.cardMapperProvider = cardMapperProvider;
    this.passengersMapperProvider = passengersMapperProvider;
    this.orderInfoMapperProvider = orderInfoMapperProvider;
    this.customerInfoMapperProvider = customerInfoMapperProvider;
    this.busRefundConditionsMapperProvider = busRefundConditionsMapperProvider;
    this.paymentInfoMapperProvider = paymentInfoMapperProvider;
    this.busLuggageMapperProvider = busLuggageMapperProvider;
    this.busInfoMapperProvider = busInfoMapperProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.upsaleMapperProvider = upsaleMapperProvider;
  }

  @Override
  public BusOrderMapper get() {
    // Arguments are evaluated left to right, so the fifteen lookups happen in field order.
    // Example: with the shown unscoped factories, cardMapperProvider is reached fifth, and an
    // exception there leaves the last ten Providers uncalled.
    return newInstance(manageOrderStateMapperProvider.get(), offlineModeDataMapperProvider.get(), coloredTextMapperProvider.get(), bubbleInfoMapperProvider.get(), cardMapperProvider.get(), passengersMapperProvider.get(), orderInfoMapperProvider.get(), customerInfoMapperProvider.get(), busRefundConditionsMapperProvider.get(), paymentInfoMapperProvider.get(), busLuggageMapperProvider.get(), busInfoMapperProvider.get(), contactMapperProvider.get(), statusMapperProvider.get(), upsaleMapperProvider.get());
  }

  /**
   * Returns a new factory per call. No instance is shared, unlike the no-argument factories in
   * this package.
   */
  public static BusOrderMapper_Factory create(Provider<BusManageOrderStateMapper> manageOrderStateMapperProvider, Provider<OrderOfflineModeDataMapper> offlineModeDataMapperProvider, Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<BusBubbleMapper> bubbleInfoMapperProvider, Provider<BusCardMapper> cardMapperProvider, Provider<BusOrderPassengersMapper> passengersMapperProvider, Provider<BusOrderInfoMapper> orderInfoMapperProvider, Provider<CustomerInfoMapper> customerInfoMapperProvider, Provider<BusRefundConditionsMapper> busRefundConditionsMapperProvider, Provider<BusPaymentInfoMapper> paymentInfoMapperProvider, Provider<BusLuggageMapper> busLuggageMapperProvider, Provider<BusInfoMapper> busInfoMapperProvider, Provider<TutuSupportContactMapper> contactMapperProvider, Provider<BusOrderStatusMapper> statusMapperProvider, Provider<BusUpsaleMapper> upsaleMapperProvider) {
    return new BusOrderMapper_Factory(manageOrderStateMapperProvider, offlineModeDataMapperProvider, coloredTextMapperProvider, bubbleInfoMapperProvider, cardMapperProvider, passengersMapperProvider, orderInfoMapperProvider, customerInfoMapperProvider, busRefundConditionsMapperProvider, paymentInfoMapperProvider, busLuggageMapperProvider, busInfoMapperProvider, contactMapperProvider, statusMapperProvider, upsaleMapperProvider);
  }

  /**
   * All fifteen parameter types differ, so any reordering of arguments here or in get() is a
   * compile error rather than a silent mix-up.
   */
  public static BusOrderMapper newInstance(BusManageOrderStateMapper manageOrderStateMapper, OrderOfflineModeDataMapper offlineModeDataMapper, ColoredTextMapper coloredTextMapper, BusBubbleMapper bubbleInfoMapper, BusCardMapper cardMapper, BusOrderPassengersMapper passengersMapper, BusOrderInfoMapper orderInfoMapper, CustomerInfoMapper customerInfoMapper, BusRefundConditionsMapper busRefundConditionsMapper, BusPaymentInfoMapper paymentInfoMapper, BusLuggageMapper busLuggageMapper, BusInfoMapper busInfoMapper, TutuSupportContactMapper contactMapper, BusOrderStatusMapper statusMapper, BusUpsaleMapper upsaleMapper) {
    return new BusOrderMapper(manageOrderStateMapper, offlineModeDataMapper, coloredTextMapper, bubbleInfoMapper, cardMapper, passengersMapper, orderInfoMapper, customerInfoMapper, busRefundConditionsMapper, paymentInfoMapper, busLuggageMapper, busInfoMapper, contactMapper, statusMapper, upsaleMapper);
  }
}
