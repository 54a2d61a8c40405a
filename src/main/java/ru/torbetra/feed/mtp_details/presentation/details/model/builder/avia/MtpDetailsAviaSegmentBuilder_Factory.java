/*
 * Assembles MtpDetailsAviaSegmentBuilder, the widest builder here, from eleven collaborators:
 * date, time and duration formatters, a rating builder, a price formatter, the avia badges,
 * transport info, price additional info, select button and offer option switcher builders, and the
 * search params holder. Each is held as a Provider and resolved only when get() runs, which hands
 * the objects to newInstance() and on to the constructor. The badges, price additional info and
 * option switcher builders are types whose factories sit beside this one.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsRatingBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsSelectButtonBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsTimeFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.avia.MtpDetailsAviaTransportInfoFormatter;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class MtpDetailsAviaSegmentBuilder_Factory implements Factory<MtpDetailsAviaSegmentBuilder> {
  /**
   * Supplies the first constructor argument; like the other ten provider fields it is final and
   * set once in the constructor.
   */
  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  private final Provider<MtpDetailsTimeFormatter> timeFormatterProvider;

  private final Provider<MtpDetailsRatingBuilder> ratingsBuilderProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<MtpDetailsDurationFormatter> durationFormatterProvider;

  private final Provider<MtpDetailsAviaBadgesBuilder> badgesBuilderProvider;

  private final Provider<MtpDetailsAviaTransportInfoFormatter> transportInfoFormatterProvider;

  /**
   * The builder this yields carries its own search params holder and places count formatter, as
   * its factory's newInstance() shows.
   */
  private final Provider<MtpDetailsAviaPriceAdditionalInfoBuilder> priceInfoBuilderProvider;

  private final Provider<MtpDetailsSelectButtonBuilder> selectButtonBuilderProvider;

  /**
   * The builder this yields holds its own PriceFormatter and FeedSearchParamsHolder, taken from
   * its own providers rather than from the ones resolved here.
   */
  private final Provider<MtpDetailsAviaOfferOptionSwitcherBuilder> optionSwitcherBuilderProvider;

  /**
   * The same FeedSearchParamsHolder type is also needed by the price info and option switcher
   * builders, so all three see the same search state only if the binding returns one shared
   * instance.
   */
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public MtpDetailsAviaSegmentBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<MtpDetailsTimeFormatter> timeFormatterProvider,
      Provider<MtpDetailsRatingBuilder> ratingsBuilderProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<MtpDetailsDurationFormatter> durationFormatterProvider,
      Provider<MtpDetailsAviaBadgesBuilder> badgesBuilderProvider,
      Provider<MtpDetailsAviaTransportInfoFormatter> transportInfoFormatterProvider,
      Provider<MtpDetailsAviaPriceAdditionalInfoBuilder> priceInfoBuilderProvider,
      Provider<MtpDetailsSelectButtonBuilder> selectButtonBuilderProvider,
      Provider<MtpDetailsAviaOfferOptionSwitcherBuilder> optionSwitcherBuilderProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.ratingsBuilderProvider = ratingsBuilderProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.badgesBuilderProvider = badgesBuilderProvider;
    this.transportInfoFormatterProvider = transportInfoFormatterProvider;
    this.priceInfoBuilderProvider = priceInfoBuilderProvider;
    this.selectButtonBuilderProvider = selectButtonBuilderProvider;
    this.optionSwitcherBuilderProvider = optionSwitcherBuilderProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public MtpDetailsAviaSegmentBuilder get() {
    // Calls all eleven providers in the order of the constructor's parameter list; if any provider
    // throws, no builder is created. Each call yields a new MtpDetailsAviaSegmentBuilder even when
    // the dependencies themselves are reused.
    return newInstance(dateFormatterProvider.get(), timeFormatterProvider.get(), ratingsBuilderProvider.get(), priceFormatterProvider.get(), durationFormatterProvider.get(), badgesBuilderProvider.get(), transportInfoFormatterProvider.get(), priceInfoBuilderProvider.get(), selectButtonBuilderProvider.get(), optionSwitcherBuilderProvider.get(), searchParamsHolderProvider.get());
  }

  public static MtpDetailsAviaSegmentBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<MtpDetailsTimeFormatter> timeFormatterProvider,
      Provider<MtpDetailsRatingBuilder> ratingsBuilderProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<MtpDetailsDurationFormatter> durationFormatterProvider,
      Provider<MtpDetailsAviaBadgesBuilder> badgesBuilderProvider,
      Provider<MtpDetailsAviaTransportInfoFormatter> transportInfoFormatterProvider,
      Provider<MtpDetailsAviaPriceAdditionalInfoBuilder> priceInfoBuilderProvider,
      Provider<MtpDetailsSelectButtonBuilder> selectButtonBuilderProvider,
      Provider<MtpDetailsAviaOfferOptionSwitcherBuilder> optionSwitcherBuilderProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    // Only stores the providers without calling them, so creating this factory never builds any
    // dependency.
    return new MtpDetailsAviaSegmentBuilder_Factory(dateFormatterProvider, timeFormatterProvider, ratingsBuilderProvider, priceFormatterProvider, durationFormatterProvider, badgesBuilderProvider, transportInfoFormatterProvider, priceInfoBuilderProvider, selectButtonBuilderProvider, optionSwitcherBuilderProvider, searchParamsHolderProvider);
  }

  /**
   * Direct construction path for callers holding concrete dependencies; its parameter order must
   * match MtpDetailsAviaSegmentBuilder's constructor, and get() relies on that same order.
   */
  public static MtpDetailsAviaSegmentBuilder newInstance(
      ThreeLetterMonthDateFormatter dateFormatter, MtpDetailsTimeFormatter timeFormatter,
      MtpDetailsRatingBuilder ratingsBuilder, PriceFormatter priceFormatter,
      MtpDetailsDurationFormatter durationFormatter, MtpDetailsAviaBadgesBuilder badgesBuilder,
      MtpDetailsAviaTransportInfoFormatter transportInfoFormatter,
      MtpDetailsAviaPriceAdditionalInfoBuilder priceInfoBuilder,
      MtpDetailsSelectButtonBuilder selectButtonBuilder,
      MtpDetailsAviaOfferOptionSwitcherBuilder optionSwitcherBuilder,
      FeedSearchParamsHolder searchParamsHolder) {
    return new MtpDetailsAviaSegmentBuilder(dateFormatter, timeFormatter, ratingsBuilder, priceFormatter, durationFormatter, badgesBuilder, transportInfoFormatter, priceInfoBuilder, selectButtonBuilder, optionSwitcherBuilder, searchParamsHolder);
  }
}
