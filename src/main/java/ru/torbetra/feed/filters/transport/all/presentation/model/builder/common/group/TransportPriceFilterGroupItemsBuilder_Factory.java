/*
 * Dagger factory for TransportPriceFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder;

/**
 * Supplies price group builders, each constructed with the slider item builder fetched from the
 * stored provider when get() runs.
 */
public final class TransportPriceFilterGroupItemsBuilder_Factory implements Factory<TransportPriceFilterGroupItemsBuilder> {
  private final Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider;

  public TransportPriceFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider) {
    this.sliderItemBuilderProvider = sliderItemBuilderProvider;
  }

  @Override
  public TransportPriceFilterGroupItemsBuilder get() {
    // Returns a new price group builder on every call; whether the slider builder is shared across
    // calls depends only on the provider passed in.
    return newInstance(sliderItemBuilderProvider.get());
  }

  public static TransportPriceFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider) {
    // Builds the factory without touching the provider, so a failing dependency causes no error
    // until the first get().
    return new TransportPriceFilterGroupItemsBuilder_Factory(sliderItemBuilderProvider);
  }

  public static TransportPriceFilterGroupItemsBuilder newInstance(
      TransportFilterSliderItemBuilder sliderItemBuilder) {
    // The constructor takes the slider builder as its only argument.
    return new TransportPriceFilterGroupItemsBuilder(sliderItemBuilder);
  }
}
