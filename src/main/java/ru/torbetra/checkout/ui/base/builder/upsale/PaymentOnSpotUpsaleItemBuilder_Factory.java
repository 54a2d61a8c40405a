/*
 * Supplies PaymentOnSpotUpsaleItemBuilder objects whose only dependency is a
 * PaymentOnSpotCancellationInfoFormatter, taken from a provider stored at construction. The
 * formatter is requested anew on each get call, so the factory holds no formatter of its own.
 */
package ru.torbetra.checkout.ui.base.builder.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.builder.PaymentOnSpotCancellationInfoFormatter;

public final class PaymentOnSpotUpsaleItemBuilder_Factory implements Factory<PaymentOnSpotUpsaleItemBuilder> {
  private final Provider<PaymentOnSpotCancellationInfoFormatter> cancellationInfoFormatterProvider;

  public PaymentOnSpotUpsaleItemBuilder_Factory(
      Provider<PaymentOnSpotCancellationInfoFormatter> cancellationInfoFormatterProvider) {
    this.cancellationInfoFormatterProvider = cancellationInfoFormatterProvider;
  }

  @Override
  public PaymentOnSpotUpsaleItemBuilder get() {
    return newInstance(cancellationInfoFormatterProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is kept by reference and not resolved until
   * get.
   */
  public static PaymentOnSpotUpsaleItemBuilder_Factory create(
      Provider<PaymentOnSpotCancellationInfoFormatter> cancellationInfoFormatterProvider) {
    return new PaymentOnSpotUpsaleItemBuilder_Factory(cancellationInfoFormatterProvider);
  }

  public static PaymentOnSpotUpsaleItemBuilder newInstance(
      PaymentOnSpotCancellationInfoFormatter cancellationInfoFormatter) {
    return new PaymentOnSpotUpsaleItemBuilder(cancellationInfoFormatter);
  }
}
