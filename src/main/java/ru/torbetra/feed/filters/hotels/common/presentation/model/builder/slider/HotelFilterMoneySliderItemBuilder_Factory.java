/*
 * Supplies HotelFilterMoneySliderItemBuilder to the Dagger graph. create wraps a PriceFormatter
 * provider, and each get() takes a formatter from it and passes it through newInstance to a new
 * slider item builder.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelFilterMoneySliderItemBuilder_Factory implements Factory<HotelFilterMoneySliderItemBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public HotelFilterMoneySliderItemBuilder_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelFilterMoneySliderItemBuilder get() {
    // No builder is cached here; every call makes another one around whatever formatter the
    // provider gives.
    return newInstance(priceFormatterProvider.get());
  }

  public static HotelFilterMoneySliderItemBuilder_Factory create(Provider<PriceFormatter> priceFormatterProvider) {
    return new HotelFilterMoneySliderItemBuilder_Factory(priceFormatterProvider);
  }

  public static HotelFilterMoneySliderItemBuilder newInstance(PriceFormatter priceFormatter) {
    return new HotelFilterMoneySliderItemBuilder(priceFormatter);
  }
}
