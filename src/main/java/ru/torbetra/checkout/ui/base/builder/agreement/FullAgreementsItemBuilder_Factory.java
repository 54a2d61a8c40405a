/*
 * Supplies FullAgreementsItemBuilder instances to Dagger by pulling a FullAgreementsTextFormatter
 * and an AgreementsItemPrefixFormatter from stored providers and passing them to newInstance,
 * which calls the builder's constructor. create wraps the two providers in a factory, and
 * newInstance also serves callers that already hold both formatters. Nothing is cached here, so
 * every get call yields a new builder.
 */
package ru.torbetra.checkout.ui.base.builder.agreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.agreement.AgreementsItemPrefixFormatter;
import ru.torbetra.checkout.ui.base.formatters.agreement.FullAgreementsTextFormatter;

public final class FullAgreementsItemBuilder_Factory implements Factory<FullAgreementsItemBuilder> {
  private final Provider<FullAgreementsTextFormatter> fullAgreementsTextFormatterProvider;

  private final Provider<AgreementsItemPrefixFormatter> prefixFormatterProvider;

  public FullAgreementsItemBuilder_Factory(
      Provider<FullAgreementsTextFormatter> fullAgreementsTextFormatterProvider,
      Provider<AgreementsItemPrefixFormatter> prefixFormatterProvider) {
    this.fullAgreementsTextFormatterProvider = fullAgreementsTextFormatterProvider;
    this.prefixFormatterProvider = prefixFormatterProvider;
  }

  @Override
  public FullAgreementsItemBuilder get() {
    // Java evaluates arguments left to right, so the text formatter is requested before the prefix
    // formatter, in constructor parameter order.
    return newInstance(
        fullAgreementsTextFormatterProvider.get(), prefixFormatterProvider.get());
  }

  public static FullAgreementsItemBuilder_Factory create(
      Provider<FullAgreementsTextFormatter> fullAgreementsTextFormatterProvider,
      Provider<AgreementsItemPrefixFormatter> prefixFormatterProvider) {
    return new FullAgreementsItemBuilder_Factory(
        fullAgreementsTextFormatterProvider, prefixFormatterProvider);
  }

  public static FullAgreementsItemBuilder newInstance(
      FullAgreementsTextFormatter textFormatter, AgreementsItemPrefixFormatter prefixFormatter) {
    return new FullAgreementsItemBuilder(textFormatter, prefixFormatter);
  }
}
