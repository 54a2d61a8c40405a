/*
 * Assembles a PaymentSuccessViewStateBuilder for Dagger from five item builders and the
 * PaymentSuccessScreenConfig. Two of those builders have factories in this document:
 * BookingUpsaleItemBuilder_Factory and OrderItemsBuilder_Factory. OrderItemsBuilder_Factory in
 * turn pulls in the whole order-details builder chain. get resolves every provider and passes the
 * results to newInstance, and each call produces a fresh view-state builder.
 */
package ru.torbetra.checkout.ui.payment_success.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenConfig;
import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.order.OrderItemsBuilder;

public final class PaymentSuccessViewStateBuilder_Factory implements Factory<PaymentSuccessViewStateBuilder> {
  private final Provider<HeaderTripItemBuilder> headerTripItemBuilderProvider;

  private final Provider<BookingUpsaleItemBuilder> bookingUpsaleItemBuilderProvider;

  private final Provider<OrderItemsBuilder> orderItemsBuilderProvider;

  private final Provider<SearchTicketsItemBuilder> searchTicketsItemBuilderProvider;

  private final Provider<ErrorItemBuilder> errorItemBuilderProvider;

  /**
   * The screen config is the only dependency that is not a builder. It is passed last and stored
   * as it is.
   */
  private final Provider<PaymentSuccessScreenConfig> configProvider;

  public PaymentSuccessViewStateBuilder_Factory(
      Provider<HeaderTripItemBuilder> headerTripItemBuilderProvider,
      Provider<BookingUpsaleItemBuilder> bookingUpsaleItemBuilderProvider,
      Provider<OrderItemsBuilder> orderItemsBuilderProvider,
      Provider<SearchTicketsItemBuilder> searchTicketsItemBuilderProvider,
      Provider<ErrorItemBuilder> errorItemBuilderProvider,
      Provider<PaymentSuccessScreenConfig> configProvider) {
    this.headerTripItemBuilderProvider = headerTripItemBuilderProvider;
    // Any Provider fits here, including a BookingUpsaleItemBuilder_Factory, which implements
    // Factory and so is a Provider.
    this.bookingUpsaleItemBuilderProvider = bookingUpsaleItemBuilderProvider;
    this.orderItemsBuilderProvider = orderItemsBuilderProvider;
    this.searchTicketsItemBuilderProvider = searchTicketsItemBuilderProvider;
    this.errorItemBuilderProvider = errorItemBuilderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentSuccessViewStateBuilder get() {
    // A get call resolves the six providers in order. When the order-items provider is an
    // OrderItemsBuilder_Factory, that one call also builds a new OrderItemsBuilder, an
    // OrderDetailsStateBuilder and its three sub-builders.
    return newInstance(headerTripItemBuilderProvider.get(), bookingUpsaleItemBuilderProvider.get(), orderItemsBuilderProvider.get(), searchTicketsItemBuilderProvider.get(), errorItemBuilderProvider.get(), configProvider.get());
  }

  /**
   * Does the same as the public constructor, as a static entry point that takes providers rather
   * than instances.
   */
  public static PaymentSuccessViewStateBuilder_Factory create(
      Provider<HeaderTripItemBuilder> headerTripItemBuilderProvider,
      Provider<BookingUpsaleItemBuilder> bookingUpsaleItemBuilderProvider,
      Provider<OrderItemsBuilder> orderItemsBuilderProvider,
      Provider<SearchTicketsItemBuilder> searchTicketsItemBuilderProvider,
      Provider<ErrorItemBuilder> errorItemBuilderProvider,
      Provider<PaymentSuccessScreenConfig> configProvider) {
    return new PaymentSuccessViewStateBuilder_Factory(headerTripItemBuilderProvider, bookingUpsaleItemBuilderProvider, orderItemsBuilderProvider, searchTicketsItemBuilderProvider, errorItemBuilderProvider, configProvider);
  }

  /**
   * Bypasses all providers: callers pass finished instances. The parameter order mirrors the
   * PaymentSuccessViewStateBuilder constructor exactly.
   */
  public static PaymentSuccessViewStateBuilder newInstance(
      HeaderTripItemBuilder headerTripItemBuilder,
      BookingUpsaleItemBuilder bookingUpsaleItemBuilder, OrderItemsBuilder orderItemsBuilder,
      SearchTicketsItemBuilder searchTicketsItemBuilder,
      ErrorItemBuilder errorItemBuilder, PaymentSuccessScreenConfig config) {
    return new PaymentSuccessViewStateBuilder(headerTripItemBuilder, bookingUpsaleItemBuilder, orderItemsBuilder, searchTicketsItemBuilder, errorItemBuilder, config);
  }
}
