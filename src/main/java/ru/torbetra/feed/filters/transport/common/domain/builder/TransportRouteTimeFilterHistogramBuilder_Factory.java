/*
 * Dagger factory for TransportRouteTimeFilterHistogramBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Stores a provider of the histogram builder and reads it only when a route time histogram builder
 * is asked for. Each get() builds a new route time builder. Whether those builders share one
 * TransportFilterHistogramBuilder depends entirely on what the provider returns.
 */
public final class TransportRouteTimeFilterHistogramBuilder_Factory implements Factory<TransportRouteTimeFilterHistogramBuilder> {
  private final Provider<TransportFilterHistogramBuilder> histogramBuilderProvider;

  public TransportRouteTimeFilterHistogramBuilder_Factory(
      Provider<TransportFilterHistogramBuilder> histogramBuilderProvider) {
    this.histogramBuilderProvider = histogramBuilderProvider;
  }

  @Override
  public TransportRouteTimeFilterHistogramBuilder get() {
    // The provider is called on every get() and not in the constructor. So nothing behind it is
    // created until the first request.
    return newInstance(histogramBuilderProvider.get());
  }

  public static TransportRouteTimeFilterHistogramBuilder_Factory create(
      Provider<TransportFilterHistogramBuilder> histogramBuilderProvider) {
    // Each call makes a new factory around the given provider without calling that provider.
    return new TransportRouteTimeFilterHistogramBuilder_Factory(histogramBuilderProvider);
  }

  public static TransportRouteTimeFilterHistogramBuilder newInstance(
      TransportFilterHistogramBuilder histogramBuilder) {
    return new TransportRouteTimeFilterHistogramBuilder(histogramBuilder);
  }
}
