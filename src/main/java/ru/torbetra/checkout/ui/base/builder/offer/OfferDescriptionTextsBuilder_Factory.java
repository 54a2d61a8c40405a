/*
 * Produces OfferDescriptionTextsBuilder instances from a three-letter-month date formatter, a
 * short date-range formatter and a voyagers formatter, each pulled from its provider at get()
 * time. create() only stores the providers, so none of the formatters is resolved until a builder
 * is requested. OfferViewStateBuilder_Factory takes this factory's output as its first dependency.
 */
package ru.torbetra.checkout.ui.base.builder.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.datetime.ShortDateRangeFormatter;
import ru.torbetra.checkout.ui.base.formatters.offer.transport.OfferVoyagersFormatter;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

public final class OfferDescriptionTextsBuilder_Factory implements Factory<OfferDescriptionTextsBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  private final Provider<ShortDateRangeFormatter> shortDateRangeFormatterProvider;

  private final Provider<OfferVoyagersFormatter> voyagersFormatterProvider;

  public OfferDescriptionTextsBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<ShortDateRangeFormatter> shortDateRangeFormatterProvider,
      Provider<OfferVoyagersFormatter> voyagersFormatterProvider) {
    // No validation happens here; a null provider is noticed only when get() dereferences it.
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.shortDateRangeFormatterProvider = shortDateRangeFormatterProvider;
    this.voyagersFormatterProvider = voyagersFormatterProvider;
  }

  @Override
  public OfferDescriptionTextsBuilder get() {
    // Every call resolves the three providers anew, in the order newInstance() declares them, and
    // returns a new builder.
    return newInstance(threeLetterMonthDateFormatterProvider.get(), shortDateRangeFormatterProvider.get(), voyagersFormatterProvider.get());
  }

  /**
   * Static wiring entry point; it does no work beyond the constructor and resolves nothing.
   */
  public static OfferDescriptionTextsBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<ShortDateRangeFormatter> shortDateRangeFormatterProvider,
      Provider<OfferVoyagersFormatter> voyagersFormatterProvider) {
    return new OfferDescriptionTextsBuilder_Factory(threeLetterMonthDateFormatterProvider, shortDateRangeFormatterProvider, voyagersFormatterProvider);
  }

  public static OfferDescriptionTextsBuilder newInstance(
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      ShortDateRangeFormatter shortDateRangeFormatter,
      OfferVoyagersFormatter voyagersFormatter) {
    return new OfferDescriptionTextsBuilder(threeLetterMonthDateFormatter, shortDateRangeFormatter, voyagersFormatter);
  }
}
