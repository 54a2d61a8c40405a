/*
 * Builds FooterAgreementsTextFormatter objects for Dagger from two providers, one for
 * AgreementTextFormatter and one for ListingWithCommaFormatter. The constructor and create only
 * store the providers; nothing is resolved until get, which asks each provider for a value and
 * passes both, in that order, to newInstance.
 */
package ru.torbetra.checkout.ui.base.formatters.agreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.ListingWithCommaFormatter;

public final class FooterAgreementsTextFormatter_Factory implements Factory<FooterAgreementsTextFormatter> {
  private final Provider<AgreementTextFormatter> agreementTextFormatterProvider;

  private final Provider<ListingWithCommaFormatter> listingWithCommaFormatterProvider;

  public FooterAgreementsTextFormatter_Factory(
      Provider<AgreementTextFormatter> agreementTextFormatterProvider,
      Provider<ListingWithCommaFormatter> listingWithCommaFormatterProvider) {
    this.agreementTextFormatterProvider = agreementTextFormatterProvider;
    this.listingWithCommaFormatterProvider = listingWithCommaFormatterProvider;
  }

  @Override
  public FooterAgreementsTextFormatter get() {
    // Each get call queries both providers anew, so whether formatters share their dependencies
    // depends on how those providers are scoped.
    return newInstance(agreementTextFormatterProvider.get(), listingWithCommaFormatterProvider.get());
  }

  public static FooterAgreementsTextFormatter_Factory create(
      Provider<AgreementTextFormatter> agreementTextFormatterProvider,
      Provider<ListingWithCommaFormatter> listingWithCommaFormatterProvider) {
    return new FooterAgreementsTextFormatter_Factory(agreementTextFormatterProvider, listingWithCommaFormatterProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the formatter without any providers.
   */
  public static FooterAgreementsTextFormatter newInstance(AgreementTextFormatter agreementTextFormatter,
      ListingWithCommaFormatter listingWithCommaFormatter) {
    return new FooterAgreementsTextFormatter(agreementTextFormatter, listingWithCommaFormatter);
  }
}
