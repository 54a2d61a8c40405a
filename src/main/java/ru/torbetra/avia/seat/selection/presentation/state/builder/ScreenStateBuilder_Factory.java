/*
 * Assembles ScreenStateBuilder for Dagger from four builder providers: AircraftUiModelBuilder,
 * LegendStateBuilder, SegmentsWithPassengersUiModelBuilder and
 * AllFlightShowcaseAvailabilityBuilder. create and the constructor only store the providers, and
 * get resolves all four and passes them through newInstance to the constructor.
 * SegmentsWithPassengersUiModelBuilder also takes an AllFlightShowcaseAvailabilityBuilder, so
 * whether the two share one instance depends on the providers that are passed in.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStateBuilder_Factory implements Factory<ScreenStateBuilder> {
  private final Provider<AircraftUiModelBuilder> aircraftUiModelBuilderProvider;

  private final Provider<LegendStateBuilder> legendStateBuilderProvider;

  private final Provider<SegmentsWithPassengersUiModelBuilder> segmentsWithPassengersUiModelBuilderProvider;

  private final Provider<AllFlightShowcaseAvailabilityBuilder> allFlightsShowcaseAvailabilityBuilderProvider;

  public ScreenStateBuilder_Factory(Provider<AircraftUiModelBuilder> aircraftUiModelBuilderProvider,
      Provider<LegendStateBuilder> legendStateBuilderProvider,
      Provider<SegmentsWithPassengersUiModelBuilder> segmentsWithPassengersUiModelBuilderProvider,
      Provider<AllFlightShowcaseAvailabilityBuilder> allFlightsShowcaseAvailabilityBuilderProvider) {
    this.aircraftUiModelBuilderProvider = aircraftUiModelBuilderProvider;
    this.legendStateBuilderProvider = legendStateBuilderProvider;
    this.segmentsWithPassengersUiModelBuilderProvider = segmentsWithPassengersUiModelBuilderProvider;
    this.allFlightsShowcaseAvailabilityBuilderProvider = allFlightsShowcaseAvailabilityBuilderProvider;
  }

  @Override
  public ScreenStateBuilder get() {
    // Providers are resolved left to right in parameter order. If any of them throws, no
    // ScreenStateBuilder is built.
    return newInstance(aircraftUiModelBuilderProvider.get(), legendStateBuilderProvider.get(), segmentsWithPassengersUiModelBuilderProvider.get(), allFlightsShowcaseAvailabilityBuilderProvider.get());
  }

  /**
   * create returns a new factory on each call, unlike the no-argument factories in this package
   * that share one instance.
   */
  public static ScreenStateBuilder_Factory create(
      Provider<AircraftUiModelBuilder> aircraftUiModelBuilderProvider,
      Provider<LegendStateBuilder> legendStateBuilderProvider,
      Provider<SegmentsWithPassengersUiModelBuilder> segmentsWithPassengersUiModelBuilderProvider,
      Provider<AllFlightShowcaseAvailabilityBuilder> allFlightsShowcaseAvailabilityBuilderProvider) {
    return new ScreenStateBuilder_Factory(aircraftUiModelBuilderProvider, legendStateBuilderProvider, segmentsWithPassengersUiModelBuilderProvider, allFlightsShowcaseAvailabilityBuilderProvider);
  }

  /**
   * The parameter order matches the ScreenStateBuilder constructor. All four types differ, so
   * swapping two arguments would not compile.
   */
  public static ScreenStateBuilder newInstance(AircraftUiModelBuilder aircraftUiModelBuilder,
      LegendStateBuilder legendStateBuilder,
      SegmentsWithPassengersUiModelBuilder segmentsWithPassengersUiModelBuilder,
      AllFlightShowcaseAvailabilityBuilder allFlightShowcaseAvailabilityBuilder) {
    return new ScreenStateBuilder(aircraftUiModelBuilder, legendStateBuilder, segmentsWithPassengersUiModelBuilder, allFlightShowcaseAvailabilityBuilder);
  }
}
