/*
 * Dagger factory for TransportTripDurationFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder;

/**
 * Wraps a slider item provider into a source of trip duration group builders, and defers every
 * lookup to get().
 */
public final class TransportTripDurationFilterGroupItemsBuilder_Factory implements Factory<TransportTripDurationFilterGroupItemsBuilder> {
  /**
   * Final and unread until get(), so the factory itself does not change once created.
   */
  private final Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider;

  public TransportTripDurationFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider) {
    this.sliderItemBuilderProvider = sliderItemBuilderProvider;
  }

  @Override
  public TransportTripDurationFilterGroupItemsBuilder get() {
    // Fetches one slider builder and then constructs; two calls give two group builders.
    return newInstance(sliderItemBuilderProvider.get());
  }

  public static TransportTripDurationFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider) {
    // Static entry point that mirrors the public constructor with the same single provider.
    return new TransportTripDurationFilterGroupItemsBuilder_Factory(sliderItemBuilderProvider);
  }

  public static TransportTripDurationFilterGroupItemsBuilder newInstance(
      TransportFilterSliderItemBuilder sliderItemBuilder) {
    // For a slider builder that is already resolved; no provider is involved.
    return new TransportTripDurationFilterGroupItemsBuilder(sliderItemBuilder);
  }
}
