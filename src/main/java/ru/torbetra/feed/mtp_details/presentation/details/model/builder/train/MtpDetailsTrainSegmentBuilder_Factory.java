/*
 * Supplies MtpDetailsTrainSegmentBuilder objects by holding ten providers, one per constructor
 * dependency. On every get it resolves all of them and passes the values to newInstance in
 * constructor order. It shares the date, time, rating, price, duration and select button
 * dependencies with the bus segment factory, but swaps in train-specific transport info, seat
 * info, services and price additional info builders. create produces a new factory around the
 * providers, and newInstance can be called directly with resolved values. Nothing is cached, so
 * each get returns a fresh segment builder.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsRatingBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsSelectButtonBuilder;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsTimeFormatter;
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train.MtpDetailsTrainTransportInfoFormatter;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class MtpDetailsTrainSegmentBuilder_Factory implements Factory<MtpDetailsTrainSegmentBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider;

  private final Provider<MtpDetailsTimeFormatter> timeFormatterProvider;

  private final Provider<MtpDetailsRatingBuilder> ratingsBuilderProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<MtpDetailsDurationFormatter> durationFormatterProvider;

  private final Provider<MtpDetailsTrainTransportInfoFormatter> transportInfoFormatterProvider;

  /**
   * The seat info, services and train price additional info builders each have their own factory
   * in this package. When those factories back these providers, resolving one of them in turn
   * resolves its nested dependencies, such as the car type formatter or the transit services
   * builder.
   */
  private final Provider<MtpDetailsTrainSeatInfoBuilder> seatInfoBuilderProvider;

  private final Provider<MtpDetailsTrainServicesBuilder> servicesBuilderProvider;

  /**
   * This factory holds the train wrapper instead of the general
   * MtpDetailsPriceAdditionalInfoBuilder that the bus factory uses. Unlike the bus factory, it
   * keeps no FeedSearchParamsHolder provider; the holder is instead a dependency of the train
   * wrapper's own factory.
   */
  private final Provider<MtpDetailsTrainPriceAdditionalInfoBuilder> trainPriceAdditionalInfoBuilderProvider;

  private final Provider<MtpDetailsSelectButtonBuilder> selectButtonBuilderProvider;

  /**
   * Providers are stored without null checks or resolution, so a null one only fails, with a
   * NullPointerException, when get runs.
   */
  public MtpDetailsTrainSegmentBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<MtpDetailsTimeFormatter> timeFormatterProvider,
      Provider<MtpDetailsRatingBuilder> ratingsBuilderProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<MtpDetailsDurationFormatter> durationFormatterProvider,
      Provider<MtpDetailsTrainTransportInfoFormatter> transportInfoFormatterProvider,
      Provider<MtpDetailsTrainSeatInfoBuilder> seatInfoBuilderProvider,
      Provider<MtpDetailsTrainServicesBuilder> servicesBuilderProvider,
      Provider<MtpDetailsTrainPriceAdditionalInfoBuilder> trainPriceAdditionalInfoBuilderProvider,
      Provider<MtpDetailsSelectButtonBuilder> selectButtonBuilderProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.ratingsBuilderProvider = ratingsBuilderProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.transportInfoFormatterProvider = transportInfoFormatterProvider;
    this.seatInfoBuilderProvider = seatInfoBuilderProvider;
    this.servicesBuilderProvider = servicesBuilderProvider;
    this.trainPriceAdditionalInfoBuilderProvider = trainPriceAdditionalInfoBuilderProvider;
    this.selectButtonBuilderProvider = selectButtonBuilderProvider;
  }

  @Override
  public MtpDetailsTrainSegmentBuilder get() {
    // Resolution runs left to right in the declared order. Every dependency type is distinct, so
    // an argument out of place fails to compile instead of silently passing one builder where
    // another is expected.
    return newInstance(dateFormatterProvider.get(), timeFormatterProvider.get(), ratingsBuilderProvider.get(), priceFormatterProvider.get(), durationFormatterProvider.get(), transportInfoFormatterProvider.get(), seatInfoBuilderProvider.get(), servicesBuilderProvider.get(), trainPriceAdditionalInfoBuilderProvider.get(), selectButtonBuilderProvider.get());
  }

  /**
   * Each call wraps the providers in a new factory; no factory instance is shared between calls.
   */
  public static MtpDetailsTrainSegmentBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> dateFormatterProvider,
      Provider<MtpDetailsTimeFormatter> timeFormatterProvider,
      Provider<MtpDetailsRatingBuilder> ratingsBuilderProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<MtpDetailsDurationFormatter> durationFormatterProvider,
      Provider<MtpDetailsTrainTransportInfoFormatter> transportInfoFormatterProvider,
      Provider<MtpDetailsTrainSeatInfoBuilder> seatInfoBuilderProvider,
      Provider<MtpDetailsTrainServicesBuilder> servicesBuilderProvider,
      Provider<MtpDetailsTrainPriceAdditionalInfoBuilder> trainPriceAdditionalInfoBuilderProvider,
      Provider<MtpDetailsSelectButtonBuilder> selectButtonBuilderProvider) {
    return new MtpDetailsTrainSegmentBuilder_Factory(dateFormatterProvider, timeFormatterProvider, ratingsBuilderProvider, priceFormatterProvider, durationFormatterProvider, transportInfoFormatterProvider, seatInfoBuilderProvider, servicesBuilderProvider, trainPriceAdditionalInfoBuilderProvider, selectButtonBuilderProvider);
  }

  /**
   * Constructs the segment builder straight from resolved dependencies without any provider; get
   * routes through here, so both paths build it identically.
   */
  public static MtpDetailsTrainSegmentBuilder newInstance(ThreeLetterMonthDateFormatter dateFormatter,
      MtpDetailsTimeFormatter timeFormatter, MtpDetailsRatingBuilder ratingsBuilder,
      PriceFormatter priceFormatter, MtpDetailsDurationFormatter durationFormatter,
      MtpDetailsTrainTransportInfoFormatter transportInfoFormatter,
      MtpDetailsTrainSeatInfoBuilder seatInfoBuilder,
      MtpDetailsTrainServicesBuilder servicesBuilder,
      MtpDetailsTrainPriceAdditionalInfoBuilder trainPriceAdditionalInfoBuilder,
      MtpDetailsSelectButtonBuilder selectButtonBuilder) {
    return new MtpDetailsTrainSegmentBuilder(dateFormatter, timeFormatter, ratingsBuilder, priceFormatter, durationFormatter, transportInfoFormatter, seatInfoBuilder, servicesBuilder, trainPriceAdditionalInfoBuilder, selectButtonBuilder);
  }
}
