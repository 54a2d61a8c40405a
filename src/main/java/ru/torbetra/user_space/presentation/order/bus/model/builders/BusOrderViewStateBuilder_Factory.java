/*
 * Assembles a BusOrderViewStateBuilder from fourteen builders drawn from three packages: bus
 * builders, general builders, and UpsaleUiModelBuilder from the avia builders package. The factory
 * holds one Provider per builder. get resolves all fourteen, in constructor-parameter order, and
 * passes them to newInstance, which makes the single constructor call. One of them,
 * BusCardUiModelBuilder, is itself assembled from eight builders, so building this object pulls in
 * a deep tree of collaborators. create binds a set of providers, and newInstance can be called
 * directly with ready-made builders.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.presentation.order.avia.model.builders.UpsaleUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.CustomerUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.OrderOfflineModeUiModelBuilder;
import ru.torbetra.user_space.presentation.order.general.builders.SubStatusTextUiModelBuilder;

public final class BusOrderViewStateBuilder_Factory implements Factory<BusOrderViewStateBuilder> {
  /**
   * Fourteen final provider fields, assigned once in the constructor; none is resolved until get
   * runs.
   */
  private final Provider<BusBrandButtonUiModelBuilder> brandButtonUiModelBuilderProvider;

  private final Provider<SubStatusTextUiModelBuilder> subStatusTextUiModelBuilderProvider;

  private final Provider<BusBubbleUiModelBuilder> bubbleUiModelBuilderProvider;

  private final Provider<BusCardUiModelBuilder> cardUiModelBuilderProvider;

  /**
   * Although the field is named aboutOrder, it supplies a BusOrderInfoUiModelBuilder, and it is
   * passed in the fifth constructor position.
   */
  private final Provider<BusOrderInfoUiModelBuilder> aboutOrderUiModelBuilderProvider;

  private final Provider<CustomerUiModelBuilder> customerUiModelBuilderProvider;

  private final Provider<BusPassengerInfoUiModelBuilder> passengersInfoUiModelBuilderProvider;

  private final Provider<BusRefundConditionsUiModelBuilder> refundConditionsUiModelBuilderProvider;

  private final Provider<BusPaymentInfoUiModelBuilder> busPaymentInfoUiModelBuilderProvider;

  private final Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider;

  private final Provider<BusLuggageUiModelBuilder> luggageUiModelBuilderProvider;

  private final Provider<BusInfoUiModelBuilder> busInfoUiModelBuilderProvider;

  /**
   * The only collaborator taken from the avia builders package rather than the bus or general
   * ones.
   */
  private final Provider<UpsaleUiModelBuilder> upsaleUiModelBuilderProvider;

  private final Provider<OrderOfflineModeUiModelBuilder> offlineModeUiModelBuilderProvider;

  /**
   * Only assigns the providers, so creating the factory triggers no resolution and cannot fail
   * because of a dependency.
   */
  public BusOrderViewStateBuilder_Factory(
      Provider<BusBrandButtonUiModelBuilder> brandButtonUiModelBuilderProvider,
      Provider<SubStatusTextUiModelBuilder> subStatusTextUiModelBuilderProvider,
      Provider<BusBubbleUiModelBuilder> bubbleUiModelBuilderProvider,
      Provider<BusCardUiModelBuilder> cardUiModelBuilderProvider,
      Provider<BusOrderInfoUiModelBuilder> aboutOrderUiModelBuilderProvider,
      Provider<CustomerUiModelBuilder> customerUiModelBuilderProvider,
      Provider<BusPassengerInfoUiModelBuilder> passengersInfoUiModelBuilderProvider,
      Provider<BusRefundConditionsUiModelBuilder> refundConditionsUiModelBuilderProvider,
      Provider<BusPaymentInfoUiModelBuilder> busPaymentInfoUiModelBuilderProvider,
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<BusLuggageUiModelBuilder> luggageUiModelBuilderProvider,
      Provider<BusInfoUiModelBuilder> busInfoUiModelBuilderProvider,
      Provider<UpsaleUiModelBuilder> upsaleUiModelBuilderProvider,
      Provider<OrderOfflineModeUiModelBuilder> offlineModeUiModelBuilderProvider) {
    this.brandButtonUiModelBuilderProvider = brandButtonUiModelBuilderProvider;
    this.subStatusTextUiModelBuilderProvider = subStatusTextUiModelBuilderProvider;
    this.bubbleUiModelBuilderProvider = bubbleUiModelBuilderProvider;
    this.cardUiModelBuilderProvider = cardUiModelBuilderProvider;
    this.aboutOrderUiModelBuilderProvider = aboutOrderUiModelBuilderProvider;
    this.customerUiModelBuilderProvider = customerUiModelBuilderProvider;
    this.passengersInfoUiModelBuilderProvider = passengersInfoUiModelBuilderProvider;
    this.refundConditionsUiModelBuilderProvider = refundConditionsUiModelBuilderProvider;
    this.busPaymentInfoUiModelBuilderProvider = busPaymentInfoUiModelBuilderProvider;
    this.contactsUiModelBuilderProvider = contactsUiModelBuilderProvider;
    this.luggageUiModelBuilderProvider = luggageUiModelBuilderProvider;
    this.busInfoUiModelBuilderProvider = busInfoUiModelBuilderProvider;
    this.upsaleUiModelBuilderProvider = upsaleUiModelBuilderProvider;
    this.offlineModeUiModelBuilderProvider = offlineModeUiModelBuilderProvider;
  }

  @Override
  public BusOrderViewStateBuilder get() {
    // Queries each provider once, left to right. An exception from any provider propagates out of
    // get, and the builders already resolved in this call are discarded. The argument order must
    // match newInstance exactly, because each position maps to one constructor parameter.
    return newInstance(brandButtonUiModelBuilderProvider.get(), subStatusTextUiModelBuilderProvider.get(), bubbleUiModelBuilderProvider.get(), cardUiModelBuilderProvider.get(), aboutOrderUiModelBuilderProvider.get(), customerUiModelBuilderProvider.get(), passengersInfoUiModelBuilderProvider.get(), refundConditionsUiModelBuilderProvider.get(), busPaymentInfoUiModelBuilderProvider.get(), contactsUiModelBuilderProvider.get(), luggageUiModelBuilderProvider.get(), busInfoUiModelBuilderProvider.get(), upsaleUiModelBuilderProvider.get(), offlineModeUiModelBuilderProvider.get());
  }

  /**
   * A new factory on every call, since each one carries its own providers; contrast the shared
   * instances of the argument-free factories.
   */
  public static BusOrderViewStateBuilder_Factory create(
      Provider<BusBrandButtonUiModelBuilder> brandButtonUiModelBuilderProvider,
      Provider<SubStatusTextUiModelBuilder> subStatusTextUiModelBuilderProvider,
      Provider<BusBubbleUiModelBuilder> bubbleUiModelBuilderProvider,
      Provider<BusCardUiModelBuilder> cardUiModelBuilderProvider,
      Provider<BusOrderInfoUiModelBuilder> aboutOrderUiModelBuilderProvider,
      Provider<CustomerUiModelBuilder> customerUiModelBuilderProvider,
      Provider<BusPassengerInfoUiModelBuilder> passengersInfoUiModelBuilderProvider,
      Provider<BusRefundConditionsUiModelBuilder> refundConditionsUiModelBuilderProvider,
      Provider<BusPaymentInfoUiModelBuilder> busPaymentInfoUiModelBuilderProvider,
      Provider<ContactsUiModelBuilder> contactsUiModelBuilderProvider,
      Provider<BusLuggageUiModelBuilder> luggageUiModelBuilderProvider,
      Provider<BusInfoUiModelBuilder> busInfoUiModelBuilderProvider,
      Provider<UpsaleUiModelBuilder> upsaleUiModelBuilderProvider,
      Provider<OrderOfflineModeUiModelBuilder> offlineModeUiModelBuilderProvider) {
    return new BusOrderViewStateBuilder_Factory(brandButtonUiModelBuilderProvider, subStatusTextUiModelBuilderProvider, bubbleUiModelBuilderProvider, cardUiModelBuilderProvider, aboutOrderUiModelBuilderProvider, customerUiModelBuilderProvider, passengersInfoUiModelBuilderProvider, refundConditionsUiModelBuilderProvider, busPaymentInfoUiModelBuilderProvider, contactsUiModelBuilderProvider, luggageUiModelBuilderProvider, busInfoUiModelBuilderProvider, upsaleUiModelBuilderProvider, offlineModeUiModelBuilderProvider);
  }

  /**
   * get delegates here, so a change to BusOrderViewStateBuilder's constructor must be reflected in
   * this parameter list, the fourteen get calls, the fields, the constructor and create, all kept
   * in the same order.
   */
  public static BusOrderViewStateBuilder newInstance(
      BusBrandButtonUiModelBuilder brandButtonUiModelBuilder,
      SubStatusTextUiModelBuilder subStatusTextUiModelBuilder,
      BusBubbleUiModelBuilder bubbleUiModelBuilder, BusCardUiModelBuilder cardUiModelBuilder,
      BusOrderInfoUiModelBuilder aboutOrderUiModelBuilder,
      CustomerUiModelBuilder customerUiModelBuilder,
      BusPassengerInfoUiModelBuilder passengersInfoUiModelBuilder,
      BusRefundConditionsUiModelBuilder refundConditionsUiModelBuilder,
      BusPaymentInfoUiModelBuilder busPaymentInfoUiModelBuilder,
      ContactsUiModelBuilder contactsUiModelBuilder, BusLuggageUiModelBuilder luggageUiModelBuilder,
      BusInfoUiModelBuilder busInfoUiModelBuilder, UpsaleUiModelBuilder upsaleUiModelBuilder,
      OrderOfflineModeUiModelBuilder offlineModeUiModelBuilder) {
    return new BusOrderViewStateBuilder(brandButtonUiModelBuilder, subStatusTextUiModelBuilder, bubbleUiModelBuilder, cardUiModelBuilder, aboutOrderUiModelBuilder, customerUiModelBuilder, passengersInfoUiModelBuilder, refundConditionsUiModelBuilder, busPaymentInfoUiModelBuilder, contactsUiModelBuilder, luggageUiModelBuilder, busInfoUiModelBuilder, upsaleUiModelBuilder, offlineModeUiModelBuilder);
  }
}
