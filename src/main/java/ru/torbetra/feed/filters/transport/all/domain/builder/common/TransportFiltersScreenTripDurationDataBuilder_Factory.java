/*
 * Dagger factory for TransportFiltersScreenTripDurationDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.common;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportTripDurationFilterHistogramBuilder;

/**
 * Supplies TransportFiltersScreenTripDurationDataBuilder, which both the bus and the train screen
 * builders take. It keeps one provider and no instance, so reuse cannot come from this class.
 */
public final class TransportFiltersScreenTripDurationDataBuilder_Factory implements Factory<TransportFiltersScreenTripDurationDataBuilder> {
  /**
   * Its value is the only dependency the trip duration builder takes, and it is asked afresh on
   * each get().
   */
  private final Provider<TransportTripDurationFilterHistogramBuilder> tripDurationHistogramBuilderProvider;

  public TransportFiltersScreenTripDurationDataBuilder_Factory(
      Provider<TransportTripDurationFilterHistogramBuilder> tripDurationHistogramBuilderProvider) {
    this.tripDurationHistogramBuilderProvider = tripDurationHistogramBuilderProvider;
  }

  /**
   * Asks the provider once and hands its value to newInstance.
   */
  @Override
  public TransportFiltersScreenTripDurationDataBuilder get() {
    return newInstance(tripDurationHistogramBuilderProvider.get());
  }

  /**
   * Returns a new factory per call; the provider is resolved only in get().
   */
  public static TransportFiltersScreenTripDurationDataBuilder_Factory create(
      Provider<TransportTripDurationFilterHistogramBuilder> tripDurationHistogramBuilderProvider) {
    return new TransportFiltersScreenTripDurationDataBuilder_Factory(tripDurationHistogramBuilderProvider);
  }

  /**
   * Builds directly from a histogram builder the caller already holds.
   */
  public static TransportFiltersScreenTripDurationDataBuilder newInstance(
      TransportTripDurationFilterHistogramBuilder tripDurationHistogramBuilder) {
    return new TransportFiltersScreenTripDurationDataBuilder(tripDurationHistogramBuilder);
  }
}
