/*
 * Builds a FooterAgreementItemBuilder from one FooterAgreementsTextFormatter, which it takes from
 * the provider given to create or the constructor. get asks that provider on each call and then
 * routes through newInstance, so a new builder is returned every time.
 */
package ru.torbetra.checkout.ui.base.builder.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.agreement.FooterAgreementsTextFormatter;

public final class FooterAgreementItemBuilder_Factory implements Factory<FooterAgreementItemBuilder> {
  private final Provider<FooterAgreementsTextFormatter> titleFormatterProvider;

  public FooterAgreementItemBuilder_Factory(
      Provider<FooterAgreementsTextFormatter> titleFormatterProvider) {
    this.titleFormatterProvider = titleFormatterProvider;
  }

  @Override
  public FooterAgreementItemBuilder get() {
    // Whether the formatter is shared between builders depends only on the provider's own scoping.
    return newInstance(titleFormatterProvider.get());
  }

  public static FooterAgreementItemBuilder_Factory create(
      Provider<FooterAgreementsTextFormatter> titleFormatterProvider) {
    return new FooterAgreementItemBuilder_Factory(titleFormatterProvider);
  }

  public static FooterAgreementItemBuilder newInstance(
      FooterAgreementsTextFormatter titleFormatter) {
    return new FooterAgreementItemBuilder(titleFormatter);
  }
}
