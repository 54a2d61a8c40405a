/*
 * Assembles AviaOrderMapper from fifteen dependencies: the bubble, passengers, payment info, card,
 * support contact, full refund guarantee, extra luggage, order info, customer info, colored text,
 * order status, manage order state, available actions, upsale and offline mode data mappers.
 * create() stores the fifteen providers, get() resolves all of them, and newInstance() calls the
 * constructor. Many of these mappers are built by other factories in this package, so one get()
 * here can build a whole tree of new mappers, depending on the bindings.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.avia.card.AviaCardMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.ColoredTextMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.CustomerInfoMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderOfflineModeDataMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.TutuSupportContactMapper;

public final class AviaOrderMapper_Factory implements Factory<AviaOrderMapper> {
  /**
   * Each field holds the provider for one constructor argument, in the same position as in the
   * constructor. The names follow the target's parameter names, so several end in Builder even
   * though their types are mappers.
   */
  private final Provider<AviaBubbleMapper> bubbleMapperProvider;

  private final Provider<AviaOrderPassengersMapper> passengersMapperProvider;

  private final Provider<AviaPaymentInfoMapper> paymentInfoBuilderProvider;

  private final Provider<AviaCardMapper> aviaCardMapperProvider;

  private final Provider<TutuSupportContactMapper> contactMapperProvider;

  private final Provider<AviaFullRefundGuaranteeMapper> fullRefundGuaranteeMapperProvider;

  private final Provider<AviaExtraLuggageMapper> extraLuggageMapperProvider;

  private final Provider<AviaOrderInfoMapper> orderInfoBuilderProvider;

  private final Provider<CustomerInfoMapper> customerInfoBuilderProvider;

  /**
   * The colored text mapper is passed here directly and is also an input of
   * AviaFullRefundGuaranteeMapper.
   */
  private final Provider<ColoredTextMapper> coloredTextMapperProvider;

  /**
   * The order status mapper reaches AviaOrderMapper directly here. It can also reach it indirectly
   * through the bubble, order info and manage order state mappers, whose factories take the same
   * type.
   */
  private final Provider<AviaOrderStatusMapper> orderStatusMapperProvider;

  private final Provider<AviaManageOrderStateMapper> manageOrderButtonStatusBuilderProvider;

  private final Provider<AviaAvailableActionsInfoMapper> availableActionsInfoMapperProvider;

  private final Provider<AviaUpsaleMapper> upsaleMapperProvider;

  private final Provider<OrderOfflineModeDataMapper> offlineModeDataMapperProvider;

  /**
   * All fifteen parameter types differ, so the compiler catches a swapped argument. The order must
   * still match create(), get() and newInstance().
   */
  public AviaOrderMapper_Factory(Provider<AviaBubbleMapper> bubbleMapperProvider, Provider<AviaOrderPassengersMapper> passengersMapperProvider, Provider<AviaPaymentInfoMapper> paymentInfoBuilderProvider, Provider<AviaCardMapper> aviaCardMapperProvider, Provider<TutuSupportContactMapper> contactMapperProvider, Provider<AviaFullRefundGuaranteeMapper> fullRefundGuaranteeMapperProvider, Provider<AviaExtraLuggageMapper> extraLuggageMapperProvider, Provider<AviaOrderInfoMapper> orderInfoBuilderProvider, Provider<CustomerInfoMapper> customerInfoBuilderProvider, Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<AviaOrderStatusMapper> orderStatusMapperProvider, Provider<AviaManageOrderStateMapper> manageOrderButtonStatusBuilderProvider, Provider<AviaAvailableActionsInfoMapper> availableActionsInfoMapperProvider, Provider<AviaUpsaleMapper> upsaleMapperProvider, Provider<OrderOfflineModeDataMapper> offlineModeDataMapperProvider) {
    this.bubbleMapperProvider = bubbleMapperProvider;
    this.passengersMapperProvider = passengersMapperProvider;
    this.paymentInfoBuilderProvider = paymentInfoBuilderProvider;
    this.aviaCardMapperProvider = aviaCardMapperProvider;
    this.contactMapperProvider = contactMapperProvider;
    this.fullRefundGuaranteeMapperProvider = fullRefundGuaranteeMapperProvider;
    this.extraLuggageMapperProvider = extraLuggageMapperProvider;
    this.orderInfoBuilderProvider = orderInfoBuilderProvider;
    this.customerInfoBuilderProvider = customerInfoBuilderProvider;
    this.coloredTextMapperProvider = coloredTextMapperProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
    this.manageOrderButtonStatusBuilderProvider = manageOrderButtonStatusBuilderProvider;
    this.availableActionsInfoMapperProvider = availableActionsInfoMapperProvider;
    this.upsaleMapperProvider = upsaleMapperProvider;
    this.offlineModeDataMapperProvider = offlineModeDataMapperProvider;
  }

  @Override
  public AviaOrderMapper get() {
    // Resolves the fifteen providers left to right, bubble mapper first and offline mode data
    // mapper last. If any provider throws, the later ones are not asked and no AviaOrderMapper is
    // built. For example, with extra luggage and available actions bound to their holder
    // factories, this call makes a new instance of each alongside the rest.
    return newInstance(bubbleMapperProvider.get(), passengersMapperProvider.get(), paymentInfoBuilderProvider.get(), aviaCardMapperProvider.get(), contactMapperProvider.get(), fullRefundGuaranteeMapperProvider.get(), extraLuggageMapperProvider.get(), orderInfoBuilderProvider.get(), customerInfoBuilderProvider.get(), coloredTextMapperProvider.get(), orderStatusMapperProvider.get(), manageOrderButtonStatusBuilderProvider.get(), availableActionsInfoMapperProvider.get(), upsaleMapperProvider.get(), offlineModeDataMapperProvider.get());
  }

  /**
   * Static entry point for wiring. It only wraps the providers and resolves nothing until get() is
   * called.
   */
  public static AviaOrderMapper_Factory create(Provider<AviaBubbleMapper> bubbleMapperProvider, Provider<AviaOrderPassengersMapper> passengersMapperProvider, Provider<AviaPaymentInfoMapper> paymentInfoBuilderProvider, Provider<AviaCardMapper> aviaCardMapperProvider, Provider<TutuSupportContactMapper> contactMapperProvider, Provider<AviaFullRefundGuaranteeMapper> fullRefundGuaranteeMapperProvider, Provider<AviaExtraLuggageMapper> extraLuggageMapperProvider, Provider<AviaOrderInfoMapper> orderInfoBuilderProvider, Provider<CustomerInfoMapper> customerInfoBuilderProvider, Provider<ColoredTextMapper> coloredTextMapperProvider, Provider<AviaOrderStatusMapper> orderStatusMapperProvider, Provider<AviaManageOrderStateMapper> manageOrderButtonStatusBuilderProvider, Provider<AviaAvailableActionsInfoMapper> availableActionsInfoMapperProvider, Provider<AviaUpsaleMapper> upsaleMapperProvider, Provider<OrderOfflineModeDataMapper> offlineModeDataMapperProvider) {
    return new AviaOrderMapper_Factory(bubbleMapperProvider, passengersMapperProvider, paymentInfoBuilderProvider, aviaCardMapperProvider, contactMapperProvider, fullRefundGuaranteeMapperProvider, extraLuggageMapperProvider, orderInfoBuilderProvider, customerInfoBuilderProvider, coloredTextMapperProvider, orderStatusMapperProvider, manageOrderButtonStatusBuilderProvider, availableActionsInfoMapperProvider, upsaleMapperProvider, offlineModeDataMapperProvider);
  }

  /**
   * Direct construction with ready instances, in the same fifteen-argument order; get() delegates
   * here after resolving the providers.
   */
  public static AviaOrderMapper newInstance(AviaBubbleMapper bubbleMapper, AviaOrderPassengersMapper passengersMapper, AviaPaymentInfoMapper paymentInfoBuilder, AviaCardMapper aviaCardMapper, TutuSupportContactMapper contactMapper, AviaFullRefundGuaranteeMapper fullRefundGuaranteeMapper, AviaExtraLuggageMapper extraLuggageMapper, AviaOrderInfoMapper orderInfoBuilder, CustomerInfoMapper customerInfoBuilder, ColoredTextMapper coloredTextMapper, AviaOrderStatusMapper orderStatusMapper, AviaManageOrderStateMapper manageOrderButtonStatusBuilder, AviaAvailableActionsInfoMapper availableActionsInfoMapper, AviaUpsaleMapper upsaleMapper, OrderOfflineModeDataMapper offlineModeDataMapper) {
    return new AviaOrderMapper(bubbleMapper, passengersMapper, paymentInfoBuilder, aviaCardMapper, contactMapper, fullRefundGuaranteeMapper, extraLuggageMapper, orderInfoBuilder, customerInfoBuilder, coloredTextMapper, orderStatusMapper, manageOrderButtonStatusBuilder, availableActionsInfoMapper, upsaleMapper, offlineModeDataMapper);
  }
}
