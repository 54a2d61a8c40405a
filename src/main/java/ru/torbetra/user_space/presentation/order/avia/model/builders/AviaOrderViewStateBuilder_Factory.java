/*
 * Dagger factory that assembles an AviaOrderViewStateBuilder out of fifteen smaller UI-model
 * builders, covering the order's card, passengers, payment, services, contacts, customer and
 * status pieces. Each dependency lives in its own provider field, filled once by the constructor
 * and never changed. get() resolves every provider and passes the fifteen results, in one fixed
 * order, to newInstance, which runs the builder's constructor. create() is the static way to
 * obtain the factory, and newInstance bypasses the providers when the builders already exist.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.avia.model.builders.bubble.AviaBubbleUiModelBuilder;
import ru.torbetra.user_space.presentation.order.avia.model.builders.card.AviaCardUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.CustomerUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.OrderOfflineModeUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.SubStatusTextUiModelBuilder;

public final class AviaOrderViewStateBuilder_Factory implements Factory<AviaOrderViewStateBuilder> {
  /**
   * All fifteen fields are final and written only in the constructor, so the set of dependencies
   * is fixed for the factory's lifetime. No provider is checked for null here, so a null one fails
   * only later, with a NullPointerException when get() calls it.
   */
  private final Provider<AviaCardUiModelBuilder> routeCardUiModelBuilderProvider;

  private final Provider<AviaPassengersInfoUiModelBuilder> passengersInfoUiModelBuilderProvider;

  private final Provider<UpsaleUiModelBuilder> upsaleUiModelBuilderProvider;

  private final Provider<AviaPaymentInfoUiModelBuilder> paymentInfoUiModelBuilderProvider;

  private final Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

  private final Provider<AviaFullRefundGuaranteeUiModelBuilder> fullRefundGuaranteeUiModelBuilderProvider;

  private final Provider<AviaExtraLuggageUiModelBuilder> extraLuggageUiModelBuilderProvider;

  private final Provider<AviaOrderInfoUiModelBuilder> orderInfoUiModelBuilderProvider;

  private final Provider<CustomerUiModelBuilder> customerUiModelBuilderProvider;

  private final Provider<AviaBrandButtonUiModelBuilder> brandButtonUiModelBuilderProvider;

  private final Provider<AviaBubbleUiModelBuilder> bubbleUiModelBuilderProvider;

  private final Provider<SubStatusTextUiModelBuilder> subStatusTextUiModelBuilderProvider;

  private final Provider<AviaAdditionalServicesPositionUiModelBuilder> servicesPositionUiModelBuilderProvider;

  private final Provider<AviaManageOrderScreenUiModelBuilder> manageOrderScreenUiModelBuilderProvider;

  private final Provider<OrderOfflineModeUiModelBuilder> offlineModeUiModelBuilderProvider;

  /**
   * Parameter order here is the order that get() and newInstance use. A new dependency must go in
   * at the same position in the fields, this constructor, get(), create() and newInstance.
   */
  public AviaOrderViewStateBuilder_Factory(
      Provider<AviaCardUiModelBuilder> routeCardUiModelBuilderProvider,
      Provider<AviaPassengersInfoUiModelBuilder> passengersInfoUiModelBuilderProvider,
      Provider<UpsaleUiModelBuilder> upsaleUiModelBuilderProvider,
      Provider<AviaPaymentInfoUiModelBuilder> paymentInfoUiModelBuilderProvider,
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<AviaFullRefundGuaranteeUiModelBuilder> fullRefundGuaranteeUiModelBuilderProvider,
      Provider<AviaExtraLuggageUiModelBuilder> extraLuggageUiModelBuilderProvider,
      Provider<AviaOrderInfoUiModelBuilder> orderInfoUiModelBuilderProvider,
      Provider<CustomerUiModelBuilder> customerUiModelBuilderProvider,
      Provider<AviaBrandButtonUiModelBuilder> brandButtonUiModelBuilderProvider,
      Provider<AviaBubbleUiModelBuilder> bubbleUiModelBuilderProvider,
      Provider<SubStatusTextUiModelBuilder> subStatusTextUiModelBuilderProvider,
      Provider<AviaAdditionalServicesPositionUiModelBuilder> servicesPositionUiModelBuilderProvider,
      Provider<AviaManageOrderScreenUiModelBuilder> manageOrderScreenUiModelBuilderProvider,
      Provider<OrderOfflineModeUiModelBuilder> offlineModeUiModelBuilderProvider) {
    // The providers are stored without being called, so building the factory leaves every
    // dependency unresolved until get() runs.
    this.routeCardUiModelBuilderProvider = routeCardUiModelBuilderProvider;
    this.passengersInfoUiModelBuilderProvider = passengersInfoUiModelBuilderProvider;
    this.upsaleUiModelBuilderProvider = upsaleUiModelBuilderProvider;
    this.paymentInfoUiModelBuilderProvider = paymentInfoUiModelBuilderProvider;
    this.contactsUiModelBuilderProvider = contactsUiModelBuilderProvider;
    this.fullRefundGuaranteeUiModelBuilderProvider = fullRefundGuaranteeUiModelBuilderProvider;
    this.extraLuggageUiModelBuilderProvider = extraLuggageUiModelBuilderProvider;
    this.orderInfoUiModelBuilderProvider = orderInfoUiModelBuilderProvider;
    this.customerUiModelBuilderProvider = customerUiModelBuilderProvider;
    this.brandButtonUiModelBuilderProvider = brandButtonUiModelBuilderProvider;
    this.bubbleUiModelBuilderProvider = bubbleUiModelBuilderProvider;
    this.subStatusTextUiModelBuilderProvider = subStatusTextUiModelBuilderProvider;
    this.servicesPositionUiModelBuilderProvider = servicesPositionUiModelBuilderProvider;
    this.manageOrderScreenUiModelBuilderProvider = manageOrderScreenUiModelBuilderProvider;
    this.offlineModeUiModelBuilderProvider = offlineModeUiModelBuilderProvider;
  }

  @Override
  public AviaOrderViewStateBuilder get() {
    // Arguments are evaluated left to right, so the route card provider is resolved first and the
    // offline mode provider fifteenth. If any provider throws, the ones after it are not asked and
    // no builder is created. Every call asks all fifteen providers again, so two get() calls give
    // two distinct builders, sharing a dependency only where its provider returns the same object.
    return newInstance(routeCardUiModelBuilderProvider.get(), passengersInfoUiModelBuilderProvider.get(), upsaleUiModelBuilderProvider.get(), paymentInfoUiModelBuilderProvider.get(), contactsUiModelBuilderProvider.get(), fullRefundGuaranteeUiModelBuilderProvider.get(), extraLuggageUiModelBuilderProvider.get(), orderInfoUiModelBuilderProvider.get(), customerUiModelBuilderProvider.get(), brandButtonUiModelBuilderProvider.get(), bubbleUiModelBuilderProvider.get(), subStatusTextUiModelBuilderProvider.get(), servicesPositionUiModelBuilderProvider.get(), manageOrderScreenUiModelBuilderProvider.get(), offlineModeUiModelBuilderProvider.get());
  }

  /**
   * Static entry point that only wraps the fifteen providers; it calls none of them, so nothing is
   * resolved until get().
   */
  public static AviaOrderViewStateBuilder_Factory create(
      Provider<AviaCardUiModelBuilder> routeCardUiModelBuilderProvider,
      Provider<AviaPassengersInfoUiModelBuilder> passengersInfoUiModelBuilderProvider,
      Provider<UpsaleUiModelBuilder> upsaleUiModelBuilderProvider,
      Provider<AviaPaymentInfoUiModelBuilder> paymentInfoUiModelBuilderProvider,
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<AviaFullRefundGuaranteeUiModelBuilder> fullRefundGuaranteeUiModelBuilderProvider,
      Provider<AviaExtraLuggageUiModelBuilder> extraLuggageUiModelBuilderProvider,
      Provider<AviaOrderInfoUiModelBuilder> orderInfoUiModelBuilderProvider,
      Provider<CustomerUiModelBuilder> customerUiModelBuilderProvider,
      Provider<AviaBrandButtonUiModelBuilder> brandButtonUiModelBuilderProvider,
      Provider<AviaBubbleUiModelBuilder> bubbleUiModelBuilderProvider,
      Provider<SubStatusTextUiModelBuilder> subStatusTextUiModelBuilderProvider,
      Provider<AviaAdditionalServicesPositionUiModelBuilder> servicesPositionUiModelBuilderProvider,
      Provider<AviaManageOrderScreenUiModelBuilder> manageOrderScreenUiModelBuilderProvider,
      Provider<OrderOfflineModeUiModelBuilder> offlineModeUiModelBuilderProvider) {
    return new AviaOrderViewStateBuilder_Factory(routeCardUiModelBuilderProvider, passengersInfoUiModelBuilderProvider, upsaleUiModelBuilderProvider, paymentInfoUiModelBuilderProvider, contactsUiModelBuilderProvider, fullRefundGuaranteeUiModelBuilderProvider, extraLuggageUiModelBuilderProvider, orderInfoUiModelBuilderProvider, customerUiModelBuilderProvider, brandButtonUiModelBuilderProvider, bubbleUiModelBuilderProvider, subStatusTextUiModelBuilderProvider, servicesPositionUiModelBuilderProvider, manageOrderScreenUiModelBuilderProvider, offlineModeUiModelBuilderProvider);
  }

  /**
   * Plain construction for callers that already hold all fifteen builders. Positions must match
   * AviaOrderViewStateBuilder's constructor, for example routeCardUiModelBuilder first and
   * offlineModeUiModelBuilder fifteenth.
   */
  public static AviaOrderViewStateBuilder newInstance(
      AviaCardUiModelBuilder routeCardUiModelBuilder,
      AviaPassengersInfoUiModelBuilder passengersInfoUiModelBuilder,
      UpsaleUiModelBuilder upsaleUiModelBuilder,
      AviaPaymentInfoUiModelBuilder paymentInfoUiModelBuilder,
      ContactsUiModelBuilder contactsUiModelBuilder,
      AviaFullRefundGuaranteeUiModelBuilder fullRefundGuaranteeUiModelBuilder,
      AviaExtraLuggageUiModelBuilder extraLuggageUiModelBuilder,
      AviaOrderInfoUiModelBuilder orderInfoUiModelBuilder,
      CustomerUiModelBuilder customerUiModelBuilder,
      AviaBrandButtonUiModelBuilder brandButtonUiModelBuilder,
      AviaBubbleUiModelBuilder bubbleUiModelBuilder,
      SubStatusTextUiModelBuilder subStatusTextUiModelBuilder,
      AviaAdditionalServicesPositionUiModelBuilder servicesPositionUiModelBuilder,
      AviaManageOrderScreenUiModelBuilder manageOrderScreenUiModelBuilder,
      OrderOfflineModeUiModelBuilder offlineModeUiModelBuilder) {
    // Always returns a new AviaOrderViewStateBuilder; the factory keeps no reference to it, so any
    // reuse has to happen in whatever holds this factory.
    return new AviaOrderViewStateBuilder(routeCardUiModelBuilder, passengersInfoUiModelBuilder, upsaleUiModelBuilder, paymentInfoUiModelBuilder, contactsUiModelBuilder, fullRefundGuaranteeUiModelBuilder, extraLuggageUiModelBuilder, orderInfoUiModelBuilder, customerUiModelBuilder, brandButtonUiModelBuilder, bubbleUiModelBuilder, subStatusTextUiModelBuilder, servicesPositionUiModelBuilder, manageOrderScreenUiModelBuilder, offlineModeUiModelBuilder);
  }
}
