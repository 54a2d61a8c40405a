/*
 * Supplies PaymentSuccessViewStateReducer to Dagger from two reducers and two builders. Each get()
 * resolves an OrderItemReducer, a BookingUpsaleItemReducer, a HeaderTripItemBuilder and an
 * ErrorItemBuilder from their providers, then passes them to newInstance(), which calls the
 * constructor. create() and the constructor only store the providers, so the objects behind them
 * stay unbuilt until get() is called.
 */
package ru.torbetra.checkout.ui.payment_success.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.ErrorItemBuilder;
import ru.torbetra.checkout.ui.payment_success.builder.HeaderTripItemBuilder;

public final class PaymentSuccessViewStateReducer_Factory implements Factory<PaymentSuccessViewStateReducer> {
  private final Provider<OrderItemReducer> orderItemReducerProvider;

  private final Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider;

  private final Provider<HeaderTripItemBuilder> headerTripItemBuilderProvider;

  private final Provider<ErrorItemBuilder> errorItemBuilderProvider;

  public PaymentSuccessViewStateReducer_Factory(Provider<OrderItemReducer> orderItemReducerProvider,
      Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider,
      Provider<HeaderTripItemBuilder> headerTripItemBuilderProvider,
      Provider<ErrorItemBuilder> errorItemBuilderProvider) {
    this.orderItemReducerProvider = orderItemReducerProvider;
    this.bookingUpsaleItemReducerProvider = bookingUpsaleItemReducerProvider;
    this.headerTripItemBuilderProvider = headerTripItemBuilderProvider;
    this.errorItemBuilderProvider = errorItemBuilderProvider;
  }

  @Override
  public PaymentSuccessViewStateReducer get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order on
    // every call. If one throws, the later ones are never asked and no reducer is returned. Each
    // successful call yields a new reducer.
    return newInstance(orderItemReducerProvider.get(), bookingUpsaleItemReducerProvider.get(), headerTripItemBuilderProvider.get(), errorItemBuilderProvider.get());
  }

  public static PaymentSuccessViewStateReducer_Factory create(
      Provider<OrderItemReducer> orderItemReducerProvider,
      Provider<BookingUpsaleItemReducer> bookingUpsaleItemReducerProvider,
      Provider<HeaderTripItemBuilder> headerTripItemBuilderProvider,
      Provider<ErrorItemBuilder> errorItemBuilderProvider) {
    return new PaymentSuccessViewStateReducer_Factory(orderItemReducerProvider, bookingUpsaleItemReducerProvider, headerTripItemBuilderProvider, errorItemBuilderProvider);
  }

  /**
   * The arguments are passed by position and must match the constructor's parameter order. Since
   * all four types differ, a reordered constructor makes this line fail to compile rather than
   * wiring a dependency into the wrong slot.
   */
  public static PaymentSuccessViewStateReducer newInstance(OrderItemReducer orderItemReducer,
      BookingUpsaleItemReducer bookingUpsaleItemReducer, HeaderTripItemBuilder headerTripItemBuilder,
      ErrorItemBuilder errorItemBuilder) {
    return new PaymentSuccessViewStateReducer(orderItemReducer, bookingUpsaleItemReducer, headerTripItemBuilder, errorItemBuilder);
  }
}
