/*
 * Dagger factory for FullAgreementsTextFormatter: hands each constructor argument on from its provider.
 */
package ru.torbetra.checkout.ui.base.formatters.agreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.ListingWithCommaFormatter;

/**
 * Supplies FullAgreementsTextFormatter objects from two providers, one for the single-agreement
 * formatter and one for the comma listing formatter. create stores both, and each get() fetches
 * one of each and hands them to newInstance.
 */
public final class FullAgreementsTextFormatter_Factory implements Factory<FullAgreementsTextFormatter> {
  private final Provider<AgreementTextFormatter> agreementTextFormatterProvider;

  private final Provider<ListingWithCommaFormatter> listingWithCommaFormatterProvider;

  /**
   * The order of the providers here must match the order of the constructor's parameters, with the
   * agreement formatter first and the listing formatter second.
   */
  public FullAgreementsTextFormatter_Factory(Provider<AgreementTextFormatter> agreementTextFormatterProvider, Provider<ListingWithCommaFormatter> listingWithCommaFormatterProvider) {
    this.agreementTextFormatterProvider = agreementTextFormatterProvider;
    this.listingWithCommaFormatterProvider = listingWithCommaFormatterProvider;
  }

  @Override
  public FullAgreementsTextFormatter get() {
    // Both providers are asked on every call, in constructor order, so the factory keeps nothing
    // between builds.
    return newInstance(agreementTextFormatterProvider.get(), listingWithCommaFormatterProvider.get());
  }

  public static FullAgreementsTextFormatter_Factory create(Provider<AgreementTextFormatter> agreementTextFormatterProvider, Provider<ListingWithCommaFormatter> listingWithCommaFormatterProvider) {
    return new FullAgreementsTextFormatter_Factory(agreementTextFormatterProvider, listingWithCommaFormatterProvider);
  }

  /**
   * Calls the constructor directly with ready instances, so a formatter can be built without any
   * providers.
   */
  public static FullAgreementsTextFormatter newInstance(AgreementTextFormatter agreementTextFormatter, ListingWithCommaFormatter listingWithCommaFormatter) {
    return new FullAgreementsTextFormatter(agreementTextFormatter, listingWithCommaFormatter);
  }
}
