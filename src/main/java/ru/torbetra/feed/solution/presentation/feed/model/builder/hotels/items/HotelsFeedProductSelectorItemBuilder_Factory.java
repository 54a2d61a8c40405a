/*
 * Dagger factory for HotelsFeedProductSelectorItemBuilder, built from a price formatter. get asks
 * the provider for a formatter on each call and passes it to newInstance, and create wraps a
 * provider in a new factory.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedProductSelectorItemBuilder_Factory implements Factory<HotelsFeedProductSelectorItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public HotelsFeedProductSelectorItemBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelsFeedProductSelectorItemBuilder get() {
    // Each call makes a new product selector builder with the formatter the provider returns at
    // that moment.
    return newInstance(priceFormatterProvider.get());
  }

  public static HotelsFeedProductSelectorItemBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new HotelsFeedProductSelectorItemBuilder_Factory(priceFormatterProvider);
  }

  public static HotelsFeedProductSelectorItemBuilder newInstance(PriceFormatter priceFormatter) {
    return new HotelsFeedProductSelectorItemBuilder(priceFormatter);
  }
}
