/*
 * Produces FullPriceDescriptionFormatter objects from a VoyagersAndNightsCountFormatter and a
 * PriceFormatter, both obtained lazily through providers kept in final fields. Every get call
 * pulls one of each and builds a new formatter.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullPriceDescriptionFormatter_Factory implements Factory<FullPriceDescriptionFormatter> {
  /**
   * Supplies the VoyagersAndNightsCountFormatter; only the type, not this field's name, decides
   * which binding fills it.
   */
  private final Provider<VoyagersAndNightsCountFormatter> guestsAndNightsCountFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public FullPriceDescriptionFormatter_Factory(
      Provider<VoyagersAndNightsCountFormatter> guestsAndNightsCountFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.guestsAndNightsCountFormatterProvider = guestsAndNightsCountFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public FullPriceDescriptionFormatter get() {
    return newInstance(guestsAndNightsCountFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static FullPriceDescriptionFormatter_Factory create(
      Provider<VoyagersAndNightsCountFormatter> guestsAndNightsCountFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new FullPriceDescriptionFormatter_Factory(guestsAndNightsCountFormatterProvider, priceFormatterProvider);
  }

  /**
   * The count formatter comes first and the price formatter second, the order the formatter's
   * constructor declares.
   */
  public static FullPriceDescriptionFormatter newInstance(
      VoyagersAndNightsCountFormatter guestsAndNightsCountFormatter, PriceFormatter priceFormatter) {
    return new FullPriceDescriptionFormatter(guestsAndNightsCountFormatter, priceFormatter);
  }
}
