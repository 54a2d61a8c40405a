/*
 * Dagger factory for TransportRouteTimeSliderItemBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder;

/**
 * Creates route time slider builders lazily from a slider item provider, which it consults once
 * per get() call.
 */
public final class TransportRouteTimeSliderItemBuilder_Factory implements Factory<TransportRouteTimeSliderItemBuilder> {
  /**
   * Has the same provider type as the price, trip duration and avia transfers factories take, so
   * one slider source can serve all of them.
   */
  private final Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider;

  public TransportRouteTimeSliderItemBuilder_Factory(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider) {
    this.sliderItemBuilderProvider = sliderItemBuilderProvider;
  }

  @Override
  public TransportRouteTimeSliderItemBuilder get() {
    return newInstance(sliderItemBuilderProvider.get());
  }

  /**
   * The result can serve as the time slider provider for the bus and train station group
   * factories.
   */
  public static TransportRouteTimeSliderItemBuilder_Factory create(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider) {
    return new TransportRouteTimeSliderItemBuilder_Factory(sliderItemBuilderProvider);
  }

  public static TransportRouteTimeSliderItemBuilder newInstance(
      TransportFilterSliderItemBuilder sliderItemBuilder) {
    // Direct construction path that skips the provider lookup.
    return new TransportRouteTimeSliderItemBuilder(sliderItemBuilder);
  }
}
