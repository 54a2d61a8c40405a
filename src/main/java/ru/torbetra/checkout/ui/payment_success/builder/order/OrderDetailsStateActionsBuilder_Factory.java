/*
 * Produces OrderDetailsStateActionsBuilder instances for Dagger from an availability mapper and a
 * share-trip text formatter. The factory holds only the two providers. get resolves them, mapper
 * first, and newInstance calls the builder's constructor, so every get gives a new builder.
 * OrderDetailsStateBuilder_Factory takes the result as its actions part.
 */
package ru.torbetra.checkout.ui.payment_success.builder.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.ShareTripTextFormatter;
import ru.torbetra.checkout.ui.payment_success.mapper.OrderDetailsAvailabilityMapper;

public final class OrderDetailsStateActionsBuilder_Factory implements Factory<OrderDetailsStateActionsBuilder> {
  /**
   * BookingUpsaleItemBuilder_Factory takes the same mapper type, so the upsale item and the order
   * actions rely on the same kind of availability mapping.
   */
  private final Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider;

  private final Provider<ShareTripTextFormatter> shareTripTextFormatterProvider;

  public OrderDetailsStateActionsBuilder_Factory(
      Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider,
      Provider<ShareTripTextFormatter> shareTripTextFormatterProvider) {
    this.orderDetailsAvailabilityMapperProvider = orderDetailsAvailabilityMapperProvider;
    this.shareTripTextFormatterProvider = shareTripTextFormatterProvider;
  }

  @Override
  public OrderDetailsStateActionsBuilder get() {
    // If the share-trip formatter provider throws, the mapper has already been resolved but no
    // builder is returned.
    return newInstance(orderDetailsAvailabilityMapperProvider.get(), shareTripTextFormatterProvider.get());
  }

  public static OrderDetailsStateActionsBuilder_Factory create(
      Provider<OrderDetailsAvailabilityMapper> orderDetailsAvailabilityMapperProvider,
      Provider<ShareTripTextFormatter> shareTripTextFormatterProvider) {
    return new OrderDetailsStateActionsBuilder_Factory(orderDetailsAvailabilityMapperProvider, shareTripTextFormatterProvider);
  }

  public static OrderDetailsStateActionsBuilder newInstance(
      OrderDetailsAvailabilityMapper orderDetailsAvailabilityMapper,
      ShareTripTextFormatter shareTripTextFormatter) {
    return new OrderDetailsStateActionsBuilder(orderDetailsAvailabilityMapper, shareTripTextFormatter);
  }
}
