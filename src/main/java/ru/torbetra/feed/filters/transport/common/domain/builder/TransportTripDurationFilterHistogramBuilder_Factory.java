/*
 * Dagger factory for TransportTripDurationFilterHistogramBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps a provider of the histogram builder and reads it only when a trip duration histogram
 * builder is requested. Every get() constructs a new trip duration builder. Whether they share one
 * TransportFilterHistogramBuilder is left to the provider.
 */
public final class TransportTripDurationFilterHistogramBuilder_Factory implements Factory<TransportTripDurationFilterHistogramBuilder> {
  private final Provider<TransportFilterHistogramBuilder> histogramBuilderProvider;

  public TransportTripDurationFilterHistogramBuilder_Factory(
      Provider<TransportFilterHistogramBuilder> histogramBuilderProvider) {
    this.histogramBuilderProvider = histogramBuilderProvider;
  }

  @Override
  public TransportTripDurationFilterHistogramBuilder get() {
    // The provider is read on each call, not when the factory is made. So creating the factory
    // alone triggers nothing.
    return newInstance(histogramBuilderProvider.get());
  }

  public static TransportTripDurationFilterHistogramBuilder_Factory create(
      Provider<TransportFilterHistogramBuilder> histogramBuilderProvider) {
    // Builds a new factory on every call and does not call the provider it wraps.
    return new TransportTripDurationFilterHistogramBuilder_Factory(histogramBuilderProvider);
  }

  public static TransportTripDurationFilterHistogramBuilder newInstance(
      TransportFilterHistogramBuilder histogramBuilder) {
    return new TransportTripDurationFilterHistogramBuilder(histogramBuilder);
  }
}
