/*
 * Builds BookingUpsaleItemBuilder objects from a PaymentOnSpotUpsaleItemBuilder and a
 * PayLaterUpsaleItemBuilder, each fetched from its provider only when get runs. create and the
 * constructor just store the two providers, and newInstance is the shared construction path used
 * by get.
 */
package ru.torbetra.checkout.ui.confirm.builder;

import dagger.internal.Factory;

import ru.torbetra.checkout.ui.base.builder.upsale.PayLaterUpsaleItemBuilder;
import ru.torbetra.checkout.ui.base.builder.upsale.PaymentOnSpotUpsaleItemBuilder;

public final class BookingUpsaleItemBuilder_Factory implements Factory<BookingUpsaleItemBuilder> {
  private final javax.inject.Provider<PaymentOnSpotUpsaleItemBuilder> paymentOnSpotUpsaleItemBuilderProvider;

  private final javax.inject.Provider<PayLaterUpsaleItemBuilder> payLaterUpsaleItemBuilderProvider;

  public BookingUpsaleItemBuilder_Factory(
      javax.inject.Provider<PaymentOnSpotUpsaleItemBuilder> paymentOnSpotUpsaleItemBuilderProvider,
      javax.inject.Provider<PayLaterUpsaleItemBuilder> payLaterUpsaleItemBuilderProvider) {
    this.paymentOnSpotUpsaleItemBuilderProvider = paymentOnSpotUpsaleItemBuilderProvider;
    this.payLaterUpsaleItemBuilderProvider = payLaterUpsaleItemBuilderProvider;
  }

  @Override
  public BookingUpsaleItemBuilder get() {
    // The on-spot builder is fetched before the pay-later one because arguments are evaluated left
    // to right, so a failure in the first provider means the second is never asked.
    return newInstance(paymentOnSpotUpsaleItemBuilderProvider.get(), payLaterUpsaleItemBuilderProvider.get());
  }

  public static BookingUpsaleItemBuilder_Factory create(
      javax.inject.Provider<PaymentOnSpotUpsaleItemBuilder> paymentOnSpotUpsaleItemBuilderProvider,
      javax.inject.Provider<PayLaterUpsaleItemBuilder> payLaterUpsaleItemBuilderProvider) {
    return new BookingUpsaleItemBuilder_Factory(paymentOnSpotUpsaleItemBuilderProvider, payLaterUpsaleItemBuilderProvider);
  }

  public static BookingUpsaleItemBuilder newInstance(
      PaymentOnSpotUpsaleItemBuilder paymentOnSpotUpsaleItemBuilder,
      PayLaterUpsaleItemBuilder payLaterUpsaleItemBuilder) {
    // Each call yields a new BookingUpsaleItemBuilder, even when both arguments are the same
    // objects as before.
    return new BookingUpsaleItemBuilder(paymentOnSpotUpsaleItemBuilder, payLaterUpsaleItemBuilder);
  }
}
