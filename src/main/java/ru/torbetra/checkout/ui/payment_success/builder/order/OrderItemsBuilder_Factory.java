/*
 * Produces OrderItemsBuilder instances for Dagger by combining an OfferViewStateBuilder with an
 * OrderDetailsStateBuilder. get resolves the offer builder first, then the order-details builder,
 * and newInstance passes both to the constructor, so each call yields a new builder.
 * PaymentSuccessViewStateBuilder_Factory takes the result as its order-items dependency. This
 * places this factory between the view-state builder and the order-details chain.
 */
package ru.torbetra.checkout.ui.payment_success.builder.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.offer.OfferViewStateBuilder;

public final class OrderItemsBuilder_Factory implements Factory<OrderItemsBuilder> {
  private final Provider<OfferViewStateBuilder> offerViewStateBuilderProvider;

  private final Provider<OrderDetailsStateBuilder> orderDetailsStateBuilderProvider;

  public OrderItemsBuilder_Factory(Provider<OfferViewStateBuilder> offerViewStateBuilderProvider,
      Provider<OrderDetailsStateBuilder> orderDetailsStateBuilderProvider) {
    this.offerViewStateBuilderProvider = offerViewStateBuilderProvider;
    this.orderDetailsStateBuilderProvider = orderDetailsStateBuilderProvider;
  }

  @Override
  public OrderItemsBuilder get() {
    // When the order-details provider is OrderDetailsStateBuilder_Factory, resolving it also
    // builds new info, content-blocks and actions builders.
    return newInstance(offerViewStateBuilderProvider.get(), orderDetailsStateBuilderProvider.get());
  }

  public static OrderItemsBuilder_Factory create(
      Provider<OfferViewStateBuilder> offerViewStateBuilderProvider,
      Provider<OrderDetailsStateBuilder> orderDetailsStateBuilderProvider) {
    return new OrderItemsBuilder_Factory(offerViewStateBuilderProvider, orderDetailsStateBuilderProvider);
  }

  public static OrderItemsBuilder newInstance(OfferViewStateBuilder offerViewStateBuilder,
      OrderDetailsStateBuilder orderDetailsStateBuilder) {
    return new OrderItemsBuilder(offerViewStateBuilder, orderDetailsStateBuilder);
  }
}
