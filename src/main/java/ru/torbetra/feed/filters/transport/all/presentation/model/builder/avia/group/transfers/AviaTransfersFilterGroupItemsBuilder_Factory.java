/*
 * Dagger factory for AviaTransfersFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.transfers;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder;

/**
 * Provides transfers group builders from a slider item provider and a transfer option item
 * provider, and calls each of them once per get(), in that order. When the second provider is an
 * AviaTransferFilterOptionItemBuilder_Factory, each get() here also builds a new switch and option
 * builder through it, so one request passes down through two factory levels.
 */
public final class AviaTransfersFilterGroupItemsBuilder_Factory implements Factory<AviaTransfersFilterGroupItemsBuilder> {
  private final Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider;
  /**
   * Typed on the avia transfer option builder, not on the shared option item builder that the
   * tariff and baggage factories take.
   */
  private final Provider<AviaTransferFilterOptionItemBuilder> optionItemBuilderProvider;

  public AviaTransfersFilterGroupItemsBuilder_Factory(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider,
      Provider<AviaTransferFilterOptionItemBuilder> optionItemBuilderProvider) {
    this.sliderItemBuilderProvider = sliderItemBuilderProvider;
    this.optionItemBuilderProvider = optionItemBuilderProvider;
  }

  @Override
  public AviaTransfersFilterGroupItemsBuilder get() {
    // The slider dependency is resolved first; if it throws, the option provider is never called.
    return newInstance(sliderItemBuilderProvider.get(), optionItemBuilderProvider.get());
  }

  public static AviaTransfersFilterGroupItemsBuilder_Factory create(
      Provider<TransportFilterSliderItemBuilder> sliderItemBuilderProvider,
      Provider<AviaTransferFilterOptionItemBuilder> optionItemBuilderProvider) {
    return new AviaTransfersFilterGroupItemsBuilder_Factory(sliderItemBuilderProvider, optionItemBuilderProvider);
  }

  public static AviaTransfersFilterGroupItemsBuilder newInstance(
      TransportFilterSliderItemBuilder sliderItemBuilder,
      AviaTransferFilterOptionItemBuilder optionItemBuilder) {
    return new AviaTransfersFilterGroupItemsBuilder(sliderItemBuilder, optionItemBuilder);
  }
}
