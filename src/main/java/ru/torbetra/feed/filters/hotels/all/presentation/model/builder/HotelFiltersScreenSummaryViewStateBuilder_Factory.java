/*
 * Supplies Dagger with the builder of the screen's summary part, whose only dependency is a price
 * formatter. create wraps the provider without building anything. Each get asks the provider for a
 * formatter and builds a new builder through newInstance. A caller that already holds a formatter
 * can use newInstance directly.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFiltersScreenSummaryViewStateBuilder_Factory implements Factory<HotelFiltersScreenSummaryViewStateBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public HotelFiltersScreenSummaryViewStateBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelFiltersScreenSummaryViewStateBuilder get() {
    return newInstance(priceFormatterProvider.get());
  }

  public static HotelFiltersScreenSummaryViewStateBuilder_Factory create(Provider<PriceFormatter> priceFormatterProvider) {
    return new HotelFiltersScreenSummaryViewStateBuilder_Factory(priceFormatterProvider);
  }

  public static HotelFiltersScreenSummaryViewStateBuilder newInstance(PriceFormatter priceFormatter) {
    return new HotelFiltersScreenSummaryViewStateBuilder(priceFormatter);
  }
}
