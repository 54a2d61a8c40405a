/*
 * Supplies OrderItemReducer to Dagger. get() resolves an OfferViewStateBuilder and then an
 * OrderDetailsAvailabilityMapper from their providers and hands both to newInstance(), which calls
 * the constructor. create() and the constructor only store the two providers, so nothing is
 * resolved until get() runs.
 */
package ru.torbetra.checkout.ui.payment_success.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.offer.OfferViewStateBuilder;
import ru.torbetra.checkout.ui.payment_success.mapper.OrderDetailsAvailabilityMapper;

public final class OrderItemReducer_Factory implements Factory<OrderItemReducer> {
  private final Provider<OfferViewStateBuilder> offerViewStateBuilderProvider;

  private final Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider;

  public OrderItemReducer_Factory(Provider<OfferViewStateBuilder> offerViewStateBuilderProvider,
      Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider) {
    this.offerViewStateBuilderProvider = offerViewStateBuilderProvider;
    this.orderDetailsAvailabilityMapperProvider = orderDetailsAvailabilityMapperProvider;
  }

  @Override
  public OrderItemReducer get() {
    // Nothing is cached here, so every call asks both providers again and returns a new
    // OrderItemReducer. Whether the builder and mapper inside are shared depends only on what the
    // providers return.
    return newInstance(offerViewStateBuilderProvider.get(), orderDetailsAvailabilityMapperProvider.get());
  }

  public static OrderItemReducer_Factory create(
      Provider<OfferViewStateBuilder> offerViewStateBuilderProvider,
      Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider) {
    return new OrderItemReducer_Factory(offerViewStateBuilderProvider, orderDetailsAvailabilityMapperProvider);
  }

  public static OrderItemReducer newInstance(OfferViewStateBuilder offerViewStateBuilder,
      OrderDetailsAvailabilityMapper orderDetailsAvailabilityMapper) {
    return new OrderItemReducer(offerViewStateBuilder, orderDetailsAvailabilityMapper);
  }
}
