/*
 * Builds SegmentsWithPassengersUiModelBuilder for Dagger from three providers: a
 * ThreeLetterMonthDateFormatter, a SeatPriceUiMapper and an AllFlightShowcaseAvailabilityBuilder.
 * The constructor and create only store them, and get resolves all three and passes them through
 * newInstance to the constructor. SeatPriceUiMapper also feeds SeatsStateBuilder, and the
 * availability builder also feeds ScreenStateBuilder, so the providers supplied decide whether
 * those consumers share instances.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.seat.selection.presentation.mapper.SeatPriceUiMapper;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;

public final class SegmentsWithPassengersUiModelBuilder_Factory implements Factory<SegmentsWithPassengersUiModelBuilder> {
  private final Provider<ThreeLetterMonthDateFormatter> dateTimeFormatterProvider;

  private final Provider<SeatPriceUiMapper> seatPriceUiMapperProvider;

  private final Provider<AllFlightShowcaseAvailabilityBuilder> allFlightsShowcaseAvailabilityBuilderProvider;

  public SegmentsWithPassengersUiModelBuilder_Factory(
      Provider<ThreeLetterMonthDateFormatter> dateTimeFormatterProvider,
      Provider<SeatPriceUiMapper> seatPriceUiMapperProvider,
      Provider<AllFlightShowcaseAvailabilityBuilder> allFlightsShowcaseAvailabilityBuilderProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.seatPriceUiMapperProvider = seatPriceUiMapperProvider;
    this.allFlightsShowcaseAvailabilityBuilderProvider = allFlightsShowcaseAvailabilityBuilderProvider;
  }

  @Override
  public SegmentsWithPassengersUiModelBuilder get() {
    // Resolution runs in parameter order: formatter, then price mapper, then availability builder.
    // An exception from any of them stops construction.
    return newInstance(dateTimeFormatterProvider.get(), seatPriceUiMapperProvider.get(), allFlightsShowcaseAvailabilityBuilderProvider.get());
  }

  public static SegmentsWithPassengersUiModelBuilder_Factory create(
      Provider<ThreeLetterMonthDateFormatter> dateTimeFormatterProvider,
      Provider<SeatPriceUiMapper> seatPriceUiMapperProvider,
      Provider<AllFlightShowcaseAvailabilityBuilder> allFlightsShowcaseAvailabilityBuilderProvider) {
    return new SegmentsWithPassengersUiModelBuilder_Factory(dateTimeFormatterProvider, seatPriceUiMapperProvider, allFlightsShowcaseAvailabilityBuilderProvider);
  }

  /**
   * newInstance lets a caller pass ready dependencies in the same order as the constructor, with
   * no providers involved.
   */
  public static SegmentsWithPassengersUiModelBuilder newInstance(
      ThreeLetterMonthDateFormatter dateTimeFormatter, SeatPriceUiMapper seatPriceUiMapper,
      AllFlightShowcaseAvailabilityBuilder allFlightsShowcaseAvailabilityBuilder) {
    return new SegmentsWithPassengersUiModelBuilder(dateTimeFormatter, seatPriceUiMapper, allFlightsShowcaseAvailabilityBuilder);
  }
}
