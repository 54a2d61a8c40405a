/*
 * Creates PayLaterUpsaleItemBuilder objects from two formatter providers: one for detailed
 * pay-later info and one for cancellation info. The providers are captured once, by the
 * constructor or by create, then consulted on every get. Each request therefore may receive fresh
 * formatters and always receives a new builder.
 */
package ru.torbetra.checkout.ui.base.builder.upsale;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterCancellationInfoFormatter;
import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterDetailedInfoFormatter;

public final class PayLaterUpsaleItemBuilder_Factory implements Factory<PayLaterUpsaleItemBuilder> {
  private final Provider<PayLaterDetailedInfoFormatter> detailedInfoFormatterProvider;

  private final Provider<PayLaterCancellationInfoFormatter> cancellationInfoFormatterProvider;

  public PayLaterUpsaleItemBuilder_Factory(
      Provider<PayLaterDetailedInfoFormatter> detailedInfoFormatterProvider,
      Provider<PayLaterCancellationInfoFormatter> cancellationInfoFormatterProvider) {
    this.detailedInfoFormatterProvider = detailedInfoFormatterProvider;
    this.cancellationInfoFormatterProvider = cancellationInfoFormatterProvider;
  }

  @Override
  public PayLaterUpsaleItemBuilder get() {
    // The detailed-info formatter is resolved first and the cancellation formatter second.
    // Swapping them would not compile, because the two parameter types differ.
    return newInstance(detailedInfoFormatterProvider.get(), cancellationInfoFormatterProvider.get());
  }

  public static PayLaterUpsaleItemBuilder_Factory create(
      Provider<PayLaterDetailedInfoFormatter> detailedInfoFormatterProvider,
      Provider<PayLaterCancellationInfoFormatter> cancellationInfoFormatterProvider) {
    return new PayLaterUpsaleItemBuilder_Factory(detailedInfoFormatterProvider, cancellationInfoFormatterProvider);
  }

  /**
   * Keeps the builder's constructor argument order in one place, so get and any direct caller
   * agree on it.
   */
  public static PayLaterUpsaleItemBuilder newInstance(PayLaterDetailedInfoFormatter detailedInfoFormatter,
      PayLaterCancellationInfoFormatter cancellationInfoFormatter) {
    return new PayLaterUpsaleItemBuilder(detailedInfoFormatter, cancellationInfoFormatter);
  }
}
