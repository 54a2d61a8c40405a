/*
 * Supplies MtpDetailsBusSegmentBuilder objects to the dependency graph by holding one Provider per
 * constructor dependency and resolving all of them whenever an instance is requested. The graph
 * builds the factory through create, passing the ten providers. Each later get call asks every
 * provider for its current value, in the fixed order of the builder's constructor, and hands the
 * results to newInstance. newInstance can also be called on its own when the caller already holds
 * the ten dependencies. No builder is cached here, so every get returns a fresh
 * MtpDetailsBusSegmentBuilder, and whether its dependencies are shared depends only on what each
 * provider returns.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsPriceAdditionalInfoBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsRatingBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsSelectButtonBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsTimeFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.bus.MtpDetailsBusTransportInfoFormatter;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class MtpDetailsBusSegmentBuilder_Factory implements Factory<MtpDetailsBusSegmentBuilder> {
  /**
   * The ten Provider fields are stored unresolved, so constructing the factory creates no
   * formatter or builder; all resolution is deferred to get.
   */
  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  private final Provider<MtpDetailsTimeFormatter> timeFormatterProvider;

  private final Provider<MtpDetailsRatingBuilder> ratingsBuilderProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<MtpDetailsDurationFormatter> durationFormatterProvider;

  private final Provider<MtpDetailsBusTransportInfoFormatter> transportInfoFormatterProvider;

  private final Provider<MtpDetailsPriceAdditionalInfoBuilder> priceInfoBuilderProvider;

  private final Provider<MtpDetailsBusServicesBuilder> servicesBuilderProvider;

  private final Provider<MtpDetailsSelectButtonBuilder> selectButtonBuilderProvider;

  /**
   * searchParamsHolderProvider is the only provider here that is not a formatter or builder. Its
   * value is resolved anew on each get, so each bus segment builder receives whatever holder the
   * provider returns at that moment.
   */
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  /**
   * Fields are assigned without null checks, so a null provider passed here only shows up as a
   * NullPointerException when get calls it.
   */
  public MtpDetailsBusSegmentBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<MtpDetailsTimeFormatter> timeFormatterProvider,
      Provider<MtpDetailsRatingBuilder> ratingsBuilderProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<MtpDetailsDurationFormatter> durationFormatterProvider,
      Provider<MtpDetailsBusTransportInfoFormatter> transportInfoFormatterProvider,
      Provider<MtpDetailsPriceAdditionalInfoBuilder> priceInfoBuilderProvider,
      Provider<MtpDetailsBusServicesBuilder> servicesBuilderProvider,
      Provider<MtpDetailsSelectButtonBuilder> selectButtonBuilderProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.ratingsBuilderProvider = ratingsBuilderProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.transportInfoFormatterProvider = transportInfoFormatterProvider;
    this.priceInfoBuilderProvider = priceInfoBuilderProvider;
    this.servicesBuilderProvider = servicesBuilderProvider;
    this.selectButtonBuilderProvider = selectButtonBuilderProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public MtpDetailsBusSegmentBuilder get() {
    // Providers are called left to right in constructor order, and each call yields a new builder.
    // The ten dependency types are all distinct, so a misordered argument fails to compile rather
    // than silently swapping two dependencies.
    return newInstance(dateFormatterProvider.get(), timeFormatterProvider.get(), ratingsBuilderProvider.get(), priceFormatterProvider.get(), durationFormatterProvider.get(), transportInfoFormatterProvider.get(), priceInfoBuilderProvider.get(), servicesBuilderProvider.get(), selectButtonBuilderProvider.get(), searchParamsHolderProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the single shared instance that
   * MtpDetailsBusServicesBuilder_Factory hands out.
   */
  public static MtpDetailsBusSegmentBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<MtpDetailsTimeFormatter> timeFormatterProvider,
      Provider<MtpDetailsRatingBuilder> ratingsBuilderProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<MtpDetailsDurationFormatter> durationFormatterProvider,
      Provider<MtpDetailsBusTransportInfoFormatter> transportInfoFormatterProvider,
      Provider<MtpDetailsPriceAdditionalInfoBuilder> priceInfoBuilderProvider,
      Provider<MtpDetailsBusServicesBuilder> servicesBuilderProvider,
      Provider<MtpDetailsSelectButtonBuilder> selectButtonBuilderProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new MtpDetailsBusSegmentBuilder_Factory(dateFormatterProvider, timeFormatterProvider, ratingsBuilderProvider, priceFormatterProvider, durationFormatterProvider, transportInfoFormatterProvider, priceInfoBuilderProvider, servicesBuilderProvider, selectButtonBuilderProvider, searchParamsHolderProvider);
  }

  /**
   * Builds the segment builder directly from already resolved dependencies, bypassing the
   * providers; get delegates here, so both paths construct it the same way.
   */
  public static MtpDetailsBusSegmentBuilder newInstance(ThreeLetterMonthDateFormatter dateFormatter,
      MtpDetailsTimeFormatter timeFormatter, MtpDetailsRatingBuilder ratingsBuilder,
      PriceFormatter priceFormatter, MtpDetailsDurationFormatter durationFormatter,
      MtpDetailsBusTransportInfoFormatter transportInfoFormatter,
      MtpDetailsPriceAdditionalInfoBuilder priceInfoBuilder,
      MtpDetailsBusServicesBuilder servicesBuilder,
      MtpDetailsSelectButtonBuilder selectButtonBuilder,
      FeedSearchParamsHolder searchParamsHolder) {
    return new MtpDetailsBusSegmentBuilder(dateFormatter, timeFormatter, ratingsBuilder, priceFormatter, durationFormatter, transportInfoFormatter, priceInfoBuilder, servicesBuilder, selectButtonBuilder, searchParamsHolder);
  }
}
